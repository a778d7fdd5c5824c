/*
 * VIP benefit types with an Int code and a dailyLimit flag that defaults to true. DailyFilter and
 * DailyCover keep usage as a semicolon-joined list whose entry count is the usage; the other types
 * keep a single number string.
 */
package com.lordevan.app.common.enums

import com.lordevan.base.utils.MyNumUtil

/**
 * 会员权益类型枚举
 */
enum class VipBenefitType(val type: Int, val dailyLimit: Boolean = true) {
    UNKNOWN(-1),    // 未知
    ALL(0),                  // 全部
    CloudStorage(1, false),         // 云存储大小
    FourColorCatalog(2),     // 四色目录
    DailyFilter(3),          // 每日筛选
    DailyCover(4),           // 每日蒙住
    HighlightBlock(5),   // 高亮文本块
    SingleArticleWordCount(6), // 单文章字符数
    Feedback(7), // 反馈
    PermanentRecycleBin(8), // 永久回收站
    NewDocsLimit(9, false),      // 新建文档数限制
    SingleArticleNodeCount(10, false), // 每篇文章板块数

    ;

    companion object {
        /**
         * 根据类型获取会员权益类型
         */
        fun parseVipBenefitTypeByType(type: Int) = when(type) {
            0-> ALL
            1-> CloudStorage
            2-> FourColorCatalog
            3-> DailyFilter
            4-> DailyCover
            5-> HighlightBlock
            6-> SingleArticleWordCount
            7-> Feedback
            8-> PermanentRecycleBin
            9-> NewDocsLimit
            10-> SingleArticleNodeCount
            else -> UNKNOWN
        }
    }

    fun decodeUsage(usage: String): Long {
        if (usage == "") return 0L
        // For the daily types "a;b" decodes to 2; other types pass the string to
        // MyNumUtil.parseUnsigned.
        return when (this) {
            DailyCover,
            DailyFilter -> usage.split(";").size.toLong()
            else -> MyNumUtil.parseUnsigned(usage)
        }
    }

    fun encodeUsage(history: String, usage: String): String {
        if (history == "" || usage == "") return usage
        // Daily types append ";usage" unless history already contains usage as a substring, so "a"
        // plus "b" gives "a;b"; other types replace history.
        return when (this) {
            DailyCover,
            DailyFilter -> if (history.contains(usage, false)) history else "$history;$usage"
            else -> usage
        }
    }

    /**
     * 权益名字
     */
    fun myName(): String {
        // Only four types have a name; the rest return an empty string.
        return when (this) {
            CloudStorage -> "云存储"
            FourColorCatalog -> "四色目录"
            DailyFilter -> "每日筛选"
            DailyCover -> "每日蒙住"
            else -> ""
        }
    }
}
