/*
 * Composable lambda for the shareable poster screen. It forwards a captured item list, PagerState,
 * CoroutineScope and Context, plus the Composer and changed int, to a ShareablePosterScreenKt
 * function. Mode 0 calls renderActionBar and any other mode calls renderShareButtons. The helper's
 * return value is returned directly rather than Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShareablePosterContent implements Function2 {
    public final int mode;
    public final List items;
    public final PagerState pagerState;
    public final CoroutineScope scope;
    public final Context context;


    /**
     * mode is an explicit last parameter here, unlike MineClipboardContent, where the
     * constructor's parameter order fixes it.
     */
    public ShareablePosterContent(List list, PagerState pagerState, CoroutineScope coroutineScope, Context context, int mode) {
        this.mode = mode;
        this.items = list;
        this.pagerState = pagerState;
        this.scope = coroutineScope;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer actionBarComposer = (Composer) obj;
                // Cast to Integer, so the second argument must be a boxed Integer; any other
                // Number type throws ClassCastException.
                int actionBarChanged = ((Integer) obj2).intValue();
                return ShareablePosterScreenKt.renderActionBar(this.items, this.pagerState, this.scope, this.context, actionBarComposer, actionBarChanged);
            default:
                Composer shareComposer = (Composer) obj;
                int shareChanged = ((Integer) obj2).intValue();
                // Receives exactly the same captured values as renderActionBar; only the target
                // function differs.
                return ShareablePosterScreenKt.renderShareButtons(this.items, this.pagerState, this.scope, this.context, shareComposer, shareChanged);
        }
    }
}
