/*
 * Groups one-line static wrappers over Android platform APIs: mapping named attributes through a
 * PropertyMapper, filling a WindowInsets.Builder, and building Typeface and FontFamily fallbacks.
 * Each wrapper forwards its arguments unchanged and returns whatever the platform call returns.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

/**
 * Abstract so it has no instances; every member is static.
 */
public abstract class PlatformApiHelper {
    /**
     * The returned int is the PropertyMapper id that the matching PropertyReader write for "title"
     * must use.
     */
    public static int readTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }
    public static void noOpVoid() {}

    /**
     * The builder starts with every inset of the given WindowInsets, and the setters below replace
     * one type at a time.
     */
    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * Custom fallbacks are tried in the order they are added, after the family passed to
     * createFallbackBuilder.
     */
    public static void addFontFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    /**
     * Uses mapResourceId, so the id is for a resource id value rather than an object.
     */
    public static int readPopupThemeId(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    public static int readSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * The named system family is consulted only after the primary and all custom fallback
     * families.
     */
    public static void setSystemFallbackName(Typeface.CustomFallbackBuilder customFallbackBuilder, String str) {
        customFallbackBuilder.setSystemFallback(str);
    }

    public static void noOpReserved() {}

    public static FontFamily.Builder createFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static FontFamily.Builder createFamilyBuilderFromFont(Font font) {
        return new FontFamily.Builder(font);
    }

    /**
     * Maps titleMarginBottom as an int property, unlike the object and resource mappings above.
     */
    public static int readTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static int readNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
