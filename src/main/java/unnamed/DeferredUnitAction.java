/*
 * Wraps one of four side effects, chosen by type, as a no-argument callback, and runs it only when
 * shouldRun was true at construction. The target object is stored untyped and cast per branch.
 * Every branch returns Unit whether or not the effect ran.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DeferredUnitAction implements Function0 {
    /**
     * 0 emits Unit into a MutableSharedFlow, 1 invokes a Function0, 2 calls the adapter's 冯, and
     * any other value calls FocusRequester.钱 on the target.
     */
    public final int type;
    /**
     * Fixed at construction, so the decision is made when the callback is built, not when it runs;
     * false makes invoke a no-op.
     */
    public final boolean shouldRun;
    public final Object target;

    public DeferredUnitAction(int type, Object target, boolean shouldRun) {
        this.type = type;
        this.shouldRun = shouldRun;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean shouldRun = this.shouldRun;
        switch (type) {
            case 0:
                {
                    MutableSharedFlow flow = (MutableSharedFlow) target;
                    TextFieldDecorator textFieldDecorator = BasicTextFieldKt.赵;
                    if (shouldRun) {
                        // tryEmit is the non-suspending emit, so it can be called from this
                        // ordinary function.
                        flow.tryEmit(unit);
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 function = (Function0) target;
                    PopupProperties popupProperties = ContextMenuUiKt.赵;
                    if (shouldRun) {
                        function.invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    LegacyPlatformTextInputServiceAdapter adapter = (LegacyPlatformTextInputServiceAdapter) target;
                    if (shouldRun) {
                        adapter.冯();
                    }
                    return unit;
                }
            default:
                {
                    FocusRequester requester = (FocusRequester) target;
                    if (shouldRun) {
                        FocusRequester.钱(requester);
                    }
                    return unit;
                }
        }
    }
}
