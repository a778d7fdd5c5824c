/*
 * Collects the text formatting options of a screen as nested enums: alignment, bold, italic,
 * decoration, four framed-box styles, text and background colors, structure colors and heading
 * levels. Each constant bundles display data (a label, a drawable resource id, an ARGB color int)
 * with the value it is stored or matched under, and several also carry a paired
 * EditTopEnums.FuncItem. Lookups go through static parse methods that scan values() in declaration
 * order and return the first match, falling back to a fixed default constant rather than returning
 * null or throwing. Some enums point at others, so one choice can resolve its related settings:
 * Color links to Background, and StructColor links to StructBorderColor and StructLineColor.
 */
package com.lordevan.app.ui.screens.home.enums;

import com.lordevan.app.R;

/**
 * The interface only groups the enums; nested enums in an interface are implicitly public and
 * static, so callers reach them as BottomEnums.Align and so on.
 */
public interface BottomEnums {

    /**
     * 文本排列
     */
    enum Align {
        /**
         * pValue runs 0, 1, 2 and happens to equal each ordinal, but parseByV matches on pValue,
         * so reordering constants keeps stored values valid while renumbering pValue would not.
         */
        Left("左对齐", R.drawable.f_align_left, 0),
        Center("居中对齐", R.drawable.f_align_center, 1),
        Right("右对齐", R.drawable.f_align_right, 2);

        private final String desc;
        private final Integer icon;
        private final Integer pValue;

        Align(String desc, Integer icon, Integer pValue) {
            this.desc = desc;
            this.icon = icon;
            this.pValue = pValue;
        }

        public String getDesc() {
            return desc;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getPValue() {
            return pValue;
        }

        /**
         * Compares with Integer.equals, so a null argument matches nothing; for example
         * parseByV(1) returns Center, while parseByV(7) or parseByV(null) falls through to Left.
         */
        public static Align parseByV(Integer pValue) {
            for (Align  value : values()) {
                if (value.getPValue().equals(pValue)) {
                    return value;
                }
            }
            return Left;
        }
    }

    /**
     * 文本样式
     */
    enum FontWeight {
        /**
         * There is a single constant. desc and pValue come from field initializers rather than the
         * constructor, so any constant added later would share the same label and weight.
         */
        Bold(EditTopEnums.FuncItem.BOLD);

        private final String desc = "加粗";
        /**
         * 700 is the numeric weight that the CSS font-weight scale uses for bold.
         */
        private final int pValue = 700;
        private final EditTopEnums.FuncItem editTopFunc;

        FontWeight(EditTopEnums.FuncItem editTopFunc) {
            this.editTopFunc = editTopFunc;
        }

        public String getDesc() {
            return desc;
        }

        public int getPValue() {
            return pValue;
        }

        public EditTopEnums.FuncItem getEditTopFunc() {
            return editTopFunc;
        }
    }

    /**
     * 文本样式
     */
    enum FontStyle {
        /**
         * The numbers 0 and 1 are the stored pValue. Unlike the other enums here, there is no
         * parse method, so callers must map a stored int back to a constant themselves.
         */
        Normal(0, "Normal"),
        Italic(1, "Italic");

        private final String desc;
        private final int pValue;

        public String getDesc() {
            return desc;
        }

        /**
         * The arguments arrive as (pValue, desc), which is the reverse of the field declaration
         * order and of the constant lists' label-first style in the other enums.
         */
        FontStyle(int pValue, String desc) {
            this.desc = desc;
            this.pValue = pValue;
        }

        public int getPValue() {
            return pValue;
        }
    }

    /**
     * 文本装饰
     */
    enum TextDecoration {
        /**
         * Only Underline maps to a real top-bar item; None and LineThrough both carry
         * EditTopEnums.FuncItem.NULL.
         */
        None("None", 0, EditTopEnums.FuncItem.NULL),
        Underline("Underline", 1, EditTopEnums.FuncItem.UNDERLINE),
        LineThrough("LineThrough", 2, EditTopEnums.FuncItem.NULL);

