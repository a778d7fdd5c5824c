package com.lordevan.app.ui.screens.home.paragraph.dto

import android.os.Parcelable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.parcelize.Parcelize

/**
 * sn : 图片来源名字，将图片复制到沙盒目录时，使用这个命名
 * uri : 图片地址
 * ow : 图片原始的宽度
 * oh : 图片原始的高度
 * size : 几宽的图片
 * w : 图片渲染宽度
 */
@Parcelize
data class ImageDTO(
    val sn: String = "",
    val uri: String = "",
    val ow: Int = 0,
    val oh: Int = 0,
    val size: Int = 0,
    var w: Int = 0,//渲染宽度
): Parcelable{

    companion object{
        private const val ORIGIN = "img"
        /**
         * Prefixes the key with "img", so "42" becomes "img42", and an empty key yields just
         * "img".
         */
        fun genTabKey(key: String): String {
            return "$ORIGIN$key"
        }

        val IMG_GAP: Dp = 8.dp
    }
}
