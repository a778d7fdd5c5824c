/*
 * Dispatches one two-argument callback among several behaviours that all share a single
 * MutableState, chosen by a fixed case index given at construction. Some cases write a computed
 * value into the state and return Unit. The rest hand the state, a Composer and an Integer to
 * another composable function and return its result, so what the two arguments mean depends on the
 * index.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupProperties;

import com.lordevan.app.infrastructure.web.WebScreenKt;
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.ChangeBoundPhoneScreenKt;
import com.lordevan.app.ui.screens.mine.component.UserSettingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda implements Function2 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * Arguments arrive as state then index, the reverse of field order. Neither can change
     * afterwards.
     */
    public StateUpdateLambda(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Cases 0 and 2 expect two IntRect bounds. Case 10 expects a Function0 as its second
        // argument and ignores the first. Every other case expects a Composer and an Integer, and
        // a mismatch fails with ClassCastException.
        switch (i) {
            case 0:
                PopupProperties properties = AndroidMenu_androidKt.DefaultMenuProperties;
                // The transform origin is computed from the two rects in argument order and stored
                // wrapped in TransformOrigin, so readers of the state see the new origin.
                this.state.setValue(new TransformOrigin(MenuKt.calculateTransformOrigin((IntRect) obj, (IntRect) obj2)));
                return unit;
            case 1:
                return ChangeBoundPhoneScreenKt.ClearPhoneIcon(this.state, (Composer) obj, (Integer) obj2);
            case 2:
                this.state.setValue(new TransformOrigin(MenuKt.calculateTransformOrigin((IntRect) obj, (IntRect) obj2)));
                return unit;
            case 3:
                return MineMainScreenKt.nicknameWithProBadge(this.state, (Composer) obj, (Integer) obj2);
            case 4:
                return MineMainScreenKt.vipLabelRow(this.state, (Composer) obj, (Integer) obj2);
            case 5:
                return MineMainScreenKt.vipExpiryLabel(this.state, (Composer) obj, (Integer) obj2);
            case 6:
                return MineMainScreenKt.vipCrownBadge(this.state, (Composer) obj, (Integer) obj2);
            case 7:
                return MyEditBottomKt.rowInputField(this.state, (Composer) obj, (Integer) obj2);
            case 8:
                return MyEditBottomKt.columnInputField(this.state, (Composer) obj, (Integer) obj2);
            case 9:
                return MyEditBottomKt.addTableTitleRow(this.state, (Composer) obj, (Integer) obj2);
            case 10:
                // The supplier is invoked on each call. A null layout result leaves the state
                // holding its previous value instead of clearing it.
                TextLayoutResult textLayoutResult = (TextLayoutResult) ((Function0) obj2).invoke();
                if (textLayoutResult != null) {
                    mutableState.setValue(textLayoutResult);
                }
                return unit;
            case 11:
                return UserSettingScreenKt.userSettingSection((MutableState) mutableState, (Composer) obj, (Integer) obj2);
            // Covers index 12 and any other value outside 0 to 11, including negatives.
            default:
                return WebScreenKt.invokeTopBar(this.state, (Composer) obj, (Integer) obj2);
        }
    }
}
