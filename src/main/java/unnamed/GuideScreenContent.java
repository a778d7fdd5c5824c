/*
 * Restart lambda for the guide screens that holds the modifier, view model, Lottie composition and
 * Compose masks. The kind, given last to the constructor, picks which GuideScreenKt screen invoke
 * renders. Kinds 0, 1 and 2 select the filter, struct and cover screens, and any other value
 * selects GuideThreeScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuideScreenContent implements Function2 {
    /**
     * Fixed per instance; the same captured arguments feed whichever screen it selects.
     */
    public final int kind;
    public final Modifier modifier;
    public final GuideVm viewModel;
    public final LottieComposition lottieComposition;
    /**
     * Mask captured at construction; invoke sets bit 0 and passes it through updateChangedFlags
     * instead of using the changed argument it receives.
     */
    public final int changed;
    /**
     * Passed unchanged to the screen in every branch.
     */
    public final int defaults;

    public GuideScreenContent(Modifier modifier, GuideVm viewModel, LottieComposition lottieComposition, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.lottieComposition = lottieComposition;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Unit is returned after any branch, since Function2 must yield an Object.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // All four screens take the same argument list, so the branches differ only in the
                // callee.
                GuideScreenKt.GuideFilterScreen(this.modifier, this.viewModel, this.lottieComposition, composer, updateChangedFlags, this.defaults);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuideScreenKt.GuideStructScreen(this.modifier, this.viewModel, this.lottieComposition, composer, updateChangedFlags, this.defaults);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuideScreenKt.GuideCoverScreen(this.modifier, this.viewModel, this.lottieComposition, composer, updateChangedFlags, this.defaults);
                break;
            }
            // Catches every kind above 2 and any negative kind.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GuideScreenKt.GuideThreeScreen(this.modifier, this.viewModel, this.lottieComposition, composer, updateChangedFlags, this.defaults);
                break;
            }
        }
        return unit;
    }
}
