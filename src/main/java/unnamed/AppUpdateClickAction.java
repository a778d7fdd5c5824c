/*
 * Handles a tap on an app-update action. It moves the caller's UI state into a downloading phase,
 * then either sends the user to an app market or starts an in-app download. The three MutableState
 * holders and the configuration State come from the caller, so every write here is seen by any
 * code that reads them. The upgrade configuration is read only after the state writes, and a null
 * value ends the flow there. The market route uses ApplicationMain's context and the package that
 * MarketUtils reports; the download route passes the configured URL to the injected
 * AppUpdateManager.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.infrastructure.http.res.user.AppUpgradeConfRes;
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;
import com.lordevan.app.ui.components.app_upgrade.DownloadState;
import com.lordevan.base.utils.MarketUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateClickAction implements Function0 {
    public final AppUpdateManager updateManager;
    /**
     * Picks the branch in invoke; as written, value 0 and any other value run the same steps.
     */
    public final int variant;
    public final MutableState checkingState;
    public final MutableState downloadingState;
    public final MutableState downloadStateHolder;
    public final State upgradeConfState;

    public AppUpdateClickAction(MutableState checkingState, MutableState downloadingState, MutableState downloadStateHolder, State upgradeConfState, AppUpdateManager appUpdateManager, int variant) {
        this.variant = variant;
        this.checkingState = checkingState;
        this.downloadingState = downloadingState;
        this.downloadStateHolder = downloadStateHolder;
        this.upgradeConfState = upgradeConfState;
        this.updateManager = appUpdateManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // These three writes come first, so checking becomes false, downloading becomes
                // true and the download state becomes Idle even when no configuration is available
                // afterwards.
                this.checkingState.setValue(Boolean.FALSE);
                this.downloadingState.setValue(Boolean.TRUE);
                this.downloadStateHolder.setValue(DownloadState.Idle.INSTANCE);
                AppUpgradeConfRes appUpgradeConfRes = (AppUpgradeConfRes) this.upgradeConfState.getValue();
                if (appUpgradeConfRes != null) {
                    // isUseMarket decides the route: true opens the market listing for the package
                    // MarketUtils reports, false starts a download from getDownloadUrl.
                    if (appUpgradeConfRes.isUseMarket()) {
                        NavHostController navHostController = ApplicationMain.navController;
                        MarketUtils.INSTANCE.openAppInMarket(ApplicationMain.Companion.getContext(), MarketUtils.INSTANCE.getMarketPackage());
                    } else {
                        AppUpdateManager.startDownload(this.updateManager, appUpgradeConfRes.getDownloadUrl());
                    }
                }
                break;
            default:
                this.checkingState.setValue(Boolean.FALSE);
                this.downloadingState.setValue(Boolean.TRUE);
                this.downloadStateHolder.setValue(DownloadState.Idle.INSTANCE);
                AppUpgradeConfRes appUpgradeConfRes2 = (AppUpgradeConfRes) this.upgradeConfState.getValue();
                if (appUpgradeConfRes2 != null) {
                    if (appUpgradeConfRes2.isUseMarket()) {
                        NavHostController navHostController2 = ApplicationMain.navController;
                        MarketUtils.INSTANCE.openAppInMarket(ApplicationMain.Companion.getContext(), MarketUtils.INSTANCE.getMarketPackage());
                    } else {
                        AppUpdateManager.startDownload(this.updateManager, appUpgradeConfRes2.getDownloadUrl());
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
