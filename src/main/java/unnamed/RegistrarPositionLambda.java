/*
 * Returns, boxed as an Object, the long produced by calling 钱() on the captured
 * SelectionRegistrar. Both kind branches make the same call, so kind never changes the result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class RegistrarPositionLambda implements Function0 {
    public final int kind;
    public final SelectionRegistrar registrar;

    public RegistrarPositionLambda(SelectionRegistrar selectionRegistrar, int i) {
        this.kind = i;
        this.registrar = selectionRegistrar;
    }

    @Override
    public final Object invoke() {
        SelectionRegistrar selectionRegistrar = this.registrar;
        long value;
        switch (this.kind) {
            case 0:
                value = selectionRegistrar.钱();
                break;
            default:
                value = selectionRegistrar.钱();
                break;
        }
        // Autoboxing turns the long into a Long, since Function0.invoke returns Object.
        return value;
    }
}
