/*
 * Filters navigation destinations. It answers false when the controller's 蒋 map contains the
 * destination's 王.李 key, and true otherwise. Both kinds run identical logic.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class NavigationFilter implements Function1 {
    public final int kind;

    public final NavControllerImpl navController;

    public NavigationFilter(NavControllerImpl navControllerImpl, int i) {
        this.kind = i;
        this.navController = navControllerImpl;
    }

    @Override
    public final Object invoke(Object p1) {
        if (this.kind != 0) {
            NavControllerImpl navControllerImpl = this.navController;
            NavDestination it = (NavDestination) p1;
            // A destination whose key is present is rejected. One that is absent is accepted.
            if (navControllerImpl.蒋.containsKey(it.王.李)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }
        NavControllerImpl navControllerImpl2 = this.navController;
        NavDestination it2 = (NavDestination) p1;
        if (navControllerImpl2.蒋.containsKey(it2.王.李)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
