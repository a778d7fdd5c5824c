/*
 * Replays one of four Material 3 composables with stored arguments when invoked with a Composer.
 * Kinds 0, 1 and 2 call the dismissible, modal and permanent drawer sheets, and any other kind
 * calls BottomAppBar. The first constructor always sets kind 3 and stores PaddingValues. The
 * second takes kind from its caller and stores a Shape. So paddingOrShape holds whichever type the
 * chosen branch casts it to.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Both colour longs are forwarded exactly as stored to whichever composable runs.
     */
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Holds a Shape for the drawer kinds and PaddingValues for the bottom bar. If the constructor
     * and the kind disagree, invoke fails with ClassCastException. For example, the second
     * constructor given kind 3 hands a Shape to the PaddingValues cast.
     */
    public final Object paddingOrShape;
    public final WindowInsets insets;
    public final Function3 content;
    public final int flags;
    public final int defaultFlags;

    /**
     * Bottom-bar constructor. Kind is fixed at 3, which falls through to the default branch.
     */
    public SheetContentInvoker(Modifier modifier, long containerColor, long contentColor, float elevation, PaddingValues paddingOrShape, WindowInsets insets, Function3 content, int flags, int defaultFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingOrShape = paddingOrShape;
        this.insets = insets;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Drawer constructor. Kind comes last, and only 0, 1 or 2 route the stored Shape to a branch
     * that casts it to Shape.
     */
    public SheetContentInvoker(Modifier modifier, Shape paddingOrShape, long containerColor, long contentColor, float elevation, WindowInsets insets, Function3 content, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.paddingOrShape = paddingOrShape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.insets = insets;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This is computed once, before the switch, because every branch passes the same value. 赵
        // receives the stored flags with bit 0 set, so 6 becomes 7 and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.赵(this.flags | 1);
        switch (this.kind) {
            case 0:
                // The drawer calls take the shape right after the modifier, ahead of both colours.
                NavigationDrawerKt.DismissibleDrawerSheet_afqeVBk(
                        this.modifier,
                        (Shape) this.paddingOrShape,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        this.insets,
                        this.content,
                        composer,
                        changedFlags,
                        this.defaultFlags
                );
                break;
            case 1:
                NavigationDrawerKt.ModalDrawerSheet_afqeVBk(
                        this.modifier,
                        (Shape) this.paddingOrShape,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        this.insets,
                        this.content,
                        composer,
                        changedFlags,
                        this.defaultFlags
                );
                break;
            case 2:
                NavigationDrawerKt.PermanentDrawerSheet_afqeVBk(
                        this.modifier,
                        (Shape) this.paddingOrShape,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        this.insets,
                        this.content,
                        composer,
                        changedFlags,
                        this.defaultFlags
                );
                break;
            default:
                // The bottom bar takes no shape. Its PaddingValues go after elevation, matching
                // that callee's argument order.
                AppBarKt.BottomAppBar_1oL4kX8(
                        this.modifier,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        (PaddingValues) this.paddingOrShape,
                        this.insets,
                        this.content,
                        composer,
                        changedFlags,
                        this.defaultFlags
                );
                break;
        }
        // Every branch returns Unit, as Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