        private final String desc;
        private final int pValue;
        private final EditTopEnums.FuncItem editTopFunc;

        TextDecoration(String desc, int pValue, EditTopEnums.FuncItem editTopFunc) {
            this.desc = desc;
            this.pValue = pValue;
            this.editTopFunc = editTopFunc;
        }

        public String getDesc() {
            return desc;
        }

        public EditTopEnums.FuncItem getEditTopFunc() {
            return editTopFunc;
        }

        public int getPValue() {
            return pValue;
        }
    }

    /**
     * 目框的4种样式
     */
    enum FrameTitle {
        /**
         * Arguments are, in order: short label, inner label, dashed border color, accent color,
         * title background, content background, lookup value 0 to 3, icon and top-bar item. Colors
         * are 0xAARRGGBB ints with full alpha, which do not fit a positive int and are stored as
         * negative values.
         */
        FrameTitleRed("重点", "重点与难点", 0xffefa7a7, 0xffb63c44, 0xffffdddd, 0xfffff8f8, 0, R.drawable.f_frame_red, EditTopEnums.FuncItem.FRAME_TITLE_RED),
        FrameTitleBlue("掌握", "掌握与背诵", 0xffaac9ff, 0xff005cff, 0xffd3e3ff, 0xffeff5ff, 1, R.drawable.f_frame_blue, EditTopEnums.FuncItem.FRAME_TITLE_BLUE),
        FrameTitleGreen("问题", "问题与解决", 0xff90e0a6, 0xff1f9f44, 0xffccf6c8, 0xffefffeb, 2, R.drawable.f_frame_green, EditTopEnums.FuncItem.FRAME_TITLE_GREEN),
        FrameTitleYellow("关注", "关注与提示", 0xffeeca97, 0xffdc8a00, 0xfffeebb9, 0xfffffced, 3, R.drawable.f_frame_yellow, EditTopEnums.FuncItem.FRAME_TITLE_YELLOW);

        private final String desc;
        /** 内框文本 */
        private final String innerDesc;
        /** 框颜色 */
        private final Integer dashedLineColor;
        private final Integer color;
        /** title背景色 */
        private final Integer titleBgColor;
        /** 内容背景色 */
        private final Integer bgColor;
        /**
         * This is the key parseByV matches on. The values 0 to 3 are unique across constants, so
         * each one resolves to exactly one style.
         */
        private final Integer value;
        private final Integer icon;
        private final EditTopEnums.FuncItem editTopFunc;

        FrameTitle(String desc, String innerDesc, Integer dashedLineColor, Integer color, Integer titleBgColor, Integer bgColor, Integer value, Integer icon, EditTopEnums.FuncItem editTopFunc) {
            this.desc = desc;
            this.innerDesc = innerDesc;
            this.dashedLineColor = dashedLineColor;
            this.color = color;
            this.titleBgColor = titleBgColor;
            this.bgColor = bgColor;
            this.value = value;
            this.icon = icon;
            this.editTopFunc = editTopFunc;
        }

        public String getDesc() {
            return desc;
        }

        public String getInnerDesc() {
            return innerDesc;
        }

        public Integer getDashedLineColor() {
            return dashedLineColor;
        }

        public Integer getColor() {
            return color;
        }

        public Integer getTitleBgColor() {
            return titleBgColor;
        }

        public Integer getBgColor() {
            return bgColor;
        }

        public Integer getValue() {
            return value;
        }

        public Integer getIcon() {
            return icon;
        }

        public EditTopEnums.FuncItem getEditTopFunc() {
            return editTopFunc;
        }

        /**
         * parseByV(2) returns FrameTitleGreen. Any unmatched value, including null or 5, yields
         * FrameTitleRed, so a bad stored value silently shows the red style.
         */
        public static FrameTitle parseByV(Integer v) {
            for (FrameTitle value : values()) {
                if (value.getValue().equals(v)) {
                    return value;
                }
            }
            return FrameTitleRed;
        }
    }

