/*
 * Handles a paragraph's text layout result. On the main dispatcher it stores the layout on the dto
 * and derives the paragraph height from line count times line height. It then grows the row, or
 * resets it to the row height from getMaxHOfRow, keeping the tab's total height in step. If this
 * element is focused and wraps onto several lines, it also scrolls the list when the cursor line
 * falls below the viewport.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density

import com.lordevan.app.ApplicationMain
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 文本布局回调：更新行数与行高，并在需要时滚动列表使光标可见。
 */
internal class ParagraphLayoutCallback(
    private val scope: CoroutineScope,
    private val dto: TextOrImgDTO,
    private val lineCountState: MutableIntState,
    private val lineHeightState: MutableFloatState,
    private val row: com.lordevan.app.ui.screens.home.paragraph.dto.TabR,
    private val tab: ParagraphDataTab,
    private val rowIndex: Int,
    private val model: DocEditViewModel,
    private val focusRequester: FocusRequester,
    private val totalHeightState: State<Float>,
    private val scaleFactor: Float
) : (Density, () -> TextLayoutResult?) -> Unit {

    override fun invoke(density: Density, getResult: () -> TextLayoutResult?) {
        // A null result means there is no layout yet, so no state is touched.
        val result = getResult() ?: return
        // 更新行数
        scope.launch(Dispatchers.Main) {
            // 赋值到dto
            dto.updateLayout(result)
            lineCountState.intValue = result.lineCount
            // Example: line height 20 and 3 lines give rH 60; the Int conversion drops any
            // fraction.
            dto.rH = (lineHeightState.value * lineCountState.intValue).toInt().toFloat()
            // 文本高度超过行高时，向下扩展
            if ((dto.rH) > row.height.floatValue) {
                // The total is updated by swapping the old row height for the new one. For
                // example, total 300, row 40 and rH 60 give 260 + 60 = 320.
                val mh = row.height.floatValue
                // 获取父容器除了当前段落的高度
                val h = (totalHeightState.value - mh)
                //更新父容器的
                tab.updateTotalHeight(h + dto.rH)
                row.height.floatValue = dto.rH * 1F

            } else if (dto.rH < row.height.floatValue) {
                //计算当前行的实例高度
                val mh = row.height.floatValue
                // When shrinking, the new row height comes from tab.getMaxHOfRow for this row's y,
                // not from this paragraph's rH.
                val preH = tab.getMaxHOfRow(row.y)
                // If that height already equals the current row height, neither the total nor the
                // row is rewritten.
                if (preH != mh) {
                    val h = totalHeightState.value - mh
                    //更新父容器的
                    tab.updateTotalHeight(h + preH)
                    // This branch writes the height through tab.preferences.rhs at rowIndex
                    // instead of through row.
                    tab.preferences.rhs[rowIndex].height.floatValue = preH
                }
            }
            //当前元素持有焦点且多于一行时，检测是否需要滚动
            if (model.focusRequesterState.value == focusRequester && result.lineCount > 1) {
                //找到当前layout的LazyItemInfo
                scope.launch {
                    // The nested launch reads the item's position from the visible items only, so
                    // nothing scrolls if the tab's node is off screen.
                    val lt = model.listState.value.layoutInfo
                    val info = lt.visibleItemsInfo.find { it.key == tab.nodeId }
                    //如果info不为null
                    if (info != null) {
                        //找到当前光标所在的行
                        val cursorPosition = dto.textFieldState.selection.start
                        // getLineForOffset is zero-based, so adding 1 turns it into a line count;
                        // a cursor on line index 2 gives 3.
                        val cursorHeight = result.multiParagraph.getLineForOffset(cursorPosition) + 1

                        //累加当前行之上各行的高度
                        var rh = 0F
                        // Sums the heights of the rows above this one; the sum is later converted
                        // with dpToPx.
                        tab.preferences.rhs.forEachIndexed { ind, r ->
                            if (ind < rowIndex) {
                                rh += r.height.floatValue
                            }
                        }

                        val selfOffset = info.offset
                        val upOffset = rh
                        // The cursor depth is estimated as line count times scaleFactor, not from
                        // measured line heights.
                        val selfH = cursorHeight * scaleFactor

                        val res = ApplicationMain.navController
                        // The estimated cursor bottom adds four scaleFactors of margin. If it
                        // passes viewportEndOffset, the list scrolls by the overshoot plus one
                        // scaleFactor. For example, topPos 1050, viewport end 1000 and scaleFactor
                        // 20 give a scroll of 70.
                        val topPos = ApplicationMain.dpToPx(upOffset) + selfOffset + selfH + scaleFactor * 4
                        //如果是向下
                        if (topPos > lt.viewportEndOffset) {
                            (model.listState.value.animateScrollBy(scaleFactor + topPos - lt.viewportEndOffset))
                        }
                    }
                }

            }
        }
    }
}
