/*
 * Same as shareExportedDocFirst: hands the URI, name and application context to the WeChat share
 * helper.
 */
package com.lordevan.app.ui.screens.home.vm

import android.net.Uri
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.helper.FileSaveShareHelper

/**
 * 导出文件并分享
 */
internal fun shareExportedDocSecond(fileUri: Uri, fileName: String) {
    FileSaveShareHelper.shareToWeChat(ApplicationMain.context, fileUri, fileName)
}
