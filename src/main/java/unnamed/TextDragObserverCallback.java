/*
 * Runs one of two calls on a wrapped TextDragObserver, returning Unit: kind 0 calls its 钱 method
 * and any other kind calls onCancel.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragObserverCallback implements Function0 {
    public final int kind;
    public final TextDragObserver observer;

    public TextDragObserverCallback(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Only 0 selects the first call; 1, negative values and all others reach onCancel.
        switch (this.kind) {
            case 0:
                this.observer.钱();
                return unit;
            default:
                this.observer.onCancel();
                return unit;
        }
    }
}
