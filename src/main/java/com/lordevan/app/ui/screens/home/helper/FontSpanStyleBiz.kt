/*
 * Holds shared text styling: a base span style with the None color and 0.75sp letter spacing, the
 * style tag names, and the font-size tag format.
 */
package com.lordevan.app.ui.screens.home.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import com.lordevan.app.ui.screens.home.enums.BottomEnums

class FontSpanStyleBiz {
    companion object{
        val noneColor = Color(BottomEnums.Color.None.getpValue())
        val defaultColor = Color.Black
        val fontSpanStyle = SpanStyle(color = noneColor, letterSpacing = 0.75.sp)

        /** 样式标签 **/
        val styleTagStart = "a"
        val styleTagEnd = "b"

        /**获取基础文字大小标签**/
        fun buildFontTag(fontValue: Int) = "f_$fontValue"
        /**
         * Inverts buildFontTag, so "f_14" yields 14; a remainder that is not an integer throws
         * NumberFormatException.
         */
        fun parseFontTag(fontTag: String): Int = fontTag.replace("f_", "").toInt()
    }
}
