/*
 * Holds the arguments of one NavHost call and replays them when invoked with a Composer. These are
 * the controller, the graph, the modifier, the alignment, four transition lambdas and a size
 * transform. The stored kind picks one of three switch branches, but each branch makes the same
 * NavHostKt.NavHost call with the same values, so kind does not change the result. The change
 * flags are normalized once, before the switch, and all branches share them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda2 implements Function2 {
    public final int kind;
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    public final int changed;
    public final int defaults;

    /**
     * The last int sets kind, and the two before it become changed and defaults, so callers must
     * pass the trailing ints in that order.
     */
    public NavHostLambda2(NavHostController navHostController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2, int i3) {
        this.kind = i3;
        this.navController = navHostController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.contentAlignment = alignment;
        this.enterTransition = function1;
        this.exitTransition = function12;
        this.popEnterTransition = function13;
        this.popExitTransition = function14;
        this.sizeTransform = function15;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Bit 0 is set on changed before normalizing; a stored 4 (binary 100) becomes 5 (binary
        // 101) ahead of updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults is forwarded unchanged as the final NavHost argument.
        int i = this.defaults;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer, updatedChanged, i);
                return unit;
            // Kind 1 unboxes the Integer instead of calling getClass on it. Both forms throw on
            // null, so the outcome matches the other branches.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer2, updatedChanged, i);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NavHostKt.NavHost(this.navController, this.graph, this.modifier, this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, composer3, updatedChanged, i);
                return unit;
        }
    }
}
