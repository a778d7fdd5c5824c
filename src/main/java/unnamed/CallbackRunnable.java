/*
 * Packages a deferred callback as a Runnable: a kind code picks what run() does, target is the
 * object acted on, and argument is the value handed to it. Each case casts both fields to the
 * types that kind expects and makes one call, so a holder built with a kind that doesn't match its
 * objects fails with ClassCastException only when it runs. Cases include wrapping a back-press
 * dispatcher and an activity in a LifecycleBackHandler, handing a Typeface, a WindowLayoutInfo or
 * a HandlerContext to a callback or continuation, running a transaction step, and passing a
 * Throwable to a retrofit Callback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.activity.OnBackPressedDispatcher;
import androidx.core.app.ComponentActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.room.TransactionExecutor;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The call argument is not stored. Kind 7 has no case of its own, so run() takes the default
     * branch and hands the Throwable to the Callback.
     */
    public CallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Throwable th) {
        this.kind = 7;
        this.target = callback;
        this.argument = th;
    }

    /**
     * obj becomes target and obj2 becomes argument, in that order. Any code outside 0 to 6 behaves
     * like kind 7 and casts target to Callback.
     */
    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ComponentActivity componentActivity = (androidx.activity.ComponentActivity) obj2;
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) obj;
                int i2 = androidx.activity.ComponentActivity.严;
                componentActivity.郑.赵(new LifecycleBackHandler(0, onBackPressedDispatcher, componentActivity));
                return;
            case 1:
                DefaultSpecialEffectsController defaultSpecialEffectsController = (DefaultSpecialEffectsController) obj2;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) obj;
                defaultSpecialEffectsController.赵(operation);
                return;
            case 2:
                DispatchQueue dispatchQueue = (DispatchQueue) obj2;
                dispatchQueue.getClass();
                throw null;
            case 3:
                CancellableContinuationImpl cancellableContinuationImpl = (CancellableContinuationImpl) obj2;
                HandlerContext handlerContext = (HandlerContext) obj;
                int i3 = HandlerContext.蒋;
                cancellableContinuationImpl.魏(handlerContext, Unit.INSTANCE);
                return;
            case 4:
                ((ResourcesCompat.FontCallback) obj2).孙((Typeface) obj);
                return;
            case 5:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper windowLayoutChangeCallbackWrapper = (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) obj2;
                WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
                windowLayoutChangeCallbackWrapper.孙.accept(windowLayoutInfo);
                return;
            case 6:
                Runnable runnable = (Runnable) obj2;
                TransactionExecutor transactionExecutor = (TransactionExecutor) obj;
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.赵();
                }
            default:
                ((Callback) obj2).赵((Throwable) obj);
                return;
        }
    }
}
