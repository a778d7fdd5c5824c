/*
 * Packs the arguments of one of four composable calls into a single Function2 so that it can be
 * invoked again with a Composer and an Integer. Each constructor fixes kind and spreads its
 * arguments over the same seven reference fields and two ints, each in its own layout. invoke
 * switches on kind, casts the fields back to their types and forwards them, with the Composer from
 * its first argument, to the screen or row function for that kind. The layout in each constructor
 * and the casts in the matching case of invoke must stay in step, or invoke throws a
 * ClassCastException.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.filter_cover.CommonCoverScreenKt;
import com.lordevan.app.ui.components.filter_cover.CoverViewModel;
import com.lordevan.app.ui.components.filter_cover.FilterViewModel;
import com.lordevan.app.ui.screens.home.MyEditScreenKt;
import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExportKt;
import com.lordevan.app.ui.screens.home.enums.BottomEnums;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambdas merged into one class; {@code kind} selects the screen to recompose.
 */
public final class ComposeScreenFunction implements Function2 {
    /**
     * Picks the branch of invoke. The four constructors set it to 0, 1, 2 or 3, and any value
     * other than 0, 1 or 2 falls to the default branch, which reads the fields in the kind 3
     * layout.
     */
    public final int kind;
    /**
     * First captured integer. Kinds 0, 1 and 2 forward it unchanged, while kind 3 sets its low bit
     * and passes it through updateChangedFlags before the call.
     */
    public final int changedFlags;
    /**
     * The seven reference fields have no fixed meaning, because their types depend on kind. For
     * example, model holds a CoverViewModel for kinds 0 and 3 but a HomeMainViewModel for kinds 1
     * and 2.
     */
    public final ViewModel model;
    public final ViewModel secondModel;
    public final Object payload;
    public final Object items;
    public final Object item;
    /**
     * Second captured integer. Every kind forwards it as given, but its argument position differs:
     * it is last for kinds 0 and 3, eighth for kind 1 and seventh for kind 2.
     */
    public final int defaultFlags;
    public final Object holder;
    public final Object slot;

