/*
 * Acts as a no-argument Boolean check that is true only when the edit type state is EDIT, the dto
 * reports focus, and the focused-requester state holds this element's own FocusRequester.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO

/**
 * 作用：判断是否处于编辑模式，且当前元素持有焦点
 */
internal class CaptureFocusCondition(
    private val dto: TextOrImgDTO,
    private val focusRequester: FocusRequester,
    private val editType: State<EditTypeEnums>,
    private val focusedRequester: State<FocusRequester?>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // All three state reads happen on each call, so the result follows whatever those states
        // hold right then.
        return editType.value == com.lordevan.app.ui.screens.home.enums.EditTypeEnums.EDIT &&
                (dto.focus) &&
                focusedRequester.value == focusRequester
    }
}
