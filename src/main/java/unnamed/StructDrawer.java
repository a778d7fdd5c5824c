/*
 * Draw callback for one item of a StructViewModel, selected by index. It calls DrawScope.梁 with
 * Color.钱(0.85f, Color.周) and no stroke, then the scope's 裘(), then a second 梁 call with a Stroke
 * built from 祝(1.5f). The second call's color depends on model.isSelected(index). The case 0 and
 * default branches run identical steps, so mode does not change what is issued.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StructDrawer implements Function1 {
    public final int mode;
    public final StructViewModel model;
    /**
     * Passed to isSelected on each draw; it is not bounds-checked in this class.
     */
    public final int index;

    /**
     * mode is the last parameter; both branches behave the same.
     */
    public StructDrawer(StructViewModel structViewModel, int index, int mode) {
        this.mode = mode;
        this.model = structViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                int i = this.index;
                StructViewModel structViewModel = this.model;
                // Order matters: this call, then 裘(), then the border call, so the border call is
                // issued last.
                DrawScope.梁(contentDrawScope, Color.钱(0.85f, Color.周), 0.0f, 0L, null, 0, 126);
                contentDrawScope.裘();
                // Selected items get a highlighted border.
                if (structViewModel.isSelected(i)) {
                    // isSelected is read at draw time rather than captured at construction, so
                    // each draw uses the current selection.
                    DrawScope.梁(contentDrawScope, ColorKt.李(4278213887L), 0.0f, 0L, new Stroke(contentDrawScope.祝(1.5f), 0.0f, 0, 0, null, 30), 0, 110);
                } else {
                    // Uses the same Stroke as the selected case; only the color argument differs
                    // between the two branches.
                    DrawScope.梁(contentDrawScope, Color.李, 0.0f, 0L, new Stroke(contentDrawScope.祝(1.5f), 0.0f, 0, 0, null, 30), 0, 110);
                }
                return Unit.INSTANCE;
            default:
                ContentDrawScope otherDrawScope = (ContentDrawScope) obj;
                int otherIndex = this.index;
                StructViewModel otherModel = this.model;
                DrawScope.梁(otherDrawScope, Color.钱(0.85f, Color.周), 0.0f, 0L, null, 0, 126);
                otherDrawScope.裘();
                // Same selection check as case 0, against the same index and model.
                if (otherModel.isSelected(otherIndex)) {
                    DrawScope.梁(otherDrawScope, ColorKt.李(4278213887L), 0.0f, 0L, new Stroke(otherDrawScope.祝(1.5f), 0.0f, 0, 0, null, 30), 0, 110);
                } else {
                    DrawScope.梁(otherDrawScope, Color.李, 0.0f, 0L, new Stroke(otherDrawScope.祝(1.5f), 0.0f, 0, 0, null, 30), 0, 110);
                }
                return Unit.INSTANCE;
        }
    }
}
