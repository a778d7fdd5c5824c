/*
 * Holds an RGB triple, parses it from "rgb(r, g, b)" text and maps it to a BottomEnums.Color by
 * comparing it with redWx.
 */
package com.lordevan.app.common.dto

import com.lordevan.app.ui.screens.home.enums.BottomEnums

data class RgbColor(
    val red: Int,
    val green: Int,
    val blue: Int
) {
    companion object {
        val redWx = RgbColor(250, 83, 89)
        fun fromString(rgbStr: String): RgbColor? {
            return try {
                // For "rgb(250, 83, 89)" this yields [250, 83, 89]; a non-numeric part throws and
                // the result becomes null.
                val values = rgbStr.substringAfter("rgb(")
                    .substringBefore(")")
                    .split(",")
                    .map { it.trim().toInt() }

                if (values.size == 3) RgbColor(values[0], values[1], values[2]) else null
            } catch (e: Exception) {
                null
            }
        }
    }

    fun parseColor(): BottomEnums.Color{
        // Only an exact match on all three channels gives Red.
        return if (red == redWx.red && green == redWx.green && blue == redWx.blue)
            BottomEnums.Color.Red
        else
            BottomEnums.Color.None
    }

}