    /**
     * 文本色
     */
    enum Color {
        /**
         * pValue is the ARGB color used for display and code is the string taken from
         * MyColorValue. Each hue is paired with the Background constant of the same name, and None
         * pairs with Background.None.
         */
        Red("red", MyColorValue.FONT_COLOR_RED.getValue(), R.drawable.f_a_red, 0xffff5555, EditTopEnums.FuncItem.COLOR_RED, Background.Red),
        Blue("blue", MyColorValue.FONT_COLOR_BLUE.getValue(), R.drawable.f_a_blue, 0xff005cff, EditTopEnums.FuncItem.COLOR_BLUE, Background.Blue),
        Green("green", MyColorValue.FONT_COLOR_GREEN.getValue(), R.drawable.f_a_green, 0xff01bd33, EditTopEnums.FuncItem.COLOR_GREEN, Background.Green),
        Yellow("yellow", MyColorValue.FONT_COLOR_YELLOW.getValue(), R.drawable.f_a_yellow, 0xffffcd1c, EditTopEnums.FuncItem.COLOR_YELLOW, Background.Yellow),
        None("", MyColorValue.FONT_COLOR_DEFAULT.getValue(), R.drawable.f_a, 0xff1f2329, EditTopEnums.FuncItem.NULL, Background.None);

        private final String desc;
        private final String code;
        private final Integer icon;
        private final Integer pValue;
        private final EditTopEnums.FuncItem editTopFunc;
        private final Background background;

        Color(String desc, String code, Integer icon, Integer pValue, EditTopEnums.FuncItem editTopFunc, Background background) {
            this.desc = desc;
            this.code = code;
            this.icon = icon;
            this.pValue = pValue;
            this.editTopFunc = editTopFunc;
            this.background = background;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getPValue() {
            return pValue;
        }

        public EditTopEnums.FuncItem getEditTopFunc() {
            return editTopFunc;
        }

        public Background getBackground() {
            return background;
        }

        /**
         * Matching is exact and case-sensitive against the lowercase desc: parseByDesc("blue")
         * gives Blue, but parseByDesc("Blue") or null gives None.
         */
        public static Color parseByDesc(String desc) {
            for (Color color : values()) {
                if (color.getDesc().equals(desc)) {
                    return color;
                }
            }
            return None;
        }

        /**
         * equals compares Integer values, which matters because these large negative ARGB values
         * fall outside the Integer box cache, so == on two separately boxed copies would fail. For
         * example, parseByV(0xff005cff) returns Blue.
         */
        public static Color parseByV(Integer v) {
            for (Color color : values()) {
                if (color.getPValue().equals(v)) {
                    return color;
                }
            }
            return None;
        }

        /**
         * Returns the same field as getPValue. Both spellings exist, so callers may use either.
         */
        public Integer getpValue() {
            return pValue;
        }
    }

    /**
     * 文本背景色
     */
    enum Background {
        /**
         * mean is a second label shown with the color. The None constant's pValue has zero alpha,
         * which makes it fully transparent rather than black.
         */
        Red("red", MyColorValue.FONT_BG_COLOR_RED.getValue(), "掌握", R.drawable.f_bg_red, 0xffffdddd, EditTopEnums.FuncItem.BG_COLOR_RED),
        Blue("blue", MyColorValue.FONT_BG_COLOR_BLUE.getValue(), "熟悉", R.drawable.f_bg_blue, 0xffd5ecff, EditTopEnums.FuncItem.BG_COLOR_BLUE),
        Green("green", MyColorValue.FONT_BG_COLOR_GREEN.getValue(), "了解", R.drawable.f_bg_green, 0xffb9ffcc, EditTopEnums.FuncItem.BG_COLOR_GREEN),
        Yellow("yellow", MyColorValue.FONT_BG_COLOR_YELLOW.getValue(), "提示", R.drawable.f_bg_yellow, 0xffffe6a2, EditTopEnums.FuncItem.BG_COLOR_YELLOW),
        None("", MyColorValue.FONT_BG_COLOR_DEFAULT.getValue(), "正常", R.drawable.f_bg_no, 0x00000000, EditTopEnums.FuncItem.NULL);

