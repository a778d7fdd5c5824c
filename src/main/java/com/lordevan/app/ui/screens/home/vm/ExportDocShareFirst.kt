/*
 * Passes the exported file's URI and name, with the application context, to the helper's WeChat
 * share.
 */
package com.lordevan.app.ui.screens.home.vm

import android.net.Uri
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.helper.FileSaveShareHelper

/**
 * 导出文件并分享
 */
internal fun shareExportedDocFirst(fileUri: Uri, fileName: String) {
    FileSaveShareHelper.shareToWeChat(ApplicationMain.context, fileUri, fileName)
}
