/*
 * Static one-line wrappers over Android platform calls that exist from API level 29 on: inspector
 * PropertyMapper registration, BlendMode ordinals, ComposeShader construction, Trace counters and
 * force-dark control. Each method passes its arguments straight through, except setTraceCounter,
 * which reorders them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;
import android.os.Trace;
import android.view.View;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class ApiCompatHelper {
    /**
     * PropertyMapper.mapObject registers the named property against the attribute id p1. It
     * returns the integer property id that a PropertyReader later uses to write the value, and
     * every map method here follows this pattern.
     */
    public static int mapTint(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("tint", p1);
    }
    public static int mapBackgroundTintCompat(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("backgroundTint", p1);
    }
    /**
     * Maps the same "backgroundTint" name as mapBackgroundTintCompat, so both calls yield a
     * property id for that one name.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("backgroundTint", p1);
    }
    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("backgroundTintMode", p1);
    }
    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("checkMarkTint", p1);
    }
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("checkMarkTintMode", p1);
    }
    public static int mapDrawableTint(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("drawableTint", p1);
    }
    public static int mapDrawableTintMode(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("drawableTintMode", p1);
    }
    public static int mapButtonTint(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("buttonTint", p1);
    }
    public static int mapButtonTintMode(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapObject("buttonTintMode", p1);
    }
    /**
     * The IntFunction p2 turns each stored int into the enum name the inspector shows.
     */
    public static int mapAutoSizeTextType(PropertyMapper propertyMapper, int p1, IntFunction p2) {
        return propertyMapper.mapIntEnum("autoSizeTextType", p1, p2);
    }
    /**
     * The three auto-size properties go through mapInt, so their values are reported as plain
     * integers.
     */
    public static int mapAutoSizeStepGranularity(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapInt("autoSizeStepGranularity", p1);
    }
    public static int mapAutoSizeMinTextSize(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapInt("autoSizeMinTextSize", p1);
    }
    public static int mapAutoSizeMaxTextSize(PropertyMapper propertyMapper, int p1) {
        return propertyMapper.mapInt("autoSizeMaxTextSize", p1);
    }
    /**
     * Each getter returns one constant's position in the declaration order of the platform
     * BlendMode enum.
     */
    public static int getPlusOrdinal() {
        return BlendMode.PLUS.ordinal();
    }
    public static int getSrcOutOrdinal() {
        return BlendMode.SRC_OUT.ordinal();
    }
    public static int getDstOutOrdinal() {
        return BlendMode.DST_OUT.ordinal();
    }
    public static int getXorOrdinal() {
        return BlendMode.XOR.ordinal();
    }
    public static int getSrcAtopOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }
    public static int getDstAtopOrdinal() {
        return BlendMode.DST_ATOP.ordinal();
    }
    /**
     * p1 is the destination shader and p2 the source shader, and they are mixed with the blend
     * mode p3.
     */
    public static ComposeShader createComposeShader(Shader p1, Shader p2, BlendMode p3) {
        return new ComposeShader(p1, p2, p3);
    }
    /**
     * Takes the value first and the name second, the reverse of Trace.setCounter, and swaps them
     * back for that call.
     */
    public static void setTraceCounter(long value, String name) {
        Trace.setCounter(name, value);
    }
    /**
     * Opts this single view out of automatic force-dark conversion.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
