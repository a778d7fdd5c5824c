/*
 * Replays NavHost with the controller, two strings, modifier, alignment, graph builder and four
 * transition callbacks captured at construction. On each call it receives only a fresh Composer
 * and the recompose mask argument, then hands every captured value to NavHost in constructor
 * order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavHostLambda implements Function2 {
    public final int changedFlags;
    public final int changedFlags1;
    public final Alignment contentAlignment;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 graphBuilder;
    public final Modifier modifier;
    public final NavHostController navController;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final String route;
    public final String startDestination;

    /**
     * The first String is stored as route and the second as startDestination, and NavHost receives
     * them in that same order.
     */
    public NavHostLambda(NavHostController navHostController, String str, Modifier modifier, Alignment alignment, String str2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.navController = navHostController;
        this.route = str;
        this.modifier = modifier;
        this.contentAlignment = alignment;
        this.startDestination = str2;
        this.graphBuilder = function1;
        this.enterTransition = function12;
        this.exitTransition = function13;
        this.popEnterTransition = function14;
        this.popExitTransition = function15;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    /**
     * obj must be a Composer; the Integer argument is unboxed only so that a null fails, and is
     * otherwise ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first mask gets its lowest bit set, which makes the recomposed NavHost run rather
        // than skip, and goes through updateChangedFlags; the second mask is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NavHostKt.NavHost(this.navController, this.route, this.modifier, this.contentAlignment, this.startDestination, this.graphBuilder, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, (Composer) obj, changed, this.changedFlags1);
        return Unit.INSTANCE;
    }
}
