/*
 * Replays one of six composable calls with captured arguments whenever Compose invokes it with a
 * Composer and a boxed Integer. Which constructor was used fixes kind: 0 ComTopLeftCentRight, 1
 * IconToggleButton, 2 LoginFormContent, 3 NavigationEventHandler, 4 Switch, 5 TooltipBox. The four
 * Object slots and content are reused across kinds, so invoke casts each one back to the type that
 * its constructor stored. For every kind except 2, flags receives bit 1 and passes through
 * updateChangedFlags, while changedFlags is forwarded unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.navigationevent.compose.NavigationEventState;

import com.lordevan.app.ui.components.common.ComTopKt;
import com.lordevan.app.ui.screens.mine.LoginScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    /**
     * Set only by the constructors; no setter exists, so the pairing between kind and slot types
     * cannot drift after construction.
     */
    public final int kind;
    /**
     * A String for kinds 0 and 2, a Modifier for kinds 1 and 4, a NavigationEventState for 3 and a
     * PopupPositionProvider for 5.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * A Function1 for kinds 0, 1 and 4, a Function0 for 3, a TooltipState for 5 and a String for
     * 2.
     */
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean enabled;
    public final boolean checked;
    public final Function content;
    /**
     * For kind 2 this is LoginFormContent's first plain argument and is never adjusted; for the
     * other kinds it is the flag word that gets bit 1.
     */
    public final int flags;
    public final int changedFlags;

    /**
     * Parameters follow ComTopLeftCentRight's argument order, so the two Function1 values land in
     * thirdArg and fourthArg.
     */
    public ComposeLambda(String firstArg, String secondArg, boolean enabled, Function1 thirdArg, Function1 fourthArg, boolean checked, Function2 content, int flags, int changedFlags) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.checked = checked;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters follow NavigationEventHandler's order; the three Function0 callbacks after the
     * state fill secondArg, thirdArg and fourthArg, and the last fills content.
     */
    public ComposeLambda(NavigationEventState firstArg, boolean enabled, Function0 secondArg, Function0 thirdArg, boolean checked, Function0 fourthArg, Function0 content, int flags, int changedFlags) {
        this.kind = 3;
        this.firstArg = firstArg;
        this.enabled = enabled;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.checked = checked;
        this.fourthArg = fourthArg;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters follow IconToggleButton's order, so the leading boolean is enabled and the
     * Function1 is thirdArg.
     */
    public ComposeLambda(boolean enabled, Function1 thirdArg, Modifier firstArg, boolean checked, IconToggleButtonColors secondArg, MutableInteractionSource fourthArg, Function2 content, int flags, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.checked = checked;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Same shape as the IconToggleButton constructor, except content precedes checked, matching
     * Switch's argument order.
     */
    public ComposeLambda(boolean enabled, Function1 thirdArg, Modifier firstArg, Function2 content, boolean checked, SwitchColors secondArg, MutableInteractionSource fourthArg, int flags, int changedFlags) {
        this.kind = 4;
        this.enabled = enabled;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.content = content;
        this.checked = checked;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters follow TooltipBox's order; the two booleans come after the Modifier.
     */
    public ComposeLambda(PopupPositionProvider firstArg, Function3 secondArg, TooltipState thirdArg, Modifier fourthArg, boolean enabled, boolean checked, Function2 content, int flags, int changedFlags) {
        this.kind = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * flags comes first because LoginFormContent takes it as its first argument.
     */
    public ComposeLambda(int flags, String firstArg, String secondArg, String thirdArg, String fourthArg, boolean enabled, boolean checked, Function0 content, int changedFlags) {
        this.kind = 2;
        this.flags = flags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 and any value outside 1 to 5 fall to the default branch.
        switch (this.kind) {
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (int) ((Integer) changedArg);
                // For example, flags 4 becomes 5 before updateChangedFlags maps it.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                IconButtonKt.IconToggleButton(this.enabled, (Function1) this.thirdArg, (Modifier) this.firstArg, this.checked, (IconToggleButtonColors) this.secondArg, (MutableInteractionSource) this.fourthArg, (Function2) this.content, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (int) ((Integer) changedArg);
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SwitchKt.Switch(this.enabled, (Function1) this.thirdArg, (Modifier) this.firstArg, (Function2) this.content, this.checked, (SwitchColors) this.secondArg, (MutableInteractionSource) this.fourthArg, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (int) ((Integer) changedArg);
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TooltipKt.TooltipBox((PopupPositionProvider) this.firstArg, (Function3) this.secondArg, (TooltipState) this.thirdArg, (Modifier) this.fourthArg, this.enabled, this.checked, (Function2) this.content, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (int) ((Integer) changedArg);
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavigationEventHandlerKt.NavigationEventHandler((NavigationEventState) this.firstArg, this.enabled, (Function0) this.secondArg, (Function0) this.thirdArg, this.checked, (Function0) this.fourthArg, (Function0) this.content, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedFlags is the only flag word; it gets bit 1 and passes through updateChangedFlags.
                LoginScreenKt.LoginFormContent(this.flags, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.enabled, this.checked, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Kind 0 comes here, and so would a corrupted kind, which would then fail on the
            // String casts.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (int) ((Integer) changedArg);
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComTopKt.ComTopLeftCentRight((String) this.firstArg, (String) this.secondArg, this.enabled, (Function1) this.thirdArg, (Function1) this.fourthArg, this.checked, (Function2) this.content, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
