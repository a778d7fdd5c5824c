/*
 * Carries the seventeen values that a table paragraph column render needs and hands them to
 * TableParagraphKt.renderTableColumns when called with a Composer and an Integer. Nothing is kept
 * between calls: each invoke unboxes the second argument and returns the renderer's result as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TableParagraphContent implements Function2 {
    public final int index;
    public final float baseValue;
    public final ParagraphDataTab tab;
    public final MutableState mutableState;
    public final State firstState;
    public final CoroutineScope scope;
    public final DocEditViewModel model;
    public final State secondState;
    public final State thirdState;
    public final State fourthState;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final int firstCount;
    public final int secondCount;
    public final TextStyle style;
    public final MutableFloatState floatState;

    /**
     * Constructor order differs from both the field order and the renderTableColumns argument
     * order. Floats come first, then index and the two counts, then the states, style, tab, model
     * and scope. baseValue and the three other floats share a type, as do index and the two
     * counts, so a swapped argument compiles without error.
     */
    public TableParagraphContent(float baseValue, float firstValue, float secondValue, float thirdValue, int index,
            int firstCount, int secondCount, MutableFloatState floatState, MutableState mutableState,
            State firstState, State secondState, State thirdState, State fourthState, TextStyle style,
            ParagraphDataTab tab, DocEditViewModel model, CoroutineScope scope) {
        this.index = index;
        this.baseValue = baseValue;
        this.tab = tab;
        this.mutableState = mutableState;
        this.firstState = firstState;
        this.scope = scope;
        this.model = model;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.style = style;
        this.floatState = floatState;
    }

    @Override
    public final Object invoke(Object composerArg, Object indexArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer. It goes last to renderTableColumns,
        // after the Composer.
        int intValue = (Integer) indexArg;
        return TableParagraphKt.renderTableColumns(index, baseValue, tab, mutableState, firstState, scope, model,
                secondState, thirdState, fourthState, firstValue, secondValue, thirdValue, firstCount, secondCount,
                style, floatState, composer, intValue);
    }
}
