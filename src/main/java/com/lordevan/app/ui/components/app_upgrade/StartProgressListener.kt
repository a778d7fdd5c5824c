/*
 * Polls the DownloadManager row of one download and turns it into a DownloadState passed to the
 * callback. Each run queries once. While the state is Downloading, it reposts itself on the
 * manager's main handler one second later. The caller must post or call the first run, and polling
 * stops by itself at Completed, Failed or Idle. The callback runs on whatever thread ran the poll,
 * which is the main thread for reposted runs.
 */
package com.lordevan.app.ui.components.app_upgrade

import android.app.DownloadManager

class StartProgressListener(
    private val manager: AppUpdateManager,
    private val downloadId: Long,
    private val callback: (DownloadState) -> Unit
) : Runnable {
    override fun run() {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val statusCursor = manager.downloadManager.query(query)
        // A null cursor or a missing row both map to Idle, which also ends polling.
        val state = statusCursor?.use { cursor ->
            if (!cursor.moveToFirst()) {
                return@use DownloadState.Idle
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
            when (status) {
                // Pending and paused count as downloading, so polling continues while the download
                // waits.
                DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_PAUSED -> {
                    val bytesSoFar =
                        cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val totalBytes =
                        cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    // Example: 512 of 2048 bytes gives 0.25. A total that is not yet known (zero
                    // or below) gives 0 instead of dividing by it.
                    val progress = if (totalBytes > 0) bytesSoFar.toFloat() / totalBytes else 0f
                    DownloadState.Downloading(progress, bytesSoFar, totalBytes)
                }

                DownloadManager.STATUS_SUCCESSFUL -> DownloadState.Completed(downloadId)
                DownloadManager.STATUS_FAILED -> {
                    // Reason codes without a listed message keep the raw number in the text.
                    val errorReason = when (reason) {
                        DownloadManager.ERROR_CANNOT_RESUME -> "无法恢复下载"
                        DownloadManager.ERROR_DEVICE_NOT_FOUND -> "设备未找到"
                        DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "文件已存在"
                        DownloadManager.ERROR_FILE_ERROR -> "文件错误"
                        DownloadManager.ERROR_HTTP_DATA_ERROR -> "HTTP数据错误"
                        DownloadManager.ERROR_INSUFFICIENT_SPACE -> "存储空间不足"
                        DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "重定向过多"
                        DownloadManager.ERROR_UNKNOWN -> "未知错误"
                        else -> "下载失败，错误代码: $reason"
                    }
                    DownloadState.Failed(errorReason)
                }

                else -> DownloadState.Idle
            }
        } ?: DownloadState.Idle
        // The callback gets every state, including the final one, before polling decides whether
        // to continue.
        callback(state)
        if (state is DownloadState.Downloading) {
            manager.handler.postDelayed(this, 1000)
        }
    }
}
