/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * composer. kind is fixed at construction and picks the target: 0 ElevatedCard, 1
 * ContextMenuPopup, 2 VerticalDragHandle, 3 ImagePickerComponent, and any other value NavHost. The
 * three constructors fill the five Object slots in different orders, and invoke reads the slots
 * back in the order the chosen target expects, so the constructor used must match the kind. Every
 * branch sets the lowest bit of the captured changed mask and passes it through
 * RecomposeScopeImplKt.updateChangedFlags; the defaults mask goes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DragHandleColors;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.DragHandleShapes;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import com.lordevan.app.ui.components.common.ImagePickerComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeSceneLambda implements Function2 {
    /**
     * Values 0 to 3 select a named branch; every other value, negative ones included, falls to the
     * NavHost branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int defaultsChanged;

    /**
     * Stores its third parameter, the Modifier, in first and the other objects in order in second,
     * third, fourth and fifth. Kind 1 and the NavHost branch read this layout. For example, a
     * NavHostController passed first ends up in second, which the default branch casts back to
     * NavHostController.
     */
    public ComposeSceneLambda(Object obj, Object obj2, Modifier modifier, Object obj3, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
        this.fourth = obj3;
        this.fifth = function1;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    /**
     * Fills first through fifth in parameter order, with the Modifier in first. Kinds 0 and 2 read
     * this layout, because their targets take the modifier as the leading argument.
     */
    public ComposeSceneLambda(Modifier modifier, Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    /**
     * Always sets kind to 3. The Function3 goes to fifth and the two Function0 values go to second
     * and fourth, matching the casts in case 3. Swapping second and fourth here would swap the two
     * Function0 callbacks that ImagePickerComponent receives.
     */
    public ComposeSceneLambda(CoroutineScope coroutineScope, Function3 function3, Function0 function0, Function4 function4, Function0 function02, int i, int i2) {
        this.kind = 3;
        this.first = coroutineScope;
        this.fifth = function3;
        this.second = function0;
        this.third = function4;
        this.fourth = function02;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        final int i2 = this.changed;
        final Object obj3 = this.fifth;
        final Object obj4 = this.fourth;
        final Object obj5 = this.first;
        final Object obj6 = this.third;
        // Each slot is copied into a local once, and each branch then casts it. A slot that holds
        // the wrong type for the chosen kind throws ClassCastException at its cast.
        final Object obj7 = this.second;
        // kind selects which composable is re-invoked with the captured arguments
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj5;
                Shape shape = (Shape) obj7;
                CardColors cardColors = (CardColors) obj6;
                CardElevation cardElevation = (CardElevation) obj4;
                Function3 function3 = (Function3) obj3;
                ((Integer) obj2).intValue();
                // i2 | 1 sets the lowest bit of the captured mask before updateChangedFlags
                // adjusts it; for example, a captured 0b110 becomes 0b111.
                CardKt.ElevatedCard(modifier, shape, cardColors, cardElevation, function3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultsChanged);
                return unit;
            case 1:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) obj7;
                Function0 function0 = (Function0) obj6;
                Modifier modifier2 = (Modifier) obj5;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
                Function1 function1 = (Function1) obj3;
                ((Integer) obj2).intValue();
                ContextMenuUiKt.ContextMenuPopup(popupPositionProvider, function0, modifier2, contextMenuColors, function1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultsChanged);
                return unit;
            case 2:
                Modifier modifier3 = (Modifier) obj5;
                DragHandleSizes dragHandleSizes = (DragHandleSizes) obj7;
                DragHandleColors dragHandleColors = (DragHandleColors) obj6;
                DragHandleShapes dragHandleShapes = (DragHandleShapes) obj4;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj3;
                ((Integer) obj2).intValue();
                DragHandleKt.VerticalDragHandle(modifier3, dragHandleSizes, dragHandleColors, dragHandleShapes, mutableInteractionSource, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultsChanged);
                return unit;
            case 3:
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                Function3 function32 = (Function3) obj3;
                Function0 function02 = (Function0) obj7;
                Function4 function4 = (Function4) obj6;
                Function0 function03 = (Function0) obj4;
                ((Integer) obj2).getClass();
                // In this branch the second argument is only type-checked, through getClass; the
                // other branches unbox it. In both forms a null Integer throws
                // NullPointerException.
                ImagePickerComponentKt.ImagePickerComponent(coroutineScope, function32, function02, function4, function03, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultsChanged);
                return unit;
            default:
                NavHostController navHostController = (NavHostController) obj7;
                String str = (String) obj6;
                Modifier modifier4 = (Modifier) obj5;
                String str2 = (String) obj4;
                Function1 function12 = (Function1) obj3;
                ((Integer) obj2).intValue();
                // Any kind outside 0 to 3 reaches this call, for example 4. The String in third
                // follows the controller, and the String in fourth follows the Modifier.
                NavHostKt.NavHost(navHostController, str, modifier4, str2, function12, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultsChanged);
                return unit;
        }
    }
}
