/*
 * Stores the arguments of one of three Material 3 composable calls and replays that call when
 * invoked as a Function2 with a Composer and an Integer. The constructor chosen fixes mode: 0 for
 * AppBarKt.BottomAppBar_qhFBPw4, 1 for AppBarKt.FlexibleBottomAppBar_wBhsO_E and 2 for
 * NavigationDrawerKt.DrawerSheet_cm3T3N0. Three Object fields hold differently typed values in
 * each mode, and invoke casts them back according to mode, so a field's meaning depends on which
 * constructor built the instance. All fields are final and set once, so each invoke repeats the
 * same call with the same values and only the composer differs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomAppBarContent implements Function2 {
    /**
     * Holds the DrawerPredictiveBackState in mode 2, the Arrangement.Horizontal in mode 1 and the
     * floating action button Function2 in mode 0.
     */
    public final Object state;

    public final WindowInsets insets;

    public final Modifier modifier;

    /**
     * Holds a Shape in mode 2 and PaddingValues in modes 0 and 1.
     */
    public final Object shape;

    public final long containerColor;

    public final long contentColor;

    public final float elevation;

    /**
     * Holds a FloatProducer in mode 2 and a BottomAppBarScrollBehavior in modes 0 and 1.
     */
    public final Object behavior;

    public final Function3 content;

    /**
     * Set once at construction; every branch of invoke ORs in bit 0 and passes the result through
     * updateChangedFlags, while defaultFlags is forwarded untouched.
     */
    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls to the drawer sheet branch,
     * and only the first constructor sets that value (2).
     */
    public final int mode;

    public BottomAppBarContent(DrawerPredictiveBackState predictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, FloatProducer producer, Function3 content, int changedFlags, int defaultFlags) {
        this.mode = 2;
        this.state = predictiveBackState;
        this.insets = windowInsets;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.behavior = producer;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public BottomAppBarContent(Modifier modifier, long containerColor, long contentColor, PaddingValues contentPadding, Arrangement.Horizontal horizontal, float elevation, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = contentPadding;
        this.state = horizontal;
        this.elevation = elevation;
        this.insets = windowInsets;
        this.behavior = scrollBehavior;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public BottomAppBarContent(Function3 content, Modifier modifier, Function2 floatingActionButton, long containerColor, long contentColor, float elevation, PaddingValues contentPadding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.content = content;
        this.modifier = modifier;
        this.state = floatingActionButton;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.shape = contentPadding;
        this.insets = windowInsets;
        this.behavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer argument is unboxed only to check its type and is otherwise ignored, so a
     * non-Integer throws ClassCastException before any library call; the call then receives the
     * stored values in that library function's own parameter order.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = mode;
        WindowInsets windowInsets = insets;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object behavior = this.behavior;
        Object shape = this.shape;
        Object state = this.state;
        switch (i) {
            case 0: {
                Function2 floatingActionButton = (Function2) state;
                PaddingValues contentPadding = (PaddingValues) shape;
                BottomAppBarScrollBehavior scrollBehavior = (BottomAppBarScrollBehavior) behavior;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Stored flags of 6 become 7 before updateChangedFlags sees them, while a value
                // that already has bit 0 set is unchanged by the OR.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppBarKt.BottomAppBar_qhFBPw4(content, modifier, floatingActionButton, containerColor, contentColor, elevation, contentPadding, windowInsets, scrollBehavior, composer, flags, defaultFlags);
                return unit;
            }
            case 1: {
                PaddingValues contentPadding = (PaddingValues) shape;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) state;
                BottomAppBarScrollBehavior scrollBehavior = (BottomAppBarScrollBehavior) behavior;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppBarKt.FlexibleBottomAppBar_wBhsO_E(modifier, containerColor, contentColor, contentPadding, horizontalArrangement, elevation, windowInsets, scrollBehavior, content, composer, flags, defaultFlags);
                return unit;
            }
            default: {
                // Reached for mode 2; these casts match the first constructor's parameter types,
                // so they succeed for instances built by it.
                DrawerPredictiveBackState predictiveBackState = (DrawerPredictiveBackState) state;
                Shape drawerShape = (Shape) shape;
                FloatProducer producer = (FloatProducer) behavior;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NavigationDrawerKt.DrawerSheet_cm3T3N0(predictiveBackState, windowInsets, modifier, drawerShape, containerColor, contentColor, elevation, producer, content, composer, flags, defaultFlags);
                return unit;
            }
        }
    }
}
