/*
 * Adapts two composables from SelectionContainerKt to a Compose callback with the same selection
 * manager, registrar and content. The constructor taking the manager first sets mode 0 and calls
 * 孙, and the one taking the registrar first sets mode 1 and calls 赵.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
    public final Function2 content;
    public final int mode;
    public final SelectionManager selectionManager;
    public final SelectionRegistrarImpl registrar;

    public SelectionContainerLambda(SelectionManager selectionManager, SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2) {
        this.mode = 0;
        this.selectionManager = selectionManager;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
    }

    /**
     * Only the parameter order differs from the first constructor; invoke passes the three values
     * in the same order in both modes.
     */
    public SelectionContainerLambda(SelectionRegistrarImpl selectionRegistrarImpl, Function2 function2, SelectionManager selectionManager) {
        this.mode = 1;
        this.registrar = selectionRegistrarImpl;
        this.content = function2;
        this.selectionManager = selectionManager;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every mode other than 0 takes the second branch.
        switch (this.mode) {
            case 0:
                return SelectionContainerKt.孙(this.selectionManager, this.registrar, this.content, (Composer) obj, (Integer) obj2);
            default:
                return SelectionContainerKt.赵(this.selectionManager, this.registrar, this.content, (Composer) obj, (Integer) obj2);
        }
    }
}
