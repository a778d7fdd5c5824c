/*
 * Provides one shared paragraph style whose line height follows the edit font-size preference.
 */
package com.lordevan.app.ui.screens.home.helper

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import com.lordevan.app.ApplicationMain

class ParagraphBiz {
    companion object{
        /**
         * Computed once, when the companion initializes, so later font-size changes are not picked
         * up; a font size of 16 gives a 26sp line height, centered and untrimmed.
         */
        val paragraphStyle = run {
            ParagraphStyle(lineHeight = (ApplicationMain.getEditPreference().fontSize.value+10).sp,
                lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
            )
        }
    }
}
