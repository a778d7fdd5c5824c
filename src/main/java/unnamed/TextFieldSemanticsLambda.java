/*
 * Handles three semantics callbacks for one CoreTextFieldSemanticsModifierNode, chosen by kind: 0
 * takes FillableData, 1 fills a List, and any other kind takes an AnnotatedString. Branch 0 and
 * the default branch both pass text to the static CoreTextFieldSemanticsModifierNode.嵇, together
 * with the node's 孔, 曹 and 严 fields, and then return true.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldSemanticsLambda implements Function1 {
    public final int kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public TextFieldSemanticsLambda(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int i) {
        this.kind = i;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.node;
        switch (i) {
            case 0:
                FillableData data = (FillableData)obj;
                ((SnapshotMutableStateImpl)coreTextFieldSemanticsModifierNode.孔.许).setValue(true);
                ((SnapshotMutableStateImpl)coreTextFieldSemanticsModifierNode.孔.尤).setValue(true);
                // Both snapshot states are set before 嵇 runs, so 嵇 already sees them as true.
                // data.赵() must be a String or null; any other type throws ClassCastException.
                CoreTextFieldSemanticsModifierNode.嵇(coreTextFieldSemanticsModifierNode.孔, (String)data.赵(), coreTextFieldSemanticsModifierNode.曹, coreTextFieldSemanticsModifierNode.严);
                return true;
            case 1:
                List list = (List)obj;
                boolean z;
                // Appends 孔.李().赵 only when 李() is non-null, and the result reports whether
                // anything was added. 李() is called once for the test and again for the value.
                if (coreTextFieldSemanticsModifierNode.孔.李() != null) {
                    list.add(coreTextFieldSemanticsModifierNode.孔.李().赵);
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                AnnotatedString annotatedString = (AnnotatedString)obj;
                CoreTextFieldSemanticsModifierNode.嵇(coreTextFieldSemanticsModifierNode.孔, annotatedString.王, coreTextFieldSemanticsModifierNode.曹, coreTextFieldSemanticsModifierNode.严);
                return true;
        }
    }
}
