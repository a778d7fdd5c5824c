package com.lordevan.app.ui.screens.home.enums

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Colour codes stored in preferences. Span colours use the short codes that
 * FontSpanStyleProperty.toSpanStyle reads ("a", "a1".."a4" for text, "b", "b1".."b4" for
 * backgrounds); the struct colours are stored as "#AARRGGBB". argb is the colour BottomEnums
 * pairs with each code.
 */
enum class MyColorValue(val value: String, private val argb: Long) {
    FONT_COLOR_RED("a1", 0xffff5555),
    FONT_COLOR_BLUE("a2", 0xff005cff),
    FONT_COLOR_GREEN("a3", 0xff01bd33),
    FONT_COLOR_YELLOW("a4", 0xffffcd1c),
    FONT_COLOR_DEFAULT("a", 0xff1f2329),
    FONT_BG_COLOR_RED("b1", 0xffffdddd),
    FONT_BG_COLOR_BLUE("b2", 0xffd5ecff),
    FONT_BG_COLOR_GREEN("b3", 0xffb9ffcc),
    FONT_BG_COLOR_YELLOW("b4", 0xffffe6a2),
    FONT_BG_COLOR_DEFAULT("b", 0x00000000),
    STRUCT_BG_COLOR_RED("#FFFFE2E1", 0xffffe2e1),
    STRUCT_BG_COLOR_BLUE("#FFEDF2FF", 0xffedf2ff),
    STRUCT_BG_COLOR_GREEN("#FFEFFFED", 0xffefffed),
    STRUCT_BG_COLOR_YELLOW("#FFFFFAE4", 0xfffffae4),
    STRUCT_BG_COLOR_DEFAULT("#00000000", 0x00000000),
    STRUCT_BORDER_COLOR_RED("#FFFF5555", 0xffff5555),
    STRUCT_BORDER_COLOR_BLUE("#FF005CFF", 0xff005cff),
    STRUCT_BORDER_COLOR_GREEN("#FF01BD33", 0xff01bd33),
    STRUCT_BORDER_COLOR_YELLOW("#FFFFCD1C", 0xffffcd1c),
    STRUCT_BORDER_COLOR_DEFAULT("#FF000000", 0xff000000),
    STRUCT_LINE_COLOR_RED("#FFFF5555", 0xffff5555),
    STRUCT_LINE_COLOR_BLUE("#FF005CFF", 0xff005cff),
    STRUCT_LINE_COLOR_GREEN("#FF01BD33", 0xff01bd33),
    STRUCT_LINE_COLOR_YELLOW("#FFFFCD1C", 0xffffcd1c),
    STRUCT_LINE_COLOR_DEFAULT("#FFCCCCCC", 0xffcccccc);

    companion object {
        /**
         * A code above or a "#RRGGBB"/"#AARRGGBB" string to a Color; empty or unknown input gives
         * Transparent.
         */
        @JvmStatic
        fun parseColor(code: String): Color {
            entries.firstOrNull { it.value == code }?.let { return Color(it.argb) }
            return try {
                if (code.startsWith("#")) Color(android.graphics.Color.parseColor(code)) else Color.Transparent
            } catch (e: IllegalArgumentException) {
                Color.Transparent
            }
        }

        /** A Color as "#AARRGGBB", the form the struct codes use. */
        @JvmStatic
        fun toHexString(color: Color): String = String.format("#%08X", color.toArgb())
    }
}
