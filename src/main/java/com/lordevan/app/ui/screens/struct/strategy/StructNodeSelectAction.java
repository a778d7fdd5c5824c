/*
 * Handles an offset callback for struct node selection. It reads the current StructNode from state
 * at call time, not at construction, so a selection made after this object is created is still
 * seen. When a node is present, it builds a LinearGuides block from the node, the stored color and
 * both view models, and passes it to BuildersKt.孙 with the stored scope and
 * DefaultIoScheduler.INSTANCE. When state holds null, it calls MySessionInfo.Companion.showInfo
 * instead. Both paths return Unit.INSTANCE.
 */
package com.lordevan.app.ui.screens.struct.strategy;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.struct.data.StructNode;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class StructNodeSelectAction implements Function1 {
    public final BoxScope boxScope;
    /**
     * Must hold a StructNode or null; any other value type makes invoke throw ClassCastException.
     */
    public final State state;
    public final CoroutineScope scope;
    /**
     * Handed unchanged into the block together with editViewModel and structViewModel.
     */
    public final BottomEnums.StructColor color;
    public final DocEditViewModel editViewModel;
    public final StructViewModel structViewModel;

    public StructNodeSelectAction(final BoxScope boxScope, final State state, final CoroutineScope scope, final BottomEnums.StructColor color, final DocEditViewModel editViewModel, final StructViewModel structViewModel) {
        this.boxScope = boxScope;
        this.state = state;
        this.scope = scope;
        this.color = color;
        this.editViewModel = editViewModel;
        this.structViewModel = structViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // Anything other than an Offset or null fails this cast with ClassCastException, before
        // state is even read.
        final Offset offset = (Offset)o;
        // Reading state inside invoke picks up the latest value on each tap. For example, a node
        // set after construction is used here, and clearing it back to null routes the next tap to
        // the hint.
        final StructNode structNode = (StructNode) this.state.getValue();
        String s;
        if (structNode != null) {
            final CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            final DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
            // Receives the null-checked local rather than re-reading state, so the block gets the
            // exact node tested above even if state changes before the block runs.
            final LinearGuidesKt$LinearGuides$1$6$1$2$1$1$1 selectBlock = new LinearGuidesKt$LinearGuides$1$6$1$2$1$1$1(structNode, this.color, this.editViewModel, this.structViewModel, null);
            final int n = 2;
            // DefaultIoScheduler.INSTANCE is the dispatcher passed here, paired with the flag 2,
            // the same pairing StructScreenAction uses with Dispatchers.getDefault().
            BuildersKt.孙(this.scope, ioScheduler, null, selectBlock, n);
        }
        else {
            // no node selected: show a hint instead
            s = MySessionInfo.logTag;
            // On this path nothing is passed to 孙; showInfo receives the text, 2000L and null.
            MySessionInfo.Companion.showInfo("未选中节点", 2000L, null);
        }
        return Unit.INSTANCE;
    }
}
