/*
 * Replays one of three calls, chosen by kind: 0 calls BoxKt.Box, 1 calls
 * ProblemLinkKt.ProblemLink, and any other value calls TimePickerKt.李. Each gets the stored
 * modifier, the received Composer and the stored changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.components.common.ProblemLinkKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order (modifier, changed, kind) differs from the field order, so callers must
     * put kind last.
     */
    public BoxContentLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) object;
        Integer integer = (Integer) object2;
        switch (i) {
            case 0:
                integer.intValue();
                // Bit 0 is ORed in before updateChangedFlags: changed = 6 becomes 7, while an odd
                // value such as 5 stays 5.
                BoxKt.Box(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            case 1:
                // getClass here and intValue in case 0 both only throw on a null Integer; the
                // value is discarded.
                integer.getClass();
                ProblemLinkKt.ProblemLink(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            default:
                integer.getClass();
                // Any kind other than 0 or 1 lands here. This call also gets bit 0 set before
                // updateChangedFlags.
                TimePickerKt.李(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
