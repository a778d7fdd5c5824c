/*
 * Adapts two struct screen renderers to a callback that takes a Composer and an index. Variant 0
 * forwards to StructDocsScreenKt.renderDayCell, and any other variant to
 * StructNodesScreenKt.drawNodeLabels. Both get the same captured view model, coroutine scope,
 * width, height, padding and TextMeasurer, followed by the Composer and the unboxed index.
 * Whatever the renderer returns is passed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextMeasurer;

import com.lordevan.app.ui.screens.struct.StructDocsScreenKt;
import com.lordevan.app.ui.screens.struct.StructNodesScreenKt;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StructScreenContent implements Function2 {
    public final int variant;
    public final StructViewModel model;
    public final CoroutineScope scope;
    public final float width;
    public final float height;
    public final float padding;
    public final TextMeasurer measurer;

    /**
     * The variant is the last constructor argument. Width, height and padding are all floats, so
     * their order must match the renderers' parameters.
     */
    public StructScreenContent(StructViewModel model, CoroutineScope scope, float width, float height, float padding,
            TextMeasurer measurer, int variant) {
        this.variant = variant;
        this.model = model;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.measurer = measurer;
    }

    @Override
    public final Object invoke(Object composerArg, Object indexArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Unboxing the second argument throws NullPointerException on null and
                    // ClassCastException on a non-Integer, before any rendering starts.
                    int intValue = (Integer) indexArg;
                    return StructDocsScreenKt.renderDayCell(model, scope, width, height, padding, measurer, composer,
                            intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) indexArg;
                    return StructNodesScreenKt.drawNodeLabels(model, scope, width, height, padding, measurer,
                            composer, intValue);
                }
        }
    }
}
