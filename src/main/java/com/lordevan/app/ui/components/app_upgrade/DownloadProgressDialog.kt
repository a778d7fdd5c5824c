package com.lordevan.app.ui.components.app_upgrade

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * 下载进度对话框组件
 * 
 * 显示应用下载进度
 * 
 * @param downloadState 下载状态
 * @param onCancel 取消回调
 */
@Composable
fun DownloadProgressDialog(
    downloadState: DownloadState,
    onCancel: () -> Unit
) {
    // A back press or an outside tap calls onCancel, the same callback the content receives.
    Dialog(onDismissRequest = onCancel) {
        DownloadProgressContent(downloadState, onCancel)
    }
}
