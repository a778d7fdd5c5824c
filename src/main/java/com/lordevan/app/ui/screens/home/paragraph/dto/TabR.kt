/*
 * Pairs a key y with a Compose-observable height, serialized as "y:height"; parseSerializable
 * reverses genSerializable, so "r2:48.0" yields y "r2" with height 48f.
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
data class TabR(
    val y: String = "",
    val height: @RawValue MutableFloatState = mutableFloatStateOf(0f)
) : Parcelable {
    companion object {
        fun genSerializable(tabR: TabR) = tabR.genSerializable()
        fun parseSerializable(tabCStr: String): TabR {
            return tabCStr.split(":").let {
                // Any split other than two parts, such as an empty string (one part) or a key
                // containing a colon, discards the key.
                if (it.size == 2) {
                    val height = try {
                        BigDecimal(it[1]).toFloat()
                    } catch (e: Exception) {
                        0f
                    }
                    TabR(it[0], mutableFloatStateOf(height))
                } else {
                    // The replacement key comes from MyNumUtil with the current time, and height
                    // starts at 0f.
                    TabR(MyNumUtil.generateId(System.currentTimeMillis()), mutableFloatStateOf(0f))
                }
            }
        }
    }
    fun genSerializable() = "$y:${height.floatValue}"
}
