/*
 * Shows a modal dialog for an app download: a fixed-width white rounded card with the update
 * heading, a middle section that depends on the download state, and a cancel button. The caller
 * owns the state and redraws the dialog as it changes.
 */
package com.lordevan.app.ui.components.app_upgrade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.lordevan.base.utils.ByteUtils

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
    // Back presses and outside taps call onCancel, the same as the button, so every way of closing
    // the dialog is handled as a cancel.
    Dialog(onDismissRequest = onCancel) {
        DownloadProgressContent(downloadState, onCancel)
    }
}

/**
 * 下载进度内容: 按下载状态显示进度、失败原因或完成提示, 底部为取消按钮
 */
@Composable
private fun DownloadProgressContent(downloadState: DownloadState, onCancel: () -> Unit) {
    Column(
        modifier = Modifier
            .width(280.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("应用更新", fontSize = 17.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.height(16.dp))
        // Exactly one message is shown per state, and Failed shows its error text unchanged.
        when (downloadState) {
            is DownloadState.Downloading -> {
                LinearProgressIndicator(
                    progress = { downloadState.progress },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The percent is truncated, not rounded, so a progress of 0.456 gives 45.6 and
                // shows 45%. Both byte counts go through ByteUtils.formatSize.
                Text(
                    "${(downloadState.progress * 100).toInt()}%  " +
                        "${ByteUtils.formatSize(downloadState.downloadedBytes)}/${ByteUtils.formatSize(downloadState.totalBytes)}",
                    fontSize = 13.sp, color = Color.Gray
                )
            }
            is DownloadState.Failed -> Text(downloadState.error, fontSize = 14.sp, color = Color.Red)
            is DownloadState.Completed -> Text("下载完成，正在安装", fontSize = 14.sp, color = Color.Gray)
            DownloadState.Idle -> Text("正在准备下载", fontSize = 14.sp, color = Color.Gray)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The button stays in every state, including Completed and Failed, and is the only control
        // in the card.
        TextButton(onClick = onCancel) {
            Text("取消", fontSize = 15.sp)
        }
    }
}
