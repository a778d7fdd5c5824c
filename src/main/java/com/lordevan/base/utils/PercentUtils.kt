/*
 * Turns a percentage string into a fraction between 0 and 1, always dividing the parsed number by
 * 100.
 */
package com.lordevan.base.utils

import java.math.BigDecimal
import java.math.RoundingMode

object PercentUtils {

    /**
     * 解析百分比字符串（如："5%", "5.5%", "0.5"）→ 0~1之间的小数
     * @param percentStr 百分比字符串，支持带%或不带%的数字
     * @return 0~1之间的百分比小数，如"5%"→0.05，"0.5"→0.005
     */
    fun parsePercent(percentStr: String): Double {
        if (percentStr.isEmpty()) return 0.0

        // For example, " 5,5 % " cleans to "5.5" and divides at scale 1+2 = 3 to give 0.055.
        // "150%" clamps to 1.0, "-5" clamps to 0.0, and unparsable text returns 0.0.
        return try {
            // 清理字符串：去除%、空格，逗号转为小数点
            val cleanedStr = percentStr.trim()
                .replace("%", "")
                .replace(" ", "")
                .replace(",", ".")

            // 高精度计算（避免浮点数精度问题）
            val numberBigDecimal = BigDecimal(cleanedStr)

            // 核心逻辑：所有输入都按"百分比数值"处理，转换为0~1的小数
            val percentNorm = numberBigDecimal.divide(
                BigDecimal("100"), // 所有输入除以100
                numberBigDecimal.scale() + 2, // 保留足够小数位，结果精确
                java.math.RoundingMode.HALF_EVEN // 银行家舍入，减少误差
            )

            // 兜底：限制在0~1之间（避免异常值）
            percentNorm.toDouble().coerceIn(0.0, 1.0)
        } catch (e: Exception) {
            // 解析失败返回0.0，不影响业务流程
            0.0
        }
    }
}
