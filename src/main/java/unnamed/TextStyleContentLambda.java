/*
 * Wraps captured content in a content color and text style, as the Function2 that Compose calls
 * with a Composer and an Integer. Mode 0 goes through ProvideContentColorTextStyle_3J_VO9M. Any
 * other mode goes through TextFieldImplKt.钱 with the same color, style and content.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleContentLambda implements Function2 {
    public final long color;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;
    public final int mode;

    public TextStyleContentLambda(long colorVal, TextStyle textStyle, Function2 content, int changed, int mode) {
        this.mode = mode;
        this.color = colorVal;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
            case 0:
                // Passing the cast Integer to an int parameter unboxes it, so a null second
                // argument throws NullPointerException.
                return invoke$lambda$0((Composer) a, (Integer) b);
            default:
                return invoke$lambda$1((Composer) a, (Integer) b);
        }
    }

    private Object invoke$lambda$0(Composer composer, int i) {
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ProvideContentColorTextStyleKt.ProvideContentColorTextStyle_3J_VO9M(color, textStyle, content, composer, updated);
        return Unit.INSTANCE;
    }

    private Object invoke$lambda$1(Composer composer, int i) {
        // Unlike mode 0, changed is passed as captured, without setting its lowest bit or running
        // updateChangedFlags.
        TextFieldImplKt.钱(color, textStyle, content, composer, changed);
        return Unit.INSTANCE;
    }
}
