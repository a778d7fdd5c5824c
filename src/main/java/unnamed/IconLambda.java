/*
 * Stores the arguments of a Material 3 Icon call and, when invoked with a Composer, forwards them
 * to one of three IconKt overloads chosen by kind, casting image to the matching type. The first
 * changed mask gets its lowest bit set and goes through RecomposeScopeImplKt.赵, while the second
 * is passed exactly as stored. Unit is returned in every case.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 转发到 IconKt 的 Icon 重载（ImageVector / ImageBitmap / Painter）。
 */
public final class IconLambda implements Function2 {
    public final Object image;
    public final String contentDescription;
    public final Modifier modifier;
    /**
     * tint is a packed long color value handed to the overload unchanged.
     */
    public final long tint;
    public final int changed;
    public final int changed1;
    public final int kind;

    // kind 0: ImageVector，1: ImageBitmap，其余: Painter
    public IconLambda(Object image, String contentDescription, Modifier modifier, long tint,
                      int changed, int changed1, int kind) {
        this.kind = kind;
        this.image = image;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object vm, Object changedArg) {
        Composer it = (Composer)vm;
        ((Number)changedArg).intValue();
        // Example: changed = 0 becomes 1 before the helper call, while changed1 is used
        // unmodified.
        int updatedChanged = RecomposeScopeImplKt.赵(this.changed | 1);
        int changed1 = this.changed1;
        switch (this.kind) {
            case 0:
                IconKt.Icon_ww6aTOc_3((ImageVector)this.image, this.contentDescription,
                        this.modifier, this.tint, it, updatedChanged, changed1);
                break;
            case 1:
                IconKt.Icon_ww6aTOc_2((ImageBitmap)this.image, this.contentDescription,
                        this.modifier, this.tint, it, updatedChanged, changed1);
                break;
            default:
                // Every kind other than 0 or 1 lands here, so image must then be a Painter or the
                // cast throws.
                IconKt.Icon_ww6aTOc((Painter)this.image, this.contentDescription,
                        this.modifier, this.tint, it, updatedChanged, changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
