/*
 * Runs one deferred action against an object captured at construction, with an integer code
 * choosing the action. Every branch casts the object, so its runtime type must match the code.
 * Actions range from a single forwarded call on a Compose view, dialog, button or toolbar to
 * traced measure and semantics passes on an accessibility delegate. Codes 7, 10 and 13 change
 * shared target state under a monitor lock, a semaphore or a fixed order of checks.
 */
package unnamed;

import android.os.Trace;
import android.view.ActionMode;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.MutableIntList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.layout.WindowLayoutInfo;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Utils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipInputStream;

import kotlin.collections.EmptyList;

/**
 * Runnable whose action on {@link #target} is selected by {@link #kind}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Codes 0 to 15 pick an explicit case; any other value runs the Toolbar branch.
     */
    public final int kind;
    /**
     * The object acted upon; its required type depends on kind.
     */
    public final Object target;

    public SwitchRunnable(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Loop counter, used only by case 6.
        int index = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AbstractComposeView view = (AbstractComposeView) target;
                    int viewValue = AbstractComposeView.杨;
                    view.赵();
                    return;
                }
            case 1:
                {
                    AndroidComposeViewAccessibilityDelegateCompat delegate = (AndroidComposeViewAccessibilityDelegateCompat) target;
                    MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.范;
                    // Each Trace section is closed in a finally block. A throw from the wrapped
                    // call therefore still ends the section and keeps begin/end pairs balanced on
                    // this thread.
                    Trace.beginSection("measureAndLayout");
                    try {
                        delegate.陈.赵(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        delegate.沈();
                    } finally {
                        Trace.endSection();
                    }
                    // 云 is cleared only after both sections finish. If either wrapped call throws,
                    // the flag keeps its previous value.
                    delegate.云 = false;
                    return;
                }
            case 2:
                {
                    ActionMode mode = ((AndroidTextContextMenuToolbarProvider) target).王;
                    // The null check makes this branch a no-op when 王 holds no ActionMode.
                    if (mode != null) {
                        mode.finish();
                    }
                    return;
                }
            case 3:
                ((CarouselLayoutManager) target).狄();
                return;
            case 4:
                ComponentDialog.李((ComponentDialog) target);
                return;
            case 5:
                ((Consumer) target).accept(new WindowLayoutInfo(EmptyList.INSTANCE));
                return;
            case 6:
                {
                    ArrayList listeners = ((FragmentManager) target).韩;
                    // size is read once before the loop, so the loop covers exactly the entries
                    // present at the start.
                    int size = listeners.size();
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((FragmentManager.OnBackStackChangedListener) listener).getClass();
                    }
                    return;
                }
            case 7:
                {
                    FullyDrawnReporter reporter = (FullyDrawnReporter) target;
                    // Every read and write below happens while holding the monitor of reporter.孙.
                    synchronized (reporter.孙) {
                        reporter.周 = false;
                        // Both calls run only when 李 is 0 and 吴 is false, and 钱.孙() always comes
                        // before 赵(). 周 is cleared regardless.
                        if (reporter.李 == 0 && !reporter.吴) {
                            reporter.钱.孙();
                            reporter.赵();
                        }
                    }
                    return;
                }
            case 8:
                {
                    InputStream stream = (InputStream) target;
                    HashMap hashMap = LottieCompositionFactory.赵;
                    // Cases 8 and 9 make the same Utils.钱 call and differ only in the stream type
                    // they cast to.
                    Utils.钱(stream);
                    return;
                }
            case 9:
                {
                    ZipInputStream stream = (ZipInputStream) target;
                    HashMap hashMap = LottieCompositionFactory.赵;
                    Utils.钱(stream);
                    return;
                }
            case 10:
                {
                    LottieDrawable drawable = (LottieDrawable) target;
                    Semaphore semaphore = drawable.苏;
                    CompositionLayer compositionLayer = drawable.尤;
                    // When 尤 is null, nothing happens, not even a semaphore acquire.
                    if (compositionLayer != null) {
                        try {
                            semaphore.acquire();
                            // The value passed to compositionLayer.尤 is read from drawable.王 while
                            // the permit is held.
                            compositionLayer.尤(drawable.王.吴());
                        } catch (InterruptedException e) {
                        } finally {
                            // The finally block releases on every exit from the try, including the
                            // path where acquire was interrupted and the exception was swallowed.
                            semaphore.release();
                        }
                    }
                    return;
                }
            case 11:
                {
                    LottieTask task = (LottieTask) target;
                    Executor executor = LottieTask.周;
                    task.孙();
                    return;
                }
            case 12:
                MaterialButton.赵((MaterialButton) target);
                return;
            case 13:
                {
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                    LifecycleRegistry lifecycleRegistry = owner.卫;
                    // The two checks run in order. When 王 and 郑 are both 0, the first block sets 冯
                    // and dispatches ON_PAUSE, and the second then sees 冯 true and dispatches
                    // ON_STOP in the same run. With 王 nonzero, ON_STOP can still follow if 冯 was
                    // already true.
                    if (owner.王 == 0) {
                        owner.冯 = true;
                        lifecycleRegistry.郑(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.郑 == 0 && owner.冯) {
                        lifecycleRegistry.郑(Lifecycle.Event.ON_STOP);
                        // 陈 is set only together with the ON_STOP dispatch.
                        owner.陈 = true;
                    }
                    return;
                }
            case 14:
                RippleHostView.赵((RippleHostView) target);
                return;
            case 15:
                ((TextInputLayout) target).褚.requestLayout();
                return;
            default:
                ((Toolbar) target).杨();
                return;
        }
    }
}
