/*
 * Turns a FlowLayoutOverflowState into a composable lambda. invoke wraps the state and the
 * captured content in a FlowOverflowLambda and returns it inside a ComposableLambdaImpl with a
 * fixed key and the flag true. The value of k selects both the FlowOverflowLambda variant and the
 * key: 0 through 6 each have their own branch, and anything else uses the last one.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaFactory implements Function1 {
    /**
     * The variant number passed to FlowOverflowLambda equals k, except that k 2 passes 3, k 3
     * passes 2, and every k above 6 passes 7.
     */
    public final int k;
    public final Function3 content;

    public ComposableLambdaFactory(Function3 content, int k) {
        this.k = k;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs before the switch, so a non-FlowLayoutOverflowState argument throws
        // ClassCastException in every branch.
        FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) p1;

        switch (this.k) {
            case 0: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 0);
                // Each branch has its own constant key. A new FlowOverflowLambda and wrapper are
                // created on every call, and nothing is cached.
                return new ComposableLambdaImpl(494662780, lambda, true);
            }
            case 1: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 1);
                return new ComposableLambdaImpl(1829455235, lambda, true);
            }
            case 2: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 3);
                return new ComposableLambdaImpl(2006590568, lambda, true);
            }
            case 3: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 2);
                return new ComposableLambdaImpl(-628801663, lambda, true);
            }
            case 4: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 4);
                return new ComposableLambdaImpl(1455675245, lambda, true);
            }
            case 5: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 5);
                return new ComposableLambdaImpl(-892739916, lambda, true);
            }
            case 6: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 6);
                return new ComposableLambdaImpl(1742323353, lambda, true);
            }
            // Covers every k not matched above, including negative values.
            default: {
                FlowOverflowLambda lambda = new FlowOverflowLambda(overflowState, this.content, 7);
                return new ComposableLambdaImpl(-1862526094, lambda, true);
            }
        }
    }
}
