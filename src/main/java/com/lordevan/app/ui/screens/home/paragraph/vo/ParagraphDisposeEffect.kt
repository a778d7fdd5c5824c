/*
 * Each subclass is an effect body for one paragraph kind: on entering composition it may move
 * focus to the paragraph, always marks it shown, and returns the result that runs when it leaves.
 * Focus moves only in EDIT mode, when the paragraph's isFocus is set and its nodeId matches the
 * current target. For a table, the target is the focused frame child. For text, it is the
 * session's folderSn. A table's disposal clears both isShow and isFocus, while a text paragraph
 * only loses isShow.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses have the exact type of a DisposableEffect body, so an instance can be passed as the
 * effect itself, and the returned result's dispose runs when the effect leaves composition.
 */
sealed class ParagraphDisposeEffect : (DisposableEffectScope) -> DisposableEffectResult {

    class TabDisposeEffect(
        private val data: ParagraphDataTab,
        private val scope: CoroutineScope,
        private val curFocusEditReq: State<EditTypeEnums>,
        private val focusedFrameChildrenReq: State<ParagraphData<*>?>
    ) : ParagraphDisposeEffect() {
        override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
            if ((curFocusEditReq.value == EditTypeEnums.EDIT) &&
                data.isFocus &&
                (data.nodeId == focusedFrameChildrenReq.value?.nodeId)
            ) {
                // Focus is moved only when a child focus target is recorded; Main.immediate lets
                // focusChildTab start at once if already on the main thread instead of waiting for
                // a later dispatch.
                if (data.childrenCurFocusReq != null) {
                    scope.launch(Dispatchers.Main.immediate) {
                        focusChildTab(data)
                    }
                }
            }
            // Set on every entry, whether or not focus was moved.
            data.isShow = true
            return TabOnDispose(data)
        }
    }

    class TextDisposeEffect(
        private val data: ParagraphDataText,
        private val scope: CoroutineScope,
        private val curFocusEditReq: State<EditTypeEnums>,
        private val requester: FocusRequester
    ) : ParagraphDisposeEffect() {
        override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
            // A null folderSn is compared as "", so a paragraph only matches a real session id or
            // an empty nodeId.
            if (curFocusEditReq.value == EditTypeEnums.EDIT &&
                data.isFocus &&
                (data.nodeId == (MySessionInfo.folderSn.value ?: ""))
            ) {
                // Unlike the table case, focusTextParagraph is launched on Dispatchers.Default.
                scope.launch(Dispatchers.Default) {
                    focusTextParagraph(requester)
                }
            }
            // Writes only when the flag is false, so a paragraph already shown is not written
            // again.
            if (!data.isShow) {
                data.isShow = true
            }
            // Leaving composition resets show, as for frame titles.
            return effectScope.onDispose { data.isShow = false }
        }
    }

    /**
     * Because isFocus is cleared here, a table that re-enters composition fails TabDisposeEffect's
     * focus check until isFocus is set again, for instance by a cell tap in TableCellContent.
     */
    class TabOnDispose(private val tab: ParagraphDataTab) : DisposableEffectResult {
        /**
         * 离开组合时隐藏表格并取消其焦点。
         */
        override fun dispose() {
            tab.isShow = false
            tab.isFocus = false
        }
    }
}
