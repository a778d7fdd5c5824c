/*
 * A single Function1 whose result is chosen by the type code. Depending on the code, it sets a
 * semantics property, reads one of three fields of a WindowInsetsHolder, returns a
 * WindowMetricsCalculator argument or TRUE for a ZipEntry, or returns Unit for a placement scope.
 * Each case casts the argument first, so a wrong argument type for the chosen code throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.DragAndDropTargetNode;
import androidx.compose.foundation.layout.VisibilityNode;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.window.layout.WindowMetricsCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import okio.internal.ZipEntry;

public final class DispatchFunction implements Function1 {
    public final int type; // selects the operation performed by invoke

    /**
     * The node argument is not stored; only the code 6 is kept.
     */
    public DispatchFunction(DragAndDropTargetNode delegate) {
        this.type = 6;
    }

    public DispatchFunction(int i) {
        this.type = i;
    }

    /**
     * Neither argument is stored. Code 7 has no case of its own, so invoke takes the default
     * branch.
     */
    public DispatchFunction(VisibilityNode node, Placeable placeable) {
        this.type = 7;
    }

    @Override
    public Object invoke(Object target) {
        switch (this.type) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) target;
                KProperty[] properties = SemanticsPropertiesKt.赵;
                // Sets SemanticsProperties.孔 on the receiver, with Unit as its value.
                receiver.set(SemanticsProperties.孔, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1:
                // Cases 1 to 3 each return a different field of the same WindowInsetsHolder: 吴, 孙
                // and 周.
                return ((WindowInsetsHolder) target).吴;
            case 2:
                return ((WindowInsetsHolder) target).孙;
            case 3:
                return ((WindowInsetsHolder) target).周;
            case 4: {
                WindowMetricsCalculator calculator = (WindowMetricsCalculator) target;
                WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion.赵;
                // Returns the argument itself.
                return calculator;
            }
            case 5: {
                ZipEntry entry = (ZipEntry) target;
                return Boolean.TRUE;
            }
            case 6: {
                DragAndDropEvent event = (DragAndDropEvent) target;
                throw null;
            }
            // Reached by every code outside 0 to 6, including 7 from the visibility constructor.
            // It returns Unit without placing anything.
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) target;
                return Unit.INSTANCE;
            }
        }
    }
}
