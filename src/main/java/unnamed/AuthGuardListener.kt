/*
 * On each destination change, a route outside authExemptRoutes reached while the user view model's
 * auth state is Unauthenticated or Expired is redirected. It goes to the login route when
 * ApplicationMain.getRedDot(MyRedHot.Guide) is non-empty, and to the guide route otherwise. After
 * that check, whatever its outcome, MySessionInfo.enabledFlow is synced with whether the
 * controller's current route is a bottom-bar route.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.lordevan.app.ApplicationMain
import com.lordevan.app.authExemptRoutes
import com.lordevan.app.bottomBarRoutes
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.mine.vm.AuthState
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

class AuthGuardListener(
    val userModel: UserViewModel,
    val navController: NavHostController
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.route !in authExemptRoutes) {
            // Only these two states redirect; any other state skips straight to the bar update.
            when (userModel.authState.value) {
                AuthState.Unauthenticated, AuthState.Expired -> {
                    if (ApplicationMain.getRedDot(MyRedHot.Guide).isNotEmpty()) {
                        // Skipped when login is already current, so no second login entry is
                        // pushed.
                        if (navController.currentDestination?.route != "MINE/reg_login") {
                            // Passing false keeps the start destination itself, so login ends up
                            // stacked directly above it.
                            navController.popBackStack(navController.graph.startDestinationId, false)
                            navController.navigate("MINE/reg_login", navOptions {
                                launchSingleTop = true
                                popUpTo(navController.graph.startDestinationId)
                            })
                        }
                    } else {
                        navController.navigate("MINE/guide")
                    }
                }

                else -> {}
            }
        }

        // Query arguments are dropped before matching, so "MINE/x?id=3" becomes "MINE/x". A null
        // route becomes "". The controller's current destination is read, not [destination]: a
        // redirect above has already moved on, and its own callback has set the bar for it.
        val screen = controller.currentDestination?.route.orEmpty().split("?")[0]
        val shouldShowBar = screen in bottomBarRoutes
        // Written only on change, so the flow is never reassigned an equal value.
        if (shouldShowBar != MySessionInfo.enabledFlow.value) {
            MySessionInfo.enabledFlow.value = shouldShowBar
        }
    }
}
