/*
 * States a download poll can report; progress is a 0 to 1 fraction of bytes received.
 */
package com.lordevan.app.ui.components.app_upgrade

sealed class DownloadState {
    object Idle : DownloadState()
    data class Downloading(val progress: Float, val downloadedBytes: Long, val totalBytes: Long) : DownloadState()
    data class Failed(val error: String) : DownloadState()
    data class Completed(val downloadId: Long) : DownloadState()
}
