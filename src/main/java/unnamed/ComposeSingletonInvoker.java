/*
 * Picks one fixed behavior per instance from the integer kind and runs it on each invoke, with 30
 * branches in all. Kinds 0 to 2 read three values from a bottom app bar, carousel pager or
 * carousel state into a list built by CollectionsKt.戚. Kind 3 joins coroutine context elements
 * into one comma-separated string. Every other kind passes its Composer and Integer arguments
 * straight to a static composable lambda in a singleton holder class.
 */
package unnamed;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import com.lordevan.app.ComposableSingletons$MainActivityKt;
import com.lordevan.app.ui.components.common.ComposableSingletons$ComRowInfoKt;
import com.lordevan.app.ui.components.common.ComposableSingletons$ComTopKt;
import com.lordevan.app.ui.components.dialog.vm.ComposableSingletons$GlobalConfirmDialogViewModelKt;
import com.lordevan.app.ui.components.guide.ComposableSingletons$GuideScreenKt;
import com.lordevan.app.ui.screens.home.ComposableSingletons$HomeMainScreenKt;
import com.lordevan.app.ui.screens.mine.ComposableSingletons$LoginScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$AboutScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$AccountSecurityScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$ChangeBoundPhoneScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$ChangePwdScreenKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// Lambda host for state savers, the coroutine context string fold and composable singleton lambdas.
public final class ComposeSingletonInvoker implements Function2 {
    /**
     * Set only in the constructor; values 0 to 28 select their own case and any other value,
     * negatives included, selects the default branch.
     */
    public final int kind;

    public ComposeSingletonInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Cases 0, 1 and 2 use only the second argument; the first is ignored there.
        switch (kind) {
            case 0:
                {
                    // The list keeps the three getter results at indexes 0, 1 and 2 in the order
                    // shown, so anything reading it back must use the same order.
                    Float[] fs = new Float[3];
                    BottomAppBarState state = (BottomAppBarState) second;
                    BottomAppBarState.Companion companion = BottomAppBarState.Companion.赵;
                    fs[0] = state.吴();
                    fs[1] = state.钱();
                    fs[2] = state.孙();
                    return CollectionsKt.戚(fs);
                }
            case 1:
                {
                    Object[] os = new Object[3];
                    CarouselPagerState state = (CarouselPagerState) second;
                    int i = CarouselPagerState.邹;
                    os[0] = state.褚();
                    // coerceIn clamps the value to the range -0.5 to 0.5: 0.8 becomes 0.5, -0.7
                    // becomes -0.5, and 0.2 stays 0.2.
                    os[1] = RangesKt.coerceIn(state.卫(), -0.5F, 0.5F);
                    // State.谢 is cast to SnapshotMutableStateImpl before its current value is
                    // read, so a field of any other type throws ClassCastException.
                    os[2] = ((SnapshotMutableStateImpl) state.谢).getValue();
                    return CollectionsKt.戚(os);
                }
            case 2:
                {
                    Object[] os = new Object[3];
                    CarouselState state = (CarouselState) second;
                    // All three values come from the CarouselPagerState held in state.赵, and
                    // unlike case 1 the second value is stored without clamping.
                    os[0] = state.赵.褚();
                    CarouselPagerState pagerState = state.赵;
                    os[1] = pagerState.卫();
                    os[2] = pagerState.韩();
                    return CollectionsKt.戚(os);
                }
            case 3:
                {
                    // The accumulator comes first and the element second; an empty accumulator
                    // yields the element's text alone, with no leading separator. For example,
                    // folding A then B gives "A" and then "A, B".
                    String s = (String) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    return s.length() == 0 ? element.toString() : s + ", " + element;
                }
            case 4:
                // Case numbers do not follow the lambda numbers, so case 4 runs lambda$2 and case
                // 5 runs lambda$1; when cases are added or reordered, this mapping must be kept
                // exactly.
                return ComposableSingletons$AboutScreenKt.lambda$2((Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$AboutScreenKt.lambda$1((Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$AboutScreenKt.lambda$3((Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$AboutScreenKt.lambda$4((Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$AccountSecurityScreenKt.lambda$1((Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$ChangeBoundPhoneScreenKt.lambda$1((Composer) first, (Integer) second);
            case 10:
                return ComposableSingletons$ChangeBoundPhoneScreenKt.lambda$3((Composer) first, (Integer) second);
            case 11:
                return ComposableSingletons$ChangeBoundPhoneScreenKt.lambda$4((Composer) first, (Integer) second);
            case 12:
                return ComposableSingletons$ChangeBoundPhoneScreenKt.lambda$2((Composer) first, (Integer) second);
            case 13:
                return ComposableSingletons$ChangePwdScreenKt.lambda$4((Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$ChangePwdScreenKt.lambda$2((Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$ChangePwdScreenKt.lambda$1((Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$ChangePwdScreenKt.lambda$3((Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$ComRowInfoKt.lambda$1((Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$ComTopKt.lambda$1((Composer) first, (Integer) second);
            case 19:
                // Cases 19 and 20 call the Compose runtime's own composition singletons rather
                // than app screens.
                return ComposableSingletons$CompositionKt.钱((Composer) first, (Integer) second);
            case 20:
                return ComposableSingletons$CompositionKt.赵((Composer) first, (Integer) second);
            case 21:
                return ComposableSingletons$GlobalConfirmDialogViewModelKt.lambda$1((Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$GuideScreenKt.lambda$1((Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$HomeMainScreenKt.lambda$2((Composer) first, (Integer) second);
            case 24:
                return ComposableSingletons$LoginScreenKt.lambda$4((Composer) first, (Integer) second);
            case 25:
                return ComposableSingletons$LoginScreenKt.lambda$3((Composer) first, (Integer) second);
            case 26:
                return ComposableSingletons$LoginScreenKt.lambda$2((Composer) first, (Integer) second);
            case 27:
                return ComposableSingletons$LoginScreenKt.lambda$1((Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$MainActivityKt.lambda$24((Composer) first, (Integer) second);
            // A kind outside 0 to 28 reaches this branch and runs lambda$26 instead of failing.
            default:
                return ComposableSingletons$MainActivityKt.lambda$26((Composer) first, (Integer) second);
        }
    }
}
