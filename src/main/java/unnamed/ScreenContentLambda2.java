/*
 * Captures up to six objects and, when invoked with a Composer and an Integer, forwards them to
 * one of homeBottomMenuContent, updateDocContent, invitationCodeContent, mineMainContent or
 * selectDirContent. It returns whatever that function returns. Variant picks the target function,
 * and each constructor decides which object lands in which argN slot. The slot assignments in a
 * constructor must therefore agree with the casts in the matching invoke branch, or the casts
 * throw at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.Clipboard;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.selectDir.SelectDirScreenKt;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;
import com.lordevan.app.ui.screens.home.component.HomeBottomMenuKt;
import com.lordevan.app.ui.screens.home.component.HomeBottomUpdateDocKt;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.InvitationCodeScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which screen content this lambda invokes
    public final int variant;
    /**
     * Slots are shared across variants but hold different types per variant. For example, arg1 is
     * a MutableState in variants 0 to 3 but a Function0 in variant 4.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Fixes variant 4, which invoke reaches through its default branch. Parameters are stored out
     * of order, secondCallback into arg1 and firstCallback into arg5, matching the positions
     * selectDirContent receives them in.
     */
    public ScreenContentLambda2(SelectDirModelView view, Function0 firstCallback, State firstState, MyDoc doc,
            State secondState, Function0 secondCallback) {
        this.variant = 4;
        this.arg2 = view;
        this.arg5 = firstCallback;
        this.arg3 = firstState;
        this.arg6 = doc;
        this.arg4 = secondState;
        this.arg1 = secondCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant outside 0 to 3 falls to the default branch, so the value 4 set by the first
        // constructor is only one of many that select selectDirContent.
        switch (variant) {
            case 0:
                return HomeBottomMenuKt.homeBottomMenuContent((HomeMainViewModel) arg2, (State) arg3,
                        (GlobalConfirmDialogViewModel) arg5, (EventVm) arg6, (State) arg4, (MutableState) arg1,
                        (Composer) o, (Integer) o1);
            case 1:
                return HomeBottomUpdateDocKt.updateDocContent((HomeMainViewModel) arg2, (State) arg3, (MyDoc) arg4,
                        (MutableState) arg1, (GlobalConfirmDialogViewModel) arg5, (CoroutineScope) arg6,
                        (Composer) o, (Integer) o1);
            case 2:
                return InvitationCodeScreenKt.invitationCodeContent((MutableState) arg1, (CoroutineScope) arg2,
                        (UserViewModel) arg3, (String) arg4, (MutableState) arg5, (Clipboard) arg6, (Composer) o,
                        (Integer) o1);
            case 3:
                return MineMainScreenKt.mineMainContent((MutableState) arg1, (CoroutineScope) arg2,
                        (Clipboard) arg3, (MutableState) arg4, (MutableState) arg5, (MutableState) arg6,
                        (Composer) o, (Integer) o1);
            default:
                return SelectDirScreenKt.selectDirContent((SelectDirModelView) arg2, (Function0) arg5,
                        (State) arg3, (MyDoc) arg6, (State) arg4, (Function0) arg1, (Composer) o, (Integer) o1);
        }
    }

    /**
     * Only variants 2 and 3 cast these slots the way the declared parameter types fit. With any
     * other value, invoke applies the casts of variant 0, variant 1 or the default branch, which
     * expect, for example, a HomeMainViewModel or SelectDirModelView in arg2.
     */
    public ScreenContentLambda2(MutableState arg1, CoroutineScope arg2, Object arg3, Object arg4,
            MutableState arg5, Object arg6, int variant) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    /**
     * Fixes variant 1; doc goes to arg4 and scope to arg6, the positions updateDocContent reads
     * them from.
     */
    public ScreenContentLambda2(HomeMainViewModel homeViewModel, State state, MyDoc doc, MutableState mutableState,
            GlobalConfirmDialogViewModel confirmDialogViewModel, CoroutineScope scope) {
        this.variant = 1;
        this.arg2 = homeViewModel;
        this.arg3 = state;
        this.arg4 = doc;
        this.arg1 = mutableState;
        this.arg5 = confirmDialogViewModel;
        this.arg6 = scope;
    }

    /**
     * Fixes variant 0; here arg4 holds the second State and arg1 the MutableState, in the order
     * homeBottomMenuContent receives them.
     */
    public ScreenContentLambda2(HomeMainViewModel homeViewModel, State firstState,
            GlobalConfirmDialogViewModel confirmDialogViewModel, EventVm eventVm, State secondState,
            MutableState mutableState) {
        this.variant = 0;
        this.arg2 = homeViewModel;
        this.arg3 = firstState;
        this.arg5 = confirmDialogViewModel;
        this.arg6 = eventVm;
        this.arg4 = secondState;
        this.arg1 = mutableState;
    }
}
