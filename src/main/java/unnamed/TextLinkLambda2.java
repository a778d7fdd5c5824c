/*
 * Callback over a TextLinkScope whose role depends on kind. With kind 0 it stores a
 * TextLayoutResult into the scope's 赵 state and then forwards the result to function. Any other
 * kind adds function to the scope's 孙 collection and returns an onDispose handle built from the
 * same scope and function.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 0: 记录文本布局结果并回调 function；
 * 其余:   在 DisposableEffect 中登记 function，返回释放时的回调。
 */
public final class TextLinkLambda2 implements Function1 {
    public final TextLinkScope scope;
    public final Function1 function;
    public final int kind;
    public TextLinkLambda2(TextLinkScope scope, Function1 function, int kind) { this.kind = kind; this.scope = scope; this.function = function; }

    @Override
    public final Object invoke(Object vm) {
        Function1 function = this.function;
        TextLinkScope scope = this.scope;
        // Any nonzero kind takes this effect path, and vm must then be a DisposableEffectScope.
        if (kind != 0) {
            DisposableEffectScope effectScope = (DisposableEffectScope) vm;
            scope.孙.add(function);
            return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(scope, function);
        }
        TextLayoutResult result = (TextLayoutResult) vm;
        // scope and function may each be null, and each step is skipped on its own, so the result
        // still reaches function when scope is null.
        if (scope != null) {
            ((SnapshotMutableStateImpl) scope.赵).setValue(result);
        }

        if (function != null) {
            function.invoke(result);
        }

        return Unit.INSTANCE;
    }
}
