/*
 * Holds every argument of one DatePickerKt.DateEntryContainer_au3_HiA call so the same call can be
 * replayed later with a new Composer. invoke takes a Composer and an Integer, reads the Integer
 * without using it, and passes the stored fields in constructor order plus an adjusted changed
 * mask.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerContainerContent implements Function2 {

    public final Modifier oModifier;
    public final Function2 oTitle;
    public final Function2 oHeadline;
    public final Function2 oContent;
    public final DatePickerColors oColors;
    public final TextStyle oStyle;
    public final float oF;
    public final Function2 oButtons;
    /**
     * Changed-flags mask from the original call; it is final and only read when invoke builds the
     * new mask.
     */
    public final int oI;

    public DatePickerContainerContent(Modifier modifier, final Function2 title, Function2 headline,
                                      final Function2 content, final DatePickerColors colors,
                                      final TextStyle textStyle, final float relativeHeight,
                                      final Function2 buttons, int n) {
        this.oModifier = modifier;
        this.oTitle = title;
        this.oHeadline = headline;
        this.oContent = content;
        this.oColors = colors;
        this.oStyle = textStyle;
        this.oF = relativeHeight;
        this.oButtons = buttons;
        this.oI = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags processes it; for
        // example, a stored 6 goes in as 7.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.oI | 0x1);
        DatePickerKt.DateEntryContainer_au3_HiA(this.oModifier, this.oTitle, this.oHeadline, this.oContent, this.oColors, this.oStyle, this.oF, this.oButtons, composer, n);
        return Unit.INSTANCE;
    }
}
