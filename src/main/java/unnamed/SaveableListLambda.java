/*
 * One Function2 shared by three composable renderers and a save step, chosen by tag. Tags 0 to 2
 * hand the captured content lambda, the Composer and the boxed changed mask to the named renderer
 * and return its result. Any other tag treats the first argument as a SaverScope, calls content
 * with it and the second argument, and turns the List it returns into the value to save.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.lordevan.app.ui.components.common.ComRowInfoKt;
import com.lordevan.app.ui.components.dialog.ComposableSingletons$GlobalConfirmDialogKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SaveableListLambda implements Function2 {
    public final int tag;
    public final Function2 content;

    public SaveableListLambda(int tag, Function2 content) {
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Object saved = null;
        switch (this.tag) {
            case 0:
                return ComRowInfoKt.renderArrowIcon(this.content, (Composer) obj, (Integer) changedArg);
            case 1:
                return ComRowInfoKt.renderArrowIconSection(this.content, (Composer) obj, (Integer) changedArg);
            case 2:
                return ComposableSingletons$GlobalConfirmDialogKt.invokeContent(this.content, (Composer) obj, (Integer) changedArg);
            default:
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) this.content.invoke(saverScope, changedArg);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items are allowed; every non-null item must pass canBeSaved, and the
                    // first failure ends the loop with its index in the message.
                    if (item != null && !saverScope.canBeSaved(item)) {
                        throw new IllegalArgumentException("item at index " + i + " can't be saved: " + item);
                    }
                }
                // An empty list saves as null rather than an empty ArrayList; a non-empty one is
                // copied into a new ArrayList.
                if (!list.isEmpty()) {
                    saved = new ArrayList(list);
                }
                return saved;
        }
    }
}
