/*
 * Function0 that creates a new TopAppBarState from three saved floats on every invoke, so each
 * call returns a separate state object.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;

import kotlin.jvm.functions.Function0;

public final class TopAppBarStateFactory implements Function0 {
    public final float heightOffsetLimit;
    public final float heightOffset;
    public final float contentOffset;

    public TopAppBarStateFactory(float heightOffsetLimit, float heightOffset, float contentOffset) {
        this.heightOffsetLimit = heightOffsetLimit;
        this.heightOffset = heightOffset;
        this.contentOffset = contentOffset;
    }

    @Override
    public final Object invoke() {
        float appBarValue = AppBarKt.赵;
        // The arguments go to the constructor in field order: heightOffsetLimit, heightOffset,
        // contentOffset.
        return new TopAppBarState(this.heightOffsetLimit, this.heightOffset, this.contentOffset);
    }
}
