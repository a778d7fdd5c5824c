/*
 * Defines the edit toolbar's option vocabulary. FuncType names four groups of options. FuncItem
 * lists the concrete options, and each one pairs a mipmap icon resource with a display label, both
 * read through public final fields.
 */
package com.lordevan.app.ui.screens.home.enums;

import com.lordevan.app.R;

public interface EditTopEnums {

    enum FuncType {
        BIUS,
        COLOR,
        BG_COLOR,
        FRAME_TITLE
    }

    /**
     * Holds bold and underline, plus red, green, blue and yellow variants for text colour,
     * background colour and framed title. No field here links an item to its FuncType.
     */
    enum FuncItem {
        NULL(R.mipmap.edit_top_func_b, "null"),
        BOLD(R.mipmap.edit_top_func_b, "加粗"),
        UNDERLINE(R.mipmap.edit_top_func_u, "下划线"),
        COLOR_RED(R.mipmap.edit_top_func_color_red, "红色"),
        COLOR_GREEN(R.mipmap.edit_top_func_color_green, "绿色"),
        COLOR_BLUE(R.mipmap.edit_top_func_color_blue, "蓝色"),
        COLOR_YELLOW(R.mipmap.edit_top_func_color_yellow, "黄色"),
        BG_COLOR_RED(R.mipmap.edit_top_func_bg_red, "红色背景"),
        BG_COLOR_GREEN(R.mipmap.edit_top_func_bg_green, "绿色背景"),
        BG_COLOR_BLUE(R.mipmap.edit_top_func_bg_blue, "蓝色背景"),
        BG_COLOR_YELLOW(R.mipmap.edit_top_func_bg_yellow, "黄色背景"),
        FRAME_TITLE_RED(R.mipmap.edit_top_func_frame_title_red, "红色外框标题"),
        FRAME_TITLE_GREEN(R.mipmap.edit_top_func_frame_title_green, "绿色外框标题"),
        FRAME_TITLE_BLUE(R.mipmap.edit_top_func_frame_title_blue, "蓝色外框标题"),
        FRAME_TITLE_YELLOW(R.mipmap.edit_top_func_frame_title_yellow, "黄色外框标题")
        ;
        public final Integer iconRes;
        public final String label;

        FuncItem(Integer iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }
}
