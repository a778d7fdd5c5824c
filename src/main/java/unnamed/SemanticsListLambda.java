/*
 * Plays one of two roles over a captured List, chosen by tag. Tag 0 is a semantics block that sets
 * the SemanticsActions.张 key on the receiver to the list. Any other tag is a predicate that
 * reports whether the list contains the argument.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SemanticsListLambda implements Function1 {
    public final int tag;
    public final List list;

    public SemanticsListLambda(int tag, List list) {
        this.tag = tag;
        this.list = list;
    }

    @Override
    public final Object invoke(Object receiverObj) {
        switch (this.tag) {
            case 0:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiverObj;
                KProperty[] kPropertyArr = SemanticsPropertiesKt.赵;
                SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.张;
                KProperty kProperty = SemanticsPropertiesKt.赵[31];
                semanticsPropertyReceiver.set(semanticsPropertyKey, list);
                return Unit.INSTANCE;
            default:
                // contains compares by equals, and the result is boxed because Function1 returns
                // Object.
                return Boolean.valueOf(list.contains(receiverObj));
        }
    }
}
