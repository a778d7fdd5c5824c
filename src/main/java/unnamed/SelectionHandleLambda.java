/*
 * Three-argument lambda with two unrelated uses chosen by classId. With 0 it forwards to
 * AndroidSelectionHandles_androidKt.钱 with the stored Function0 and flag. With any other value it
 * measures one child and lays it out through a StatePlacementLambda built from the stored State
 * and flag. The second argument is a Composer in branch 0 and a Measurable otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectionHandleLambda implements Function3 {

    // 0: selection handle content, otherwise: state-driven placement
    public final int classId;
    public final Object content;
    public final boolean flag;

    public SelectionHandleLambda(final int n, final Object content, final boolean flag) {
        this.classId = n;
        this.content = content;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object composableScope, Object text, Object constraints) {
        switch (this.classId) {
            case 0: {
                return AndroidSelectionHandles_androidKt.钱((Function0) this.content, this.flag,
                        (Modifier) composableScope, (Composer) text, (Integer) constraints);
            }
            default: {
                State state = (State) this.content;
                MeasureScope measureScope = (MeasureScope) composableScope;
                Placeable placeable = ((Measurable) text).喻(((Constraints) constraints).value);
                // The layout takes exactly the measured child's width and height; the
                // StatePlacementLambda variant 2 is fixed here.
                return MeasureScope.舒(measureScope, placeable.width, placeable.height,
                        new StatePlacementLambda(state, this.flag, placeable, 2));
            }
        }
    }
}
