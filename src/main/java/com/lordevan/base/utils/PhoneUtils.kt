/*
 * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
 */
package com.lordevan.base.utils

/**
 * 静态工具类，需要Context参数时直接在参数中传入
 */
object PhoneUtils {
    /**
     * 验证手机号格式是否正确
     */
    fun isValidPhone(phone: String): Boolean {
        if (phone.isEmpty()) return false
        // 先做快速长度判断，过滤明显无效的号码
        if (phone.length < 11) return false

        val regex = "^1[3-9]\\d{9}$"
        return phone.matches(regex.toRegex())
    }
}
