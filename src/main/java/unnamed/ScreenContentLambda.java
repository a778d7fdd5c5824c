/*
 * Holds captured values for one of six composable calls and replays the chosen call with the
 * Composer and flag Compose passes to invoke. kind selects the target: 0
 * ContentDescriptionScreenKt.imagePickerSection, 1 GuideScreenKt.guideScreenContent, 2
 * InvitationCodeScreenKt.renderInviteDetails, 3 LoginScreenKt.loginFormContent, 4 a call into
 * PlatformDefaultTextContextMenuProviders_androidKt, and every other value
 * SearchScreenKt.searchBarRow. Four Object fields are cast back per kind, and the single
 * MutableState is passed at a different argument position in each target.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.style.LineHeightStyle;

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.search.SearchScreenKt;
import com.lordevan.app.ui.components.search.vm.SearchModelView;
import com.lordevan.app.ui.screens.mine.LoginScreenKt;
import com.lordevan.app.ui.screens.mine.component.ContentDescriptionScreenKt;
import com.lordevan.app.ui.screens.mine.component.InvitationCodeScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableState state;
    public final Object scope;

    /**
     * General constructor with state second and scope third; the caller picks kind, and the values
     * must match the casts that kind's branch performs or invoke throws ClassCastException.
     */
    public ScreenContentLambda(Object object, MutableState mutableState, Object object2, Object object3, Object object4, int n) {
        kind = n;
        this.first = object;
        this.state = mutableState;
        this.scope = object2;
        this.second = object3;
        this.third = object4;
    }

    /**
     * Fills the same fields as the previous constructor; only the positions of scope and state in
     * the parameter list differ, which keeps the two overloads distinct.
     */
    public ScreenContentLambda(Object object, Object object2, MutableState mutableState, Object object3, Object object4, int n) {
        kind = n;
        this.first = object;
        this.scope = object2;
        this.state = mutableState;
        this.second = object3;
        this.third = object4;
    }

    /**
     * Fixed to kind 1 with typed parameters, each stored in the field the kind 1 branch reads
     * back, so no cast there can fail.
     */
    public ScreenContentLambda(GlobalConfirmDialogViewModel globalConfirmDialogViewModel, MutableState mutableState, EventVm eventVm, CoroutineScope coroutineScope, GuideVm guideVm) {
        kind = 1;
        this.first = globalConfirmDialogViewModel;
        this.state = mutableState;
        this.second = eventVm;
        this.scope = coroutineScope;
        this.third = guideVm;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0 -> {
                // Kind 0: scope is a CoroutineScope and second and third are both MutableState;
                // state is passed third, between the scope and those two.
                LineHeightStyle lineHeightStyle = (LineHeightStyle) first;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                MutableState mutableState = (MutableState) second;
                MutableState mutableState2 = (MutableState) third;
                Composer composer = (Composer) object;
                // The second argument is unboxed and forwarded as the flag; null would throw
                // NullPointerException in every branch.
                int n = (Integer) object2;
                return ContentDescriptionScreenKt.imagePickerSection(lineHeightStyle, coroutineScope, state, mutableState, mutableState2, composer, n);
            }
            case 1 -> {
                // Kind 1: state goes second, right after the dialog view model.
                GlobalConfirmDialogViewModel globalConfirmDialogViewModel = (GlobalConfirmDialogViewModel) first;
                EventVm eventVm = (EventVm) second;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                GuideVm guideVm = (GuideVm) third;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return GuideScreenKt.guideScreenContent(globalConfirmDialogViewModel, state, eventVm, coroutineScope, guideVm, composer, n);
            }
            case 2 -> {
                // Kind 2: first holds the String passed first, with state second.
                String string = (String) first;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                UserViewModel userViewModel = (UserViewModel) second;
                Clipboard clipboard = (Clipboard) third;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return InvitationCodeScreenKt.renderInviteDetails(string, state, coroutineScope, userViewModel, clipboard, composer, n);
            }
            case 3 -> {
                // Kind 3: scope holds a FocusManager and second and third are read-only State
                // values; state goes third.
                UserViewModel userViewModel = (UserViewModel) first;
                FocusManager focusManager = (FocusManager) scope;
                State state2 = (State) second;
                State state3 = (State) third;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return LoginScreenKt.loginFormContent(userViewModel, focusManager, state, state2, state3, composer, n);
            }
            case 4 -> {
                // Kind 4: scope holds a Function2 and third a Function0; state is passed second,
                // right after the modifier.
                Modifier modifier = (Modifier) first;
                Function2 function2 = (Function2) scope;
                BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) second;
                Function0 function0 = (Function0) third;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return PlatformDefaultTextContextMenuProviders_androidKt.钱(modifier, state, function2, basicTextContextMenuProvider, function0, composer, n);
            }
            default -> {
                // Every kind outside 0 to 4, negative values included, lands here: first must be a
                // State and scope a FocusRequester, and state goes third.
                State state4 = (State) first;
                FocusRequester focusRequester = (FocusRequester) scope;
                Function1 function1 = (Function1) second;
                SearchModelView searchModelView = (SearchModelView) third;
                Composer composer = (Composer) object;
                int n = (Integer) object2;
                return SearchScreenKt.searchBarRow(state4, focusRequester, state, function1, searchModelView, composer, n);
            }
        }
    }
}
