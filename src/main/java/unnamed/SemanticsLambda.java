/*
 * Applies semantics to the captured receiver in one of two ways chosen by kind and returns a
 * Boolean. kind 0 takes a ParentSemanticsNode, sets its 吕 flag, passes the receiver to node.何.冯,
 * then calls 鲁() on DelegatableNodeKt.郑(node), and always returns false. Every other kind reads an
 * optional Boolean from FillableData and, when it is present, sets the receiver's toggleable
 * state.
 */
package unnamed;

import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

/**
 * 语义 lambda：
 *   kind 0: 设置 ParentSemanticsNode 的标志，把语义应用到 receiver，返回 false
 *   其余:   按 FillableData 的布尔值设置切换状态，值为空时返回 false
 */
public final class SemanticsLambda implements Function1 {
    public final SemanticsPropertyReceiver receiver;
    public final int kind;

    public SemanticsLambda(SemanticsPropertyReceiver receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object vm) {
        switch (this.kind) {
            case 0: {
                ParentSemanticsNode node = (ParentSemanticsNode)vm;
                node.吕 = true;
                node.何.冯(this.receiver);
                DelegatableNodeKt.郑(node).鲁();
                return Boolean.FALSE;
            }
            case 1: {
                FillableData data = (FillableData)vm;
                // A null value leaves the receiver untouched and yields false. true maps to On and
                // false to Off, and either one returns true.
                Boolean checked = data.钱();
                boolean handled = false;
                if (checked != null) {
                    SemanticsPropertiesKt.何(this.receiver,
                            checked.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                // The primitive result is boxed to Boolean because invoke returns Object.
                return handled;
            }
            default: {
                // This is identical to kind 1, so every kind other than 0 behaves the same way.
                FillableData data = (FillableData)vm;
                Boolean checked = data.钱();
                boolean handled = false;
                if (checked != null) {
                    SemanticsPropertiesKt.何(this.receiver,
                            checked.booleanValue() ? ToggleableState.On : ToggleableState.Off);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
