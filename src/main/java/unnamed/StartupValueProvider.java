/*
 * Produces one of many default or startup values through a switch on caseIndex, so a single
 * Function0 type serves many providers. The cases cover typography, profile fields wrapped by
 * SnapshotStateKt, a fixed alert, a disk cache, navigation rail overrides and a random UUID. Two
 * cases pick window area and window layout backends by API level and extension level. Nothing is
 * cached: each call evaluates its case again.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.navigation.NavHostController;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.base.utils.ByteUtils;

import java.util.HashMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.FileSystem;

public final class StartupValueProvider implements Function0 {
    public final int caseIndex;

    public StartupValueProvider(ToggleableAppBarItem toggleableAppBarItem, AppBarMenuState appBarMenuState) {
        this.caseIndex = 0;
    }
    public StartupValueProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public StartupValueProvider(HandwritingDetectorNode handwritingDetectorNode) {
        this.caseIndex = 0x0e;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = null;
        switch (i) {
            case 0:
                throw null;
            case 1:
                TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                return true;
            case 2:
                StaticProvidableCompositionLocal localTypography = TypographyKt.赵;
                // Case 2 builds a new Typography with its default constructor values on every
                // call.
                return new Typography();
            case 3:
                NavHostController navController3 = ApplicationMain.navController;
                // Cases 3, 4, 5 and 7 read the current profile at call time and wrap the value
                // through SnapshotStateKt. Case 3 first formats the used space with
                // ByteUtils.formatSize.
                return SnapshotStateKt.周(ByteUtils.formatSize(ApplicationMain.Companion.getUserInfo().getUsedSpace()));
            case 4:
                NavHostController navController4 = ApplicationMain.navController;
                return SnapshotStateKt.周(ApplicationMain.Companion.getUserInfo().getPhone());
            case 5:
                NavHostController navController5 = ApplicationMain.navController;
                return SnapshotStateKt.周(ApplicationMain.Companion.getAvatarUrl());
            case 6:
                String tag = MySessionInfo.TAG;
                // Case 6 posts an alert with a fixed message, 0L, null and 6, then returns Unit to
                // fit the Function0 contract.
                MySessionInfo.Companion.alert("\u5934\u50cf\u4e0a\u4f20\u5931\u8d25", 0L, null, 6);
                return Unit.INSTANCE;
            case 7:
                NavHostController navController7 = ApplicationMain.navController;
                return SnapshotStateKt.周(ApplicationMain.Companion.getUserInfo().getNickname());
            case 8:
                Lazy lazy = UtilsKt.赵;
                DiskCache.Builder builder = new DiskCache.Builder();
                FileSystem fileSystem = FileSystem.王;
                // The cache directory name "coil3_disk_cache" is resolved through the okio file
                // system before the builder produces the cache.
                builder.赵 = fileSystem.周("coil3_disk_cache");
                DiskCache.Builder builder2 = builder;
                return builder2.赵();
            case 9:
                float f = WideNavigationRailKt.赵;
                // Cases 9 and 10 return shared static override objects, not new instances.
                return DefaultWideNavigationRailOverride.赵;
            case 10:
                float f2 = WideNavigationRailKt.赵;
                return DefaultModalWideNavigationRailOverride.赵;
            case 11:
                // Case 11 returns a new random UUID each time, so repeated calls give different
                // values.
                return UUID.randomUUID();
            case 12:
                Lazy windowAreaControllerLazy = WindowAreaController.赵;
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();

                    // Without a class loader, obj stays null, which sends the code below to the
                    // empty controller.
                    if (classLoader != null) {
                        obj = new SafeWindowAreaComponentProvider(classLoader).赵();
                    }
                } catch (Throwable e) {
                    VerificationMode verificationMode = BuildConfig.赵;

                    VerificationMode verificationMode2 = VerificationMode.STRICT;
                }

                // SDK_INT above 29 means API level 30 or later.
                boolean z = Build.VERSION.SDK_INT > 29;

                WindowAreaController windowAreaController;
                // A real controller needs all three: API 30 or later, a component obtained above,
                // and an extension level of at least 3. Failing any one gives
                // EmptyWindowAreaControllerImpl.
                if (z && obj != null && ExtensionsUtil.赵() >= 3) {
                    windowAreaController = new WindowAreaControllerImpl();
                    new HashMap<>();
                } else {
                    windowAreaController = new EmptyWindowAreaControllerImpl();
                }
                return windowAreaController;
            case 13:
                WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.赵;
                try {
                    ClassLoader classLoader2 = WindowInfoTracker.class.getClassLoader();

                    SafeWindowLayoutComponentProvider provider;
                    if (classLoader2 != null) {
                        // The provider is only built when a class loader exists; a null loader
                        // skips straight to returning null.
                        provider = new SafeWindowLayoutComponentProvider(classLoader2, new ConsumerAdapter(classLoader2));
                    } else
                        provider = null;

                    if (provider != null) {
                        WindowLayoutComponent component = provider.赵();

                        if (component != null) {
                            ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader2);
                            int i2 = ExtensionsUtil.赵();
                            // The backend is chosen by the highest band the extension level
                            // reaches: 9 and up, 6 to 8, 2 to 5, exactly 1. For example, level 7
                            // gets the Api6 backend.
                            if (i2 >= 9) {
                                ExtensionWindowBackendApi9 extensionWindowBackendApi9 = new ExtensionWindowBackendApi9(component, consumerAdapter);
                                return extensionWindowBackendApi9;
                            }
                            if (i2 >= 6) {
                                ExtensionWindowBackendApi6 extensionWindowBackendApi6 = new ExtensionWindowBackendApi6(component, consumerAdapter);
                                return extensionWindowBackendApi6;
                            }
                            if (i2 >= 2) {
                                ExtensionWindowBackendApi2 extensionWindowBackendApi2 = new ExtensionWindowBackendApi2(component, consumerAdapter);
                                return extensionWindowBackendApi2;
                            }
                            if (i2 == 1) {
                                ExtensionWindowBackendApi1 extensionWindowBackendApi1 = new ExtensionWindowBackendApi1(component, consumerAdapter);
                                return extensionWindowBackendApi1;
                            }
                            // Levels below 1, including 0 and negatives, get the Api0 backend,
                            // which is built without the component or adapter.
                            ExtensionWindowBackendApi0 extensionWindowBackendApi0 = new ExtensionWindowBackendApi0();
                            return extensionWindowBackendApi0;
                        }
                    }
                } catch (Throwable th) {
                }
                // Reached when the class loader, provider or component is null, or when anything
                // in the try throws, since the catch discards the Throwable.
                return null;
            default:
                throw null;
        }
    }
}
