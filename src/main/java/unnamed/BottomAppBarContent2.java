/*
 * Holds every argument of a Material 3 BottomAppBar call so that Compose can re-run that call when
 * its scope recomposes. switchId picks between two overloads: 0 calls the variant that takes a
 * composable Function2 as its third argument, and any other value calls the variant that takes a
 * BottomAppBarScrollBehavior. The scrollBehavior field holds either of these types, and invoke
 * casts it back according to switchId, so the constructor used and the branch taken stay paired.
 * The composer arrives through the generic Function2 entry and is passed on with adjusted change
 * flags.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomAppBarContent2 implements Function2 {
    // 0: bottom app bar with a floating action button slot, otherwise: bottom app bar with a scroll behavior
    public final int switchId;
    /**
     * Typed Object because it holds a Function2 when switchId is 0 and a
     * BottomAppBarScrollBehavior otherwise.
     */
    public final Object scrollBehavior;
    public final Function3 content;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    /**
     * Compose change flags captured at the original call; each invoke derives fresh flags from
     * them.
     */
    public final int changedBits;
    /**
     * Default-argument bitmask, passed through unchanged on every invoke.
     */
    public final int defaultBits;

    /**
     * Sets switchId 1, which selects the scroll-behavior overload.
     */
    public BottomAppBarContent2(final Modifier modifier, final long containerColor, final long contentColor, final float elevation, final PaddingValues contentPadding, final WindowInsets windowInsets, final BottomAppBarScrollBehavior scrollBehavior, final Function3 content, final int changedBits, final int defaultBits) {
        this.switchId = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.scrollBehavior = scrollBehavior;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Sets switchId 0; the Function2 is stored in scrollBehavior and cast back in invoke.
     */
    public BottomAppBarContent2(final Function3 content, final Modifier modifier, final Function2 scrollBehavior, final long containerColor, final long contentColor, final float elevation, final PaddingValues contentPadding, final WindowInsets windowInsets, final int changedBits, final int defaultBits) {
        this.switchId = 0;
        this.content = content;
        this.modifier = modifier;
        this.scrollBehavior = scrollBehavior;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.windowInsets = windowInsets;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches make the same unboxing call; a null or non-Integer second argument throws
        // before the app bar is called.
        switch (this.switchId) {
            default: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
        }
    }

    public final Object invoke(final Composer composer, final int n) {
        switch (this.switchId) {
            default: {
                // changedBits | 0x1 sets the lowest flag bit before updateChangedFlags processes
                // the value, so for example 6 becomes 7.
                AppBarKt.BottomAppBar_e_3WI5M(this.modifier, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.windowInsets, (BottomAppBarScrollBehavior)this.scrollBehavior, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 0: {
                // The Function2 cast holds because only the constructor that sets switchId 0
                // stores a Function2 in this field.
                AppBarKt.BottomAppBar_Snr_uVM(this.content, this.modifier, (Function2)this.scrollBehavior, this.containerColor, this.contentColor, this.elevation, this.contentPadding, this.windowInsets, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
