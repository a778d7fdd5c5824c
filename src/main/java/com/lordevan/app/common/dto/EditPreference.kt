package com.lordevan.app.common.dto

import android.os.Parcelable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// 定义一个Parcelable数据类
@Parcelize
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

    /**
     * Recomputed on every read and left out of the parcel. Each read also overwrites
     * hasSelectedFontStyle.
     */
    @IgnoredOnParcel
    val curSpanStyle: FontSpanStyleProperty
        get() {
            var spanStyle = FontSpanStyleProperty()
            var syncCount = 0
            if (this.fontColorSelected) {
                // "a" means no colour was chosen, so selecting it clears textColor to "". When
                // fontColor is not selected, textColor keeps the FontSpanStyleProperty default.
                if (this.fontColor != "a") {
                    syncCount += 1
                    spanStyle = spanStyle.copy(textColor = this.fontColor)
                } else {
                    spanStyle = spanStyle.copy(textColor = "")
                }
            }
            if (this.fontBgColorSelected) {
                // "b" is the background's no-colour value. A background that is unselected or
                // unchosen always becomes "".
                if (this.fontBgColor != "b") {
                    syncCount += 1
                    spanStyle = spanStyle.copy(backgroundColor = this.fontBgColor)
                } else {
                    spanStyle = spanStyle.copy(backgroundColor = "")
                }
            } else {
                spanStyle = spanStyle.copy(backgroundColor = "")
            }
            if (this.fBSelected) {
                syncCount += 1
                spanStyle = spanStyle.copy(fontWeight = BottomEnums.FontWeight.Bold.value.toString())
            } else {
                spanStyle = spanStyle.copy(fontWeight = "")
            }
            if (this.fISelected) {
                syncCount += 1
                spanStyle = spanStyle.copy(fontStyle = FontStyle.Italic.value.toString())
            } else {
                spanStyle = spanStyle.copy(fontStyle = "")
            }
            if (this.hasTextDecoration) {
                syncCount += 1
                // useUnderline only counts when hasTextDecoration is set: true gives underline,
                // false gives strike-through.
                if (this.useUnderline) {
                    spanStyle = spanStyle.copy(textDecoration = TextDecoration.Underline.mask.toString())
                } else {
                    spanStyle = spanStyle.copy(textDecoration = TextDecoration.LineThrough.mask.toString())
                }
            } else {
                spanStyle = spanStyle.copy(textDecoration = "")
            }
            // Becomes true when at least one style above was counted. For example, bold plus
            // underline gives syncCount 2.
            hasSelectedFontStyle =
                if (syncCount > 0) true else false
            return spanStyle
        }

    companion object {
        const val CACHE_KEY = "edit_pk"
    }
}
