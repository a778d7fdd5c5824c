/*
 * Holds the state of one paragraph element that shows either editable text or an image, using a
 * Compose text field state, an image state and read-only flows that mirror mutable ones. Text
 * changes go through the edit helpers, which swap the whole buffer in one edit. After a text
 * change, callers call updateWords to refresh the count. needDrawChange bumps a counter so
 * collectors redraw, and updateLayout publishes the latest text layout.
 */
package com.lordevan.app.ui.screens.home.paragraph.dto

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Each read-only flow defaults to the mutable one declared just before it, so passing only the
 * mutable flow keeps the pair linked.
 */
data class TextOrImgDTO @OptIn(ExperimentalFoundationApi::class) @JvmOverloads constructor(
    val textFieldState: TextFieldState = TextFieldState(),
    val img: MutableState<ImageDTO> = mutableStateOf(ImageDTO()),

    val _words: MutableStateFlow<Int> = MutableStateFlow(0),
    val words: StateFlow<Int> = _words,

    var show: Boolean = false,
    var focus: Boolean = false,// 当前element是否获焦，多个element只能有一个获焦
    val focusRequester: FocusRequester = FocusRequester(),// 多个element只能有一个获焦
    var rH: Float = 0f,// 相对总heightDp的比例
    var heightDp: Float = 0f,

    val _drawChange: MutableStateFlow<Long> = MutableStateFlow(0),// 布局等状态变化，重新渲染
    val drawChange: StateFlow<Long> = _drawChange,

    val _txtLayout: MutableStateFlow<TextLayoutResult?> = MutableStateFlow(null),
    val txtLayout: StateFlow<TextLayoutResult?> = _txtLayout
) {

    val size: Int
        get() {
            return img.value.size
        }

    /**
     * Incrementing, for example from 3 to 4, always yields a new value, so the StateFlow emits
     * even when nothing else changed.
     */
    fun needDrawChange() {
        _drawChange.update { it + 1 }
    }

    fun updateLayout(tLR: TextLayoutResult?) {
        if (_txtLayout.value != tLR) {
            _txtLayout.value = tLR
        }
    }

    fun updateTextFieldStateSelection(txtSelection: TextRange) {
        textFieldState.edit {
            selection = txtSelection
        }
    }

    fun updateTextFieldStateText(text: CharSequence) {
        textFieldState.edit {
            replace(0, this.length, text)
        }
    }

    /**
     * Text and selection are set in one edit block, so both commit together as a single change.
     */
    fun updateTextFieldStateTextAndSelection(text: CharSequence, txtSelection: TextRange) {
        textFieldState.edit {
            replace(0, this.length, text)
            selection = txtSelection
        }
    }

    @OptIn(FlowPreview::class)
    fun updateWords() {
        // Stores the character count of the current text, so "ab c" gives 4; none of the text
        // update methods call this.
        _words.value = this.textFieldState.text.length
    }
}
