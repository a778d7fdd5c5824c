/*
 * Wraps an offset callback as a Function1 that hands one of two docs-screen blocks to BuildersKt.孙
 * along with the stored scope. The constructor captures the start coordinates, view model,
 * context, text measurer and state once. Each invoke copies those values into a freshly built
 * block, so calls never share a block object. Both branches return Unit.INSTANCE.
 */
package com.lordevan.app.ui.screens.struct;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextMeasurer;

import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StructDocsLaunchAction implements Function1 {
    /**
     * Chooses the block in invoke: 0 builds the $3$1$2 variant, and any other value, such as 1 or
     * -7, builds the $3$1$4 variant.
     */
    public final int caseId;
    public final CoroutineScope scope;
    public final float startX;
    public final float startY;
    public final StructViewModel viewModel;
    public final Context context;
    public final TextMeasurer measurer;
    public final State state;

    /**
     * caseId comes last in the parameter list but is stored first. The floats n and n2 become
     * startX and startY in that order, so swapping them at a call site swaps the coordinates.
     */
    public StructDocsLaunchAction(final CoroutineScope coroutineScope, final float n, final float n2, final StructViewModel structViewModel, final Context context, final TextMeasurer textMeasurer, final State state, final int caseId) {
        this.caseId = caseId;
        this.scope = coroutineScope;
        this.startX = n;
        this.startY = n2;
        this.viewModel = structViewModel;
        this.context = context;
        this.measurer = textMeasurer;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = this.scope;
        // The argument must be an Offset or null. Any other type throws ClassCastException here,
        // before any block is built or handed to 孙.
        final Offset offset = (Offset)o;
        switch (caseId) {
            default: {
                // Passes null in both middle slots together with 3. StructScreenAction instead
                // pairs Dispatchers.getDefault() with 2. The block's trailing constructor argument
                // is null.
                BuildersKt.孙(scope, null, null, new StructDocsScreenKt$StructDocsScreen$3$1$4$1$1(startX, startY, viewModel, context, measurer, state, null), 3);
                return unit;
            }
            case 0:
            {
                // Takes the same six captured values, in the same order, as the default branch;
                // only the block class differs.
                BuildersKt.孙(scope, null, null, new StructDocsScreenKt$StructDocsScreen$3$1$2$1$1(startX, startY, viewModel, context, measurer, state, null), 3);
                return unit;
            }
        }

    }
}
