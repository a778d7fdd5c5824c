/*
 * Packages a composable lambda with six stored arguments and a changed mask, so Compose can call
 * it later as a two-argument function. invoke takes the Composer as its first argument, ignores
 * the second, forwards everything to the lambda and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final Boolean flag;
    public final Object fourthArg;
    public final Object fifthArg;
    public final ComposableLambdaImpl lambda;
    public final Object firstArg;
    public final Object thirdArg;
    public final int changed;
    public final Object secondArg;

    public ComposableLambdaInvoker(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Boolean bool, Object obj3, Object obj4, Object obj5, int i) {
        this.lambda = composableLambdaImpl;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.flag = bool;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored mask is remapped by updateChangedFlags and only then is bit 0 set, so every
        // call carries that bit whatever the original mask. The Composer goes second to last.
        this.lambda.invoke(this.firstArg, this.secondArg, this.flag, this.thirdArg, this.fourthArg, this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
