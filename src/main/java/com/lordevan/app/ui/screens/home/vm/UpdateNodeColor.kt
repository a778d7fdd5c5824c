/*
 * Sets a node's color: it loads the node's stored preferences JSON, changes the color, and writes
 * the re-serialized preferences back. It then bumps the document's data version and copies the new
 * preferences into the matching recent-doc entry in session memory.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.base.utils.JsonUtils

suspend fun DocEditViewModel.updateNodeColor(uid: Long, docSn: String, nodeId: String, color: String) {

    // If no node matches, returns before any write, so the data version and session memory stay
    // untouched.
    val node = this.nodesRepository.getBySn(uid, docSn, nodeId) ?: return
    val obj = JsonUtils.fromJson(node.preferences, PreferencesDTO::class.java) ?: PreferencesDTO()

    obj.color = color
    val pref = ApplicationMain.gson.toJson(obj.toNodePreferences())

    // 本地步骤1：节点偏好
    this.nodesRepository.updateBizInfo(uid, docSn, nodeId, pref)
    // 本地步骤2：表的 dataVersion
    this.docsRepository.accumulateDataVersionBySn(uid, docSn)

    // 更新内存中对应段落的偏好
    val data = MySessionInfo.recentDocs.firstOrNull { item ->
        item.nodeId == nodeId
    }
    if(data != null) {
        data.preferences = obj
    }
}
