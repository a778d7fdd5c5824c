/*
 * Stores the arguments of one composable call and issues that call again when invoked with a
 * Composer and an Integer. variant chooses among nine targets: DatePickerKt.孙,
 * showMsgWithDefaults, Label, DismissibleNavigationDrawer, NoInLineColumn, NoInLineRow and three
 * SliderDefaults.Track overloads. Four constructors fill the same four Object slots in different
 * orders, and invoke casts each slot back according to variant, so the constructor and variant
 * must agree. The caller's Integer is only checked; the stored changedFlags and defaultMask are
 * what reach the target.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderPositions;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes;
import com.lordevan.app.ui.components.common.NoInLineCoumnKt;
import com.lordevan.app.ui.components.common.NoInLineRowKt;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.screens.mine.component.DeviceManageScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeCallSiteLambda implements Function2 {
    // Selects which composable call this lambda restarts
    public final int variant;
    /**
     * By variant this holds a Function0 (0), a LoginDeviceRes (1), a Function3 (2), a Function2
     * (3), an Arrangement.Vertical (4), an Arrangement.Horizontal (5) or a SliderDefaults (6 to
     * 8).
     */
    public final Object first;
    /**
     * By variant this holds an ImageVector, UserViewModel, MutableInteractionSource, DrawerState,
     * Alignment.Horizontal, Alignment.Vertical, SliderState, SliderPositions or RangeSliderState,
     * in variant order 0 to 8.
     */
    public final Object second;
    /**
     * This is a Modifier in every variant except 1, where it holds the
     * GlobalConfirmDialogViewModel.
     */
    public final Object third;
    /**
     * This is a String in variant 0, a CoroutineScope in variant 1, the Function2 content in
     * variants 2 to 5 and the SliderColors in variants 6 to 8.
     */
    public final Object fourth;
    public final boolean flag;
    /**
     * Variants 0 and 1 pass these flags exactly as stored; variants 2 to 8 set bit 0 and pass the
     * result through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Every target call takes this as its last argument.
     */
    public final int defaultMask;

    /**
     * Builds variant 0. The String goes into fourth and the Modifier into third, matching the
     * casts in case 0.
     */
    public ComposeCallSiteLambda(Function0 function0, ImageVector imageVector, String str, Modifier modifier, boolean z, int i, int i2) {
        this.variant = 0;
        this.first = function0;
        this.second = imageVector;
        this.fourth = str;
        this.third = modifier;
        this.flag = z;
        this.changedFlags = i;
        this.defaultMask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int i = this.variant;
        final int i2 = this.changedFlags;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj6;
                ImageVector imageVector = (ImageVector) obj5;
                String str = (String) obj3;
                Modifier modifier = (Modifier) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = this.defaultMask;
                // The stored changedFlags go in as they are, with no bit set and no
                // updateChangedFlags call.
                DatePickerKt.孙(function0, imageVector, str, modifier, this.flag, composer, i2, i3);
                return unit;
            case 1:
                LoginDeviceRes loginDeviceRes = (LoginDeviceRes) obj6;
                UserViewModel userViewModel = (UserViewModel) obj5;
                CoroutineScope coroutineScope = (CoroutineScope) obj3;
                GlobalConfirmDialogViewModel globalConfirmDialogViewModel = (GlobalConfirmDialogViewModel) obj4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order differs from the slot order: flag comes before the dialog
                // view model here, while the view model itself sits in third.
                DeviceManageScreenKt.showMsgWithDefaults(loginDeviceRes, userViewModel, coroutineScope, this.flag, globalConfirmDialogViewModel, composer2, i2, this.defaultMask);
                return unit;
            case 2:
                Function3 function3 = (Function3) obj6;
                Modifier modifier2 = (Modifier) obj4;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) obj5;
                Function2 function2 = (Function2) obj3;
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                boolean z = this.flag;
                int i4 = this.defaultMask;
                // Bit 0 is set before updateChangedFlags, so stored flags of 6 go in as 7 and
                // stored 7 stays 7.
                LabelKt.Label(function3, modifier2, mutableInteractionSource, z, function2, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i4);
                return unit;
            case 3:
                Function2 function22 = (Function2) obj6;
                Modifier modifier3 = (Modifier) obj4;
                DrawerState drawerState = (DrawerState) obj5;
                Function2 function23 = (Function2) obj3;
                ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                boolean z2 = this.flag;
                int i5 = this.defaultMask;
                // This has the same shape as Label: content in first, state in second, and bit 0
                // forced on the stored flags.
                NavigationDrawerKt.DismissibleNavigationDrawer(function22, modifier3, drawerState, z2, function23, composer4, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i5);
                return unit;
            case 4:
                Modifier modifier4 = (Modifier) obj4;
                // The column takes its Arrangement.Vertical from first and its
                // Alignment.Horizontal from second; case 5 uses the horizontal and vertical
                // counterparts for the row.
                Arrangement.Vertical vertical = (Arrangement.Vertical) obj6;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) obj5;
                Function2 function24 = (Function2) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i6 = this.defaultMask;
                NoInLineCoumnKt.NoInLineColumn(modifier4, vertical, horizontal, this.flag, function24, composer5, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i6);
                return unit;
            case 5:
                Modifier modifier5 = (Modifier) obj4;
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) obj6;
                Alignment.Vertical vertical2 = (Alignment.Vertical) obj5;
                Function2 function25 = (Function2) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i7 = this.defaultMask;
                NoInLineRowKt.NoInLineRow(modifier5, horizontal2, vertical2, this.flag, function25, composer6, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i7);
                return unit;
            case 6:
                SliderDefaults sliderDefaults = (SliderDefaults) obj6;
                SliderState sliderState = (SliderState) obj5;
                Modifier modifier6 = (Modifier) obj4;
                SliderColors sliderColors = (SliderColors) obj3;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults2 = SliderDefaults.INSTANCE;
                // Cases 6, 7 and 8 call three different Track overloads, picked by the static type
                // cast from second: SliderState, SliderPositions or RangeSliderState. Track is
                // invoked on the SliderDefaults stored in first.
                sliderDefaults.Track(sliderState, modifier6, sliderColors, this.flag, composer7, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultMask);
                return unit;
            case 7:
                SliderDefaults sliderDefaults3 = (SliderDefaults) obj6;
                SliderPositions sliderPositions = (SliderPositions) obj5;
                Modifier modifier7 = (Modifier) obj4;
                SliderColors sliderColors2 = (SliderColors) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults4 = SliderDefaults.INSTANCE;
                sliderDefaults3.Track(sliderPositions, modifier7, sliderColors2, this.flag, composer8, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.defaultMask);
                return unit;
            // Every variant outside 0 to 7 reaches this case and is treated as the
            // RangeSliderState Track call; a slot holding a non-null object of another type throws
            // ClassCastException on these casts.
            default:
                SliderDefaults sliderDefaults5 = (SliderDefaults) obj6;
                RangeSliderState rangeSliderState = (RangeSliderState) obj5;
                Modifier modifier8 = (Modifier) obj4;
                SliderColors sliderColors3 = (SliderColors) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                SliderDefaults sliderDefaults6 = SliderDefaults.INSTANCE;
                int i8 = this.defaultMask;
                sliderDefaults5.Track(rangeSliderState, modifier8, sliderColors3, this.flag, composer9, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i8);
                return unit;
        }
    }

    /**
     * Its parameter order mirrors NoInLineColumn and NoInLineRow (variants 4 and 5): Modifier into
     * third, arrangement into first, alignment into second, content into fourth.
     */
    public ComposeCallSiteLambda(Modifier modifier, Object obj, Object obj2, boolean z, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.third = modifier;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.fourth = function2;
        this.changedFlags = i;
        this.defaultMask = i2;
    }

    /**
     * Its parameter order mirrors the SliderDefaults.Track calls of variants 6 to 8; obj is cast
     * in invoke to the slider state, positions or range state, according to variant.
     */
    public ComposeCallSiteLambda(SliderDefaults sliderDefaults, Object obj, Modifier modifier, SliderColors sliderColors, boolean z, int i, int i2, int i3) {
        this.variant = i3;
        this.first = sliderDefaults;
        this.second = obj;
        this.third = modifier;
        this.fourth = sliderColors;
        this.flag = z;
        this.changedFlags = i;
        this.defaultMask = i2;
    }

    /**
     * Its parameter order mirrors Label and DismissibleNavigationDrawer (variants 2 and 3);
     * function is cast in invoke to Function3 or Function2, according to variant.
     */
    public ComposeCallSiteLambda(Function function, Modifier modifier, Object obj, boolean z, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.first = function;
        this.third = modifier;
        this.second = obj;
        this.flag = z;
        this.fourth = function2;
        this.changedFlags = i;
        this.defaultMask = i2;
    }

    /**
     * Fixes variant 1: the CoroutineScope goes to fourth and the dialog view model to third, the
     * layout case 1 reads back.
     */
    public ComposeCallSiteLambda(LoginDeviceRes loginDeviceRes, UserViewModel userViewModel, CoroutineScope coroutineScope, boolean z, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, int i, int i2) {
        this.variant = 1;
        this.first = loginDeviceRes;
        this.second = userViewModel;
        this.fourth = coroutineScope;
        this.flag = z;
        this.third = globalConfirmDialogViewModel;
        this.changedFlags = i;
        this.defaultMask = i2;
    }
}
