/*
 * Composable content lambda that renders a Material 3 tab. Invoked with a Composer, it calls
 * TabKt.Tab_wqdebIU for type 0 or TabKt.LeadingIconTab_wqdebIU for type 1, passing the arguments
 * captured at construction. The constructor used fixes the type. The two constructors take icon
 * and label in different positions to match their target calls. The incoming int is unboxed but
 * ignored; the changed mask comes from changedBits instead.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabComposable implements Function2 {
    // 0: Tab, otherwise LeadingIconTab
    public final int type;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Function2 label;
    public final long selectedTextColor;
    public final long unselectedTextColor;
    public final MutableInteractionSource interactionSource;
    /**
     * The changed mask captured at construction. invoke sets its lowest bit before passing it on.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument of either tab call.
     */
    public final int resolveFlags;

    /**
     * Sets type 0. In this parameter order, modifier and enabled come before icon and label.
     */
    public TabComposable(boolean selected, Function0 onClick,
                         Modifier modifier, boolean enabled, Function2 icon, Function2 label,
                         long selectedTextColor, long unselectedTextColor, MutableInteractionSource interactionSource,
                         int changedBits, int resolveFlags)
    {
        this.type = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.label = label;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.resolveFlags = resolveFlags;
    }

    /**
     * Sets type 1. Here icon and title come before modifier and enabled, and title is stored in
     * label.
     */
    public TabComposable(boolean selected, Function0 onClick,
                         Function2 icon, Function2 title, Modifier modifier, boolean enabled,
                         long selectedTextColor, long unselectedTextColor, MutableInteractionSource interactionSource,
                         int changedBits, int resolveFlags)
    {
        this.type = 1;
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.label = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.resolveFlags = resolveFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        int changedBits = this.changedBits;
        // Both branches cast obj to Composer and unbox obj2. A non-Composer first argument or a
        // null or non-Number second argument throws before any tab is emitted.
        if (type == 0) {
            Composer composer = (Composer)obj;
            ((Number)obj2).intValue();
            boolean selectedFlag = this.selected;
            Function0 click = this.onClick;
            Modifier atg = this.modifier;
            boolean enabledFlag = this.enabled;
            Function2 text = this.icon;
            Function2 title = this.label;
            long selectedColor = this.selectedTextColor;
            long unselectedColor = this.unselectedTextColor;
            MutableInteractionSource 交互器 = this.interactionSource;

            // Example: changedBits 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags
            // runs. A mask that is already odd, such as 5, stays 5.
            int changed = changedBits |1;
            int intValue = RecomposeScopeImplKt.updateChangedFlags(changed);
            // Tab takes selected, onClick, modifier, enabled, then icon and label, both colors,
            // the interaction source, the composer and the two masks.
            TabKt.Tab_wqdebIU(
                    selectedFlag, click, atg, enabledFlag,
                    text, title,
                    selectedColor, unselectedColor, 交互器, composer, intValue, this.resolveFlags);

            return unit;
        } else {
            Composer composer = (Composer)obj;
            ((Number)obj2).intValue();

            boolean selectedFlag = this.selected;
            Function0 click = this.onClick;
            Function2 icon = this.icon;
            Function2 cJson = this.label;
            Modifier atg = this.modifier;
            boolean enabledFlag = this.enabled;
            long selectedColor = this.selectedTextColor;;
            long unselectedColor = this.unselectedTextColor;
            MutableInteractionSource 交互器 = this.interactionSource;

            int changed = changedBits | 1;
            int intValue = RecomposeScopeImplKt.updateChangedFlags(changed);
            // LeadingIconTab receives icon and label ahead of modifier and enabled, matching the
            // second constructor's order.
            TabKt.LeadingIconTab_wqdebIU(selectedFlag, click, icon, cJson, atg, enabledFlag, selectedColor, unselectedColor, 交互器, composer, intValue, this.resolveFlags);

            return unit;
        }
    }
}
