/*
 * Each call creates a new MutableIntState that starts at 1, so a line count defaults to one line.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * 作用：创建初始行数为 1 的状态
 */
internal object LineCountStateFactory : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(1)
}
