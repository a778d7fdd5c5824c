/*
 * Implements a Kotlin three-argument function whose body is picked once by an integer code at
 * construction and stays fixed for every call. Codes 0, 1, 2 and the fallback treat the arguments
 * as a MeasureScope, a Measurable and Constraints, and return whatever scope.廉 or scope.童 returns.
 * Codes 3 to 25 cast the three arguments and forward them to a composable singleton, and code 26
 * traces an outline into an AndroidPath. Every branch casts without checking, so the runtime
 * argument types must match the chosen code or a ClassCastException is thrown.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt;
import androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.lordevan.app.infrastructure.web.ComposableSingletons$WebScreenKt;
import com.lordevan.app.ui.components.app_upgrade.ComposableSingletons$DownloadProgressDialogKt;
import com.lordevan.app.ui.components.dialog.ComposableSingletons$GlobalConfirmDialogKt;
import com.lordevan.app.ui.components.guide.ComposableSingletons$GuideScreenKt;
import com.lordevan.app.ui.screens.home.component.ComposableSingletons$MyEditBottomKt;
import com.lordevan.app.ui.screens.mine.ComposableSingletons$MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$ContentDescriptionScreenKt;
import com.lordevan.app.ui.screens.mine.component.ComposableSingletons$StorageSpaceScreenKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument lambda whose behaviour is selected by {@link #kind}.
 */
