/*
 * Red-dot types with Int codes, plus string markers for the non-empty and empty states.
 */
package com.lordevan.app.common.enums

/**
 * 红点类型枚举
 **/
enum class MyRedHot(val type: Int) {
    KNOWN(0),
    Guide(1),                   // 引导
    APP_UPGRADE(2),             // 应用升级
    SYNC_DOC_TO_SERVER(3),      // 文档同步
    DEVICE_ID(4),               // 新设备
    OP_NOTIFY(5),               // 操作消息通知
    /**
     * Codes 6, 11 and 12 are unused, so type values are not contiguous.
     */
    DOC_TEMPLATE(7),            // 模板市场
    DOC_TOTAL_WORDS(8),          // 累计文字数
    Files(9),
    STORE_SPACE_ACTIVITY(10),
    DOCS(13);

    companion object {
        const val NOT_EMPTY = "1"
        const val EMPTY = ""
    }
}
