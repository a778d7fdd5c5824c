/*
 * Each slot holds different types depending on the tag. The first constructor fixes tag 0 and
 * stores Scaffold arguments for ScaffoldKt.赵. The second constructor takes the tag. Tag 1 stores a
 * MyDoc, four Function0 callbacks and a SelectDirModelView for SelectDirScreen. Any other tag
 * stores a String, a WebViewNavigator, a Modifier and three Function1 callbacks for SiSeWebView.
 * Slot names fit their contents only on the tag 0 path.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.infrastructure.web.SiSeWebViewKt;
import com.lordevan.app.infrastructure.web.WebViewNavigator;
import com.lordevan.app.ui.components.selectDir.SelectDirScreenKt;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; the tag selects which composable receives the captured values.
public final class ScreenContentLambda3 implements Function2 {
    public final int tag;
    /**
     * Tag 0: the first argument to ScaffoldKt.赵. Other tags: the changed mask, with bit 0 set and
     * passed through updateChangedFlags.
     */
    public final int flags;
    public final Object content;
    public final Function floatingAction;
    public final Object topBar;
    public final Object bottomBar;
    public final Object insets;
    public final Function snackbar;
    /**
     * Passed to each target as its last mask without updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Parameters are in ScaffoldKt.赵's argument order.
     */
    public ScreenContentLambda3(int flags, Function2 content, Function3 floatingAction, Function2 topBar, Function2 bottomBar, WindowInsets insets, Function2 snackbar, int changedFlags) {
        this.tag = 0;
        this.flags = flags;
        this.content = content;
        this.floatingAction = floatingAction;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.insets = insets;
        this.snackbar = snackbar;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.tag) {
            case 0:
                ((Integer) changedArg).getClass();
                // Unlike the other two branches, the mask goes in unchanged, without bit 0 set.
                ScaffoldKt.赵(this.flags, (Function2) this.content, (Function3) this.floatingAction, (Function2) this.topBar, (Function2) this.bottomBar, (WindowInsets) this.insets, (Function2) this.snackbar, composer, this.changedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).getClass();
                SelectDirScreenKt.SelectDirScreen((MyDoc) this.content, (Function0) this.topBar, (Function0) this.bottomBar, (Function0) this.snackbar, (Function0) this.floatingAction, (SelectDirModelView) this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                SiSeWebViewKt.SiSeWebView((String) this.content, (WebViewNavigator) this.topBar, (Modifier) this.bottomBar, (Function1) this.snackbar, (Function1) this.floatingAction, (Function1) this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters are in the order SelectDirScreen and SiSeWebView read the slots, so positional
     * arguments line up with either call. Passing tag 0 here would need Scaffold-typed values in
     * the same slots.
     */
    public ScreenContentLambda3(Object content, Object topBar, Object bottomBar, Function snackbar, Function floatingAction, Object insets, int flags, int changedFlags, int tag) {
        this.tag = tag;
        this.content = content;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbar = snackbar;
        this.floatingAction = floatingAction;
        this.insets = insets;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }
}
