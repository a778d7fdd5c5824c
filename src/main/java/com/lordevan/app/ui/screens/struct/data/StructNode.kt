/*
 * Models one node of a tree diagram and computes how it is drawn: its colours, its icon bitmap,
 * its wrapped text and its pixel size. Each node holds its children in a snapshot list, so
 * autoCalculateWidthHeight walks the subtree depth first and measures the parent before its
 * children. Measuring first calls refreshTxtGapFontSizeImgBitmap, which derives gap, font and icon
 * from layerN and type, so those must be set before measuring. Only bgColor is snapshot state; the
 * other vars are plain fields that callers must read again after a refresh.
 */
package com.lordevan.app.ui.screens.struct.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.helper.FileDirIconHelper
import com.lordevan.app.common.helper.SvgImageBitmapHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 结构图节点：承载结构数据、颜色、图标与尺寸测量。
 */
@Stable
data class StructNode(
    var nodeId: String,
    var docSn: String = "",
    var uid: Long = 0,
    val parent: StructNode? = null,
    var type: String = "DIR",
    var text: String,
    var textList: List<String> = emptyList(),
    var fonSize: TextUnit = 18.sp,
    var fontWeight: FontWeight? = null,
    var lineHeight: TextUnit = 22.sp,
    var txtGap: Float = 0f,
    var position: Offset = Offset.Zero,
    var size: Size = Size(1f, 1f),
    var wordDesc: String = "", // 字数统计文本
    val children: SnapshotStateList<StructNode> = mutableStateListOf(),
    var bgColor: MutableState<BottomEnums.StructColor> = mutableStateOf(BottomEnums.StructColor.None),
    var borderColor: BottomEnums.StructBorderColor = BottomEnums.StructBorderColor.None,
    val isExpanded: Boolean = true,
    var lineColor: BottomEnums.StructLineColor = BottomEnums.StructLineColor.None,
    var layerN: Int = 1,
    var imgBitmap: ImageBitmap? = null,
    var lineNum: Int = 1,
    var isMoreThanOneLine: Boolean = false,
) {

    companion object {
        /**
         * These pixel values are computed once, when the companion object is first initialised,
         * and are shared by every node.
         */
        val iconSpacing = ApplicationMain.dpToPx(4f)
        val size16Px = ApplicationMain.spToPx(16f)
        val size24Px = ApplicationMain.spToPx(24f)
        val size48Px = ApplicationMain.spToPx(48f)
        val rootFontSize: TextUnit = 18.sp
        val rootUnit = ApplicationMain.spToPx(16f)
        val childIconSize = ApplicationMain.spToPx(22f)
        val childFontSize: TextUnit = 16.sp
        val childUnit = ApplicationMain.spToPx(16f)
        val rootIconSize = ApplicationMain.spToPx(20f)
        /**
         * Layout gaps: mediumGap between siblings, xLargeGap between a parent and its children.
         * The original values are not in the tree; these follow the 8/16/24/32 dp scale.
         */
        val mediumGap = ApplicationMain.dpToPx(16f)
        val xLargeGap = ApplicationMain.dpToPx(32f)
    }

    /** DIR/DOC 节点的图标区域宽度：左边距 + 图标尺寸 */
    val iconWidth: Float
        get() {
            // NODE and any other type reserve no icon width, so their layout relies only on txtGap
            // padding.
            if (type == "DIR" || type == "DOC") {
                val iconSize = if (layerN == 1) rootIconSize else childIconSize
                return iconSpacing + iconSize   // 左边距 + 图标
            }
            return 0f
        }


    /** 按层级刷新文字间距、字号、行高，并在 IO 调度器上重新加载图标 */
    suspend fun refreshTxtGapFontSizeImgBitmap() {
        // The gap is half a unit. For example, a unit of 40 px gives a 20 px gap, used twice as
        // padding around the text.
        txtGap = if (layerN <= 1) rootUnit / 2f else childUnit / 2f
        fonSize = if (layerN <= 1) rootFontSize else childFontSize
        // Every layer gets the same 28.sp line height, which replaces the 22.sp constructor
        // default. fontWeight is only set for layer 1 or lower, so deeper layers keep whatever
        // weight they already hold.
        lineHeight = 28.sp
        if (layerN <= 1) fontWeight = FontWeight.ExtraBold

        withContext(Dispatchers.IO) { setImageBitmap() }
    }

    /** 获取显示文本：如果文字超过1行则使用换行，否则使用原始文本 */
    fun displayText(): String {
        // The choice depends on lineNum, not on whether textList is empty, so lineNum and textList
        // must be updated together, as autoCalculateWidthHeight does.
        return if (lineNum > 1) {
            // 多行文本：用换行连接
            textList.joinToString("\n")
        } else {
            // 单行文本：使用原始文本
            text
        }
    }

    /**
     * This only updates fields and the icon; it does not re-measure, so size stays stale until
     * autoCalculateWidthHeight runs again.
     */
    suspend fun refreshNode(type: String, level: Int, bgColor: BottomEnums.StructColor) {
        this.type = type
        layerN = level

        // The colour is set first so that the icon reload inside the refresh picks the new
        // colour code.
        applyColor(bgColor)
        refreshTxtGapFontSizeImgBitmap()
    }

    //region 布局测量
    /**
     * 递归测量自身及所有子节点的尺寸。
     * 字号阶梯 + 折行 + 图标宽度 + 字数统计。
     */
    suspend fun autoCalculateWidthHeight(scaleProportion: Map<String, Any>, textMeasurer: TextMeasurer) {
        // Font size, weight and gap must be current before the TextStyle below is built, because
        // measurement depends on them.
        refreshTxtGapFontSizeImgBitmap()

        val textStyle = TextStyle(
            fontSize = fonSize,
            fontWeight = fontWeight,
            lineHeight = lineHeight,
            lineHeightStyle = LineHeightStyle(
                alignment = LineHeightStyle.Alignment.Center,
                trim = LineHeightStyle.Trim.None
            )
        )
        fun measureWidth(sentence: String): Float = textMeasurer.measure(sentence, textStyle).size.width.toFloat()

        // This is the width of the whole text on a single unbroken line, which decides whether
        // wrapping is needed.
        var smFontWd = measureWidth(text)

        // 单行最大宽度：22 个单位字宽
        val mwWd = if (layerN <= 1) 22f * rootUnit else 22f * childUnit

        // The wrap state is reset on every call, so text that now fits drops any earlier wrapped
        // lines.
        lineNum = 1
        textList = emptyList()
        isMoreThanOneLine = false
        // 超宽时折行（最多两行）并重新赋值 textList
        if (smFontWd > mwWd) {
            // Wrapping stops after two lines. Any leftover text is discarded, and the second line
            // is shortened with a trailing "..".
            isMoreThanOneLine = true
            val tempList = ArrayList<String>()
            if (text.isNotEmpty()) {
                if (!isMoreThanOneLine) {
                    tempList.add(text)
                    textList = tempList
                } else {
                    // 英文文本（首或第三字符为字母且含空格）按单词折行
                    val hasSeparator = if (text.length > 3) (
                            (('A'..'Z').contains(text[0]) || ('a'..'z').contains(text[0])) ||
                                    (('A'..'Z').contains(text[2]) || ('a'..'z').contains(text[2]))
                            ) && text.contains(" ")
                    else false

                    var cacheBf = ""
                    if (hasSeparator) {
                        // 以空格为单位折行
                        val cacheParts = text.split(" ")
                        cacheBf = ""
                        for (part in cacheParts) {
                            // Reaching two lines ends the loop, and every remaining word is
                            // dropped after the last line is ellipsized.
                            if (tempList.size >= 2) {
                                ellipsizeLastLine(tempList, mwWd, textStyle, textMeasurer)
                                break
                            }
                            val testAppend = if (cacheBf.isEmpty()) part else "$cacheBf $part"
                            if (measureWidth(testAppend) <= mwWd) {
                                cacheBf = testAppend
                            } else {
                                if (cacheBf.isNotEmpty()) {
                                    tempList.add(cacheBf)
                                    cacheBf = ""
                                }
                                // 当前 part 放不下，按字符再次折行
                                var inner = ""
                                // A single word wider than the line is split by characters. Its
                                // final fragment becomes the new line only while fewer than two
                                // lines exist.
                                for (ch in part) {
                                    if (tempList.size >= 2) break
                                    val innerTest = inner + ch
                                    if (measureWidth(innerTest) <= mwWd) inner = innerTest
                                    else {
                                        if (inner.isNotEmpty()) tempList.add(inner)
                                        inner = ch.toString()
                                    }
                                }
                                if (inner.isNotEmpty() && tempList.size < 2) tempList.add(inner)
                            }
                        }
                    } else {
                        // 按字符折行
                        cacheBf = ""
                        for (codePoint in text) {
                            // This mirrors the word path: once two lines are full, the rest of the
                            // text is ignored.
                            if (tempList.size >= 2) { ellipsizeLastLine(tempList, mwWd, textStyle, textMeasurer); break }
                            val testString = cacheBf + codePoint
                            val wd = measureWidth(testString)
                            if (wd <= mwWd) {
                                cacheBf = testString
                            } else {
                                if (cacheBf.isNotEmpty()) tempList.add(cacheBf)
                                cacheBf = codePoint.toString()
                            }
                        }
                    }
                    // This flushes the partly filled buffer as the last line, but only when it
                    // still has room.
                    if (cacheBf.isNotEmpty() && tempList.size < 2) tempList.add(cacheBf)
                    // Calling this again is harmless when the loop already shortened the line: a
                    // line that fits is left as it is.
                    if (tempList.size == 2) ellipsizeLastLine(tempList, mwWd, textStyle, textMeasurer)

                    textList = tempList
                    lineNum = textList.size
                }
            }
            // A wrapped node always takes the full maximum width, even when its longest wrapped
            // line is narrower.
            smFontWd = mwWd
        }

        // A NODE gets three extra gaps instead of an icon area. For example, with txtGap 8 and a
        // text width of 100, the width is 100 + 16 + 24 = 140.
        val lineCount = if (type != "NODE") iconWidth else (txtGap * 3)
        val commonSize = smFontWd + (txtGap * 2) + lineCount

        // The height is measured on the joined lines, so a two-line node is roughly two line
        // heights tall, plus the padding added below.
        val height = (textMeasurer.measure(displayText(), textStyle).size.height.toFloat())
        if (type == "DOC") {
            val doc = MySessionInfo.findDocByUid(uid, docSn)
            val words = doc?.words ?: 0
            // 字数超过 10 万时显示“10w+字”
            wordDesc = if (words > 100000) "10w+字" else "${words}字"
        }

        val finalWidth = commonSize
        val finalHeight = height + (txtGap * 2)
        size = Size(finalWidth, finalHeight)

        // Children are measured one after another in the same coroutine, and each child repeats
        // its own icon reload.
        children.forEach { it.autoCalculateWidthHeight(scaleProportion, textMeasurer) }
    }

    /**
     * Trim the last string in `tempList` by removing characters from the start
     * and appending an ellipsis "..", until the measured width of
     * lastStr + ".." fits `maxWidthPx`. A last line that already fits stays unchanged.
     */
    fun ellipsizeLastLine(
        tempList: ArrayList<String>,
        maxWidthPx: Float,
        textStyle: TextStyle,
        textMeasurer: TextMeasurer
    ) {
        if (tempList.size >= 2) {
            var lastStr = tempList[tempList.size - 1]
            var finalStr = ""
            // Characters are dropped from the start of the line, not the end, so the kept text is
            // its tail followed by "..".
            if (textMeasurer.measure(lastStr, textStyle).size.width.toFloat() > maxWidthPx) {
                while (lastStr.isNotEmpty()) {
                    lastStr = lastStr.drop(1)
                    finalStr = "$lastStr.."
                    if (textMeasurer.measure(finalStr, textStyle).size.width.toFloat() <= maxWidthPx) {
                        tempList[tempList.size - 1] = finalStr
                        break
                    }
                }
            } else {
                tempList[tempList.size - 1] = lastStr
            }
        }
    }
    //endregion

    //region 工具方法
    /** 同步背景色、连线色与边框色 */
    fun applyColor(color: BottomEnums.StructColor) {
        // Assigning the MutableState notifies snapshot readers. The line and border colours come
        // from the chosen colour enum, but no icon is reloaded here.
        this.bgColor.value = color
        lineColor = color.lineColor
        borderColor = color.borderColor
    }

    /** 异步重新加载节点图标 */
    suspend fun setImageBitmap() {
        // Types with no icon clear imgBitmap, so a node switched to NODE loses any earlier bitmap.
        if (type.isEmpty()) {
            imgBitmap = null
            return
        }

        if (type == "NODE") {
            imgBitmap = null
            return
        }

        // The resource is chosen by the current colour code and by whether the node is a DIR, so a
        // colour or type change needs a reload to show up.
        val resID = FileDirIconHelper.getIconResId(bgColor.value.myColorCode, type == "DIR")

        val loadedBitmap = if (layerN == 1) {
            /** 一级索引图标尺寸 */
            SvgImageBitmapHelper.loadDirImageBitmapAsync(resID, rootIconSize.toInt(), rootIconSize.toInt())
        } else {
            /** 其他层级图标尺寸 */
            SvgImageBitmapHelper.loadDirImageBitmapAsync(resID, childIconSize.toInt(), childIconSize.toInt())
        }

        // The field is written only when the loaded bitmap differs from the one held.
        if (imgBitmap != loadedBitmap) {
            imgBitmap = loadedBitmap
        }
    }

    /**
     * Color picker 专用颜色更新：颜色变化时同步连线色、边框色，并在 IO 调度器上重新加载图标
     */
    suspend fun updateCurColor(newColor: BottomEnums.StructColor) {
        // This returns early when the colour is unchanged, which avoids an icon reload that
        // applyColor followed by a refresh would always do.
        if (bgColor.value != newColor) {
            bgColor.value = newColor
            lineColor = newColor.lineColor
            borderColor = newColor.borderColor

            withContext(Dispatchers.IO) { setImageBitmap() }
        }
    }
    //endregion
}
