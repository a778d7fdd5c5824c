package com.lordevan.app.ui.screens.home

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.state.IndexDocsState
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.delay

private fun loadEveryRowCounts(doc: MyDoc, childrenState: MutableState<Int?>, wordsState: MutableState<Int?>) {
    childrenState.value = doc.preferences.children
    wordsState.value = doc.words
}

private suspend fun delayThenScrollToTop(itemCount: Long, model: HomeMainViewModel, state: State<IndexDocsState>) {
    if (itemCount > 0 && state.value.result.isNotEmpty()) {
        delay(50)
        model.scrollToTop()
    }
}

private fun refreshFolderFromSn(folderSn: Long, model: HomeMainViewModel, folder: String?) {
    // Non-positive sn leaves the current doc and folder untouched.
    if (folderSn > 0) {
        val docSn = folder.orEmpty()
        MySessionInfo.clearCurrentDoc()
        model.refreshDocListByFolderSn(sn = docSn, isStar = false)
        // Looked up only after the refresh; a key not in the map clears the current folder to
        // null.
        val newFolder = MySessionInfo.docsBySnFlow.value.get(docSn)
        if (newFolder!=null){
            MySessionInfo.setCurrentFolder(newFolder)
        }else{
            MySessionInfo.setCurrentFolder(null)
        }
    }
}

private suspend fun syncAllDocAndNotify(model: HomeMainViewModel) {
    var userId = ApplicationMain.getUserId()
    var msg = model.syncAllDoc(userId=userId, autoSync = true, showTip = true)
    MySessionInfo.showInfo(msg, icon = R.drawable.gouxuan_white)
}

private suspend fun importMarkdownFile(context: Context, uri: Uri, model: HomeMainViewModel) {
    val fileName = context.contentResolver.query(uri, null, null, null, null)
        ?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // A missing name becomes "", which then fails the ".md" check.
            if (cursor.moveToFirst() && nameIndex >= 0) cursor.getString(nameIndex).orEmpty() else ""
        }
        .orEmpty()
    val fileSize = context.contentResolver.query(uri, null, null, null, null)
        ?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (cursor.moveToFirst() && sizeIndex >= 0) cursor.getLong(sizeIndex) else -1L
        } ?: -1L
    // A size of -1 (no cursor, no SIZE column or no row) or 0 is rejected before the name check.
    if (fileSize <= 0L) {
        MySessionInfo.showInfo("无法获取文件大小")
        return
    }
    // The limit is 20 * 1024 * 1024 = 20,971,520 bytes, checked before reading, since readText
    // holds the whole file in memory.
    if (fileSize > 20L * 1024L * 1024L) {
        MySessionInfo.showInfo("文件不能超过 20MB")
        return
    }
    if (!fileName.endsWith(".md", ignoreCase = true)) {
        MySessionInfo.showInfo("暂时只支持导入 markdown格式文件")
        return
    }
    val text = context.contentResolver.openInputStream(uri)
        ?.bufferedReader()
        ?.use { it.readText() }
        .orEmpty()
    // A null stream also yields "", so it is reported as empty instead of imported.
    if (text.isNotEmpty()) {
        var userCreateTime: Long = ApplicationMain.getUserCreateTime()
        var docPath = MyNumUtil.encodeElapsedShort(userCreateTime)
        var folderSn = MySessionInfo.getCurrentFolderSn()
        model.importDocFromText(markdown = text, docPath=docPath, folderSn = folderSn, fileName=fileName)
    } else {
        MySessionInfo.showInfo("文件内容为空")
    }
}
