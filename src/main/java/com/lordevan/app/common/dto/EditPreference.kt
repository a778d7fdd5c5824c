/*
 * Holds the editor's text-formatting choices in a Parcelable data class and turns them into a
 * FontSpanStyleProperty each time curSpanStyle is read. The font size goes into the parcel through
 * SpTextUnitParceler as a bare float of sp. Reading curSpanStyle also sets hasSelectedFontStyle,
 * so that flag is current only after the getter has run.
 */
package com.lordevan.app.common.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// 定义一个Parcelable数据类
@Parcelize
@TypeParceler<TextUnit, SpTextUnitParceler>()
data class EditPreference(
    var fontSize: TextUnit = 16.sp,
    var hasSelectedFontStyle: Boolean = false,
    var fontColor: String = "a",
    var fontColorSelected: Boolean = false,

    var fontBgColor: String = "b",
    var fontBgColorSelected: Boolean = false,

    var fBSelected: Boolean = false,
    var fISelected: Boolean = false,
    var hasTextDecoration: Boolean = false,
    var useUnderline: Boolean = false,

    var syncServer: Int = 0,

    var operationType: Int = 0
) : Parcelable {

    // This value is derived, so it is left out of the parcel and rebuilt by the getter on every
    // access.
    @IgnoredOnParcel
    val curSpanStyle: FontSpanStyleProperty
        get() {
            var spanStyle = FontSpanStyleProperty()
            // Counts only attributes that carry a real value; for example, bold plus underline,
            // with fontColor selected as "a", gives 2.
            var syncCount = 0
            if (this.fontColorSelected) {
                // "a" means no colour was chosen, so selecting it clears fC (the text color) to "". When
                // fontColor is not selected, fC keeps the FontSpanStyleProperty default.
                if (this.fontColor != "a") {
                    syncCount += 1
                    spanStyle = spanStyle.copy(fC = this.fontColor)
                } else {
                    spanStyle = spanStyle.copy(fC = "")
                }
            }
            // Unlike the text colour, the background is cleared to "" both when it is not selected
            // and when it is the placeholder "b".
            if (this.fontBgColorSelected) {
                if (this.fontBgColor != "b") {
                    syncCount += 1
                    spanStyle = spanStyle.copy(fBgC = this.fontBgColor)
                } else {
                    spanStyle = spanStyle.copy(fBgC = "")
                }
            } else {
                spanStyle = spanStyle.copy(fBgC = "")
            }
            if (this.fBSelected) {
                syncCount += 1
                // Weight and style are stored as strings of the enum's pValue and of FontStyle's
                // value, and "" means none.
                spanStyle = spanStyle.copy(fW = BottomEnums.FontWeight.Bold.pValue.toString())
            } else {
                spanStyle = spanStyle.copy(fW = "")
            }
            if (this.fISelected) {
                syncCount += 1
                spanStyle = spanStyle.copy(fS = FontStyle.Italic.value.toString())
            } else {
                spanStyle = spanStyle.copy(fS = "")
            }
            // useUnderline is read only when hasTextDecoration is set and chooses underline over
            // line-through; the decoration's mask integer is stored as a string.
            if (this.hasTextDecoration) {
                syncCount += 1
                if (this.useUnderline) {
                    spanStyle = spanStyle.copy(fTD = TextDecoration.Underline.mask.toString())
                } else {
                    spanStyle = spanStyle.copy(fTD = TextDecoration.LineThrough.mask.toString())
                }
            } else {
                spanStyle = spanStyle.copy(fTD = "")
            }
            // This is false when nothing counted, for example when only placeholder colours are
            // selected.
            hasSelectedFontStyle =
                if (syncCount > 0) true else false
            return spanStyle
        }

    companion object {
        const val CACHE_KEY = "edit_pk"
    }
}

/**
 * Parcels a font size as its sp value; EditPreference only holds sizes in sp.
 */
object SpTextUnitParceler : Parceler<TextUnit> {
    override fun create(parcel: Parcel): TextUnit = parcel.readFloat().sp

    override fun TextUnit.write(parcel: Parcel, flags: Int) {
        // Only the float is written, so create must read exactly one float back.
        parcel.writeFloat(value)
    }
}
