/*
 * Bundles four unrelated callbacks with a set of static throw helpers: a text-field length counter
 * that counts the characters of an Editable, a window-insets listener that turns insets into view
 * padding, a visual transformation that hands text back unchanged, and an OkHttp event-listener
 * factory. Each throw helper builds its message by appending the given values to a prefix and then
 * throws, so none of them returns normally.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.google.android.material.textfield.TextInputLayout;
import com.yalantis.ucrop.UCropActivity;

import java.io.IOException;
import java.util.NoSuchElementException;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ComposeInputHelper implements TextInputLayout.LengthCounter, OnApplyWindowInsetsListener, VisualTransformation, EventListener.Factory {
    public static void throwIllegalArgument(String message, Object value) {
        String fullMessage = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(fullMessage);
    }

    public static void throwIOException(String message, Object value) {
        try {
            // The IOException is thrown and caught at once so sneakyThrow can rethrow it without
            // this method declaring IOException; callers still receive the IOException itself.
            throw new IOException(new StringBuilder(message).append(value).toString());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static void throwRuntimeException(String message) {
        throw new RuntimeException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwHttpException(Integer code, Object message) throws HttpException {
        // Calling toString first makes a null message fail with NullPointerException before the
        // HttpException is built.
        message.toString();
        throw new HttpException(code, "" + message);
    }

    public static void throwIllegalArgumentJoined(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentWith(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public int countLength(final Editable editable) {
        int ignored = TextInputLayout.皮;
        int length;
        if (editable != null) {
            length = editable.length();
        }
        else {
            length = 0;
        }
        return length;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        Bitmap.CompressFormat ignored = UCropActivity.唐;
        final Insets insets = windowInsetsCompat.周(519);
        // Start, top and end padding come from the three Insets fields while bottom padding is
        // forced to 0; the insets are returned as received, so nothing is consumed here.
        view.setPaddingRelative(insets.赵, insets.钱, insets.孙, 0);
        return windowInsetsCompat;
    }

    @Override
    public TransformedText filter(final AnnotatedString annotatedString) {
        return new TransformedText(annotatedString, OffsetMapping.Companion.赵);
    }

    @Override
    public EventListener create(final Call call) {
        // Calls get a listener that ignores every event.
        return new EventListener() {
        };
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and no throws clause is needed; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), since the
        // method never returns.
        throw (T) thrown;
    }
}
