/*
 * Wraps an offset callback as a Function1 that builds a block from the view model, index, two
 * offsets, spacing and text measurer. It hands that block to BuildersKt.孙 together with the stored
 * scope and Dispatchers.getDefault(). All inputs are fixed at construction and copied into a new
 * block on each invoke. caseId picks one of two block classes; both branches pass 2 alongside the
 * dispatcher and return Unit.INSTANCE.
 */
package com.lordevan.app.ui.screens.struct;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextMeasurer;

import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StructScreenAction implements Function1 {
    public final int caseId;
    public final CoroutineScope scope;
    public final StructViewModel viewModel;
    /**
     * Passed unchanged into whichever block is built, so it must already be in the range the view
     * model expects.
     */
    public final int index;
    public final float offsetX;
    public final float offsetY;
    public final float spacing;
    public final TextMeasurer measurer;

    /**
     * The parameters arrive as scope, view model, index, three floats, measurer and caseId. n, n2
     * and n3 map to offsetX, offsetY and spacing, so reordering the arguments at a call site
     * silently swaps these values without a compile error.
     */
    public StructScreenAction(final CoroutineScope coroutineScope, final StructViewModel structViewModel, final int i, final float n, final float n2, final float n3, final TextMeasurer textMeasurer, final int caseId) {
        this.caseId = caseId;
        this.scope = coroutineScope;
        this.viewModel = structViewModel;
        this.index = i;
        this.offsetX = n;
        this.offsetY = n2;
        this.spacing = n3;
        this.measurer = textMeasurer;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = this.scope;
        // Anything other than an Offset or null fails this cast with ClassCastException, before
        // any block is built.
        final Offset offset = (Offset)o;
        // case 0 serves the docs screen, every other case the nodes screen
        switch (caseId) {
            default: {
                // Receives the same six values, in the same order, as the case 0 block, plus a
                // trailing null; changing the argument list here without changing it in case 0
                // would make the two screens diverge.
                final StructNodesScreenKt$StructNodesScreen$2$1$1$2$1$1 nodesBlock = new StructNodesScreenKt$StructNodesScreen$2$1$1$2$1$1(viewModel, index, offsetX, offsetY, spacing, measurer, null);
                final int n = 2;
                // Unlike StructDocsLaunchAction, a non-null dispatcher is supplied, and the flag
                // that goes with it is 2 rather than 3.
                BuildersKt.孙(scope, Dispatchers.getDefault(), null, nodesBlock, n);
                return unit;
            }
            case 0:
            {
                // Same dispatcher and flag as the default branch; only the block class differs,
                // here StructDocsScreenKt$StructDocsScreen$3$2$2$1$1.
                BuildersKt.孙(scope, Dispatchers.getDefault(), null, new StructDocsScreenKt$StructDocsScreen$3$2$2$1$1(viewModel, index, offsetX, offsetY, spacing, measurer, null), 2);
                return unit;
            }
        }

    }
}
