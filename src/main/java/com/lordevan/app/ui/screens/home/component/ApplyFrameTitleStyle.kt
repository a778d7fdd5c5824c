/*
 * Inserts or restyles a frame-title paragraph relative to the focused paragraph, checking each
 * insertion against ApplicationMain.exceedsHighlightLimit using the view model's frame-title
 * count. Restyling edits the existing paragraph's preferences and passes a before/after pair to
 * recordUpdate. Insertion picks an index and hands it to addOneContent.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

/**
 * 应用框标题样式到当前段落
 * 处理框标题的插入和转换逻辑
 *
 * 工作逻辑：
 * - 当前段落是框标题：直接修改样式
 * - 当前段落是文本：根据光标位置决定插入位置，然后创建新框标题
 * - 其他情况：在适当位置插入新框标题
 * - 高亮框数量已达上限时只提示
 *
 * @param title 框标题样式
 * @param model 文档编辑ViewModel
 * @param paragraph 当前编辑的段落
 * @param textState 输入状态，处理完后清空
 */
suspend fun applyFrameTitleStyle(
    paragraph: State<ParagraphData<*>?>,
    title: BottomEnums.FrameTitle,
    model: DocEditViewModel,
    textState: MutableState<String>,
) {
    paragraph.value?.releaseFocus()
    paragraph.value.let {
        if (it != null) {
            if (it is ParagraphDataFrameTitle) {
                // Resolved before the style changes, so recordUpdate gets the state from before
                // the edit.
                val before = it.resolveParagraph()
                it.preferences.style = title
                it.needRefresh()
                model.recordUpdate(before, it.resolveParagraph())
            } else {
                // When the limit is hit, only a message is shown and no paragraph is added, but
                // the input is still cleared at the end.
                val highlightCount = model.countFrameTitles()
                if (com.lordevan.app.ApplicationMain.exceedsHighlightLimit(
                        highlightCount
                    )
                ) {
                    MySessionInfo.showInfo("叮！每篇 20个高亮框已用完")
                } else {
                    var insertIndex = 0
                    insertIndex = model.indexOfParagraph(it)

                    if (it.isNull()) {
                        model.deleteParagraphAt(insertIndex)
                    } else {
                        when (it) {
                            is ParagraphDataText -> {
                                val range = it.data.textFieldState.selection
                                // The frame title goes above a text paragraph only when the caret
                                // is collapsed at position 0. For a paragraph at index 3, a caret
                                // at 0..0 gives index 3, and a selection of 2..5 gives index 4.
                                if (range.start != 0 || range.end != range.start) {
                                    insertIndex += 1
                                }
                            }

                            else -> {
                                // Non-text paragraphs always get the frame title placed right
                                // after them.
                                insertIndex += 1
                            }
                        }
                    }
                    model.addOneContent(
                        insertIndex,
                        ParagraphTypeEnums.FrameTitle,
                        frameTitle = title,
                    )
                }
            }
        } else {
            val highlightCount = model.countFrameTitles()
            if (com.lordevan.app.ApplicationMain.exceedsHighlightLimit(highlightCount)) {
                MySessionInfo.showInfo("叮！每篇 20个高亮框已用完")
            } else {
                // With nothing focused, the index is the size of MySessionInfo.recentDocs, after
                // the same limit check.
                model.addOneContent(
                    MySessionInfo.recentDocs.size,
                    ParagraphTypeEnums.FrameTitle,
                    frameTitle = title,
                )
            }
        }
    }

    // Runs on every path, including the restyle path and the path where the limit is hit.
    textState.value = ""
}
