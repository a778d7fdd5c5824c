package com.lordevan.base;

public final class R {

  public static final class attr {
    /**
     * 导航栏颜色
     */
    public static int navigation_bar_color = 0x7f0303e3;

    public static int navigation_bar_fits = 0x7f0303e4;

    public static int navigation_bar_light = 0x7f0303e5;

    /**
     * 状态栏颜色
     */
    public static int status_bar_color = 0x7f0304b4;

    public static int status_bar_fits = 0x7f0304b5;

    public static int status_bar_light = 0x7f0304b6;
  }

  public static final class id {
    public static int navigation_bar_view = 0x7f080170;

    public static int status_bar_view = 0x7f0801f6;
  }

  public static final class styleable {
    /**
     * 导航栏颜色
     */
    public static int FitsWindowsLayout_navigation_bar_color;

    public static int FitsWindowsLayout_navigation_bar_fits = 1;

    public static int FitsWindowsLayout_navigation_bar_light = 2;

    /**
     * 状态栏颜色
     */
    public static int FitsWindowsLayout_status_bar_color = 3;

    public static int FitsWindowsLayout_status_bar_fits = 4;

    public static int FitsWindowsLayout_status_bar_light = 5;

    /**
     * Attributes that can be used with a FitsWindowsLayout.
     *
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_navigation_bar_color com.lordevan.base:navigation_bar_color}</code></td><td>导航栏颜色</td></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_navigation_bar_fits com.lordevan.base:navigation_bar_fits}</code></td><td></td></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_navigation_bar_light com.lordevan.base:navigation_bar_light}</code></td><td></td></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_status_bar_color com.lordevan.base:status_bar_color}</code></td><td>状态栏颜色</td></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_status_bar_fits com.lordevan.base:status_bar_fits}</code></td><td></td></tr>
     * <tr><td><code>{@link #FitsWindowsLayout_status_bar_light com.lordevan.base:status_bar_light}</code></td><td></td></tr>
     * </table>
     * @see #FitsWindowsLayout_navigation_bar_color
     * @see #FitsWindowsLayout_navigation_bar_fits
     * @see #FitsWindowsLayout_navigation_bar_light
     * @see #FitsWindowsLayout_status_bar_color
     * @see #FitsWindowsLayout_status_bar_fits
     * @see #FitsWindowsLayout_status_bar_light
     */
    public static int[] FitsWindowsLayout = {
      0x7f0303e3, 0x7f0303e4, 0x7f0303e5, 0x7f0304b4,
      0x7f0304b5, 0x7f0304b6
    };
  }
}
