/*
 * A three-argument function whose caseId picks one of nine behaviors, each combining the two
 * captured objects with the call's three arguments. Most branches forward to a composable or
 * modifier helper and pass a scope, a Composer and an Int. Case 4 adds a rounded-rectangle outline
 * to a Path, with a corner radius that shrinks as an animation value grows. Case 7 sets a
 * TypefaceSpan on a Spannable from a SpanStyle's font settings. Arguments are cast inside the
 * chosen branch, so a wrong type fails there with ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;

import com.lordevan.app.ui.components.app_upgrade.DownloadProgressDialogKt;
import com.lordevan.app.ui.components.app_upgrade.DownloadState;
import com.lordevan.app.ui.components.search.SearchScreenKt;
import com.lordevan.app.ui.components.search.vm.SearchModelView;
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda3 implements Function3 {
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes caseId to 6 and stores the two arguments crosswise: function0 goes into secondArg and
     * function1 into firstArg, which is the order case 6 reads them.
     */
    public ComposeLambda3(Function0 function0, Function1 function1) {
        this.caseId = 6;
        this.secondArg = function0;
        this.firstArg = function1;
    }

    /**
     * firstArg and secondArg must have the types the chosen case casts them to. Nothing is checked
     * here.
     */
    public ComposeLambda3(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int id = caseId;
        Unit unit = Unit.INSTANCE;
        Object second = secondArg;
        Object first = firstArg;

        switch (id) {
            case 0: {
                return ContextMenuUiKt.钱((Function1) first, (ContextMenuColors) second, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 1: {
                return DownloadProgressDialogKt.downloadProgressContent((DownloadState) first, (Function0) second, (ColumnScope) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 2: {
                return IndicationKt.赵((Indication) first, (InteractionSource) second, (Modifier) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 3: {
                return MyEditBottomKt.tableInsertItem((DocEditViewModel) first, (CoroutineScope) second, (LazyItemScope) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 4: {
                Density density = (Density) first;
                Animatable animatable = (Animatable) second;
                Path outline = (Path) p1;
                Size size = (Size) p2;

                // The animation's value must be a Number. It acts as progress t in the radius
                // formula.
                float t = ((Number) animatable.李()).floatValue();
                // At t=0 the radius is the full SearchBarKt.钱, and at t=1 it is zero. For example,
                // t=0.25 leaves 75 percent. density.祝 then converts the result before it is
                // packed.
                float radius = SearchBarKt.钱 * (1 - t);
                float radiusPx = density.祝(radius);
                // Same radius packed into both halves (x and y)
                long cornerRadius = (long) Float.floatToRawIntBits(radiusPx) << 32 | ((long) Float.floatToRawIntBits(radiusPx) & 0xFFFFFFFFL);
                // The rectangle starts at a zero offset and spans the packed size value taken from
                // p2.
                Rect rect = RectKt.赵(0L, size.赵);
                RoundRect roundRect = RoundRectKt.钱(cornerRadius, rect);
                // Adds the rounded rectangle to the caller's Path in place. The branch returns
                // Unit, not a value from a helper.
                Path.许(outline, roundRect);
                return unit;
            }
            case 5: {
                return SearchScreenKt.searchInputField((MutableState) first, (SearchModelView) second, (Function2) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 6: {
                return SelectionMagnifierKt.赵((Function0) second, (Function1) first, (Modifier) p1, (Composer) p2, ((Integer) p3).intValue());
            }
            case 7: {
                Spannable spannable = (Spannable) first;
                androidx.compose.ui.text.platform.u8d75 typefaceCache = (androidx.compose.ui.text.platform.u8d75) second;
                SpanStyle spanStyle = (SpanStyle) p1;
                // start and end come straight from p2 and p3 and are not checked against the
                // Spannable's length here.
                int start = ((Integer) p2).intValue();
                int end = ((Integer) p3).intValue();

                FontFamily family = spanStyle.吴;
                FontWeight weight = spanStyle.孙;
                // A style without a weight falls back to FontWeight.沈.
                if (weight == null) {
                    weight = FontWeight.沈;
                }

                FontStyle fontStyle = spanStyle.李;
                // Missing style or synthesis values fall back to the fixed defaults 0 and 65535.
                FontStyle style = new FontStyle(fontStyle != null ? fontStyle.赵 : 0);

                FontSynthesis synthesis = spanStyle.周;
                FontSynthesis synth = new FontSynthesis(synthesis != null ? synthesis.赵 : 65535);

                // family may be null when the SpanStyle has none. The cache's result is cast to
                // Typeface.
                Typeface typeface = (Typeface) typefaceCache.卫(family, weight, style, synth);
                TypefaceSpan typefaceSpan = new TypefaceSpan(typeface);
                spannable.setSpan(typefaceSpan, start, end, 33);
                return unit;
            }
            // Every caseId outside 0 to 7 ends up here.
            default: {
                return TextFieldPressGestureFilterKt.赵(
                        (TextFieldTapListener) first,
                        (MutableInteractionSource) second,
                        (Modifier) p1,
                        (Composer) p2,
                        ((Integer) p3).intValue());
            }
        }
    }
}
