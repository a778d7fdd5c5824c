/*
 * Pairs a key x with a Compose-observable width and converts it to and from the text form
 * "x:width"; for example, "a1:120.5" parses back to x "a1" with width 120.5f.
 */
package com.lordevan.app.ui.screens.home.paragraph.dto

import android.os.Parcelable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import com.lordevan.base.utils.MyNumUtil
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class TabC(
    val x: String = "",
    val width: @RawValue MutableFloatState = mutableFloatStateOf(0f)
) : Parcelable {
    companion object {
        fun genSerializable(tabC: TabC) = tabC.genSerializable()
        fun parseSerializable(tabCStr: String): TabC {
            return tabCStr.split(":").let {
                // Only exactly two colon-separated parts are accepted; text without a colon, or
                // with extra colons, takes the else branch and the key is replaced.
                if (it.size == 2) {
                    val width = try {
                        BigDecimal(it[1]).toFloat()
                    } catch (e: Exception) {
                        // An unparsable width falls back to 0f but keeps the parsed key.
                        0f
                    }
                    TabC(it[0], mutableFloatStateOf(width))
                } else {
                    TabC(MyNumUtil.generateId(System.currentTimeMillis()), mutableFloatStateOf(0f))
                }
            }
        }
    }
    fun genSerializable() = "$x:${width.floatValue}"
}