public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Branch selector. It is final, so one instance always runs the same branch. Values 0 to 26
     * pick an explicit case, and any other value, negative ones included, runs the default slider
     * branch.
     */
    public final int kind;

    public ComposeLambdaDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The default branch makes the switch exhaustive, so every call returns a value:
        // Unit.INSTANCE for code 26, the forwarded result for codes 3 to 25, and the scope call's
        // result otherwise.
        switch (this.kind) {
            case 0:
                {
                    // Reports the child's width reduced by twice the padding
                    MeasureScope scope = (MeasureScope) p0;
                    Measurable measurable = (Measurable) p1;
                    Constraints constraints = (Constraints) p2;
                    Modifier modifier = AccessibilityUtilKt.赵;
                    // padding is the integer that scope.郭 produces from 10.0F. The same value is
                    // used for both the size arithmetic and the placement block below.
                    int padding = scope.郭(10.0F);
                    long constraintsValue = constraints.赵;
                    // contentPadding counts padding on both edges. For example, padding 25 gives
                    // 50, so a child whose 郑 is 300 is reported with width 250.
                    final int contentPadding = padding * 2;
                    // The child is measured with constraints built by ConstraintsKt.冯, with
                    // contentPadding as its first argument and 0 as its third. Case 1 swaps these
                    // two arguments, which is the only difference in how the two branches measure.
                    Placeable placeable = measurable.喻(ConstraintsKt.冯(contentPadding, constraintsValue, 0));
                    int height = placeable.王;
                    // Only the horizontal value is reduced. Height passes through from the child
                    // unchanged.
                    int width = placeable.郑 - contentPadding;
                    // padding and the measured placeable are captured in an OffsetLambda with
                    // selector 1, which becomes the placement block passed to 廉. Case 1 uses
                    // selector 0.
                    OffsetLambda placement = new OffsetLambda(padding, 1, placeable);
                    // The empty map means no alignment lines are reported by this layout.
                    return scope.廉(width, height, MapsKt.emptyMap(), placement);
                }
            case 1:
                {
                    // Reports the child's height reduced by twice the padding
                    MeasureScope scope = (MeasureScope) p0;
                    Measurable measurable = (Measurable) p1;
                    Constraints constraints = (Constraints) p2;
                    Modifier modifier = AccessibilityUtilKt.赵;
                    int padding = scope.郭(10.0F);
                    long constraintsValue = constraints.赵;
                    final int contentPadding = padding * 2;
                    // Here contentPadding is the third argument of ConstraintsKt.冯 and 0 is the
                    // first, mirroring case 0 on the other axis.
                    Placeable placeable = measurable.喻(ConstraintsKt.冯(0, constraintsValue, contentPadding));
                    // Height loses 2 * padding; for example, 200 - 50 = 150 with padding 25. Width
                    // is passed through as measured.
                    int height = placeable.王 - contentPadding;
                    int width = placeable.郑;
                    OffsetLambda placement = new OffsetLambda(padding, 0, placeable);
                    return scope.廉(width, height, MapsKt.emptyMap(), placement);
                }
            case 2:
                {
                    MeasureScope scope = (MeasureScope) p0;
                    // Measures with the incoming constraints unchanged, so the reported size
                    // equals the child's own 郑 and 王.
                    final Placeable p = ((Measurable) p1).喻(((Constraints) p2).赵);
                    int width = p.郑;
                    int height = p.王;
                    MixedSwitchLambda mixedLambda = new MixedSwitchLambda(13);
                    PlacementLambda placement = new PlacementLambda(p, 3);
                    // Unlike the other measuring branches, this calls scope.童, which takes an
                    // extra function argument. Here that argument is MixedSwitchLambda with
                    // selector 13, placed ahead of PlacementLambda with selector 3.
                    return scope.童(width, height, MapsKt.emptyMap(), mixedLambda, placement);
                }
            case 3:
                // Codes 3 to 25 cast p0 to the type the target expects, p1 to Composer and p2 to
                // Integer, then return the target's result unchanged. Nothing is measured or drawn
                // in this class for these codes.
                return ComposableSingletons$BasicTextFieldKt.孙((Function2) p0, (Composer) p1, (Integer) p2);
            case 4:
                return ComposableSingletons$BasicTextFieldKt.李((Function2) p0, (Composer) p1, (Integer) p2);
            case 5:
                return ComposableSingletons$BasicTextFieldKt.赵((Function2) p0, (Composer) p1, (Integer) p2);
            case 6:
                return ComposableSingletons$BasicTextFieldKt.钱((Function2) p0, (Composer) p1, (Integer) p2);
            case 7:
                // From here on, the first argument is often a layout scope such as RowScope,
                // BoxScope, LazyItemScope or ColumnScope rather than a Function2, depending on the
                // target.
                return ComposableSingletons$ContentDescriptionScreenKt.赵((RowScope) p0, (Composer) p1, (Integer) p2);
            case 8:
                // Code 8 is the only target whose first argument is ContextMenuColors.
                return ComposableSingletons$ContextMenuUiKt.赵((ContextMenuColors) p0, (Composer) p1, (Integer) p2);
            case 9:
                return ComposableSingletons$CoreTextFieldKt.赵((Function2) p0, (Composer) p1, (Integer) p2);
            case 10:
                return ComposableSingletons$DownloadProgressDialogKt.赵((RowScope) p0, (Composer) p1, (Integer) p2);
            case 11:
                return ComposableSingletons$DownloadProgressDialogKt.钱((RowScope) p0, (Composer) p1, (Integer) p2);
            case 12:
                return ComposableSingletons$GlobalConfirmDialogKt.赵((Function2) p0, (Composer) p1, (Integer) p2);
            case 13:
                return ComposableSingletons$GuideScreenKt.钱((RowScope) p0, (Composer) p1, (Integer) p2);
            case 14:
                return ComposableSingletons$MineMainScreenKt.周((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 15:
                return ComposableSingletons$MineMainScreenKt.李((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 16:
                return ComposableSingletons$MineMainScreenKt.孙((RowScope) p0, (Composer) p1, (Integer) p2);
            case 17:
                return ComposableSingletons$MineMainScreenKt.钱((LazyItemScope) p0, (Composer) p1, (Integer) p2);
            case 18:
                return ComposableSingletons$MineMainScreenKt.赵((LazyItemScope) p0, (Composer) p1, (Integer) p2);
            case 19:
                return ComposableSingletons$MineMainScreenKt.吴((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 20:
                return ComposableSingletons$MyEditBottomKt.孙((BoxScope) p0, (Composer) p1, (Integer) p2);
            case 21:
                return ComposableSingletons$MyEditBottomKt.钱((RowScope) p0, (Composer) p1, (Integer) p2);
            case 22:
                return ComposableSingletons$MyEditBottomKt.赵((RowScope) p0, (Composer) p1, (Integer) p2);
            case 23:
                return ComposableSingletons$StorageSpaceScreenKt.赵((RowScope) p0, (Composer) p1, (Integer) p2);
            case 24:
                return ComposableSingletons$SubcomposeAsyncImageKt.赵((SubcomposeAsyncImageScope) p0, (Composer) p1,
                        (Integer) p2);
            case 25:
                return ComposableSingletons$WebScreenKt.赵((ColumnScope) p0, (Composer) p1, (Integer) p2);
            case 26:
                {
                    // Outline with a small downward notch near the bottom right corner
                    Path path = (Path) p0;
                    Size size = (Size) p1;
                    LayoutDirection direction = (LayoutDirection) p2;
                    // The Path argument must be an AndroidPath; any other Path implementation
                    // fails this cast.
                    AndroidPath androidPath = (AndroidPath) path;
                    // The first call receives (0, 0), and each following 孙 call receives the next
                    // corner. For a 200 by 100 size the sequence is (0,0), (200,0), (200,100),
                    // (160,100), (140,130), (120,100), (0,100), then close().
                    androidPath.赵(0.0F, 0.0F);
                    // Size packs the width's float bits in the upper 32 bits of size.赵 and the
                    // height's in the lower 32. A right shift by 32, or a mask with 0xffffffff,
                    // recovers each half for Float.intBitsToFloat.
                    androidPath.孙(Float.intBitsToFloat((int) (size.赵 >> 32)), 0.0F);
                    long packedSize = size.赵;
                    int widthBits = (int) (packedSize >> 32);
                    float width = Float.intBitsToFloat(widthBits);
                    int heightBits = (int) (packedSize & 0xffffffffL);
                    androidPath.孙(width, Float.intBitsToFloat(heightBits));
                    androidPath.孙(Float.intBitsToFloat(widthBits) - 40.0F, Float.intBitsToFloat(heightBits));
                    // This middle point lies 30 units below the height, outside the Size bounds.
                    // Its two neighbours sit on the bottom edge, 40 and 80 units in from the
                    // right.
                    androidPath.孙(Float.intBitsToFloat(widthBits) - 60.0F, Float.intBitsToFloat(heightBits) + 30.0F);
                    androidPath.孙(Float.intBitsToFloat(widthBits) - 80.0F, Float.intBitsToFloat(heightBits));
                    androidPath.孙(0.0F, Float.intBitsToFloat(heightBits));
                    androidPath.close();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Exposes half of the measured height as the slider alignment line
                    MeasureScope layout = (MeasureScope) p0;
                    Measurable measurable = (Measurable) p1;
                    Constraints constraints = (Constraints) p2;
                    SliderDefaults defaults = SliderDefaults.INSTANCE;
                    // Measures with the incoming constraints unchanged.
                    Placeable p = measurable.喻(constraints.赵);
                    int height = p.王;
                    // Integer division rounds down, so a height of 45 gives 22.
                    int halfHeight = height / 2;
                    int width = p.郑;
                    VerticalAlignmentLine verticalAlignmentLine = SliderKt.郑;
                    Integer halfHeightValue = halfHeight;
                    // The single map entry pairs SliderKt.郑 with halfHeight. Placement is handed
                    // to PlacementLambda with selector 18.
                    return layout.廉(width, height, MapsKt.mapOf(new Pair<>(verticalAlignmentLine, halfHeightValue)),
                            new PlacementLambda(p, 18));
                }
        }
    }
}
