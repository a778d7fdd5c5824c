package com.lordevan.app.common.helper

import com.lordevan.app.R
import com.lordevan.app.ui.screens.home.enums.MyColorValue

/**
 * Picks the folder or file icon in the colour of a stored colour code (a MyColorValue code). A
 * red, blue, green or yellow code gives that icon; any other code, or none, gives the black one.
 */
object FileDirIconHelper {
    fun getIconResId(color: String, isFolder: Boolean): Int {
        val name = MyColorValue.entries.firstOrNull { it.value == color }?.name ?: ""
        return when {
            name.endsWith("_RED") -> if (isFolder) R.drawable.f_dir_icon_red else R.drawable.f_file_icon_red
            name.endsWith("_BLUE") -> if (isFolder) R.drawable.f_dir_icon_blue else R.drawable.f_file_icon_blue
            name.endsWith("_GREEN") -> if (isFolder) R.drawable.f_dir_icon_green else R.drawable.f_file_icon_green
            name.endsWith("_YELLOW") -> if (isFolder) R.drawable.f_dir_icon_yellow else R.drawable.f_file_icon_yellow
            else -> if (isFolder) R.drawable.f_dir_icon_black else R.drawable.f_file_icon_black
        }
    }
}
