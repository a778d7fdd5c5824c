/*
 * One Function1 class serving two click actions, chosen by which constructor built it and stored
 * in type. The (EventVm, scope, Function0) constructor sets type 0: invoke submits the
 * Get_Verify_Code_Btn event, then launches CodeTextFieldDelayedClick with the callback on the
 * immediate main dispatcher. The (scope, AppUpdateManager, MutableState) constructor sets type 1:
 * invoke launches AppVersionUpgradeLatestBlock on the IO dispatcher. target and argument are typed
 * Object and cast back by type.
 */
package com.lordevan.app.ui.screens.mine;

import androidx.compose.runtime.MutableState;

import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;
import com.lordevan.app.ui.components.event.EventVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MineActionHandler implements Function1 {
    // 0: verification code button click; 1: app version upgrade click
    public final int type;
    /**
     * Holds an EventVm for type 0 and an AppUpdateManager for type 1; the casts in invoke depend
     * on this pairing matching type.
     */
    public final Object target;
    public final CoroutineScope scope;
    /**
     * Holds the Function0 callback for type 0 and the MutableState for type 1.
     */
    public final Object argument;

    public MineActionHandler(EventVm eventVm, CoroutineScope coroutineScope, Function0 function0) {
        this.type = 0;
        this.target = eventVm;
        this.scope = coroutineScope;
        this.argument = function0;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // The constructors only set 0 or 1, so the default branch handles type 1; a new
        // constructor with another type would also land there and fail the casts.
        switch (this.type) {
            case 0: {
                EventVm eventVm = (EventVm) this.target;
                Function0 function0 = (Function0) this.argument;
                // The event is submitted synchronously before the launch, so it is recorded even
                // if the delayed callback never runs.
                eventVm.submitDayEvents(EventSnEnums.Get_Verify_Code_Btn, null);
                // CodeTextFieldDelayedClick runs the callback after a short delay.
                BuildersKt.launch(this.scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new CodeTextFieldDelayedClick(function0).run(continuation));
                return unit;
            }
            default: {
                AppUpdateManager appUpdateManager = (AppUpdateManager) this.target;
                MutableState mutableState = (MutableState) this.argument;
                // The upgrade check (AppVersionUpgradeLatestBlock) gets the IO dispatcher as its
                // context.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new AppVersionUpgradeLatestBlock(appUpdateManager, mutableState).invoke(scope, continuation));
                return unit;
            }
        }
    }

    /**
     * Declared after invoke but equivalent in role to the first constructor; argument order
     * differs from it, scope coming first.
     */
    public MineActionHandler(CoroutineScope coroutineScope, AppUpdateManager appUpdateManager, MutableState mutableState) {
        this.type = 1;
        this.scope = coroutineScope;
        this.target = appUpdateManager;
        this.argument = mutableState;
    }
}
