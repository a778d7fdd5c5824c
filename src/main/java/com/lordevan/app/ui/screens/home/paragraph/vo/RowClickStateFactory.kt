/*
 * Returns a new Compose Boolean state, starting false, each time this object is called as a
 * function.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object RowClickStateFactory : () -> MutableState<Boolean> {
    override fun invoke():MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
