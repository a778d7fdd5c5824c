/*
 * Groups one-line static wrappers around Android view APIs: building and reading view translation
 * values under the key "android:text", reading the top-left and top-right rounded corners from
 * WindowInsets, and creating and configuring ContentInfo.Builder. The class holds no state and is
 * never instantiated.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewApiCompat {

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // Reads under the same key that setTranslationText writes, so the two must keep matching.
        return response.getValue("android:text");
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // 0 and 1 are the platform's top-left and top-right corner positions; getRoundedCorner
        // returns null when the display has no such corner.
        return windowInsets.getRoundedCorner(0);
    }

    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        // Changes the builder passed in; nothing is returned.
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder newContentInfoBuilder(final ClipData clip, final int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle extras) {
        builder.setExtras(extras);
    }

    public static void noOp() {}

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri uri) {
        builder.setLinkUri(uri);
    }
}
