/*
 * Supplies, as a no-argument Kotlin function, one of many fixed actions or values chosen by the
 * integer variant given at construction. Variants 0 to 14, except 4, send the app's NavController
 * to a fixed route string and return Unit; variant 4 calls a different method on that controller.
 * The remaining variants build or fetch a value each time invoke runs: zero offsets and sizes,
 * state holders seeded with false, true, 0 or current storage figures, and several static library
 * fields. Any variant outside 0 to 28 falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.base.utils.ByteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
    // selects which callback or initial value this instance produces
    public final int variant;

    public NavigationCallback(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
            final int variant = this.variant;
            final Unit unit = Unit.INSTANCE;
            // Cases are listed out of numeric order, but Java matches by value, so the order has
            // no effect; variants with no case, including negatives and anything above 28, reach
            // the default branch.
            switch (variant) {
                    case 26: {
                        final NavHostController navController = ApplicationMain.navController;
                        return ApplicationMain.Companion.dpToPxInt(-20.0F);
                    }
                    case 25: {
                        // IntOffset packs both coordinates into one long, so 0L is the offset (0,
                        // 0); variant 24 returns the same value.
                        return new IntOffset(0L);
                    }
                    case 24: {
                        return new IntOffset(0L);
                    }
                    case 23: {
                        final DynamicProvidableCompositionLocal local = TextKt.赵;
                        return TypographyTokensKt.赵;
                    }
                    case 22: {
                        final DynamicProvidableCompositionLocal local = TextContextMenuProviderKt.赵;
                        // Variant 22 yields null, so whoever uses this result must handle a null
                        // value.
                        return null;
                    }
                    case 21: {
                        // Variants 21 and 28 differ only in the seed passed to the same call,
                        // FALSE here and TRUE there.
                        return SnapshotStateKt.周(Boolean.FALSE);
                    }
                    case 20: {
                        return SnapshotLongStateKt.赵(0L);
                    }
                    case 19: {
                        // Seeds the int-state call with 0; variants 20 and 27 do the same with 0L
                        // for the long-state call.
                        return SnapshotIntStateKt.赵(0);
                    }
                    case 18: {
                        final DynamicProvidableCompositionLocal local = SurfaceKt.赵;
                        return new Dp(0.0F);
                    }
                    case 17: {
                        final NavHostController navController = ApplicationMain.navController;
                        // The storage percentage is read once when invoke runs and handed to the
                        // state call; this call does not read it again later.
                        return SnapshotStateKt.周(ApplicationMain.Companion.getStorageUsagePercent());
                    }
                    case 16: {
                        final NavHostController navController = ApplicationMain.navController;
                        // Reads the used space from getUserInfo, formats it with
                        // ByteUtils.formatSize and seeds the state with the resulting text,
                        // captured, like variant 17, at the moment invoke runs.
                        return SnapshotStateKt.周(ByteUtils.formatSize(ApplicationMain.Companion.getUserInfo().getUsedSpace()));
                    }
                    case 15: {
                        return SpanStyleKt.李;
                    }
                    case 14: {
                        final NavHostController navController = ApplicationMain.navController;
                        // Each navigation variant fetches the controller through getNavController
                        // at call time and passes one route string; whatever the navigation call
                        // yields is dropped and Unit is returned.
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/feedback");
                        return unit;
                    }
                    case 13: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/changePwd");
                        return unit;
                    }
                    case 12: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/changeBoundPhone");
                        return unit;
                    }
                    case 11: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/deviceManage");
                        return unit;
                    }
                    case 10: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/messageNotifications");
                        return unit;
                    }
                    case 9: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/accountSecurity");
                        return unit;
                    }
                    case 8: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/myBenefits");
                        return unit;
                    }
                    case 7: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/invitationCode");
                        return unit;
                    }
                    case 6: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/about");
                        return unit;
                    }
                    case 5: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/vipBuy");
                        return unit;
                    }
                    case 4: {
                        final NavHostController navController = ApplicationMain.navController;
                        // Unlike its neighbours, variant 4 passes no route and calls 钱 on the
                        // controller itself.
                        ApplicationMain.Companion.getNavController().钱();
                        return unit;
                    }
                    case 3: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/index");
                        return unit;
                    }
                    case 2: {
                        final NavHostController navController = ApplicationMain.navController;
                        // Routes use a section prefix such as MINE or HOME followed by a slash and
                        // a screen key; variant 2 is the only one under HOME.
                        NavController.赵(ApplicationMain.Companion.getNavController(), "HOME/SEARCH");
                        return unit;
                    }
                    case 1: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/recycleBin");
                        return unit;
                    }
                    case 0: {
                        final NavHostController navController = ApplicationMain.navController;
                        NavController.赵(ApplicationMain.Companion.getNavController(), "MINE/reg_login");
                        return unit;
                    }
                    case 27: {
                        return SnapshotLongStateKt.赵(0L);
                    }
                    case 28: {
                        return SnapshotStateKt.周(Boolean.TRUE);
                    }
                    default: {
                        final DynamicProvidableCompositionLocal local = TextSelectionColorsKt.赵;
                        return DefaultTextSelectionColors_androidKt.赵;
                    }
            }
        }
}
