/*
 * Replays either a horizontal uncontained carousel (kind 0) or a search bar (any other kind) when
 * invoked with a Composer. The two constructors fill the same generic fields with different
 * meanings, and each sets its own kind. invoke casts each field back to the type its constructor
 * took. It passes changed with its lowest bit set through RecomposeScopeImplKt.赵, and defaults
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SearchAndCarouselLambda implements Function2 {
    /**
     * Set only by the constructors: 1 by the search bar constructor and 0 by the carousel
     * constructor. invoke treats every non-zero value as the search bar.
     */
    public final int kind;
    public final Object state;
    /**
     * The input field lambda for the search bar, or the fling behaviour for the carousel.
     */
    public final Object inputOrFling;
    public final Modifier modifier;
    /**
     * The input field shape for the search bar, or the content padding for the carousel.
     */
    public final Object shapeOrPadding;
    /**
     * The SearchBarColors for the search bar, or the Function4 item content for the carousel.
     */
    public final Object colorsOrContent;
    /**
     * The tonal elevation for the search bar, or the item width for the carousel.
     */
    public final float firstDimension;
    /**
     * The shadow elevation for the search bar, or the item spacing for the carousel.
     */
    public final float secondDimension;
    public final int changed;
    public final int defaults;

    public SearchAndCarouselLambda(SearchBarState state, Function2 inputField, Modifier modifier, Shape inputFieldShape,
            SearchBarColors colors, float tonalElevation, float shadowElevation, int changed, int defaults) {
        this.kind = 1;
        this.state = state;
        this.inputOrFling = inputField;
        this.modifier = modifier;
        this.shapeOrPadding = inputFieldShape;
        this.colorsOrContent = colors;
        this.firstDimension = tonalElevation;
        this.secondDimension = shadowElevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object colorsOrContent = this.colorsOrContent;
        Object shapeOrPadding = this.shapeOrPadding;
        Object inputOrFling = this.inputOrFling;
        Object stateObject = this.state;
        switch (this.kind) {
            case 0: {
                CarouselState state = (CarouselState) stateObject;
                TargetedFlingBehavior flingBehavior = (TargetedFlingBehavior) inputOrFling;
                PaddingValues contentPadding = (PaddingValues) shapeOrPadding;
                Function4 itemContent = (Function4) colorsOrContent;
                Composer composer = (Composer) arg;
                ((Integer) flags).intValue();
                int updatedFlags = RecomposeScopeImplKt.赵(changed | 1);
                // The argument order differs from the constructor's: item width comes between
                // state and modifier, and item spacing comes after the modifier.
                CarouselKt.HorizontalUncontainedCarousel_9QcgTRs(state, this.firstDimension, this.modifier,
                        this.secondDimension, flingBehavior, contentPadding, itemContent, composer, updatedFlags,
                        this.defaults);
                return unit;
            }
            default: {
                SearchBarState state = (SearchBarState) stateObject;
                Function2 inputField = (Function2) inputOrFling;
                Shape inputFieldShape = (Shape) shapeOrPadding;
                SearchBarColors colors = (SearchBarColors) colorsOrContent;
                Composer composer = (Composer) arg;
                ((Integer) flags).intValue();
                int updatedFlags = RecomposeScopeImplKt.赵(changed | 1);
                // Here the two elevations follow the colours, the same order the search bar
                // constructor takes them in.
                SearchBarKt.SearchBar_nbWgWpA(state, inputField, this.modifier, inputFieldShape, colors,
                        this.firstDimension, this.secondDimension, composer, updatedFlags, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Fills the shared fields with carousel values. The field names keep their search bar meaning,
     * so check the casts in case 0 when changing either side.
     */
    public SearchAndCarouselLambda(CarouselState state, float itemWidth, Modifier modifier, float itemSpacing,
            TargetedFlingBehavior flingBehavior, PaddingValues contentPadding, Function4 itemContent, int changed,
            int defaults) {
        this.kind = 0;
        this.state = state;
        this.firstDimension = itemWidth;
        this.modifier = modifier;
        this.secondDimension = itemSpacing;
        this.inputOrFling = flingBehavior;
        this.shapeOrPadding = contentPadding;
        this.colorsOrContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }
}
