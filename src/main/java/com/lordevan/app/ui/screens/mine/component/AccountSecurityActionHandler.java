/*
 * Turns a tap on an account security action into a coroutine launched in the held scope, with the
 * action fixed by the index given at construction. Index 0 runs the account termination routine
 * with the user view model, and any other index runs logout followed by navigation. invoke only
 * starts the work and returns Unit at once, so the caller never waits for the outcome.
 */
package com.lordevan.app.ui.screens.mine.component;

import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AccountSecurityActionHandler implements Function0 {
    public final int index;
    public final CoroutineScope scope;
    public final UserViewModel viewModel;

    public AccountSecurityActionHandler(CoroutineScope coroutineScope, UserViewModel userViewModel, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.viewModel = userViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any index other than 0 falls to the logout branch, so 1, 2 or a negative value all log
        // out.
        switch (this.index) {
            case 0:
                return invoke$lambda$1$lambda$0(this.scope, this.viewModel);
            default:
                return invoke$lambda$3$lambda$2(this.scope, this.viewModel);
        }
    }

    private static final Unit invoke$lambda$1$lambda$0(CoroutineScope coroutineScope, UserViewModel userViewModel) {
        // An empty context and default start make the routine run on the scope's own dispatcher
        // and be scheduled at once; because it is a child of the scope, cancelling the scope
        // cancels a termination still in flight.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> AccountSecurityScreenKt.terminateAccount(userViewModel, continuation));
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2(CoroutineScope coroutineScope, UserViewModel userViewModel) {
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UserSettingScreenKt.logoutThenNavigate(userViewModel, continuation));
        return Unit.INSTANCE;
    }
}
