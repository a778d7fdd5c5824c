/*
 * Re-invokes one of three Compose components (ContextMenuArea, PullToRefreshBox or Slider) with
 * arguments captured by a constructor, as the two-argument function Compose calls with a Composer
 * and an Integer. Each constructor fixes mode to 0, 1 or 2 and spreads its arguments over shared,
 * loosely typed fields. invoke casts those fields back to the types its branch needs. A field's
 * meaning therefore depends on mode, and a constructor and its switch branch must agree on which
 * argument sits in which field, or the casts throw ClassCastException. Every call returns Unit.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWidgetLambda implements Function2 {
    public final int mode;
    /**
     * ContextMenuState in mode 0, PullToRefreshState in mode 1, SliderState in mode 2.
     */
    public final Object state;
    /**
     * The first Function0 in mode 0, the onRefresh Function0 in mode 1, the SliderColors in mode
     * 2.
     */
    public final Object callbackOrColors;
    /**
     * A Function1 in mode 0, the indicator Function3 in mode 1, the thumb Function3 in mode 2.
     */
    public final Function firstContent;
    public final Modifier modifier;
    /**
     * In mode 1 this holds isRefreshing rather than an enabled flag.
     */
    public final boolean enabled;
    /**
     * The second Function0 in mode 0, the content Alignment in mode 1, the
     * MutableInteractionSource in mode 2.
     */
    public final Object extra;
    /**
     * A Function2 in mode 0, the content Function3 in mode 1, the track Function3 in mode 2.
     */
    public final Function secondContent;
    /**
     * Each branch ORs 1 into this mask and passes the result through updateChangedFlags; defaults
     * is passed unchanged.
     */
    public final int changed;
    public final int defaults;

    public ComposeWidgetLambda(ContextMenuState contextMenuState, Function0 function0, Function1 function1, Modifier modifier, boolean z, Function0 function02, Function2 function2, int i, int i2) {
        this.mode = 0;
        this.state = contextMenuState;
        this.callbackOrColors = function0;
        this.firstContent = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.extra = function02;
        this.secondContent = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 lands in the Slider branch. The constructors only ever set 0,
        // 1 or 2.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ContextMenuAreaKt.ContextMenuArea((ContextMenuState) this.state, (Function0) this.callbackOrColors, (Function1) this.firstContent, this.modifier, this.enabled, (Function0) this.extra, (Function2) this.secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function0 onRefresh = (Function0) this.callbackOrColors;
                    PullToRefreshState pullToRefreshState = (PullToRefreshState) this.state;
                    Alignment alignment = (Alignment) this.extra;
                    Function3 indicator = (Function3) this.firstContent;
                    Function3 content = (Function3) this.secondContent;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // enabled goes first here because in this mode it carries isRefreshing, which
                    // is PullToRefreshBox's first parameter.
                    PullToRefreshKt.PullToRefreshBox(this.enabled, onRefresh, this.modifier, pullToRefreshState, alignment, indicator, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SliderState sliderState = (SliderState) this.state;
                    SliderColors sliderColors = (SliderColors) this.callbackOrColors;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.extra;
                    Function3 thumb = (Function3) this.firstContent;
                    Function3 track = (Function3) this.secondContent;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    SliderKt.Slider(sliderState, this.modifier, this.enabled, sliderColors, interactionSource, thumb, track, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores Slider arguments under mode 2. Colors go into callbackOrColors and the interaction
     * source into extra, matching the casts in the default branch.
     */
    public ComposeWidgetLambda(SliderState sliderState, Modifier modifier, boolean z, SliderColors sliderColors, MutableInteractionSource interactionSource, Function3 function3, Function3 function32, int i, int i2) {
        this.mode = 2;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = z;
        this.callbackOrColors = sliderColors;
        this.extra = interactionSource;
        this.firstContent = function3;
        this.secondContent = function32;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Stores PullToRefreshBox arguments under mode 1. isRefreshing is kept in enabled and the
     * alignment in extra, matching the casts in case 1.
     */
    public ComposeWidgetLambda(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState pullToRefreshState, Alignment contentAlignment, Function3 indicator, Function3 content, int i, int i2) {
        this.mode = 1;
        this.enabled = isRefreshing;
        this.callbackOrColors = onRefresh;
        this.modifier = modifier;
        this.state = pullToRefreshState;
        this.extra = contentAlignment;
        this.firstContent = indicator;
        this.secondContent = content;
        this.changed = i;
        this.defaults = i2;
    }
}
