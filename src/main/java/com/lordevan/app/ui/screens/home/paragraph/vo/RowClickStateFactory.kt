package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0

/**
 * Every call returns a new, independent state that starts at false.
 */
object RowClickStateFactory : Function0<MutableState<Boolean>> {
    override fun invoke():MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
