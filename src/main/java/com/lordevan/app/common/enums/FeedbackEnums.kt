/*
 * Feedback categories, each keyed by a lowercase string value.
 */
package com.lordevan.app.common.enums

enum class FeedbackEnums(val value: String, val desc: String) {

    Advice("advice", "功能建议"),
    Bug("bug", "使用异常"),
    Account("account", "账号密码"),
    Other("other", "其他问题");

    companion object {
        /**
         * Case-sensitive exact match on value, e.g. "bug" gives Bug; no match returns null.
         */
        fun parseByType(type: String) = entries.firstOrNull { it.value == type }
    }
}
