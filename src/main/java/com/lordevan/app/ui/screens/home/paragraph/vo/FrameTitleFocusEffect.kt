/*
 * Runs as the body of a Compose DisposableEffect for a paragraph frame title. Entering composition
 * sets title.isShow, and disposal clears it again. Focus is requested only when the edit type is
 * EDIT, the title is flagged isFocus and its nodeId matches the current paragraph's nodeId.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 段落标题聚焦逻辑
 */
class FrameTitleFocusEffect(
    private val title: ParagraphDataFrameTitle,
    private val scope : CoroutineScope,
    private val editTypeState : State<EditTypeEnums>,
    private val paragraphState : State<ParagraphData<*>?>,
    private val focusRequester : FocusRequester
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        if(editTypeState.value == EditTypeEnums.EDIT && title.isFocus && title.nodeId == paragraphState.value?.nodeId){
            // The requestFocus call is handed to a coroutine launched on scope instead of being
            // made directly inside the effect body.
            scope.launch { focusRequester.requestFocus() }
        }
        title.isShow = true
        return effectScope.onDispose { title.isShow = false }
    }
}
