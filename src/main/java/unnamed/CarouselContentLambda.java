/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Integer. The first constructor fixes variant 0, which calls
 * HorizontalMultiBrowseCarousel; the second fixes variant 1, which calls tableParagraphContent.
 * The same int, float and Object fields carry different arguments in each variant. Which
 * constructor built the object therefore decides how invoke casts and orders them, and a slot read
 * under the wrong variant would fail its cast.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class CarouselContentLambda implements Function2 {
    // Selects which composable call this lambda forwards to
    public final int variant;
    /**
     * In variant 0 these are the stored changed flags; in variant 1 they are the first argument of
     * tableParagraphContent.
     */
    public final int firstInt;
    public final float firstFloat;
    /**
     * In variant 0 this is the CarouselState and in variant 1 the ParagraphDataTab. The other
     * Object and float slots follow the per-variant mapping set by the two constructors.
     */
    public final Object firstRef;
    public final Object secondRef;
    public final Object thirdRef;
    public final float secondFloat;
    public final float thirdFloat;
    public final float fourthFloat;
    public final Object fourthRef;
    /**
     * This is the final int argument of the carousel call in variant 0 and the tenth argument of
     * tableParagraphContent in variant 1.
     */
    public final int lastInt;
    public final Object fifthRef;

    /**
     * Builds variant 0; each argument goes into the slot that invoke later casts back for the
     * carousel call, and the Function4 item content goes last, into fifthRef.
     */
    public CarouselContentLambda(CarouselState carouselState, float f, Modifier modifier, float f2, TargetedFlingBehavior targetedFlingBehavior, float f3, float f4, PaddingValues paddingValues, Function4 function4, int i, int i2) {
        this.variant = 0;
        this.firstRef = carouselState;
        this.firstFloat = f;
        this.secondRef = modifier;
        this.secondFloat = f2;
        this.thirdRef = targetedFlingBehavior;
        this.thirdFloat = f3;
        this.fourthFloat = f4;
        this.fourthRef = paddingValues;
        this.fifthRef = function4;
        this.firstInt = i;
        this.lastInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.fifthRef;
        Object obj4 = this.fourthRef;
        Object obj5 = this.thirdRef;
        Object obj6 = this.secondRef;
        Object obj7 = this.firstRef;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.lastInt;
                int i3 = this.firstInt;
                // firstInt gets bit 0 set before updateChangedFlags, for example 4 becomes 5,
                // while lastInt is passed through untouched.
                CarouselKt.HorizontalMultiBrowseCarousel_zCIJ0Nk((CarouselState) obj7, this.firstFloat, (Modifier) obj6, this.secondFloat, (TargetedFlingBehavior) obj5, this.thirdFloat, this.fourthFloat, (PaddingValues) obj4, (Function4) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), i2);
                return Unit.INSTANCE;
            default:
                // Unlike variant 0, this call takes the caller's Composer and Integer directly and
                // returns whatever tableParagraphContent returns, not Unit.
                return TableParagraphKt.tableParagraphContent(this.firstInt, this.firstFloat, (ParagraphDataTab) obj7, (CoroutineScope) obj6, (DocEditViewModel) obj5, this.secondFloat, this.thirdFloat, this.fourthFloat, (State) obj4, this.lastInt, (MutableFloatState) obj3, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Builds variant 1. firstInt and lastInt are forwarded as the first and tenth arguments, and
     * the MutableFloatState goes last, into fifthRef.
     */
    public CarouselContentLambda(int i, float f, ParagraphDataTab paragraphDataTab, CoroutineScope coroutineScope, DocEditViewModel docEditViewModel, float f2, float f3, float f4, State state, int i2, MutableFloatState mutableFloatState) {
        this.variant = 1;
        this.firstInt = i;
        this.firstFloat = f;
        this.firstRef = paragraphDataTab;
        this.secondRef = coroutineScope;
        this.thirdRef = docEditViewModel;
        this.secondFloat = f2;
        this.thirdFloat = f3;
        this.fourthFloat = f4;
        this.fourthRef = state;
        this.lastInt = i2;
        this.fifthRef = mutableFloatState;
    }
}
