/*
 * Re-runs SearchBarKt.DockedSearchBar_eWTbjVg with the sixteen values and three flag masks
 * captured at construction. Each invoke takes the Composer from its first argument, normalizes the
 * two changed masks, passes everything in the order the call expects, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DockedSearchBarContent implements Function2 {
    public final boolean active;
    public final boolean enabled;
    public final float shadowElevation;
    public final Shape shape;
    /**
     * Filled from the constructor's elevation parameter and passed in the slot just before
     * shadowElevation.
     */
    public final float tonalElevation;
    public final int changed1;
    /**
     * Passed through as stored, unlike the two changed masks.
     */
    public final int defaultFlags;
    public final Function1 onActiveChange;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final String query;
    public final SearchBarColors colors;
    public final Modifier modifier;
    public final int changed;
    public final MutableInteractionSource interactionSource;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function3 content;

    /**
     * Parameters arrive in the same order that invoke later uses. Reordering them here or there
     * swaps values of matching type without a compile error, for example the three Function1
     * callbacks or the two floats.
     */
    public DockedSearchBarContent(String str, Function1 onQueryChange, Function1 onSearch, boolean active, Function1 onActiveChange,
                                  Modifier modifier, boolean enabled, Function2 placeholder,
                                  Function2 leadingIcon, Function2 trailingIcon, Shape shape, SearchBarColors searchBarColors, float elevation, float shadowElevation, MutableInteractionSource interactionSource,
                                  Function3 content, int changed, int changed1, int defaultFlags) {
        this.query = str;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.active = active;
        this.onActiveChange = onActiveChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = searchBarColors;
        this.tonalElevation = elevation;
        this.shadowElevation = shadowElevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before normalizing marks the first mask as forced, so the re-run does not
        // skip on unchanged arguments; changed1 is normalized without that bit.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Integer argument above is only unboxed: a null there throws NullPointerException,
        // and its value never reaches this call.
        SearchBarKt.DockedSearchBar_eWTbjVg(this.query, this.onQueryChange, this.onSearch, this.active, this.onActiveChange, this.modifier, this.enabled, this.placeholder, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.interactionSource, this.content, composer2, i, i2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
