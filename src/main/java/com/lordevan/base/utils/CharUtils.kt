package com.lordevan.base.utils

/**
 * 字符串处理工具类：纯功能类，只接收文本，返回结果，无资源依赖
 */
object CharUtils {
    /**
     * 是否包含连续重复字符（如 AA、11）。
     * @param str 待判断文本
     * @return true 表示包含连续重复字符
     */
    fun hasRepeatChar(str: String): Boolean {
        // Empty or one-character strings skip the loop and return false.
        for (i in 0 until str.length - 1) {
            if (str[i] == str[i + 1]) {
                return true
            }
        }
        return false
    }


}
