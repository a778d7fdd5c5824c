/*
 * Keeps the state of one app-wide dialog as plain mutable fields plus a single observable int,
 * revision, that selects which kind is shown. Each show method first sets revision to 0, then
 * writes its fields and sets the type code last, so anything observing revision sees the new kind
 * only after its fields are in place. Only revision is Compose state, so changing the other fields
 * alone triggers no recomposition. resetState closes the dialog.
 */
package com.lordevan.app.ui.components.dialog.vm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject

@HiltViewModel
class GlobalConfirmDialogViewModel @Inject constructor() : ViewModel() {
    var title=  "提示"
    var message= "确认执行此操作吗？"
    var confirmText=  "确认"
    var cancelText=  " 取消"
    var onConfirm: () -> Unit =  {}
    var onCancel: () -> Unit =  {}
    var onInputResult: (String) -> Unit =  {  }
    var content: @Composable () -> Unit =  ComposableSingletonsGlobalConfirmDialogViewModelKt.emptyContent
    var textSize=  16
    // 当前对话框类型：0 无，1 确认，2 输入，3 自定义内容
    val revision: MutableIntState =  mutableIntStateOf(0)
    /**
     * null means no keyboard type was requested; only showInputDialog sets it.
     */
    var keyboardType: KeyboardType? = null
    var onDismiss: (() -> Unit)? = null
     /**
      * Setting 0 hides any dialog but leaves titles, callbacks and content as they were.
      */
     fun resetState() {
        revision.intValue = 0
    }

    // Unmangled for Java (the KeyboardType value class would mangle the name).
    @JvmName("showInputDialog")
    fun showInputDialog(
        title: String,
        message: String = "",
        textSize: Int = 16,
        keyboardType: KeyboardType? = null,
        onInputResult: (String) -> Unit
    ) {
        resetState()
        this.title = title
        this.message = message
        this.textSize = textSize
        this.confirmText = "确认"
        this.cancelText = "取消"
        this.onInputResult = onInputResult
        this.onCancel = {}
        this.keyboardType = keyboardType
        // The input dialog leaves onConfirm and content unchanged; its result goes only to
        // onInputResult.
        revision.intValue = 2
    }

    fun showCustomDialog(
        content: @Composable () -> Unit,
        confirmText: String = "确认",
        cancelText: String = "取消",
    ) {
        resetState()
        this.confirmText = confirmText
        this.cancelText = cancelText
        this.onConfirm = {}
        this.onCancel = {}
        this.content = content
        // Title, message, textSize and onInputResult keep whatever an earlier call set.
        revision.intValue = 3
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        confirmText: String = "确认",
        cancelText: String = "取消",
        onConfirm: () -> Unit,
        onCancel: () -> Unit = {}
    ) {
        // Like the other show methods, this resets first; content, textSize and
        // keyboardType keep earlier values.
        resetState()
        this.title = title
        this.message = message
        this.confirmText = confirmText
        this.cancelText = cancelText
        this.onConfirm = onConfirm
        this.onCancel = onCancel
        revision.intValue = 1
    }

    // The short form the editor uses; without a title and message the initial prompt is shown.
    fun showConfirm(title: String = "提示", message: String = "确认执行此操作吗？", onConfirm: () -> Unit) =
        showConfirmDialog(title, message, onConfirm = onConfirm)
}
