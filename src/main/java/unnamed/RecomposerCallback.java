/*
 * Calls the same method on the wrapped Recomposer each time it is invoked and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerCallback implements Function0 {

    public final int kind;
    public final Recomposer recomposer;

    public RecomposerCallback(Recomposer recomposer, int kind) {
        this.kind = kind;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {

        // Kind 1 and every other value run identical steps, so the result never depends on kind.
        return switch (kind) {
            case 1 -> {
                MutableStateFlow mutableStateFlow = Recomposer.严;
                recomposer.柏();
                yield Unit.INSTANCE;
            }
            default -> {
                MutableStateFlow mutableStateFlow2 = Recomposer.严;
                recomposer.柏();
                yield Unit.INSTANCE;
            }
        };
    }
}
