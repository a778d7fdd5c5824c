/*
 * Turns one of six Material or app composable calls into a stored, two-argument function that can
 * be run again later with a Composer and an Integer. Each constructor fixes kind and spreads its
 * arguments over the shared Object slots first, third, fourth and fifth, plus two boolean flags.
 * invoke switches on kind, casts the slots back to the types that branch expects and makes the
 * call with the captured masks. All branches except kind 1 first set the lowest bit of changed and
 * pass it through updateChangedFlags. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.selectDir.SelectDirScreenKt;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 按 kind 分派到不同的可组合函数调用
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Picks the branch in invoke: 0 dialog, 1 tooltip, 2 checkbox, 3 radio button, 4 ShowDir. Any
     * other value, which the last constructor sets to 5, falls to the ContainerBox call.
     */
    public final int kind;
    /**
     * The Object slots get their types only from kind, and each constructor fills them in the
     * order its invoke branch casts them back. A mismatch would surface as a ClassCastException
     * inside invoke.
     */
    public final Object first;
    /**
     * The two flags go to different argument positions per kind, for example the fourth and fifth
     * arguments for kind 0 but the first and fourth for kinds 2 and 3.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Compose change mask captured at construction; kind 1 forwards it as it is, and every other
     * branch adjusts it on each invoke.
     */
    public final int changed;
    /**
     * Default-parameter mask, forwarded unchanged by every branch.
     */
    public final int changedDefault;

    /**
     * Kind 0 stores the dismiss Function0 in first, the Modifier in third, the DialogProperties in
     * fourth and the content Function3 in fifth.
     */
    public ComposeContentLambda2(Function0 function0, Modifier modifier, DialogProperties dialogProperties, boolean z, boolean z2, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.first = function0;
        this.third = modifier;
        this.fourth = dialogProperties;
        this.flagOne = z;
        this.flagTwo = z2;
        this.fifth = function3;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Kind 1 stores the TooltipState in first, the MutableState in fourth and the content
     * Function2 in fifth, while the Modifier goes to third as in the other kinds.
     */
    public ComposeContentLambda2(boolean z, TooltipState tooltipState, MutableState mutableState, boolean z2, Modifier modifier, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.flagOne = z;
        this.first = tooltipState;
        this.fourth = mutableState;
        this.flagTwo = z2;
        this.third = modifier;
        this.fifth = function2;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Kinds 2 and 3 share this constructor, so the caller passes kind as i3. For 2, function must
     * be a Function1 and obj a CheckboxColors; for 3, a Function0 and a RadioButtonColors. Any
     * other value would send these arguments to a branch whose casts do not fit them.
     */
    public ComposeContentLambda2(boolean z, Function function, Modifier modifier, boolean z2, Object obj, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.kind = i3;
        this.flagOne = z;
        this.first = function;
        this.third = modifier;
        this.flagTwo = z2;
        this.fourth = obj;
        this.fifth = mutableInteractionSource;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Kind 4 keeps the two MyDoc values in fourth and then fifth, which is the order ShowDir
     * receives them in.
     */
    public ComposeContentLambda2(boolean z, boolean z2, SelectDirModelView selectDirModelView, MyDoc myDoc, MyDoc myDoc2, Modifier modifier, int i, int i2) {
        this.kind = 4;
        this.flagOne = z;
        this.flagTwo = z2;
        this.first = selectDirModelView;
        this.fourth = myDoc;
        this.fifth = myDoc2;
        this.third = modifier;
        this.changed = i;
        this.changedDefault = i2;
    }

    /**
     * Kind 5 is served by the default branch, which calls ContainerBox on the TextFieldDefaults
     * instance stored in first.
     */
    public ComposeContentLambda2(TextFieldDefaults textFieldDefaults, boolean z, boolean z2, InteractionSource interactionSource, TextFieldColors textFieldColors, Shape shape, int i, int i2) {
        this.kind = 5;
        this.first = textFieldDefaults;
        this.flagOne = z;
        this.flagTwo = z2;
        this.third = interactionSource;
        this.fourth = textFieldColors;
        this.fifth = shape;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.first;
                Modifier modifier = (Modifier) this.third;
                DialogProperties dialogProperties = (DialogProperties) this.fourth;
                Function3 function3 = (Function3) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of the captured mask is set before updateChangedFlags normalizes
                // it. For example, a captured changed of 6 becomes 7 before normalization.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BasicEdgeToEdgeDialog_androidKt.BasicEdgeToEdgeDialog(function0, modifier, dialogProperties, this.flagOne, this.flagTwo, function3, (Composer) obj, changedFlags, this.changedDefault);
                return Unit.INSTANCE;
            case 1:
                TooltipState tooltipState = (TooltipState) this.first;
                MutableState mutableState = (MutableState) this.fourth;
                Modifier modifier2 = (Modifier) this.third;
                Function2 function2 = (Function2) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, this call gets changed exactly as captured, without
                // setting the lowest bit or calling updateChangedFlags.
                BasicTooltipKt.钱(this.flagOne, tooltipState, mutableState, this.flagTwo, modifier2, function2, (Composer) obj, this.changed, this.changedDefault);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) this.first;
                Modifier modifier3 = (Modifier) this.third;
                CheckboxColors checkboxColors = (CheckboxColors) this.fourth;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fifth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go in the same order the constructor took them: checked flag, change
                // callback, modifier, enabled flag, colors, interaction source.
                CheckboxKt.Checkbox(this.flagOne, function1, modifier3, this.flagTwo, checkboxColors, mutableInteractionSource, (Composer) obj, changedFlags2, this.changedDefault);
                return Unit.INSTANCE;
            case 3:
                Function0 function02 = (Function0) this.first;
                Modifier modifier4 = (Modifier) this.third;
                RadioButtonColors radioButtonColors = (RadioButtonColors) this.fourth;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.fifth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RadioButtonKt.RadioButton(this.flagOne, function02, modifier4, this.flagTwo, radioButtonColors, mutableInteractionSource2, (Composer) obj, changedFlags3, this.changedDefault);
                return Unit.INSTANCE;
            case 4:
                SelectDirModelView selectDirModelView = (SelectDirModelView) this.first;
                MyDoc myDoc = (MyDoc) this.fourth;
                MyDoc myDoc2 = (MyDoc) this.fifth;
                Modifier modifier5 = (Modifier) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelectDirScreenKt.ShowDir(this.flagOne, this.flagTwo, selectDirModelView, myDoc, myDoc2, modifier5, (Composer) obj, changedFlags4, this.changedDefault);
                return Unit.INSTANCE;
            // This branch handles every kind not matched above, so a stray kind value lands here
            // and fails on the TextFieldDefaults cast unless first really holds one.
            default:
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) this.first;
                InteractionSource interactionSource = (InteractionSource) this.third;
                TextFieldColors textFieldColors = (TextFieldColors) this.fourth;
                Shape shape = (Shape) this.fifth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the captured TextFieldDefaults is the receiver of the call, not an
                // argument, which is why it sits alone in first.
                textFieldDefaults.ContainerBox(this.flagOne, this.flagTwo, interactionSource, textFieldColors, shape, (Composer) obj, changedFlags5, this.changedDefault);
                return Unit.INSTANCE;
        }
    }
}
