/*
 * Adapts one of four screen content functions, picked by kind, to a lambda that receives a scope,
 * a Composer and an Integer changed value. The captured MutableState is passed first each time.
 * Kinds 0 and 3 expect a BoxScope, while kinds 1 and 2 expect a LazyItemScope. Each branch returns
 * whatever its target function returns.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.mine.component.ContentDescriptionScreenKt;
import com.lordevan.app.ui.screens.mine.component.UserSettingScreenKt;

import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda7 implements Function3 {
    public final int kind;
    public final MutableState state;

    public ScreenContentLambda7(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        MutableState mutableState = this.state;
        // Any kind other than 0, 1 and 2 uses the user setting box. A scope of the wrong type,
        // such as a LazyItemScope for kind 0, fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ContentDescriptionScreenKt.descriptionBoxContent(mutableState, (BoxScope) scope,
                        (Composer) composer, (Integer) changed);
            case 1:
                return MyEditBottomKt.leadingItemContent(mutableState, (LazyItemScope) scope, (Composer) composer,
                        (Integer) changed);
            case 2:
                return MyEditBottomKt.trailingItemContent(mutableState, (LazyItemScope) scope, (Composer) composer,
                        (Integer) changed);
            default:
                return UserSettingScreenKt.settingBoxContent(mutableState, (BoxScope) scope, (Composer) composer,
                        (Integer) changed);
        }
    }
}
