/*
 * Replays a pager indicator call from the shareable poster screen. invoke takes the Composer and
 * calls renderPagerIndicator with the two stored ints, the modifier and both masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareablePosterContent2 implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ShareablePosterContent2(int firstValue, int secondValue, Modifier modifier, int changed, int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Unlike the other replay wrappers here, changed goes in exactly as stored, with no low
        // bit set and no updateChangedFlags pass.
        ShareablePosterScreenKt.renderPagerIndicator(firstValue, secondValue, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
