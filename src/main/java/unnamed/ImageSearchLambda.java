/*
 * Replays one of two calls with captured arguments: kind 0 calls
 * FullScreenLocalImageKt.FullScreenLocalImage_Fsagccs and kind 1 calls
 * SearchBarKt.SearchBar_Y92LkZI. Each constructor fixes kind and fills the shared fields, reusing
 * the Object-typed slots for whatever its call needs. invoke reads every field into locals, then
 * casts the slots back for the branch chosen by kind and passes them on with the received Composer
 * and the flag ints.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import com.lordevan.app.ui.components.img.FullScreenLocalImageKt;
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageSearchLambda implements Function2 {
    /**
     * Only the two constructors set kind, to 0 or 1. invoke sends any value other than 0 to the
     * search-bar branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * The untyped slots hold different types per kind. For 0, firstArg to fourthArg hold a Uri,
     * ImageDTO, ContentScale and Function1; for 1, they hold a Function2, Shape, SearchBarColors
     * and WindowInsets. The casts in invoke depend on this pairing and throw ClassCastException if
     * it is broken.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final float startSpace;
    public final float endSpace;
    public final Object thirdArg;
    public final Function1 onClick;
    public final Object fourthArg;
    /**
     * function is a Function1 for kind 0 and a Function3 for kind 1, so it is typed as the common
     * kotlin.Function.
     */
    public final Function function;
    public final boolean enabled;
    public final int changed;
    public final int changedMask;

    public ImageSearchLambda(Modifier modifier, Uri uri, ImageDTO imageDTO, float f, float f2, ContentScale contentScale, Function1 global, Function1 function1, Function1 function12, boolean z, int i2, int i3) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstArg = uri;
        this.secondArg = imageDTO;
        this.startSpace = f;
        this.endSpace = f2;
        this.thirdArg = contentScale;
        this.onClick = global;
        this.fourthArg = function1;
        this.function = function12;
        this.enabled = z;
        this.changed = i2;
        this.changedMask = i3;
    }

    /**
     * Fields are assigned in a different order than in the first constructor, but each one still
     * receives exactly one value. startSpace and endSpace take the two floats in both cases.
     */
    public ImageSearchLambda(Function2 function2, boolean z, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, Function3 function3, int i2, int i3) {
        this.kind = 1;
        this.firstArg = function2;
        this.enabled = z;
        this.onClick = function1;
        this.modifier = modifier;
        this.secondArg = shape;
        this.thirdArg = searchBarColors;
        this.startSpace = f;
        this.endSpace = f2;
        this.fourthArg = windowInsets;
        this.function = function3;
        this.changed = i2;
        this.changedMask = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        Modifier modifier = this.modifier;
        float f = this.startSpace;
        float f2 = this.endSpace;
        Function1 function1 = this.onClick;
        boolean z = this.enabled;
        int i3 = this.changedMask;
        Function function = this.function;
        Object object3 = this.fourthArg;
        Object object4 = this.thirdArg;
        Object object5 = this.secondArg;
        Object object6 = this.firstArg;
        switch (i) {
            case 0:
                Uri uri = (Uri) object6;
                ImageDTO imageDto = (ImageDTO) object5;
                ContentScale contentScale = (ContentScale) object4;
                Function1 function12 = (Function1) object3;
                Function1 function13 = (Function1) function;
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // changed gets bit 0 ORed in before updateChangedFlags (0 becomes 1), while
                // changedMask goes through as stored. The Integer argument was only null-checked
                // and is not used.
                FullScreenLocalImageKt.FullScreenLocalImage_Fsagccs(modifier, uri, imageDto, f, f2, contentScale, function1, function12, function13, z, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return unit;
            default:
                Function2 function2 = (Function2) object6;
                Shape topSpace = (Shape) object5;
                SearchBarColors colors = (SearchBarColors) object4;
                WindowInsets insets = (WindowInsets) object3;
                Function3 function3 = (Function3) function;
                Composer composer1 = (Composer) object;
                ((Integer) object2).intValue();
                SearchBarKt.SearchBar_Y92LkZI(function2, z, function1, modifier, topSpace, colors, f, f2, insets, function3, composer1, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                return unit;
        }
    }
}
