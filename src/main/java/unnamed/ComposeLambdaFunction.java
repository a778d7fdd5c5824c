/*
 * Dispatches a single four-argument callback to one of three bodies chosen by lambdaId, using two
 * captured objects fixed at construction. Id 0 updates a zoom factor and an offset held in
 * snapshot state from gesture values. Id 1 renders a login page inside an animated content scope,
 * and every other id renders one pager page. The captured objects must match the casts of the
 * selected branch, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;

import com.lordevan.app.ui.components.img.FullScreenLocalImageKt;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.mine.LoginScreenKt;
import com.lordevan.app.ui.screens.mine.component.ShareablePosterScreenKtKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaFunction implements Function4 {
    /**
     * Selects the branch in invoke: 0 and 1 are handled explicitly, and any other value, negative
     * ones included, falls to renderPage.
     */
    public final int lambdaId;
    public final Object firstCapture;
    public final Object secondCapture;

    public ComposeLambdaFunction(int lambdaId, Object firstCapture, Object secondCapture) {
        this.lambdaId = lambdaId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (i) {
            case 0:
                MutableFloatState mutableFloatState = (MutableFloatState) first;
                MutableState mutableState = (MutableState) second;
                // Only p2 (an Offset) and p3 (a Float) are read in this branch; p1 and p4 are
                // ignored. The scale is multiplied, not replaced, so a stored 2.0 with a zoom of
                // 1.5 becomes 3.0.
                float zoom = ((Float) p3).floatValue();
                mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() * zoom);
                // Offsets travel as packed longs, so the stored offset and p2 are both unboxed
                // before offsetPlus combines them and the result is written back.
                mutableState.setValue(FullScreenLocalImageKt.offsetPlus(((Offset) mutableState.getValue()).getPackedValue(), ((Offset) p2).getPackedValue()));
                return unit;
            case 1:
                LoginScreenKt.loginPageContent((UserViewModel) first, (FocusManager) second, (AnimatedContentScope) p1, ((Integer) p2).intValue(), (Composer) p3, ((Integer) p4).intValue());
                return unit;
            default:
                // p2 and p4 arrive boxed as Integer and are unboxed before the call, so passing
                // any other type throws ClassCastException.
                ShareablePosterScreenKtKt.renderPage((PagerState) first, (List) second, (PagerScope) p1, ((Integer) p2).intValue(), (Composer) p3, ((Integer) p4).intValue());
                return unit;
        }
    }
}