    /**
     * Kind 3 layout: the String goes to payload, the six view models fill the other reference
     * fields, i becomes changedFlags and i2 becomes defaultFlags.
     */
    public ComposeScreenFunction(String str, DocEditViewModel docEditViewModel, FilterViewModel filterViewModel, CoverViewModel coverViewModel, HomeMainViewModel homeMainViewModel, EventVm eventVm, StructViewModel structViewModel, int i, int i2) {
        this.kind = 3;
        this.payload = str;
        this.secondModel = docEditViewModel;
        this.items = filterViewModel;
        this.model = coverViewModel;
        this.item = homeMainViewModel;
        this.holder = eventVm;
        this.slot = structViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 1 layout: the list lands in item and the document in holder, which mirrors the casts in
     * case 1 of invoke.
     */
    public ComposeScreenFunction(HomeMainViewModel homeMainViewModel, GlobalConfirmDialogViewModel globalConfirmDialogViewModel, int i, EventVm eventVm, ManagedActivityResultLauncher managedActivityResultLauncher, List list, MyDoc myDoc, int i2, MutableState mutableState) {
        this.kind = 1;
        this.model = homeMainViewModel;
        this.secondModel = globalConfirmDialogViewModel;
        this.changedFlags = i;
        this.payload = eventVm;
        this.items = managedActivityResultLauncher;
        this.item = list;
        this.holder = myDoc;
        this.defaultFlags = i2;
        this.slot = mutableState;
    }

    /**
     * Kind 0 layout: the two view models fill model and secondModel, and the five style enums fill
     * payload, items, item, holder and slot in parameter order.
     */
    public ComposeScreenFunction(CoverViewModel coverViewModel, DocEditViewModel docEditViewModel, BottomEnums.FontWeight fontWeight, BottomEnums.TextDecoration textDecoration, BottomEnums.Color color, BottomEnums.Background background, BottomEnums.FrameTitle frameTitle, int i, int i2) {
        this.kind = 0;
        this.model = coverViewModel;
        this.secondModel = docEditViewModel;
        this.payload = fontWeight;
        this.items = textDecoration;
        this.item = color;
        this.holder = background;
        this.slot = frameTitle;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 2 layout: the list goes to items and the document to item, the reverse of kind 1. The
     * leading ints become changedFlags and defaultFlags.
     */
    public ComposeScreenFunction(int i, int i2, ManagedActivityResultLauncher managedActivityResultLauncher, BoxScope boxScope, MutableState mutableState, MyDoc myDoc, EventVm eventVm, HomeMainViewModel homeMainViewModel, List list) {
        this.kind = 2;
        this.changedFlags = i;
        this.model = homeMainViewModel;
        this.secondModel = eventVm;
        this.payload = managedActivityResultLauncher;
        this.items = list;
        this.item = myDoc;
        this.defaultFlags = i2;
        this.holder = boxScope;
        this.slot = mutableState;
    }

    /**
     * obj must be a Composer and obj2 an Integer, because a null or another type throws when cast
     * or unboxed. Kinds 1 and 2 return whatever their target returns, while kinds 0 and 3 always
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CoverViewModel coverViewModel = (CoverViewModel) model;
                DocEditViewModel docEditViewModel = (DocEditViewModel) secondModel;
                BottomEnums.FontWeight fontWeight = (BottomEnums.FontWeight) payload;
                BottomEnums.TextDecoration textDecoration = (BottomEnums.TextDecoration) items;
                BottomEnums.Color color = (BottomEnums.Color) item;
                BottomEnums.Background background = (BottomEnums.Background) holder;
                BottomEnums.FrameTitle frameTitle = (BottomEnums.FrameTitle) slot;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // obj2 is unboxed just above only as a type check, and its value is then ignored.
                // Both captured ints reach updateFuncItem exactly as they were stored.
                CommonCoverScreenKt.updateFuncItem(coverViewModel, docEditViewModel, fontWeight, textDecoration, color, background, frameTitle, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Here the Integer from obj2 is passed through as the final argument, so the
                // caller's value reaches HeaderRow directly instead of being dropped.
                return HomeBottomImportOrExportKt.HeaderRow((HomeMainViewModel) model, (GlobalConfirmDialogViewModel) secondModel, changedFlags, (EventVm) payload, (ManagedActivityResultLauncher) items, (List) item, (MyDoc) holder, defaultFlags, (MutableState) slot, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Follows the kind 1 pattern, but changedFlags leads the argument list and the
                // scope read from holder is passed near the end.
                return HomeBottomImportOrExportKt.FileTypeItems(changedFlags, (HomeMainViewModel) model, (EventVm) secondModel, (ManagedActivityResultLauncher) payload, (List) items, (MyDoc) item, defaultFlags, (BoxScope) holder, (MutableState) slot, (Composer) obj, ((Integer) obj2).intValue());
            // Runs for kind 3 and for any unmatched kind value.
            default:
                String str2 = (String) payload;
                DocEditViewModel docEditViewModel2 = (DocEditViewModel) secondModel;
                FilterViewModel filterViewModel = (FilterViewModel) items;
                CoverViewModel coverViewModel2 = (CoverViewModel) model;
                HomeMainViewModel homeMainViewModel = (HomeMainViewModel) item;
                EventVm eventVm = (EventVm) holder;
                StructViewModel structViewModel = (StructViewModel) slot;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // In Compose's changed-flags mask, bit 0 requests a forced recomposition. So a
                // captured value of 6 becomes 7 here, and updateChangedFlags then adjusts that
                // mask before MyEditScreen receives it.
                int i5 = changedFlags | 1;
                int i6 = defaultFlags;
                // These locals only rename the values cast above. The call below receives the same
                // objects that were read from the fields.
                StructViewModel structViewModel2 = structViewModel;
                EventVm eventVm2 = eventVm;
                HomeMainViewModel homeMainViewModel2 = homeMainViewModel;
                CoverViewModel coverViewModel3 = coverViewModel2;
                FilterViewModel filterViewModel2 = filterViewModel;
                MyEditScreenKt.MyEditScreen(str2, docEditViewModel2, filterViewModel2, coverViewModel3, homeMainViewModel2, eventVm2, structViewModel2, composer2, RecomposeScopeImplKt.updateChangedFlags(i5), i6);
                return Unit.INSTANCE;
        }
    }
}
