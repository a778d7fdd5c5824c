/*
 * Produces a value for a zero-argument factory selected by providerId, with no state beyond that
 * id. Ids 0 to 3 create Retrofit service proxies from HttpApiManager.retrofit, 6 to 10 and 17 to
 * 19 create snapshot state holders, and 11 builds an input-method leak cleaner by reflection. Ids
 * 20 to 23 return JSON element serializers, 4 the immediate main dispatcher and 5 the singleton
 * disk cache. The remaining ids return fixed values, null or Unit, except 27, which throws. Each
 * call runs its branch again, so state-creating ids give a new holder every time.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.navigation.NavHostController;
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner;
import androidx.room.InvalidationTracker;

import coil3.compose.AsyncImageModelEqualityDelegate;
import coil3.compose.LocalAsyncImageModelEqualityDelegateKt;
import coil3.disk.DiskCache;
import coil3.disk.UtilsKt;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.infrastructure.http.HttpApiManager;
import com.lordevan.app.infrastructure.http.api.EventApi;
import com.lordevan.app.infrastructure.http.api.FilesApi;
import com.lordevan.app.infrastructure.http.api.MessageApi;
import com.lordevan.app.infrastructure.http.api.VipApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import java.lang.reflect.Field;

/**
 * Holds no captured state, so one instance per id can be reused across calls.
 */
public final class SingletonProvider implements Function0 {
    /**
     * Any value from 0 to 28 picks its own branch; every other value falls to the default, which
     * returns null.
     */
    public final int providerId;

    public SingletonProvider(int providerId) {
        this.providerId = providerId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ImmLeaksCleaner.Cleaner cleaner;
        boolean z = false;
        switch (this.providerId) {
            case 0:
                // HttpApiManager.retrofit must already be set when invoke runs; the result is a
                // proxy implementing the requested interface.
                return (FilesApi) HttpApiManager.retrofit.create(FilesApi.class);
            case 1:
                return (MessageApi) HttpApiManager.retrofit.create(MessageApi.class);
            case 2:
                return (VipApi) HttpApiManager.retrofit.create(VipApi.class);
            case 3:
                return (EventApi) HttpApiManager.retrofit.create(EventApi.class);
            case 4: {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // The immediate main dispatcher runs work directly when already on the main thread
                // instead of posting it again.
                return MainDispatcherLoader.dispatcher.getImmediate();
            }
            case 5:
                return (DiskCache) UtilsKt.singletonDiskCache();
            case 6:
                // Ids 6, 8, 9 and 18 start at false or the empty string with structural equality,
                // so setting an equal value does not notify readers; id 7 uses the int-specialised
                // holder starting at 0.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 8:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 10: {
                NavHostController navHostController = ApplicationMain.navController;
                // The initial value is read from isVipExpired once, at the moment of invoke; later
                // changes there are not tracked by this state.
                return SnapshotStateKt.mutableStateOf(ApplicationMain.Companion.isVipExpired(), SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                ImmLeaksCleaner.Companion companion = ImmLeaksCleaner.Companion;
                try {
                    // All three private InputMethodManager fields must exist, and the first
                    // missing one jumps to the catch. Only NoSuchFieldException is caught, so any
                    // other reflection failure propagates out of invoke.
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field hField = InputMethodManager.class.getDeclaredField("mH");
                    hField.setAccessible(true);
                    cleaner = new ImmLeaksCleaner.ValidCleaner(hField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    cleaner = ImmLeaksCleaner.FailedInitialization.INSTANCE;
                }
                return cleaner;
            }
            case 12: {
                ProvidableCompositionLocal providableCompositionLocal = InspectionTablesKt.getLocalInspectionTables();
                // Ids 12, 24, 26, 28 and the default all return null.
                return null;
            }
            case 13: {
                HorizontalAlignmentLine alignmentLine = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                return Boolean.TRUE;
            }
            case 14: {
                HorizontalAlignmentLine alignmentLine = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
                // 48.dp, boxed: Dp is a Kotlin value class whose box-impl Java cannot name, so it is
                // called reflectively.
                try {
                    return Dp.class.getMethod("box-impl", float.class).invoke(null, 48.0F);
                } catch (ReflectiveOperationException e) {
                    // A failed reflective lookup, such as a missing box-impl, is wrapped in
                    // IllegalStateException, so invoke throws no checked exception.
                    throw new IllegalStateException(e);
                }
            }
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17: {
                NavHostController navHostController = ApplicationMain.navController;
                // Seeds the state with the invite code that getUserInfo returns at invoke time.
                return SnapshotStateKt.mutableStateOf(ApplicationMain.Companion.getUserInfo().getInviteCode(), SnapshotStateKt.structuralEqualityPolicy());
            }
            case 18:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 19: {
                NavHostController navHostController = ApplicationMain.navController;
                // The flag is true only for a positive inviteUid: 0 or any negative value gives
                // false, and 12 gives true.
                if (ApplicationMain.Companion.getUserInfo().getInviteUid() > 0L) {
                    z = true;
                }
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), SnapshotStateKt.structuralEqualityPolicy());
            }
            case 20: {
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                // Ids 20 to 23 each return the shared serializer object for one JSON element kind.
                return JsonPrimitiveSerializer.INSTANCE;
            }
            case 21: {
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                return JsonNullSerializer.INSTANCE;
            }
            case 22: {
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                return JsonObjectSerializer.INSTANCE;
            }
            case 23: {
                JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
                return JsonArraySerializer.INSTANCE;
            }
            case 24: {
                LocalActivityResultRegistryOwner owner = LocalActivityResultRegistryOwner.INSTANCE;
                return null;
            }
            case 25: {
                ProvidableCompositionLocal providableCompositionLocal = LocalAsyncImageModelEqualityDelegateKt.getLocalAsyncImageModelEqualityDelegate();
                return AsyncImageModelEqualityDelegate.Default;
            }
            case 26: {
                LocalFullyDrawnReporterOwner owner = LocalFullyDrawnReporterOwner.INSTANCE;
                return null;
            }
            case 27: {
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                // Id 27 never returns a value; every call throws IllegalStateException with this
                // message.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 28: {
                LocalNavigationEventDispatcherOwner owner = LocalNavigationEventDispatcherOwner.INSTANCE;
                return null;
            }
            default: {
                LocalOnBackPressedDispatcherOwner owner = LocalOnBackPressedDispatcherOwner.INSTANCE;
                return null;
            }
        }
    }

    /**
     * Takes an InvalidationTracker but stores only providerId, so instances built here behave
     * exactly like those from the one-argument constructor.
     */
    public SingletonProvider(InvalidationTracker tracker, int providerId) {
        this.providerId = providerId;
    }
}
