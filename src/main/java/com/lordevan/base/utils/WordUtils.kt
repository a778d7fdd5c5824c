package com.lordevan.base.utils

import java.text.DecimalFormat

object WordUtils {
    /**
     * Formats a count already divided by 10000 with at most one decimal, e.g. 2.5f gives "2.5"
     * and 3.0f gives "3". The caller appends the unit.
     */
    fun toWan(value: Float): String {
        return DecimalFormat("#.#").format(value)
    }
}
