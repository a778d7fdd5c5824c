/*
 * Long-press handler for cells that only shows a fixed info message and ignores the press
 * position.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.geometry.Offset

import com.lordevan.app.common.session.MySessionInfo

internal object LongPressLogger : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        MySessionInfo.showInfo("长按")
    }
}
