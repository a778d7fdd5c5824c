/*
 * Captures the arguments of one of several composable calls so that Compose can replay the call
 * with a new Composer. switchId decides which call runs: a ComposableLambdaImpl, a ListItemKt call
 * taking five Function2 slots, MyEditBottomKt.AddTable, TableParagraphKt.renderColumnActions, or a
 * TransitionKt call on a transition animation state. The six generic Object fields are reused with
 * different types per branch, so each branch's casts in invoke rely on the constructor having
 * stored matching objects in the same fields. The two typed constructors fix switchId 4 and 3 and
 * lay out their arguments in the order those branches read them.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.paragraph.vo.TableParagraphKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeSlotLambda implements Function2 {
    // selects which composable body runs
    public final int switchId;
    /**
     * These fields are typed Object because their meaning depends on switchId; for switchId 3,
     * subject1 holds the CoroutineScope and spec holds the DocEditViewModel.
     */
    public final Object firstData;
    public final Object secondData;
    public final Object subject;
    public final Object spec;
    public final int changedBits;
    public final Object subject1;

    /**
     * General constructor for switchIds 0 to 2; the caller must pass objects whose types match the
     * casts of the chosen branch, or invoke throws ClassCastException.
     */
    public ComposeSlotLambda(final Object subject1, final Object firstData, final Object secondData, final Object subject, final Object spec, final int changedBits, final int switchId) {
        this.switchId = switchId;
        this.subject1 = subject1;
        this.firstData = firstData;
        this.secondData = secondData;
        this.subject = subject;
        this.spec = spec;
        this.changedBits = changedBits;
    }

    /**
     * Sets switchId 4, which has no case in the composer switch, so the default branch runs and
     * casts these values back to their transition types.
     */
    public ComposeSlotLambda(final Transition subject1, final Transition.TransitionAnimationState state, final Object firstData, final Object secondData, final FiniteAnimationSpec spec, final int changedBits) {
        this.switchId = 4;
        this.subject1 = subject1;
        this.firstData = firstData;
        this.secondData = secondData;
        this.subject = (Object)state;
        this.spec = spec;
        this.changedBits = changedBits;
    }

    /**
     * The view model is stored in spec, and case 3 reads it back from there.
     */
    public ComposeSlotLambda(final CoroutineScope coroutineScope, final MutableState mutableState, final ParagraphDataTab secondData, final TabC subject, final int changedBits, final DocEditViewModel docEditViewModel) {
        this.switchId = 3;
        this.subject1 = coroutineScope;
        this.firstData = mutableState;
        this.secondData = secondData;
        this.subject = (Object)subject;
        this.changedBits = changedBits;
        this.spec = docEditViewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch here makes the same unboxing call; the split only mirrors switchId.
        switch (this.switchId) {
            default: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 1: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 2: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 3: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
            case 4: {
                return this.invoke((Composer)o, ((Integer)o2).intValue());
            }
        }
    }

    public final Object invoke(final Composer composer, final int n) {
        switch (this.switchId) {
            default: {
                TransitionKt.赵((Transition)this.subject1, (Transition.TransitionAnimationState)this.subject, this.firstData, this.secondData, (FiniteAnimationSpec)this.spec, composer, this.changedBits);
                return Unit.INSTANCE;
            }
            case 0: {
                ((ComposableLambdaImpl)this.subject1).invoke(this.firstData, this.secondData, this.subject, this.spec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 0x1);
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the other branches, this one returns renderColumnActions' own result and
                // passes n straight through, with changedBits going in as an ordinary argument.
                return TableParagraphKt.renderColumnActions((CoroutineScope)this.subject1, (MutableState)this.firstData, (ParagraphDataTab)this.secondData, (TabC)this.subject, this.changedBits, (DocEditViewModel)this.spec, composer, n);
            }
            case 2: {
                // changedBits | 0x1 is processed by updateChangedFlags before being passed, as in
                // the other restart lambdas.
                MyEditBottomKt.AddTable((DocEditViewModel)this.subject1, (CoroutineScope)this.firstData, (MutableState)this.secondData, (MutableState)this.subject, (MutableState)this.spec, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                // changedBits is passed unchanged here, as in the default branch.
                ListItemKt.赵((Function2)this.subject1, (Function2)this.firstData, (Function2)this.secondData, (Function2)this.subject, (Function2)this.spec, composer, this.changedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
