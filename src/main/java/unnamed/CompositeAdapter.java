/*
 * Bundles several unrelated callbacks into one class: a spacing-alignment calculation, a no-op
 * cancellation handle, scalar transfer functions on doubles, a factory for empty collections and a
 * per-cue mapping function. The final kind value set in the constructor selects the branch each
 * interface method takes. Every switch sends values it does not list to its default branch, so any
 * kind gets some answer from every method. The static helpers always throw, with messages built
 * from their arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;

import com.google.common.base.Function;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.KotlinNothingValueException;

public final class CompositeAdapter implements Arrangement.SpacingAlignmentCalculator, CancellationHandle, DoubleFunction, ObjectConstructor, Function {
    /**
     * Shared selector read by 赵, construct and invoke. The values handled explicitly are 1, 11 to
     * 15 and 17 to 24; every other value falls to each switch's default.
     */
    public final int kind;

    public CompositeAdapter(int i) {
        this.kind = i;
    }

    /**
     * The int suffix is appended as a character, not as digits: passing ')' (41) ends the message
     * with ')', not with '41'.
     */
    public static void throwIllegalArgumentJoined(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString());
    }

    public static void throwIllegalArgumentOf(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateJoined(String prefix, Object message) {
        throw new IllegalStateException(new StringBuilder(prefix).append(message).toString().toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwAssertionError(Object message) {
        throw new AssertionError(message);
    }

    /**
     * Closes the message with a single quote, so prefix "key '" with message x yields "key 'x'".
     */
    public static void throwIllegalStateQuoted(String prefix, Object message) {
        throw new IllegalStateException(new StringBuilder(prefix).append(message).append('\'').toString().toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateJoinedPair(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString().toString());
    }

    public static void throwKotlinNothingValue() {
        throw new KotlinNothingValueException();
    }

    /**
     * Appends the index to the caller's own builder before throwing, so that builder is left
     * changed.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    @Override
    public Object apply(Object input) {
        // Every cue maps to the boxed Integer 0. A non-Cue input fails the cast, and a null cue
        // throws NullPointerException at getClass.
        Cue cue = (Cue) input;
        int i = CueGroup.赵;
        cue.getClass();
        return 0;
    }

    @Override
    public int 赵(int size, LayoutDirection layoutDirection) {
        // Kind 1 delegates to Alignment.Companion.沈 and any other kind to 蒋, always passing 0 as
        // the first argument along with the given size and direction.
        switch (this.kind) {
            case 1:
                return Alignment.Companion.沈.赵(0, size, layoutDirection);
            default:
                return Alignment.Companion.蒋.赵(0, size, layoutDirection);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Object construct() {
        // Kinds 17 to 24 each map to one empty collection type. Kind 0 and every other unlisted
        // kind produce a TreeMap, so an unexpected kind quietly yields a map.
        switch (this.kind) {
            case 17:
                return new ArrayList();
            case 18:
                return new ConcurrentHashMap();
            case 19:
                return new ConcurrentSkipListMap();
            case 20:
                return new LinkedHashSet();
            case 21:
                return new TreeSet();
            case 22:
                return new ArrayDeque();
            case 23:
                return new LinkedTreeMap(true);
            case 24:
                return new LinkedHashMap();
            default:
                return new TreeMap();
        }
    }

    // Color space transfer functions, chosen by kind
    @Override
    public double invoke(double value) {
        double magnitude;
        // Kinds 11 and 12 are piecewise curves computed on the absolute value, with the sign
        // restored by copySign, so f(-x) equals -f(x). Kinds 13 to 15 and the default pass
        // ColorSpaces.孙 or ColorSpaces.李, together with the value, to static ColorSpaces methods.
        switch (this.kind) {
            case 11:
                float[] colorTable = ColorSpaces.赵;
                if (value < 0.0d) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Case 11 undoes case 12. Its threshold 0.0031308 is case 12's threshold 0.04045
                // times 0.0773994, and its exponent 0.41667 is 1/2.4. Example: case 12 maps 0.02
                // (below 0.04045) to 0.02 × 0.0774 ≈ 0.00155, and case 11 maps 0.00155 back to
                // 0.00155 / 0.0774 ≈ 0.02.
                if (magnitude >= 0.0031308049535603718d) {
                    return Math.copySign((Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d, value);
                }
                return Math.copySign(magnitude / 0.07739938080495357d, value);
            case 12:
                float[] colorTable2 = ColorSpaces.赵;
                if (value < 0.0d) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Above the threshold the input is scaled and offset before being raised to 2.4.
                // For example, 0.5 becomes (0.4739 + 0.0521)^2.4 = 0.526^2.4 ≈ 0.214.
                if (magnitude >= 0.04045d) {
                    return Math.copySign(Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d), value);
                }
                return Math.copySign(magnitude * 0.07739938080495357d, value);
            case 13:
                float[] colorTable3 = ColorSpaces.赵;
                return ColorSpaces.钱(ColorSpaces.孙, value);
            case 14:
                float[] colorTable4 = ColorSpaces.赵;
                return ColorSpaces.赵(ColorSpaces.孙, value);
            case 15:
                float[] colorTable5 = ColorSpaces.赵;
                return ColorSpaces.李(ColorSpaces.李, value);
            default:
                float[] colorTable6 = ColorSpaces.赵;
                return ColorSpaces.孙(ColorSpaces.李, value);
        }
    }
}
