/*
 * Bundles many small no-argument factories behind one selector: each invoke runs only the branch
 * for that value and returns its result. Most branches build a new holder with the initial value
 * shown (mutableIntStateOf, mutableLongStateOf or SnapshotStateKt.周), so every call yields an
 * independent object. Others return fixed values or throw, or they read or act on app-wide state
 * through ApplicationMain.Companion and MySessionInfo.Companion and then return Unit. Selectors 0
 * to 28 have explicit cases, and any other value, including a negative one, falls to the default.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.enums.MyColorValue;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeStateInitializer implements Function0 {
    public final int selector;

    public ComposeStateInitializer(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                {
                    StaticProvidableCompositionLocal retainedValuesStoreLocal = LocalRetainedValuesStoreKt.赵;
                    // Returns the static ForgetfulRetainedValuesStore.赵 reference, so every call
                    // gets the same object rather than a new one.
                    return ForgetfulRetainedValuesStore.赵;
                }
            case 1:
                {
                    ProvidableCompositionLocal savedStateRegistryOwnerLocal = LocalSavedStateRegistryOwnerKt.赵;
                    // This selector always throws IllegalStateException and never returns a value.
                    throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
                }
            case 2:
                {
                    LocalViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                    return null;
                }
            case 3:
                {
                    NavHostController navController = ApplicationMain.navController;
                    // The int state is seeded from the edit preference's operation type at the
                    // moment of the call; later changes to that preference don't reach the
                    // returned state.
                    return SnapshotIntStateKt.mutableIntStateOf(ApplicationMain.Companion.getEditPreference().getOperationType());
                }
            case 4:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 5:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 6:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 7:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 8:
                {
                    StaticProvidableCompositionLocal themeLocal = MaterialThemeKt.赵;
                    return Boolean.FALSE;
                }
            case 9:
                // Returned boxed as a Long, so callers that cast the result to Long get 104857600
                // rather than an Integer.
                return 104857600L;
            case 10:
                {
                    NavHostController navController = ApplicationMain.navController;
                    // Passes the NavController from ApplicationMain.Companion, together with a
                    // route string whose folderSn parameter is left empty, to NavController.赵,
                    // then returns Unit.
                    NavController.赵(ApplicationMain.Companion.getNavController(), "HOME/index?folderSn=");
                    return unit;
                }
            case 11:
                // Each call yields a fresh random UUID.
                return UUID.randomUUID();
            case 12:
                // Selectors 12, 13 and 14 each return the result of a different MyDoc factory
                // method.
                return MyDoc.createDefault();
            case 13:
                return MyDoc.createEmpty();
            case 14:
                return MyDoc.createBlank();
            case 15:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 16:
                {
                    MyColorValue.Companion colorCompanion = MyColorValue.Companion;
                    return SnapshotStateKt.周("b");
                }
            case 17:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 18:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 19:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 20:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 21:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 22:
                {
                    NavHostController navController = ApplicationMain.navController;
                    // Returns the edit preference's current span style directly, not wrapped in a
                    // state holder.
                    return ApplicationMain.Companion.getEditPreference().getCurSpanStyle();
                }
            case 23:
                return SnapshotStateKt.周(Boolean.FALSE);
            case 24:
                return SnapshotStateKt.周("3");
            case 25:
                return SnapshotStateKt.周("3");
            case 26:
                {
                    String str = MySessionInfo.logTag;
                    // Shows a fixed info message through MySessionInfo.Companion.showInfo, with
                    // 2000L and null as the other arguments, then returns Unit.
                    MySessionInfo.Companion.showInfo("图片上传失败", 2000L, null);
                    return unit;
                }
            case 27:
                {
                    MyColorValue.Companion colorCompanion = MyColorValue.Companion;
                    return SnapshotStateKt.周("a");
                }
            case 28:
                return SnapshotStateKt.周("");
            default:
                // Any selector above 28 or below 0 lands here and gets a new long state starting
                // at 0.
                return SnapshotLongStateKt.mutableLongStateOf(0L);
        }
    }
}
