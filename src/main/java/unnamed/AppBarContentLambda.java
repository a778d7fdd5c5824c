/*
 * Holds every argument of one AppBarKt.赵 call so that the call can be replayed later with a
 * composer. The constructor stores twelve values as they arrive. invoke, given a composer and a
 * boxed Integer, calls AppBarKt.赵 with the stored values in constructor order, putting the
 * composer between the content function and the two flag words. Nothing is recomputed between
 * construction and invocation, so each replay sees the same values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarContentLambda implements Function2 {
    public final float spacing;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float horizontalPadding;
    public final PaddingValues contentPadding;
    public final WindowInsets windowInsets;
    public final BottomAppBarScrollBehavior scrollBehavior;
    public final Function3 content;
    /**
     * Both flag words go to AppBarKt.赵 exactly as captured; invoke sets or clears no bits in
     * either one.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public AppBarContentLambda(
        float f,
        Arrangement.Horizontal horizontal,
        Modifier modifier,
        long containerColor,
        long contentColor,
        float f2,
        PaddingValues paddingValues,
        WindowInsets windowInsets,
        BottomAppBarScrollBehavior bottomAppBarScrollBehavior,
        Function3 function3,
        int changedFlags,
        int changedFlags2
    ) {
        this.spacing = f;
        this.horizontalArrangement = horizontal;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.horizontalPadding = f2;
        this.contentPadding = paddingValues;
        this.windowInsets = windowInsets;
        this.scrollBehavior = bottomAppBarScrollBehavior;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer. Only the
        // Integer's type is checked, through the cast, and its value plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AppBarKt.赵(
            this.spacing,
            this.horizontalArrangement,
            this.modifier,
            this.containerColor,
            this.contentColor,
            this.horizontalPadding,
            this.contentPadding,
            this.windowInsets,
            this.scrollBehavior,
            this.content,
            composer,
            this.changedFlags,
            this.changedFlags2
        );
        // Returns the Unit singleton because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