        private final String desc;
        private final String code;
        private final String mean;
        private final Integer icon;
        private final Integer pValue;
        private final EditTopEnums.FuncItem editTopFunc;

        Background(String desc, String code, String mean, Integer icon, Integer pValue, EditTopEnums.FuncItem editTopFunc) {
            this.desc = desc;
            this.code = code;
            this.mean = mean;
            this.icon = icon;
            this.pValue = pValue;
            this.editTopFunc = editTopFunc;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        public String getMean() {
            return mean;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getPValue() {
            return pValue;
        }

        public EditTopEnums.FuncItem getEditTopFunc() {
            return editTopFunc;
        }

        /**
         * Matches desc exactly with the same case rules as Color.parseByDesc; null or unknown
         * input gives None.
         */
        public static Background parseByDesc(String desc) {
            for (Background background : values()) {
                if (background.getDesc().equals(desc)) {
                    return background;
                }
            }
            return None;
        }

        /**
         * parseByV(0xffd5ecff) returns Blue. A color not in the table, such as an opaque black,
         * falls back to None, which then renders as transparent.
         */
        public static Background parseByV(Integer v) {
            for (Background background : values()) {
                if (background.getPValue().equals(v)) {
                    return background;
                }
            }
            return None;
        }

        /**
         * Same field as getPValue.
         */
        public Integer getpValue() {
            return pValue;
        }
    }

    /**
     * 结构颜色
     */
    enum StructColor {
        /**
         * code comes from the STRUCT_BG_COLOR_* entries of MyColorValue and is what parseByCode
         * matches. Each constant also selects the border and line colors of the same hue, so
         * resolving one StructColor fixes all three. color is the ARGB fill, and None's fill is
         * transparent.
         */
        Red("重点", MyColorValue.STRUCT_BG_COLOR_RED.getValue(), StructBorderColor.Red, 0xffffe2e1, StructLineColor.Red),
        Blue("背诵", MyColorValue.STRUCT_BG_COLOR_BLUE.getValue(), StructBorderColor.Blue, 0xffedf2ff, StructLineColor.Blue),
        Green("完成", MyColorValue.STRUCT_BG_COLOR_GREEN.getValue(), StructBorderColor.Green, 0xffefffed, StructLineColor.Green),
        Yellow("yellow", MyColorValue.STRUCT_BG_COLOR_YELLOW.getValue(), StructBorderColor.Yellow, 0xfffffae4, StructLineColor.Yellow),
        None("", MyColorValue.STRUCT_BG_COLOR_DEFAULT.getValue(), StructBorderColor.None, 0x00000000, StructLineColor.None);

        private final String desc;
        private final String code;
        private final StructBorderColor borderColor;
        private final Integer color;
        private final StructLineColor lineColor;

        StructColor(String desc, String code, StructBorderColor borderColor, Integer color, StructLineColor lineColor) {
            this.desc = desc;
            this.code = code;
            this.borderColor = borderColor;
            this.color = color;
            this.lineColor = lineColor;
        }

        public String getDesc() {
            return desc;
        }

        public String getCode() {
            return code;
        }

        public StructBorderColor getBorderColor() {
            return borderColor;
        }

        public Integer getColor() {
            return color;
        }

        public StructLineColor getLineColor() {
            return lineColor;
        }

        /**
         * Scans for an exact code match; an unknown or null code returns None, whose border and
         * line enums are the None defaults.
         */
        public static StructColor parseByCode(String code) {
            for (StructColor color : values()) {
                if (color.getCode().equals(code)) {
                    return color;
                }
            }
            return None;
        }

        /**
         * Returns the same code field as getCode.
         */
        public String getMyColorCode() {
            return code;
        }
    }

    /**
     * 结构边框
     */
    enum StructBorderColor {
        /**
         * Unlike StructColor, this stores the MyColorValue constant itself, and parseByCode reads
         * its value at lookup time. None falls back to opaque black.
         */
        Red(0xffff5555, MyColorValue.STRUCT_BORDER_COLOR_RED),
        Blue(0xff005cff, MyColorValue.STRUCT_BORDER_COLOR_BLUE),
        Green(0xff01bd33, MyColorValue.STRUCT_BORDER_COLOR_GREEN),
        Yellow(0xffffcd1c, MyColorValue.STRUCT_BORDER_COLOR_YELLOW),
        None(0xff000000, MyColorValue.STRUCT_BORDER_COLOR_DEFAULT);

        private final Integer borderColor;
        private final MyColorValue myColor;

        StructBorderColor(Integer borderColor, MyColorValue myColor) {
            this.borderColor = borderColor;
            this.myColor = myColor;
        }

        public Integer getBorderColor() {
            return borderColor;
        }

        public MyColorValue getMyColor() {
            return myColor;
        }

        /**
         * Compares the given code against each constant's MyColorValue value, so getValue() on
         * each STRUCT_BORDER_COLOR_* entry must be non-null for the scan to get past it; no match
         * gives None.
         */
        public static StructBorderColor parseByCode(String code) {
            for (StructBorderColor color : values()) {
                if (color.getMyColor().getValue().equals(code)) {
                    return color;
                }
            }
            return None;
        }
    }

    /**
     * 结构线条
     */
    enum StructLineColor {
        /**
         * Same layout as StructBorderColor, except that None's line color is an opaque light gray
         * rather than black.
         */
        Red(0xffff5555, MyColorValue.STRUCT_LINE_COLOR_RED),
        Blue(0xff005cff, MyColorValue.STRUCT_LINE_COLOR_BLUE),
        Green(0xff01bd33, MyColorValue.STRUCT_LINE_COLOR_GREEN),
        Yellow(0xffffcd1c, MyColorValue.STRUCT_LINE_COLOR_YELLOW),
        None(0xffcccccc, MyColorValue.STRUCT_LINE_COLOR_DEFAULT);

        private final Integer color;
        private final MyColorValue myColor;

        StructLineColor(Integer color, MyColorValue myColor) {
            this.color = color;
            this.myColor = myColor;
        }

        public Integer getColor() {
            return color;
        }

        public MyColorValue getMyColor() {
            return myColor;
        }

        /**
         * Lookup works the same way as StructBorderColor.parseByCode, but over the
         * STRUCT_LINE_COLOR_* values, with None as the fallback.
         */
        public static StructLineColor parseByCode(String code) {
            for (StructLineColor color : values()) {
                if (color.getMyColor().getValue().equals(code)) {
                    return color;
                }
            }
            return None;
        }
    }

    /**
     * 多层级标签
     */
    enum Hn {
        /**
         * pValue is the tag string matched by parseByV. plusFontSizeVal is an amount added to the
         * font size, falling from 10 for H1 to 2 for H4, and 0 for plain text T.
         */
        T("", R.drawable.f_t, 0),
        H1("h1", R.drawable.f_h1, 10),
        H2("h2", R.drawable.f_h2, 6),
        H3("h3", R.drawable.f_h3, 4),
        H4("h4", R.drawable.f_h4, 2);

        private final String pValue;
        private final Integer icon;
        private final Integer plusFontSizeVal;

        Hn(String pValue, Integer icon, Integer plusFontSizeVal) {
            this.pValue = pValue;
            this.icon = icon;
            this.plusFontSizeVal = plusFontSizeVal;
        }

        public String getPValue() {
            return pValue;
        }

        public Integer getIcon() {
            return icon;
        }

        public Integer getPlusFontSizeVal() {
            return plusFontSizeVal;
        }

        /**
         * Matching is exact and case-sensitive: parseByV("h2") returns H2 with +6, while "H2",
         * "h5" or null return T, so unknown tags render as plain text with no size increase.
         */
        public static Hn parseByV(String v) {
            for (Hn t : values()) {
                if (t.getPValue().equals(v)) {
                    return t;
                }
            }
            return T;
        }
    }
}
