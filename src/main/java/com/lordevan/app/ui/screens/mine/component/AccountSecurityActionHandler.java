package com.lordevan.app.ui.screens.mine.component;

import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Index 0 runs the account security action. Every other value runs the user setting action. Both
 * need only the scope and the view model.
 */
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
        // Any non-zero index, for example 5, behaves like 1.
        switch (this.index) {
            case 0:
                return invoke$lambda$1$lambda$0(this.scope, this.viewModel);
            default:
                return invoke$lambda$3$lambda$2(this.scope, this.viewModel);
        }
    }

    private static final Unit invoke$lambda$1$lambda$0(CoroutineScope coroutineScope, UserViewModel userViewModel) {
        BuildersKt.孙(coroutineScope, null, null, new AccountSecurityScreenKt$AccountSecurityScreen$1$2$1$1$1(userViewModel, null), 3);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2(CoroutineScope coroutineScope, UserViewModel userViewModel) {
        BuildersKt.孙(coroutineScope, null, null, new UserSettingScreenKt$UserSettingScreen$1$3$1$1$2$1(userViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
