/*
 * Deletes a document by id and sn, then reloads the current folder's document list from the
 * repository.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo

internal suspend fun HomeMainViewModel.removeDocAndRefresh(docId: Long, sn: String) {
    docsRepository.deleteBySn(docId, sn)
    refreshDocListByFolderSn(MySessionInfo.getCurrentFolderSn(), false)
}
