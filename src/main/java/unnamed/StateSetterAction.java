/*
 * Routes a single-argument callback into one captured MutableState, with caseId choosing how the
 * argument becomes the stored value. Most cases cast the argument and store it directly. Others
 * store a fixed value whenever an event of a given type arrives, transform a string first, or pick
 * one of two fields. Case 19 instead reads the state and writes a semantics property. Every case
 * returns Unit, and each cast throws ClassCastException when the argument has another type.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import coil3.compose.AsyncImagePainter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class StateSetterAction implements Function1 {
    public final int caseId;
    public final MutableState state;

    public StateSetterAction(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseId) {
            case 0:
                // getClass() dereferences the Boolean, so a null argument throws
                // NullPointerException instead of being stored. Cases 7, 8, 11, 13, 25, 26 and 28
                // repeat this check.
                Boolean b = (Boolean) o;
                b.getClass();
                state.setValue(b);
                return unit;
            case 1:
                // The TextLayoutResult and LayoutCoordinates cases store the cast argument as is,
                // so a null argument passes the cast and is stored as null.
                state.setValue((TextLayoutResult) o);
                return unit;
            case 2:
                state.setValue((LayoutCoordinates) o);
                return unit;
            case 3:
                state.setValue((LayoutCoordinates) o);
                return unit;
            case 4:
                List list = (List) o;
                if (state != null) state.setValue(list);
                return unit;
            case 5:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) o;
                // Stores 钱 when the value's 孙 flag is true, and 赵 otherwise.
                state.setValue(textSubstitutionValue.孙 ? textSubstitutionValue.钱 : textSubstitutionValue.赵);
                return unit;
            case 6:
                Offset offset = (Offset) o;
                // Only the arrival of the event matters here: the offset is type-checked and
                // ignored, and the same literal string is stored every time.
                state.setValue("");
                return unit;
            case 7:
                Boolean b2 = (Boolean) o;
                b2.getClass();
                state.setValue(b2);
                return unit;
            case 8:
                Boolean b3 = (Boolean) o;
                b3.getClass();
                state.setValue(b3);
                return unit;
            case 9:
                Offset offset2 = (Offset) o;
                // The Offset events in cases 9, 21 and 22 work the same way, storing FALSE, FALSE
                // and TRUE respectively.
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue((String) o);
                return unit;
            case 11:
                Boolean b4 = (Boolean) o;
                b4.getClass();
                state.setValue(b4);
                return unit;
            case 12:
                state.setValue((String) o);
                return unit;
            case 13:
                Boolean b5 = (Boolean) o;
                b5.getClass();
                state.setValue(b5);
                return unit;
            case 14:
                state.setValue((String) o);
                return unit;
            case 15:
                // StringsKt.窦 receives 500 here, and 6 in case 24, together with the incoming
                // string; its result is what gets stored.
                state.setValue(StringsKt.窦(500, (String) o));
                return unit;
            case 16:
                // Image loading states map to a flag: Loading and Error store FALSE, and Success
                // stores TRUE. A state of any other subtype fails the cast.
                AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) o;
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success) o;
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                AsyncImagePainter.State.Error error = (AsyncImagePainter.State.Error) o;
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) o;
                PaddingValuesImpl paddingValuesImpl = DateInputKt.赵;
                // The receiver is written only when StringsKt.吕 returns false for the state's
                // current value. That value is then cast to String and set as
                // SemanticsProperties.云.
                if (!StringsKt.吕((CharSequence) state.getValue())) {
                    String str = (String) state.getValue();
                    KProperty[] kPropertyArr = SemanticsPropertiesKt.赵;
                    semanticsPropertyReceiver.赵(SemanticsProperties.云, str);
                }
                return unit;
            case 20:
                state.setValue((TextLayoutResult) o);
                return unit;
            case 21:
                Offset offset3 = (Offset) o;
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                Offset offset4 = (Offset) o;
                state.setValue(Boolean.TRUE);
                return unit;
            case 23:
                state.setValue((TextLayoutResult) o);
                return unit;
            case 24:
                state.setValue(StringsKt.窦(6, (String) o));
                return unit;
            case 25:
                Boolean b6 = (Boolean) o;
                b6.getClass();
                state.setValue(b6);
                return unit;
            case 26:
                Boolean b7 = (Boolean) o;
                b7.getClass();
                state.setValue(b7);
                return unit;
            case 27:
                state.setValue((TextLayoutResult) o);
                return unit;
            case 28:
                Boolean b8 = (Boolean) o;
                b8.getClass();
                state.setValue(b8);
                return unit;
            default:
                // Any caseId outside 0 to 28, negatives included, stores a TextLayoutResult, like
                // cases 1, 20, 23 and 27.
                state.setValue((TextLayoutResult) o);
                return unit;
        }
    }
}
