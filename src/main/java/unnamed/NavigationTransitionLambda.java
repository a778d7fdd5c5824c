/*
 * Serves several unrelated single-argument callbacks from one class, chosen by the variant fixed
 * at construction. Variants 0 to 17 and 20 to 23 take an AnimatedContentTransitionScope and return
 * navigation enter or exit transitions, 18 and 19 negate an Integer, 24 and 25 read a MessageRes,
 * and 26 onward take a tap Offset and navigate to a fixed route. Variants 16 and 17 build new
 * instances with 18 and 19 as their slide offset functions, so the class supplies its own helpers.
 * An argument of the wrong type for the variant fails at the cast with ClassCastException, and
 * every result is returned boxed as Object.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.MainActivityKt;
import com.lordevan.app.infrastructure.http.res.msg.MessageRes;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationTransitionLambda implements Function1 {
    public final int variant;

    public NavigationTransitionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Cases 0 to 13 and 20 to 23 ignore the scope and return EnterTransition.None or
            // ExitTransition.None. Even cases return the enter value and odd cases the exit
            // value, except case 8, which returns the exit value.
            case 0:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 1:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 2:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 3:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 4:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 5:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 6:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 7:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 8:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            // From case 9 to case 13, odd cases return EnterTransition.None and even cases
            // ExitTransition.None.
            case 9:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 10:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 11:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 12:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 13:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            // Exits to the right: the target offset equals the full width, so the content moves
            // past the right edge.
            case 14:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    // Cases 14 and 15 take the full width as offset (LambdaDispatcher2's kind 25). Cases 16
                    // and 17 take it from variants 18 and 19 of this class. All four use the same
                    // 300 ms FastOutSlowInEasing tween.
                    return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                            (Function1<Integer, Integer>) width -> width);
                }
            // Enters from the right: the starting offset equals the width, e.g. 1080 pixels for a
            // 1080-wide container, and slides to 0.
            case 15:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    // The second tween argument, 0, is the delay in milliseconds, so each slide
                    // starts as soon as the transition does.
                    return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                            (Function1<Integer, Integer>) width -> width);
                }
            // Enters from the left: variant 18 turns a width of 1080 into a starting offset of
            // -1080.
            case 16:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                            new NavigationTransitionLambda(18));
                }
            // Exits to the left, with the target offset from variant 19; cases 15 and 17 move
            // content right to left, cases 16 and 14 left to right.
            case 17:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()),
                            new NavigationTransitionLambda(19));
                }
            // Unboxes the Integer, so a null argument throws NullPointerException; the negated int
            // is boxed again on return.
            case 18:
                {
                    // Slide offset: negated full size
                    int intValue = (Integer) o;
                    Set set = MainActivityKt.routeSet;
                    return -intValue;
                }
            // Same negation as case 18, built separately as the exit offset for case 17.
            case 19:
                {
                    int intValue = (Integer) o;
                    Set set = MainActivityKt.routeSet;
                    return -intValue;
                }
            // Cases 20 to 23 return None again: 20 and 22 the enter value, 21 and 23 the exit
            // value.
            case 20:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 21:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            case 22:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return EnterTransition.Companion.getNone();
                }
            case 23:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) o;
                    Set set = MainActivityKt.routeSet;
                    return ExitTransition.Companion.getNone();
                }
            // Only an ack of exactly 0 yields true; a null ack or any other value, such as 1,
            // yields false, and the boolean is boxed for the Object return.
            case 24:
                {
                    // True for messages that are not yet acknowledged
                    Integer ack = ((MessageRes) o).getAck();
                    return ack != null && ack.intValue() == 0;
                }
            // Returns the message's id as it is, boxed as the Object result.
            case 25:
                return ((MessageRes) o).getId();
            // Cases 26 to 28 and the default each navigate to one fixed route through the
            // NavController from ApplicationMain.Companion, whatever the tapped Offset.
            case 26:
                {
                    Offset offset = (Offset) o;
                    NavHostController controller = ApplicationMain.navController;
                    // navigate with a route string throws IllegalArgumentException if no
                    // destination in the current graph matches it, so each route used here has to
                    // be registered in the nav host.
                    ApplicationMain.Companion.getNavController().navigate("MINE/vipBuy");
                    return unit;
                }
            case 27:
                {
                    Offset offset = (Offset) o;
                    NavHostController controller = ApplicationMain.navController;
                    ApplicationMain.Companion.getNavController().navigate("MINE/myBenefits");
                    return unit;
                }
            case 28:
                {
                    Offset offset = (Offset) o;
                    NavHostController controller = ApplicationMain.navController;
                    ApplicationMain.Companion.getNavController().navigate("MINE/invitationCode");
                    return unit;
                }
            // Reached by variant 29 and by any variant above 28 or below 0.
            default:
                {
                    Offset offset = (Offset) o;
                    NavHostController controller = ApplicationMain.navController;
                    ApplicationMain.Companion.getNavController().navigate("MINE/share/poster");
                    return unit;
                }
        }
    }
}
