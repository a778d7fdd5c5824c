/*
 * Copies the user id to the clipboard as a plain-text clip labelled userId, then shows an info
 * message with the id and a copy-success note.
 */
package com.lordevan.app.ui.screens.mine

import android.content.ClipData

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString

import com.lordevan.app.common.session.MySessionInfo

import kotlinx.coroutines.CoroutineScope

class CopyUserIdBlock(
    private val userId: Long,
    private val clipboard: Clipboard
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val rawText = AnnotatedString(userId.toString())
        val clip = ClipData.newPlainText("userId", rawText)
        // setClipEntry suspends, so the message appears only after the clipboard write returns.
        clipboard.setClipEntry(ClipEntry(clip))
        MySessionInfo.showInfo("$userId 复制成功")
    }
}
