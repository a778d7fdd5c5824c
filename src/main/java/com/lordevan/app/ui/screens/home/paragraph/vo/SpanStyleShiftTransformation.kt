/*
 * Remaps a nullable per-character style map for a text field inside a tab cell when its text grows
 * or shrinks, using the same key rules as the paragraph transformations. Keys after an insertion
 * move right by its size, deleted characters lose their keys, keys after a deletion move left, and
 * inserted characters take the selected or surrounding style. When any key was touched, the tab
 * refreshes its output transformation for tabId and the DTO is asked to redraw. Word counting is
 * then recorded on the IO dispatcher.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.forEachChange

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null spanStyleMap skips every remap, but word recording still runs for any length change.
 */
class SpanStyleShiftTransformation(
    private val dto: TextOrImgDTO,
    private val viewModel: DocEditViewModel,
    private val tab: ParagraphDataTab,
    private val tabId: String,
    private val scope: CoroutineScope,
    private val spanStyleMap: ConcurrentHashMap<String, FontSpanStyleProperty>?
) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        if (changes.changeCount > 0) {
            val oriTextSize = originalText.length
            val textLength = asCharSequence().length
            // shift is measured against the text currently held in dto.textFieldState, while
            // oriTextSize from originalText bounds the key loops.
            val shift = textLength - dto.textFieldState.text.length
            // Past the word limit the method shows a message and returns before any remap or word
            // recording.
            if (shift > 0 && viewModel.isOverWordLimit()) {
                MySessionInfo.showInfo("单篇文章字数超限，推荐新建文档再编辑")
                return
            } else if (shift != 0) {
                val data = tab.resolveParagraph()
                var hasChanged = false
                changes.forEachChange { range, originalRange ->
                    spanStyleMap?.run {
                        val newIndex = range.end
                        var newBIndex = originalRange.end
                        if (newIndex > newBIndex) {
                            val chaSize = newIndex - newBIndex
                            var boldStyle: FontSpanStyleProperty? = null
                            if (ApplicationMain.editPreference.hasSelectedFontStyle) {
                                boldStyle = ApplicationMain.editPreference.curSpanStyle
                            } else {
                                // Style is inherited only for an insertion strictly inside the old
                                // text whose neighbours at originalRange.start - 1 and
                                // originalRange.end carry equal styles; typing at either end
                                // inherits nothing unless a style is selected.
                                if (newBIndex < oriTextSize && originalRange.start > 0) {
                                    val preB = originalRange.start - 1
                                    val preTag = FontSpanStyleBiz.buildFontTag(preB)
                                    val newBTag = FontSpanStyleBiz.buildFontTag(newBIndex)
                                    if (containsKey(preTag) && containsKey(newBTag)) {
                                        boldStyle = get(preTag)
                                        if (boldStyle != get(newBTag)) {
                                            boldStyle = null
                                        }
                                    }
                                }
                            }

                            // Descending order keeps put from overwriting unmoved keys; inserting
                            // 2 characters at 3 in 10 moves keys 9..3 to 11..5.
                            for (key in oriTextSize - 1 downTo newBIndex) {
                                val oldKey = FontSpanStyleBiz.buildFontTag(key)
                                if (containsKey(oldKey)) {
                                    val styleValue = get(oldKey)
                                    if (styleValue != null) {
                                        put(FontSpanStyleBiz.buildFontTag(key + chaSize), styleValue)
                                        remove(oldKey)
                                    }
                                    hasChanged = true
                                }
                            }
                            if (boldStyle != null) {
                                for (key in newBIndex until newIndex) {
                                    put(FontSpanStyleBiz.buildFontTag(key), boldStyle.copyOne())
                                    hasChanged = true
                                }
                            }

                        } else if (newIndex < newBIndex) {
                            val chaSize = newBIndex - newIndex
                            // Deleting 3..5 from 10 characters removes keys 3 and 4 here, then the
                            // loop below moves keys 5..9 to 3..7 into already vacated slots.
                            for (delIndex in originalRange.start until newBIndex) {
                                val delKey = FontSpanStyleBiz.buildFontTag(delIndex)
                                if (containsKey(delKey)) {
                                    remove(delKey)
                                    hasChanged = true
                                }
                            }

                            for (key in newBIndex until oriTextSize) {
                                val oldKey = FontSpanStyleBiz.buildFontTag(key)
                                if (containsKey(oldKey)) {
                                    val styleValue = get(oldKey)
                                    if (styleValue != null) {
                                        put(FontSpanStyleBiz.buildFontTag(key - chaSize), styleValue)
                                        remove(oldKey)
                                    }
                                    hasChanged = true
                                }
                            }
                        }
                    }
                }

                // Refresh and redraw happen only when a key moved, was removed or was added.
                if (hasChanged) {
                    tab.refreshOutputTransformation(tabId)
                    dto.needDrawChange()
                }
                // Recording runs on the IO dispatcher for every non-zero shift under the limit,
                // whether or not styles changed.
                scope.launch(Dispatchers.IO) {
                    recordCellWords(viewModel, data, tab, dto, shift)
                }
            }
        }
    }
}
