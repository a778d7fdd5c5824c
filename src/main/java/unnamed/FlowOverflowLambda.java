/*
 * Bridges one flow layout overflow callback to the Compose runtime. invoke takes a Composer and an
 * Integer and passes the stored overflow state and content to one of eight companion functions of
 * the column and row overflow classes. kind decides which one, and that function's result is
 * returned.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowOverflowLambda implements Function2 {
    /**
     * Chooses the target. Values 0 to 6 each map to one call, and any other value, including a
     * negative one, goes to FlowRowOverflow.Companion.赵.
     */
    public final int kind;
    public final FlowLayoutOverflowState state;
    public final Function3 content;

    public FlowOverflowLambda(FlowLayoutOverflowState state, Function3 content, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Every target receives the incoming Integer unchanged as its last argument. The two state
        // fields are shared by all eight calls.
        int intValue = ((Integer) obj2).intValue();
        return switch (kind) {
            case 0 -> ContextualFlowColumnOverflow.Companion.钱(this.state, this.content, composer, intValue);
            case 1 -> ContextualFlowColumnOverflow.Companion.赵(this.state, this.content, composer, intValue);
            case 2 -> ContextualFlowRowOverflow.Companion.赵(this.state, this.content, composer, intValue);
            case 3 -> ContextualFlowRowOverflow.Companion.钱(this.state, this.content, composer, intValue);
            case 4 -> FlowColumnOverflow.Companion.赵(this.state, this.content, composer, intValue);
            case 5 -> FlowColumnOverflow.Companion.钱(this.state, this.content, composer, intValue);
            case 6 -> FlowRowOverflow.Companion.钱(this.state, this.content, composer, intValue);
            default -> FlowRowOverflow.Companion.赵(this.state, this.content, composer, intValue);
        };
    }
}
