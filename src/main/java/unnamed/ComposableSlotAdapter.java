/*
 * Adapts a three-argument composable call into one function object. Four values are captured up
 * front and, on invoke, forwarded with the receiver, composer and change value to one of five
 * targets chosen by kind. The targets are a context menu slot, a lazy layout, a purchase page
 * body, an editor trailing spacer and a text field cursor, and each reads the four captured
 * Objects as its own types.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.lordevan.app.ui.components.pay.vm.BenefitModelView;
import com.lordevan.app.ui.screens.home.MyEditScreenKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.mine.component.MineVipBuyScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableSlotAdapter implements Function3 {
    public final int kind;
    public final Object block;
    public final Object scope;
    public final Object slotContent;
    /**
     * Fields are typed Object because their meaning depends on kind; each branch casts them
     * itself.
     */
    public final Object dismissAction;

    /**
     * Fixes kind at 0, and its parameter types check at compile time that the context-menu branch
     * gets the types it casts to.
     */
    public ComposableSlotAdapter(Function2 block, ContextMenuScope scope, Function3 slotContent, Function0 dismissAction) {
        this.kind = 0;
        this.block = block;
        this.scope = scope;
        this.slotContent = slotContent;
        this.dismissAction = dismissAction;
    }

    /**
     * Takes untyped values, so nothing checks them against kind until invoke, where a mismatch
     * surfaces as ClassCastException.
     */
    public ComposableSlotAdapter(Object block, Object scope, Object slotContent, Object dismissAction, int kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
        this.slotContent = slotContent;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        int i = this.kind;
        Object dismissAction = this.dismissAction;
        Object slotContent = this.slotContent;
        Object scope = this.scope;
        Object block = this.block;
        // The captured values always come first in their stored order, then the receiver, composer
        // and change value. The change value is cast to Integer but not unboxed, so a null passes
        // through.
        switch (i) {
            case 0:
                return ContextMenuScope.赵((Function2) block, (ContextMenuScope) scope, (Function3) slotContent, (Function0) dismissAction, (ContextMenuColors) receiver, (Composer) composer, (Integer) changed);
            case 1:
                return LazyLayoutKt.赵((LazyLayoutPrefetchState) block, (Modifier) scope, (LazyLayoutMeasurePolicy) slotContent, (State) dismissAction, (SaveableStateHolder) receiver, (Composer) composer, (Integer) changed);
            case 2:
                return MineVipBuyScreenKt.vipPageContent((State) block, (BenefitModelView) scope, (State) slotContent, (MutableState) dismissAction, (PaddingValues) receiver, (Composer) composer, (Integer) changed);
            case 3:
                return MyEditScreenKt.showTrailingSpacer((State) block, (CoroutineScope) scope, (DocEditViewModel) slotContent, (SnapshotStateList) dismissAction, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            // Any kind other than 0–3 lands on the cursor branch.
            default:
                return TextFieldCursorKt.赵((Brush) block, (LegacyTextFieldState) scope, (TextFieldValue) slotContent, (OffsetMapping) dismissAction, (Modifier) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
