/*
 * Measures text with Compose's MultiParagraphIntrinsics when run, using the six inputs stored by
 * the constructor. The work sits inside an Android Trace section named "BackgroundTextMeasurement"
 * and inside a MutableSnapshot obtained from Snapshot.Companion. The intrinsics object is neither
 * returned nor stored, so run keeps only the side effects of the two calls made on it. Each call
 * to run repeats the whole measurement.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle textStyle;
    public final LayoutDirection layoutDirection;
    public final List placeholders;
    public final AnnotatedString text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;

    public BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, List placeholders, AnnotatedString text, Density density, FontFamily.Resolver fontResolver) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    @Override
    public final void run() {
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.赵;
        // The section is closed in the outer finally, so it ends even when measurement or snapshot
        // handling throws; Android requires begin and end to pair on the same thread.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // The MutableSnapshot gets 孙 on both exits: in the finally after a failure, and after
            // 施().赵() on success.
            MutableSnapshot mutObserver = Snapshot.Companion.郑(null, null);
            try {
                // The value returned by 陈 must reach Snapshot.朱 on every exit, which is why 朱
                // appears both in the catch and after the try.
                Snapshot mutAndPreviousSnapshot = mutObserver.陈();
                try {
                    // The intrinsics receive the result of TextStyleKt.赵 applied to the stored
                    // style and layout direction, not textStyle as given.
                    TextStyle newTextStyle = TextStyleKt.赵(this.textStyle, this.layoutDirection);
                    List placeholders = this.placeholders;
                    // A null placeholder list is replaced with Kotlin's EmptyList, so the
                    // constructor always receives a list.
                    if (placeholders == null) {
                        placeholders = EmptyList.INSTANCE;
                    }
                    MultiParagraphIntrinsics multiParagraphIntrinsics = new MultiParagraphIntrinsics(this.text, newTextStyle, placeholders, this.density, this.fontResolver);
                    multiParagraphIntrinsics.孙();
                    multiParagraphIntrinsics.钱();
                } catch (Throwable th) {
                    Snapshot.朱(mutAndPreviousSnapshot);
                    throw th;
                }
                Snapshot.朱(mutAndPreviousSnapshot);
            } catch (Throwable th2) {
                // The throwable is rethrown unchanged, and the finally runs 孙 on the
                // MutableSnapshot before it leaves; 施().赵() is skipped on this path.
                try {
                    throw th2;
                } finally {
                    mutObserver.孙();
                }
            }
            // Reached only when measurement and 朱 both succeeded.
            mutObserver.施().赵();
            mutObserver.孙();
        } finally {
            Trace.endSection();
        }
    }
}
