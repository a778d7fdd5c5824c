/*
 * Groups static helpers that each build a message, usually by appending the given values to a
 * prefix with StringBuilder, and then throw a specific exception, so a call site can fail in one
 * call. Every helper ends in a throw and none returns normally. The same class also serves as a
 * small strategy object for four library interfaces, and lambdaId is consulted only by the text
 * inclusion check.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.core.splashscreen.SplashScreen;

import com.caverock.androidsvg.SVGParseException;
import com.google.common.base.Function;

import java.io.InvalidObjectException;
import java.util.Collections;
import java.util.Map;
import java.util.NoSuchElementException;

public final class Preconditions2 implements DoubleFunction, SplashScreen.KeepOnScreenCondition, Function, TextInclusionStrategy {
    /**
     * Selects behavior only in isIncluded, where 28 is the special value; the other interface
     * methods ignore it.
     */
    public final int lambdaId;

    public Preconditions2(int i) {
        this.lambdaId = i;
    }

    /**
     * The message is the prefix, the number, then a period, so prefix "count " and 3 give "count
     * 3.". The checked InvalidObjectException must be declared or caught by callers.
     */
    public static void throwInvalidObject(int i, String str) throws InvalidObjectException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new InvalidObjectException(sb.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * Concatenates the three objects with no separator, so a null value appears as the text null,
     * and keeps th as the cause.
     */
    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        String str = "" + obj + obj2 + obj3;
        throw new IllegalStateException(str, th);
    }

    public static void throwIllegalArgument(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends f, obj, f2 and obj2 in that order after the prefix with nothing added between them,
     * so any separators must be part of the objects.
     */
    public static void throwIllegalArgumentFloats(String str, float f, Object obj, float f2, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(f);
        sb.append(obj);
        sb.append(f2);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentValue(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateAt(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Builds prefix + i + obj + i2 + ").": prefix "p", i 5, obj "/" and i2 3 give "p5/3).".
     */
    public static void throwIndexOutOfBounds(int i, int i2, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        sb.append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void throwIllegalStateCount(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The only helper whose exception carries no message.
     */
    public static void throwIllegalArgumentNoMessage() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends into the caller's StringBuilder, so the builder passed in is changed before the
     * throw.
     */
    public static void throwIllegalArgumentAppended(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentThreeValues(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentPair(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateValue(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWithValue(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new RuntimeException(sb.toString(), th);
    }

    public static void throwIllegalArgumentFourValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentTwoValues(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * As in throwIllegalStateWithCause, string concatenation turns a null argument into the text
     * null.
     */
    public static void throwIllegalArgumentConcat(Object obj, Object obj2) {
        String str = "" + obj + obj2;
        throw new IllegalArgumentException(str);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwIllegalStateMessage(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * The throws clause makes callers declare or catch SVGParseException.
     */
    public static void throwSvgParse(String str) throws SVGParseException {
        throw new SVGParseException(str);
    }

    public static void throwIllegalStateNumber(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Calls toString on obj, so a null obj gives NullPointerException instead of
     * IllegalStateException.
     */
    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    /**
     * Argument order is reversed relative to throwIllegalArgumentAppended: the value comes first
     * and the builder second.
     */
    public static void throwIllegalStateAppended(Object obj, StringBuilder sb) {
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalStateThreeValues(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    // id 28 includes any overlapping bounds; other ids need the rect to contain the bounds' center
    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect bounds, Rect rect) {
        if (this.lambdaId != 28) {
            return rect.赵(bounds.吴());
        }
        return bounds.overlaps(rect);
    }

    /**
     * Empty body; a call has no effect.
     */
    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public final void 李() {
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Identity mapping: the input double is returned unchanged, so 0.5 gives 0.5.
        return d;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Wraps the argument in an unmodifiable view, so writes through it throw
        // UnsupportedOperationException while changes to the underlying map still show. A non-Map
        // argument fails the cast with ClassCastException.
        return Collections.unmodifiableMap((Map) obj);
    }
}
