/*
 * Bundles small adapters behind one class: a single int, kind, selects the behaviour inside
 * apply(Object) and transform. apply(CornerSize), 李 and 钱 do the same thing for every kind. The
 * static helpers each build a message and throw, and two of them use sneakyThrow to raise checked
 * exceptions from methods that declare none.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.core.splashscreen.SplashScreen;

import coil3.EventListener;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Range;
import com.google.common.net.MediaType;
import com.lordevan.app.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implementation shared by several single-method interfaces; {@code kind} selects the behaviour.
 */
public final class DispatchAdapter
        implements Easing, EventListener.Factory, HttpLoggingInterceptor.Logger, Function,
                   ShouldPauseCallback, SplashScreen.KeepOnScreenCondition,
                   ShapeAppearanceModel.CornerSizeUnaryOperator {

    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 15 and 16 read two fields of a Range, 17 returns an iterator, 23 and 24 return an
     * entry's value or key, 26 quotes a string, and any other kind passes a Collection to
     * ImmutableMultiset.冯.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 15: {
                Range<?> r = (Range<?>) input;

                return r.郑;
            }
            case 16: {
                Range<?> r = (Range<?>) input;

                return r.王;
            }
            case 17: {
                Iterable<?> c = (Iterable<?>) input;

                return c.iterator();
            }
            case 23: {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) input;

                return e.getValue();
            }
            case 24: {
                Map.Entry<?, ?> e = (Map.Entry<?, ?>) input;

                return e.getKey();
            }
            case 26: {
                // Non-empty tokens are returned as they are; anything else is quoted and escaped.
                String s = (String) input;
                // The isEmpty test sends an empty string to the quoting path, so it comes back as
                // two quote characters.
                if (MediaType.郑.沈(s) && !s.isEmpty()) {
                    return s;
                }
                // The extra 16 is only initial capacity; more escapes simply grow the builder.
                StringBuilder sb = new StringBuilder(s.length() + 16);
                sb.append('\"');
                int i = 0;
                while (i < s.length()) {
                    char c = s.charAt(i);
                    // Only CR, backslash and double quote get a backslash in front. For example,
                    // a"b (3 chars) becomes "a\"b" (6 chars, counting both wrapping quotes).
                    if (c != '\r' && c != '\\' && c != '\"') {
                        // fall through to unconditional append
                    } else {
                        sb.append('\\');
                    }
                    sb.append(c);
                    i++;
                }
                sb.append('\"');
                return sb.toString();
            }
            default: {
                Collection<?> c = (Collection<?>) input;

                return ImmutableMultiset.冯(c);
            }
        }
    }

    @Override
    public float transform(float fraction) {
        // Kind 1 is a piecewise bounce curve; every other kind returns the input unchanged, so 0.3
        // yields 0.3.
        switch (kind) {
            case 1: {
                // bounce curve
                int ignored = EasingFunctionsKt.赵;
                float t = fraction;
                float f;

                // Each segment is a parabola with the same factor. Tracing t = 0.5 through the
                // second segment: u = -0.04545456, 7.5625·u² = 0.015625, plus 0.75 gives 0.765625.
                // t = 0 gives 0, and t = 1 gives 0.015625 + 0.984375 = 1.
                if (t < 0.36363637f) {
                    f = 7.5625f * t * t;
                } else if (t < 0.72727275f) {
                    float u = t - 0.54545456f;
                    f = (7.5625f * u * u) + 3.0f / 4.0f;
                } else if (t < 0.90909094f) {
                    float v = t - 0.8181818f;
                    f = (7.5625f * v * v) + 15.0f / 16.0f;
                } else {
                    float w = t - 0.95454544f;
                    f = (7.5625f * w * w) + 63.0f / 64.0f;
                }

                return f;
            }
            default: {
                CubicBezierEasing easing = EasingKt.赵;
                return fraction;
            }
        }
    }

    @Override
    public void 李() {
        int ignored = MainActivity.INITIAL_VALUE;
    }

    /**
     * Ignores kind: an AbsoluteCornerSize is rebuilt as a ClampedCornerSize from its field 赵, and
     * every other CornerSize is returned as the same object.
     */
    @Override
    public CornerSize apply(CornerSize cornerSize) {
        int m = MaskableFrameLayout.陈;
        if (cornerSize instanceof AbsoluteCornerSize) {
            AbsoluteCornerSize c = (AbsoluteCornerSize) cornerSize;

            return new ClampedCornerSize(c.赵);
        }

        return cornerSize;
    }

    @Override
    public boolean 钱() {
        return false;
    }

    public static void throwIOException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // IOException propagates undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second, Object third, int suffix) {
        StringBuilder message = new StringBuilder(prefix);

        // suffix is cast to char, so it is appended as one character, not as decimal digits.
        message.append(first).append(second).append(third).append((char) suffix);
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwFromIndexOutOfBounds(int size) {
        StringBuilder message = new StringBuilder("fromIndex (0) is out of bounds [0, ");

        // For example, size 5 gives "fromIndex (0) is out of bounds [0, 5]".
        message.append(size).append(']');
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Unlike throwIOException, this declares IOException, so callers must catch or declare it.
     */
    public static void throwIOExceptionWithValue(String prefix, Object value) throws IOException {
        StringBuilder message = new StringBuilder(prefix);

        message.append(value);
        throw new IOException(message.toString());
    }

    public static void throwFileNotFound(String prefix, Object value) {
        try {
            StringBuilder message = new StringBuilder(prefix);

            message.append(value);
            // The FileNotFoundException is caught at once and rethrown through sneakyThrow, so no
            // throws clause is needed.
            throw new FileNotFoundException(message.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIndexOutOfBoundsAt(StringBuilder message, int index) {
        // This writes into the caller's builder, so that builder is left modified even though the
        // method never returns.
        message.append((int) index);
        message.append((char) 93);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public static void throwIllegalArgumentChar(int suffix, String prefix, Object value) {
        StringBuilder message = new StringBuilder(prefix);

        // suffix is cast to char and appended after value; note suffix is the first parameter
        // here.
        message.append(value).append((char) suffix);
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(String prefix, Object first, Object second) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(first).append(second);
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateDetailed(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(first).append(second).append(third).append(fourth);
        throw new IllegalStateException(message.toString());
    }

    /**
     * Produces the same message shape as throwIllegalState.
     */
    public static void throwIllegalStateMessage(String prefix, Object first, Object second) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(first).append(second);
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithValue(String prefix, Object value) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(value);
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentIndex(int index, String prefix) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(index);
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateBrief(String prefix, Object value) {
        StringBuilder message = new StringBuilder(prefix);

        message.append(value);
        StringBuilder result = message;
        throw new IllegalStateException(result.toString());
    }

    public static void throwRuntime(Throwable cause) {
        // The cause is wrapped, so callers see a RuntimeException whose getCause is the original.
        throw new RuntimeException(cause);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased, so a checked
        // exception passes through without a throws clause.
        throw (T) thrown;
    }
}
