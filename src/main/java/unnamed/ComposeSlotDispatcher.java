/*
 * A single three-argument function that runs one of eleven bodies, chosen by mode. It stores three
 * captured values, and their types depend on the mode. Each case casts the captures and the three
 * invoke arguments to the types it expects, so a mode paired with the wrong captures fails with a
 * ClassCastException only when invoked. Mode 0 fills a Path from a shape inside a carousel item,
 * and mode 4 measures and lays out a drag handle. The other cases forward the captures along with
 * a scope, a Composer and an Integer to a composable function.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.DragHandleSizes;
import androidx.compose.material3.carousel.CarouselItemScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.OutlineKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CommonCoverScreenKt;
import com.lordevan.app.ui.components.filter_cover.CommonFilterScreenKt;
import com.lordevan.app.ui.components.filter_cover.CoverViewModel;
import com.lordevan.app.ui.components.filter_cover.FilterViewModel;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.selectDir.SelectDirScreenKt;
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeSlotDispatcher implements Function3 {
    /**
     * Values 0 through 9 have their own branch; any other value falls to the default branch.
     */
    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode is the last constructor argument, after the three captures.
     */
    public ComposeSlotDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Case 0 expects Path, Size and LayoutDirection arguments, with the captures being
                // a CarouselItemScopeImpl, a Shape and a Density.
                Path path = (Path) obj;
                Size size = (Size) obj2;
                LayoutDirection layoutDirection = (LayoutDirection) obj3;
                Rect rect = ((CarouselItemScopeImpl) this.first).赵.赵().褚(RectKt.赵(0L, size.赵));
                // The shape is evaluated with the rect's 冯() value, the layout direction and the
                // captured Density, and the result is handed to OutlineKt.赵 along with the path.
                OutlineKt.赵(path, ((Shape) this.second).赵(rect.冯(), layoutDirection, (Density) this.third));
                float f = rect.赵;
                float f2 = rect.钱;
                // Packs the two floats into one long, with f's raw bits in the high 32 and f2's in
                // the low 32; the mask stops f2's sign bits from spreading into the high half, so
                // f = 1.0f and f2 = -1.0f give 0x3F800000BF800000.
                path.秦(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
                return unit;
            case 1:
                // Cases 1 to 3 differ only in the target function, the view model type and the
                // BottomEnums subtype held in the third capture.
                return CommonCoverScreenKt.赵((CoverViewModel) this.first, (DocEditViewModel) this.second, (BottomEnums.Color) this.third, (LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return CommonFilterScreenKt.钱((FilterViewModel) this.first, (DocEditViewModel) this.second, (BottomEnums.Background) this.third, (LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return CommonFilterScreenKt.孙((FilterViewModel) this.first, (DocEditViewModel) this.second, (BottomEnums.FrameTitle) this.third, (LazyGridItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 4: {
                DragHandleSizes sizes = (DragHandleSizes) this.first;
                State state = (State) this.second;
                // The third capture must actually be a MutableState for this cast, even though it
                // is only read here as a State.
                State state2 = (MutableState) this.third;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // first state picks sizes.孙, else second state picks sizes.钱, else sizes.赵
                long handleSize = measureScope.夏(((Boolean) state.getValue()).booleanValue() ? sizes.孙
                        : ((Boolean) state2.getValue()).booleanValue() ? sizes.钱 : sizes.赵);
                // Splits the packed long: the high 32 bits and the low 32 bits are each read as a
                // float and rounded, so packed 24.6f and 8.4f become 25 and 8.
                Placeable placeable = measurable.喻(Constraints.Companion.孙(Math.round(Float.intBitsToFloat((int) (handleSize >> 32))), Math.round(Float.intBitsToFloat((int) (handleSize & 4294967295L)))));
                int placeableWidth = placeable.郑;
                int placeableHeight = placeable.王;
                // The layout takes the measured placeable's 郑 and 王 as its size and places it
                // through a PlaceableLayoutBlock in mode 7.
                PlaceableLayoutBlock block = new PlaceableLayoutBlock(placeable, 7);
                return measureScope.廉(placeableWidth, placeableHeight, MapsKt.钱(), block);
            }
            case 5:
                // Cases 5 to 9 pass the captures in their stored order, followed by the scope
                // argument, the Composer and the Integer.
                return GuideScreenKt.周((EventVm) this.first, (CoroutineScope) this.second, (GuideVm) this.third, (AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return HomeMainScreenKt.赵((HomeMainViewModel) this.first, (State) this.second, (State) this.third, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return MyEditBottomKt.尤((MutableState) this.first, (State) this.second, (State) this.third, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return MyEditBottomKt.李((CoroutineScope) this.first, (State) this.second, (DocEditViewModel) this.third, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return SelectDirScreenKt.吴((SelectDirModelView) this.first, (MyDoc) this.second, (MyDoc) this.third, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Every unlisted mode lands here, so all three captures must be Function4
                // instances and the first argument a SubcomposeAsyncImageScope.
                return SubcomposeAsyncImageKt.钱((Function4) this.first, (Function4) this.second, (Function4) this.third, (SubcomposeAsyncImageScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
