/*
 * Holds a text span's style as string tags (color, background, weight, style, decoration) that can
 * be parcelled and serialized, and turns them into a Compose SpanStyle layered on the base style
 * from FontSpanStyleBiz. Callers combine instances with merge, compare them with sameStyle or
 * hashCode, and query them with hasV, needDraw, isDefault and hasCover before building the
 * SpanStyle.
 */
package com.lordevan.app.infrastructure.repository.domain

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

//该接口代理SpanStyle
@Parcelize
@Serializable
data class FontSpanStyleProperty(
    var fC: String? = null,//color
    var fBgC: String? = null,//bgColor
    var fW: String? = null,//weight
    var fS: String? = null,//style italic or normal
    var fTD: String? = null,//textDecoration
    var ignoreC: Boolean = false, //忽略ColorTag
) : Parcelable {
    companion object {
        const val ORIGIN_INDEX_KEY = "f_"

        /**
         * All tags are null and ignoreC is false, so hasV returns false for this value.
         */
        fun defaultVal() = FontSpanStyleProperty(null, null, null,null,null,false)
    }

    /**
     * Gives an independent instance, which matters because merge changes the receiver in place.
     */
    fun copyOne(): FontSpanStyleProperty {
        return FontSpanStyleProperty(fC, fBgC, fW, fS, fTD, ignoreC)
    }

    fun hasV(): Boolean {
        return fC.isNullOrEmpty().not() ||
                fBgC.isNullOrEmpty().not() ||
                fW.isNullOrEmpty().not() ||
                fS.isNullOrEmpty().not() ||
                fTD.isNullOrEmpty().not()
    }

    /**
     * toSpanStyle never applies background or decoration, so these two tags are reported here on
     * their own.
     */
    fun needDraw(): Boolean {
        return fBgC.isNullOrEmpty().not() || fTD.isNullOrEmpty().not()
    }

    /**
     * 判断是否是默认的字体tag
     */
    fun isDefault(): Boolean {
        // A color tag counts as default when it is empty or equals the base style's color written
        // as a decimal ARGB string. Any weight, style or decoration tag makes the result false.
        return if (
            (fC.isNullOrEmpty().not() && fC != FontSpanStyleBiz.fontSpanStyle.color.toArgb().toString())
            || (fBgC.isNullOrEmpty().not() && fBgC != FontSpanStyleBiz.fontSpanStyle.color.toArgb().toString())
            || fW.isNullOrEmpty().not()
            || fS.isNullOrEmpty().not()
            || fTD.isNullOrEmpty().not()
        ) {
            false
        } else {
            true
        }
    }

    fun isDefaultColor(): Boolean {
        return if (fC.isNullOrEmpty().not() && fC != FontSpanStyleBiz.fontSpanStyle.color.toArgb().toString()) {
            false
        } else {
            true
        }
    }

    fun isDefaultBgColor(): Boolean {
        return fBgC.isNullOrEmpty()
    }

    /**
     * Mutates and returns this. Only non-null tags of other overwrite, so an empty string does
     * replace a value while null keeps it, and ignoreC is never changed. For example, fC="a1"
     * merged with fC=null, fW="700" gives fC="a1", fW="700".
     */
    fun merge(other: FontSpanStyleProperty): FontSpanStyleProperty {
        other.fC?.let {
            fC = it
        }

        other.fBgC?.let {
            fBgC = it
        }

        other.fW?.let {
            fW = it
        }

        other.fS?.let {
            fS = it
        }

        other.fTD?.let {
            fTD = it
        }
        return this
    }

    fun hasCover(): Boolean {
        // "700" is the bold font weight
        return fC.isNullOrEmpty().not() || fW == "700" || fTD == BottomEnums.TextDecoration.Underline.pValue.toString()
    }

    /**
     * Unlike isDefault, this also compares ignoreC.
     */
    fun sameStyle(other: FontSpanStyleProperty): Boolean {
        return fC == other.fC && fBgC == other.fBgC && fW == other.fW && fS == other.fS && fTD == other.fTD && ignoreC == other.ignoreC
    }

    override fun hashCode(): Int {
        // Fields are concatenated as text, with null becoming "null", so equal fields always give
        // equal hashes.
        return (fC + fBgC + fW + fS + fTD + ignoreC).hashCode()
    }

    override fun toString(): String {
        return "FontSpanStyleProperty(fC=$fC, fBgC=$fBgC, fW=$fW, fS=$fS, fTD=$fTD, ignoreC=$ignoreC)"
    }

    fun toSpanStyle(): SpanStyle {
        var data = FontSpanStyleBiz.fontSpanStyle

        fC?.let { cTag ->
            if (cTag.isNotEmpty()) {
                // Tags "a" to "a4" pick palette colors. Any other tag that does not start with "-"
                // falls back to a fixed dark color.
                val newTagStyle = when (cTag) {
                    "a" -> Color(BottomEnums.Color.None.pValue.toInt())
                    "a1" -> Color(BottomEnums.Color.Red.pValue.toInt())
                    "a2" -> Color(BottomEnums.Color.Blue.pValue.toInt())
                    "a3" -> Color(BottomEnums.Color.Green.pValue.toInt())
                    "a4" -> Color(BottomEnums.Color.Yellow.pValue.toInt())
                    else -> {
                        // negative values are raw ARGB ints
                        if (cTag.startsWith("-")) {
                            // A negative tag is read as a raw ARGB int. A tag that cannot be
                            // parsed becomes Color(0), which is fully transparent.
                            Color(try { cTag.toInt() } catch (e: Exception) { 0 })
                        } else {
                            Color(0xFF1F2329)
                        }
                    }
                }
                data = data.copy(color = newTagStyle)
            }
        }

        fW?.let { weightTag ->
            if (weightTag.isNotEmpty()) {
                // Only 700 sets bold. Any other value, including a failed parse, keeps the base
                // weight.
                val t = try { weightTag.toInt() } catch (e: Exception) { 0 }
                val newTag = when (t) {
                    700 -> FontWeight.Bold
                    else -> null
                }
                newTag?.let {
                    data = data.copy(fontWeight = it)
                }
            }
        }

        fS?.let { styleTag ->
            if (styleTag.isNotEmpty()) {
                // A tag that cannot be parsed also becomes 0, so it yields FontStyle.Normal
                // instead of being ignored.
                val t = try { styleTag.toInt() } catch (e: Exception) { 0 }
                val newTag = when (t) {
                    1 -> FontStyle.Italic
                    0 -> FontStyle.Normal
                    else -> null
                }
                newTag?.let {
                    data = data.copy(fontStyle = it)
                }
            }
        }
        // The result is the base style with only color, weight and style overridden.
        return data
    }
}
