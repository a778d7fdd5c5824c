/*
 * Names filter options for styled text: all or none, bold, underline, text colours, background
 * colours, framed titles and heading levels. The constants carry no values, so each one's ordinal
 * follows declaration order.
 */
package com.lordevan.app.common.enums

enum class FilterKeyEnums {
    ALL,                                                    // 全部
    /**
     * NULL is an ordinary enum constant, distinct from Kotlin null.
     */
    NULL,                                                   // 无
    BOLD,                                                   // 加粗
    UNDERLINE,                                              // 下划线
    /**
     * Text colours include black, while the background and frame groups below have no black entry.
     */
    BLACK_COLOR,                                            // 黑色文字
    RED_COLOR,                                              // 红色文字
    GREEN_COLOR,                                            // 绿色文字
    BLUE_COLOR,                                             // 蓝色文字
    YELLOW_COLOR,                                           // 黄色文字
    RED_BG_COLOR,                                           // 红色背景色
    GREEN_BG_COLOR,                                         // 绿色背景色
    BLUE_BG_COLOR,                                          // 蓝色背景色
    YELLOW_BG_COLOR,                                        // 黄色背景色
    RED_FRAME_TITLE,                                        // 红色框
    GREEN_FRAME_TITLE,                                      // 绿色框
    BLUE_FRAME_TITLE,                                       // 蓝色框
    YELLOW_FRAME_TITLE,                                     // 黄色框
    /**
     * H1 to H4 have no inline description, unlike the entries above.
     */
    H1,
    H2,
    H3,
    H4
}
