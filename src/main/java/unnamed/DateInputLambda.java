/*
 * Restart lambda for two composables, chosen by tag. The first constructor sets tag 0, and invoke
 * then calls DateInputKt.DateInputTextField_xJ3Ic0Y; the second sets tag 1, and invoke then calls
 * NavHostKt.NavHost. Fields are typed Object so one set of slots can hold either argument list,
 * and each branch casts them back to the types its target expects. A field's name therefore
 * matches its contents only on the tag 0 path. Both branches take the Composer from the first
 * argument, need the second to be a non-null Integer, and return Unit.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateInputLambda implements Function2 {
    /**
     * 0 from the date input constructor, 1 from the navigation one; invoke sends any non-zero
     * value to the NavHost call.
     */
    public final int tag;

    public final Modifier modifier;
    public final Object initialDate;
    public final Function1 onDateChanged;
    public final Object calendarModel;
    public final Object onFocus;
    public final Object onError;
    /**
     * On the tag 0 path, an ordinary int argument passed between onError and dateValidator; on the
     * tag 1 path, the first changed mask.
     */
    public final int flags;
    public final Object dateValidator;
    public final Object dateFormat;
    public final Object locale;
    public final Object colors;
    public final Object focusRequester;
    /**
     * Tag 0: the first changed mask, with bit 0 set before updateChangedFlags. Tag 1: the second
     * changed mask, passed through updateChangedFlags without that bit.
     */
    public final int changedFlags;
    /**
     * Tag 0: the second changed mask, passed through updateChangedFlags. Tag 1: the defaults mask,
     * given to NavHost as is.
     */
    public final int changedFlags2;

    /**
     * Parameters arrive in the argument order of DateInputTextField_xJ3Ic0Y, with the two changed
     * masks last; tag is fixed at 0.
     */
    public DateInputLambda(Modifier modifier, Long initialDate, Function1 onDateChanged, CalendarModel calendarModel, Function2 onFocus, Function2 onError, int flags, DateInputValidator dateValidator, DateInputFormat dateFormat, Locale locale, DatePickerColors colors, FocusRequester focusRequester, int changedFlags, int changedFlags2) {
        this.tag = 0;
        this.modifier = modifier;
        this.initialDate = initialDate;
        this.onDateChanged = onDateChanged;
        this.calendarModel = calendarModel;
        this.onFocus = onFocus;
        this.onError = onError;
        this.flags = flags;
        this.dateValidator = dateValidator;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier modifier = this.modifier;
                Long initialDate = (Long) this.initialDate;
                Function1 onDateChanged = this.onDateChanged;
                CalendarModel calendarModel = (CalendarModel) this.calendarModel;
                Function2 onFocus = (Function2) this.onFocus;
                Function2 onError = (Function2) this.onError;
                int flags = this.flags;
                DateInputValidator dateValidator = (DateInputValidator) this.dateValidator;
                DateInputFormat dateFormat = (DateInputFormat) this.dateFormat;
                Locale locale = (Locale) this.locale;
                DatePickerColors colors = (DatePickerColors) this.colors;
                FocusRequester focusRequester = (FocusRequester) this.focusRequester;
                // OR-ing in 1 sets the lowest bit of the mask before updateChangedFlags; only the
                // first mask gets it, and the second goes through updateChangedFlags alone.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DateInputKt.DateInputTextField_xJ3Ic0Y(modifier, initialDate, onDateChanged, calendarModel, onFocus, onError, flags, dateValidator, dateFormat, locale, colors, focusRequester, composer, changed, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The slots are reused as the second constructor assigned them: initialDate holds
                // the NavHostController, calendarModel the start destination, onFocus the
                // alignment and onError the route.
                NavHostController navHostController = (NavHostController) this.initialDate;
                Modifier modifier = this.modifier;
                Alignment contentAlignment = (Alignment) this.onFocus;
                String route = (String) this.onError;
                Function1 exitTransition = (Function1) this.dateValidator;
                Function1 popEnterTransition = (Function1) this.dateFormat;
                Function1 popExitTransition = (Function1) this.locale;
                Function1 sizeTransform = (Function1) this.colors;
                Function1 builder = (Function1) this.focusRequester;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                int defaults = this.changedFlags2;
                String startDestination = (String) this.calendarModel;
                Function1 enterTransition = this.onDateChanged;
                NavHostKt.NavHost(navHostController, startDestination, modifier, contentAlignment, route, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, composer, changed, changed1, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters arrive in NavHost's argument order; flags becomes the first changed mask,
     * changedFlags the second and changedFlags2 the defaults mask.
     */
    public DateInputLambda(NavHostController navController, String startDestination, Modifier modifier, Alignment contentAlignment, String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Function1 builder, int flags, int changedFlags, int changedFlags2) {
        this.tag = 1;
        this.initialDate = navController;
        this.calendarModel = startDestination;
        this.modifier = modifier;
        this.onFocus = contentAlignment;
        this.onError = route;
        this.onDateChanged = enterTransition;
        this.dateValidator = exitTransition;
        this.dateFormat = popEnterTransition;
        this.locale = popExitTransition;
        this.colors = sizeTransform;
        this.focusRequester = builder;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
