/*
 * Captures the arguments of a Material 3 icon toggle button and, when invoked with a Composer,
 * calls one of four IconButtonKt functions picked by kind. The two constructors take the same
 * values but place shape before or after colors and interactionSource, and both fill the same
 * fields. Each target also expects its own argument order, which invoke reproduces branch by
 * branch. The changed mask is adjusted in three branches and passed raw in the default one.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * IconButton 系列的 Composable 转发：
 *   kind 0: IconButtonKt.IconToggleButton
 *   kind 1: IconButtonKt.FilledIconToggleButton
 *   kind 2: IconButtonKt.FilledTonalIconToggleButton
 *   其余:   IconButtonKt.钱（changed 原样传入）
 */
public final class IconToggleButtonLambda implements Function2 {
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconToggleButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;
    public final int changed;
    public final int changed1;
    public final int kind;

    /**
     * In this overload shape comes before colors and interactionSource, matching the parameter
     * order of the Filled variants.
     */
    public IconToggleButtonLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                                  Shape shape, IconToggleButtonColors colors, MutableInteractionSource interactionSource,
                                  Function2 content, int changed, int changed1, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Fills the same fields as the constructor above, and only the positions of shape, colors and
     * interactionSource differ. Because those three types are distinct, Java picks the overload
     * from the argument types.
     */
    public IconToggleButtonLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                                  IconToggleButtonColors colors, MutableInteractionSource interactionSource,
                                  Shape shape, Function2 content, int changed, int changed1, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object vm, Object changedArg) {
        Composer it = (Composer)vm;
        ((Number)changedArg).intValue();
        switch (this.kind) {
            case 0:
                // IconToggleButton takes colors and interactionSource before shape, unlike the two
                // Filled variants below.
                IconButtonKt.IconToggleButton(this.checked, this.onCheckedChange,
                        this.modifier, this.enabled, this.colors, this.interactionSource,
                        this.shape, this.content, it, RecomposeScopeImplKt.赵(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 1:
                IconButtonKt.FilledIconToggleButton(this.checked, this.onCheckedChange,
                        this.modifier, this.enabled, this.shape, this.colors,
                        this.interactionSource, this.content, it, RecomposeScopeImplKt.赵(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            case 2:
                IconButtonKt.FilledTonalIconToggleButton(this.checked, this.onCheckedChange,
                        this.modifier, this.enabled, this.shape, this.colors,
                        this.interactionSource, this.content, it, RecomposeScopeImplKt.赵(this.changed | 1), this.changed1);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, the default passes both masks exactly as stored, with
                // no | 1 and no helper call.
                IconButtonKt.钱(this.checked, this.onCheckedChange,
                        this.modifier, this.enabled, this.colors, this.interactionSource,
                        this.shape, this.content, it, this.changed, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
