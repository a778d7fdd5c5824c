/*
 * Keeps a paragraph's per-character style map (ssMap, keyed by tags that
 * FontSpanStyleBiz.buildFontTag builds from character indexes) in step with edits made in a
 * Compose text field, running as an InputTransformation on every buffer change. Both subclasses
 * take the same path. They reject growth past the document word limit and walk each change. They
 * shift the keys that follow an insertion or deletion and give inserted characters a style. Then
 * they set changedState and launch a view-model sync off the main thread. The text variant turns a
 * single typed line break into a next-paragraph action, and the frame-title variant turns a third
 * trailing line break into a new paragraph after the title.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.delete
import androidx.compose.foundation.text.input.forEachChange
import androidx.compose.runtime.MutableState

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared collaborators: data owns the preferences.ssMap that is edited in place, scope runs the
 * sync, and changedState is overwritten after each pass that changes the length.
 */
sealed class ParagraphSpanStyleTransformation(
    protected val data: ParagraphData<*>,
    protected val scope: CoroutineScope,
    protected val viewModel: DocEditViewModel,
    protected val changedState: MutableState<Boolean>
) : InputTransformation {

    class TextSpanStyleTrans(
        data: ParagraphDataText,
        scope: CoroutineScope,
        viewModel: DocEditViewModel,
        changedState: MutableState<Boolean>
    ) : ParagraphSpanStyleTransformation(data, scope, viewModel, changedState) {

        override fun TextFieldBuffer.transformInput() {
            if (changes.changeCount == 0) return
            // oriTextSize holds the new buffer length and textLength the original one, so shift is
            // the net growth; a same-length replacement gives 0 and leaves every style key
            // untouched.
            val oriTextSize = asCharSequence().length
            val textLength = originalText.length
            val shift = oriTextSize - textLength
            if (shift == 0) return
            else if (shift > 0 && viewModel.isOverWordLimit()) {
                // Growth past the limit undoes the whole edit and shows a message before ssMap is
                // touched.
                revertAllChanges()
                MySessionInfo.showInfo("单篇文章字数超限，推荐新建文档再编辑")
                return
            }
            val data = data as ParagraphDataText
            // data1 is resolved before any ssMap edit and is handed to syncTextParagraph together
            // with shift.
            val data1 = data.resolveParagraph()
            val ssMap = data.preferences.ssMap
            var hasChanged = false
            // range covers the change in the new text and originalRange covers it in the old text,
            // so comparing their ends separates insertion from deletion; typing "ab" at index 3
            // gives originalRange 3..3 and range 3..5.
            changes.forEachChange { range, originalRange ->
                val newIndex = range.end
                var newBIndex = originalRange.end
                if (newIndex > newBIndex) {
                    val keyDiff = newIndex - newBIndex
                    // A single typed line break is handed to the view model instead of being kept in the text
                    if (keyDiff == 1 && charAt(newIndex - 1) == '\n') {
                        // Reverting drops the break, and the non-local return skips the remap,
                        // changedState and the sync.
                        revertAllChanges()
                        viewModel.generateOnNextKeyboardActions(data, scope)
                        return
                    }
                    // A selected style always wins; otherwise a style is inherited only when the
                    // insertion lies strictly inside the old text and the characters at
                    // originalRange.start - 1 and originalRange.end carry equal styles, e.g.
                    // characters 2 and 3 both bold and typing at 3 makes the new character bold,
                    // while typing at the start or end inherits nothing.
                    var boldStyle: FontSpanStyleProperty? = null
                    if (ApplicationMain.editPreference.hasSelectedFontStyle) {
                        boldStyle = ApplicationMain.editPreference.curSpanStyle
                    } else {
                        if (newBIndex < textLength) {
                            if (originalRange.start > 0) {
                                val preB = originalRange.start - 1
                                val preTag = FontSpanStyleBiz.buildFontTag(preB)
                                val newBTag = FontSpanStyleBiz.buildFontTag(newBIndex)
                                if (ssMap.containsKey(preTag) && ssMap.containsKey(newBTag)) {
                                    boldStyle = ssMap[preTag]
                                    if (boldStyle != ssMap[newBTag]) {
                                        boldStyle = null
                                    }
                                }
                            }
                        }
                    }

                    // Walking downward means moving key k to k + keyDiff never overwrites a key
                    // that has not moved yet; in a 10-character text with 2 characters inserted at
                    // 3, keys 9..3 become 11..5.
                    for (key in textLength - 1 downTo newBIndex) {
                        val oldKey = FontSpanStyleBiz.buildFontTag(key)
                        if (ssMap.containsKey(oldKey)) {
                            val styleValue = ssMap[oldKey]
                            if (styleValue != null) {
                                ssMap[FontSpanStyleBiz.buildFontTag(key + keyDiff)] = styleValue
                                ssMap.remove(oldKey)
                            }
                            hasChanged = true
                        }
                    }
                    if (boldStyle != null) {
                        // Only the freshly inserted indexes newBIndex..newIndex-1 receive the
                        // chosen style, and they are already vacated by the shift above.
                        for (key in newBIndex until newIndex) {
                            ssMap[FontSpanStyleBiz.buildFontTag(key)] = boldStyle.copyOne()
                            hasChanged = true
                        }
                    }

                } else if (newIndex < newBIndex) {
                    val deleteNums = newBIndex - newIndex
                    // Deleted characters lose their keys first, so the shift below cannot carry
                    // stale styles; deleting 3..5 from 10 characters removes keys 3 and 4, then
                    // moves keys 5..9 to 3..7.
                    for (delOldKey in originalRange.start until newBIndex) {
                        val delKey = FontSpanStyleBiz.buildFontTag(delOldKey)
                        if (ssMap.containsKey(delKey)) {
                            ssMap.remove(delKey)
                            hasChanged = true
                        }
                    }

                    // Walking upward is safe here because every target index key - deleteNums was
                    // already vacated.
                    for (key in newBIndex until textLength) {
                        val oldKey = FontSpanStyleBiz.buildFontTag(key)
                        if (ssMap.containsKey(oldKey)) {
                            val styleValue = ssMap[oldKey]
                            if (styleValue != null) {
                                ssMap[FontSpanStyleBiz.buildFontTag(key - deleteNums)] = styleValue
                                ssMap.remove(oldKey)
                            }
                            hasChanged = true
                        }
                    }
                }
            }
            // The flag is overwritten, including with false, after a pass where no key moved, was
            // removed or was added.
            changedState.value = hasChanged
            // The sync runs on the Default dispatcher after transformInput returns and receives
            // the net shift.
            scope.launch(Dispatchers.Default) {
                viewModel.syncTextParagraph(data, data1, shift)
            }
        }
    }

    class FrameTitleSpanStyleTrans(
        data: ParagraphDataFrameTitle,
        scope: CoroutineScope,
        viewModel: DocEditViewModel,
        changedState: MutableState<Boolean>
    ) : ParagraphSpanStyleTransformation(data, scope, viewModel, changedState) {

        override fun TextFieldBuffer.transformInput() {
            // Same flow as the text variant, except the line-break rule and the flag, which is
            // raised for any insertion or deletion.
            val data = data as ParagraphDataFrameTitle
            val originalText = originalText
            val newFrameText = asCharSequence()
            if (changes.changeCount == 0) return
            val newLength = newFrameText.length
            val oriSize = originalText.length
            val shift = newLength - oriSize
            if (shift == 0) return
            else if (shift > 0 && viewModel.isOverWordLimit()) {
                revertAllChanges()
                MySessionInfo.showInfo("单篇文章字数超限，推荐新建文档再编辑")
                return
            }
            val data1 = data.resolveParagraph()
            val ssMap = data.preferences.ssMap
            var hasChanged = false

            changes.forEachChange { range, originalRange ->
                val newIndex = range.end
                var newBIndex = originalRange.end
                if (newIndex > newBIndex) {

                    val newKeyDiff = newIndex - newBIndex
                    // A third trailing line break ends the title and starts a new paragraph after it
                    if (newKeyDiff == 1 &&
                        newIndex == newFrameText.length &&
                        newFrameText.length >= 3 &&
                        newFrameText[newIndex - 1] == '\n' &&
                        newFrameText[newIndex - 2] == '\n' &&
                        newFrameText[newIndex - 3] == '\n'
                    ) {
                        // After the revert, the last two characters by newFrameText's length are
                        // deleted and an empty content paragraph is added at the index right after
                        // this title.
                        revertAllChanges()
                        if (newFrameText.length > 1) {
                            delete(newFrameText.length - 2, newFrameText.length)
                        }
                        val curParaIdx = viewModel.indexOfParagraph(data)
                        viewModel.addOneContent(curParaIdx + 1)
                        return
                    }

                    var boldStyle: FontSpanStyleProperty? = null
                    if (ApplicationMain.editPreference.hasSelectedFontStyle) {
                        boldStyle = ApplicationMain.editPreference.curSpanStyle
                    } else {
                        if (newBIndex < oriSize) {
                            if (originalRange.start > 0) {
                                val preB = originalRange.start - 1
                                val preTag = FontSpanStyleBiz.buildFontTag(preB)
                                val newBTag = FontSpanStyleBiz.buildFontTag(newBIndex)
                                if (ssMap.containsKey(preTag) && ssMap.containsKey(newBTag)) {
                                    boldStyle = ssMap[preTag]
                                    if (boldStyle != ssMap[newBTag]) {
                                        boldStyle = null
                                    }
                                }
                            }
                        }
                    }


                    // Same descending shift as in the text variant, so no unmoved key is
                    // overwritten.
                    for (key in oriSize - 1 downTo newBIndex) {
                        val oldKey = FontSpanStyleBiz.buildFontTag(key)
                        if (ssMap.containsKey(oldKey)) {
                            val styleValue = ssMap[oldKey]
                            if (styleValue != null) {
                                ssMap[FontSpanStyleBiz.buildFontTag(key + newKeyDiff)] = styleValue
                                ssMap.remove(oldKey)
                            }
                        }
                    }
                    if (boldStyle != null) {
                        for (key in newBIndex until newIndex) {
                            ssMap[FontSpanStyleBiz.buildFontTag(key)] = boldStyle.copyOne()
                        }
                    }
                } else if (newIndex < newBIndex) {

                    val deleteNums = newBIndex - newIndex
                    // Keys of deleted characters are dropped before later keys move left by
                    // deleteNums.
                    for (delOldKey in originalRange.start until newBIndex) {
                        val delKey = FontSpanStyleBiz.buildFontTag(delOldKey)
                        if (ssMap.containsKey(delKey)) {
                            ssMap.remove(delKey)
                        }
                    }

                    for (key in newBIndex until oriSize) {
                        val oldKey = FontSpanStyleBiz.buildFontTag(key)
                        if (ssMap.containsKey(oldKey)) {
                            val styleValue = ssMap[oldKey]
                            if (styleValue != null) {
                                ssMap[FontSpanStyleBiz.buildFontTag(key - deleteNums)] = styleValue
                                ssMap.remove(oldKey)
                            }
                        }
                    }
                } else {
                    // A change whose end does not move is skipped, so hasChanged is only set by
                    // insertions and deletions.
                    return@forEachChange
                }
                hasChanged = true
            }
            changedState.value = hasChanged
            scope.launch(Dispatchers.Default) {
                // The frame title is synced with the pre-edit data1 and the net shift on the
                // Default dispatcher.
                viewModel.syncFrameTitle(data, data1, shift)
            }
        }
    }
}
