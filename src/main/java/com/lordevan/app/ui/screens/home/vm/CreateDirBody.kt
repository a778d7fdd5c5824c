/*
 * Creates a folder under path once a walk up the parent chain confirms the depth limit, then
 * inserts the record and reloads the current folder's list.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.base.utils.MyNumUtil

/**
 * 创建文件夹
 */
internal suspend fun HomeMainViewModel.createDirBody(path: String, dirName: String) {
    val userId = ApplicationMain.userId
    // 目录层级
    val maxFloor = 3
    // 判断目录层级，最多只能三层
    var gotoTempDirSn = path
    // Walks up through psn: if path, its parent and its grandparent all resolve, indexR reaches 3
    // and creation is refused; a missing or empty sn ends the walk.
    for (indexR in 1 until 5) {
        val gotoTempDirInfo = MySessionInfo.findDocByUid(userId, gotoTempDirSn)
        if (gotoTempDirInfo == null || gotoTempDirInfo.sn.isEmpty()) {
            break
        }
        if (indexR == maxFloor) {
            MySessionInfo.showInfo("最多只允许创建 3 层文件夹", 3000L)
            return // 直接退出
        }
        gotoTempDirSn = gotoTempDirInfo.psn
    }

    val uuid = MyNumUtil.encodeElapsedShort(ApplicationMain.userCreateTime)
    val nowTime = System.currentTimeMillis()
    val docsDO = DocsDO()
    docsDO.sn = uuid
    docsDO.type = 1
    docsDO.createTime = nowTime
    docsDO.psn = path
    docsDO.title = dirName
    docsDO.updateTime = nowTime
    docsDO.uid = userId
    // Milliseconds elapsed since userCreateTime, so folders created later get a larger value.
    docsDO.top = nowTime - ApplicationMain.userCreateTime
    docsRepository.insert(docsDO)

    refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), false)
    scrollToTop()
}
