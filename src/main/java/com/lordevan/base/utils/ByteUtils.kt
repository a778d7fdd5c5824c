/*
 * Turns a byte count into a size label in powers of 1024, from B through K, M and G to T, with at
 * most one decimal place; zero and negative counts give "0 B".
 */
package com.lordevan.base.utils

import java.text.DecimalFormat

object ByteUtils {
    fun formatSize(bytes: Long): String {
        return when {
            bytes <= 0 -> "0 B"
            bytes < 1024 -> "$bytes B"
            bytes in 1024..<1024 * 1024 -> formatUnit(bytes / 1024.0, "K")
            bytes in (1024 * 1024)..<(1024 * 1024 * 1024) -> formatUnit(bytes / 1048576.0, "M")
            bytes in (1024 * 1024 * 1024)..<(1024L * 1024 * 1024 * 1024) -> formatUnit(
                bytes / 1073741824.0,
                "G"
            )

            else -> formatUnit(bytes / 1099511627776.0, "T")
        }
    }
}

private fun formatUnit(value: Double, unit: String): String {
    // The "#.#" pattern drops a trailing zero and rounds half-even, so 1024 bytes gives "1 K" and
    // 1536 bytes gives "1.5 K".
    val decimalFormat = DecimalFormat("#.#")
    return "${decimalFormat.format(value)} $unit"
}
