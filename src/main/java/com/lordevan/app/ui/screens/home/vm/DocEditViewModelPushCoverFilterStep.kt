/*
 * Scrolls the document list so the line holding a given character of a text paragraph lands near
 * the viewport's vertical center. If the paragraph has no text layout yet, the list first jumps to
 * its index and waits briefly. It gives up if the layout is still missing or the item is not
 * visible. Otherwise the line's midpoint is mapped into list pixels and compared with the viewport
 * center.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.compose.foundation.lazy.LazyListItemInfo

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

/**
 * firstIndexRef holds the paragraph's list index and charIndexRef the character offset inside its
 * text.
 */
private suspend fun pushCoverFilterStep(
    paragraph: ParagraphData<*>,
    viewModel: DocEditViewModel,
    firstIndexRef: Ref.IntRef,
    charIndexRef: Ref.IntRef
) {
    // Callers must pass a ParagraphDataText, because any other type makes this cast throw.
    val paragraphDataText = paragraph as ParagraphDataText

    // 段落尚未排版时，先滚动到该项以触发其布局。
    if (paragraphDataText.data.txtLayout.value == null) {
        viewModel.scrollToItem(firstIndexRef.element)
        delay(32) // 等待重组完成排版
    }

    val layoutResult =
        paragraphDataText.data.txtLayout.value

    // Layout can still be missing after the wait; then nothing is scrolled.
    if (layoutResult == null) {
        return
    }

    // 字符所在行号（从 1 开始）
    val lineNumber = layoutResult.multiParagraph.getLineForOffset(charIndexRef.element) + 1
    val lazyListState =
        viewModel.listState.value
    // Items are matched by node id as their key; an off-screen paragraph means no scroll.
    val visibleItemsInfo: LazyListItemInfo =
        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == paragraphDataText.nodeId }
            ?: return

    // The line's midpoint as a fraction of paragraph height: top 40 and bottom 60 in a 200-pixel
    // paragraph give 0.25.
    val innerPaddingX =
        ((layoutResult.multiParagraph.getLineTop(lineNumber - 1) + layoutResult.multiParagraph.getLineBottom(lineNumber - 1)) / 2F / (layoutResult.multiParagraph.height))

    // 该行在列表中的位置
    val diff = (visibleItemsInfo.offset + innerPaddingX * visibleItemsInfo.size)

    val viewPortTop =
        lazyListState.layoutInfo.viewportStartOffset
    val viewPortCenter: Float =
        viewPortTop +
                (lazyListState.layoutInfo.viewportEndOffset - lazyListState.layoutInfo.viewportStartOffset) / 2F

    // A positive value means the line sits below the center, so scrolling forward by it moves the
    // line up.
    val offset = diff - viewPortCenter
    // A 10-pixel dead band skips tiny corrective scrolls.
    if (offset > 10F || offset < - 10F) {
        withContext(Dispatchers.Main.immediate) { scrollByOffset(viewModel, offset) }
    }
}

/** Brings the line of character [spanIndex] of the paragraph at list index [index] to the middle of the list. */
internal suspend fun applyCoverFilter(paragraph: ParagraphDataText, viewModel: DocEditViewModel, index: Int, spanIndex: Int) =
    pushCoverFilterStep(paragraph, viewModel, Ref.IntRef().apply { element = index }, Ref.IntRef().apply { element = spanIndex })
