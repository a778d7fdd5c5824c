/*
 * Dispatches a two-argument Compose call to one of four renderers, passing the captured index and
 * changed value along with the Composer and Integer it receives. Mode 0 draws the guide screen's
 * pager dots, 1 shows the poster, 2 renders the poster screen's indicator row and any other value
 * renders its indicator dots.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuideShareLambda implements Function2 {
    public final int mode;
    public final int index;
    public final int changed;

    public GuideShareLambda(int index, int changed, int mode) {
        this.mode = mode;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return GuideScreenKt.PagerIndicatorDots(index, changed, (Composer) obj, (Integer) obj2);
            case 1:
                return invoke$lambda$1(index, changed, (Composer) obj, (Integer) obj2);
            case 2:
                return ShareablePosterScreenKt.renderIndicatorRow(index, changed, (Composer) obj, (Integer) obj2);
            default:
                return ShareablePosterScreenKt.renderIndicatorDots(index, changed, (Composer) obj, (Integer) obj2);
        }
    }

    private Object invoke$lambda$1(int i, int i2, Composer composer, Integer num) {
        // getClass throws NullPointerException if the Integer argument is null. showPoster takes
        // index, composer and changed in that order, unlike the other renderers.
        num.getClass();
        ShareablePosterScreenKt.showPoster(index, composer, changed);
        return Unit.INSTANCE;
    }
}
