/*
 * Adapts a stored Function3 content block to a two-argument Composer callback: kind 0 hands it to
 * FlowLayoutKt.钱 and any other kind to FlowLayoutKt.赵.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutLambda implements Function2 {
    public final Function3 content;
    public final int kind;

    public FlowLayoutLambda(Function3 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        // Unlike several sibling wrappers, this one unboxes the Integer and forwards it as the
        // changed value; a null argument throws NullPointerException here.
        int changed = ((Integer) p2).intValue();
        Function3 function3 = this.content;
        switch (i) {
            case 0:
                return FlowLayoutKt.钱(function3, composer, changed);
            default:
                return FlowLayoutKt.赵(function3, composer, changed);
        }
    }
}
