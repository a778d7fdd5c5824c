/*
 * Runs one of two actions chosen by mode, sharing five Object fields whose types depend on it.
 * Mode 0 handles a new-folder request: unless the flag state is true, it compares the NewDocsLimit
 * benefit total with the DOCS red-dot count and, when the limit is reached, shows a message and
 * stops. Otherwise it records a New_Folder_Btn event, turns delete mode off and opens an input
 * dialog whose non-empty result creates a folder under the current document state's sn. Any other
 * mode sets a DrawerState's density and its three motion specs.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.dto.BenefitUtilization;
import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.common.enums.MyRedHot;
import com.lordevan.app.common.enums.VipBenefitType;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.base.utils.MyNumUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeNewFolderAction implements Function0 {
    public final int mode;
    public final Object eventVmOrDrawerState;
    public final Object dialogViewModelOrSpec;
    public final Object homeViewModelOrDensity;
    public final Object resultStateOrSpec;
    public final Object flagStateOrSpec;

    /**
     * Arguments map to fields in this order: first to eventVmOrDrawerState, second to
     * homeViewModelOrDensity, third to dialogViewModelOrSpec, fourth to flagStateOrSpec and fifth
     * to resultStateOrSpec.
     */
    public HomeNewFolderAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.eventVmOrDrawerState = obj;
        this.homeViewModelOrDensity = obj2;
        this.dialogViewModelOrSpec = obj3;
        this.flagStateOrSpec = obj4;
        this.resultStateOrSpec = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.resultStateOrSpec;
        Object obj2 = this.flagStateOrSpec;
        Object obj3 = this.dialogViewModelOrSpec;
        Object obj4 = this.homeViewModelOrDensity;
        Object obj5 = this.eventVmOrDrawerState;
        switch (i) {
            case 0:
                EventVm eventVm = (EventVm) obj5;
                HomeMainViewModel homeMainViewModel = (HomeMainViewModel) obj4;
                GlobalConfirmDialogViewModel globalConfirmDialogViewModel = (GlobalConfirmDialogViewModel) obj3;
                MutableState mutableState = (MutableState) obj2;
                State mutableState2 = (State) obj;
                // When the flag state holds true the limit check is skipped entirely.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    NavHostController navHostController = ApplicationMain.navController;
                    BenefitUtilization benefitUtilization = ApplicationMain.Companion.getBenefitUtilization(VipBenefitType.NewDocsLimit);
                    // The DOCS red-dot value is parsed as an unsigned number and compared against
                    // the benefit total below.
                    long parseUnsigned = MyNumUtil.parseUnsigned(ApplicationMain.Companion.getRedDot(MyRedHot.DOCS));
                    long total = benefitUtilization.getTotal();
                    // A total of 0 or less disables the limit; with total 20, a red-dot count of
                    // 20 or more blocks the request while 19 lets it through.
                    if (1 <= total && total <= parseUnsigned) {
                        String str = MySessionInfo.logTag;
                        // Shown for 3500 ms; the early return means no event is recorded and no
                        // dialog opens.
                        MySessionInfo.Companion.showInfo("您已达文档总数上限，请删除部分文档或者开通会员突破限制", 3500L, null);
                        return unit;
                    }
                }
                // The event is submitted before the dialog opens, so it is recorded even if the
                // dialog ends with an empty name.
                eventVm.submitDayEvents(EventSnEnums.New_Folder_Btn, null);
                homeMainViewModel.setDeleteMode(false);
                // The typed name becomes a folder in the current one (the root when none is open);
                // an empty name, as in renaming, makes none.
                globalConfirmDialogViewModel.showInputDialog("新建文件夹", "", 16, null, name -> {
                    if (name.length() <= 0) return Unit.INSTANCE;
                    // The state is read when the dialog returns, not when this action ran, so the
                    // document held at that moment decides the parent sn.
                    MyDoc folder = (MyDoc) mutableState2.getValue();
                    homeMainViewModel.createDir(folder != null ? folder.getSn() : "", name);
                    return Unit.INSTANCE;
                });
                return unit;
            default:
                // Mode 0 is the only case with its own branch; every other mode value, not only 1,
                // configures the drawer.
                DrawerState drawerState = (DrawerState) obj5;
                Density density = (Density) obj4;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) obj3;
                FiniteAnimationSpec finiteAnimationSpec2 = (FiniteAnimationSpec) obj2;
                FiniteAnimationSpec finiteAnimationSpec3 = (FiniteAnimationSpec) obj;
                // The three specs go in field order: dialogViewModelOrSpec for opening,
                // flagStateOrSpec for closing and resultStateOrSpec for anchored dragging.
                drawerState.setDensity$material3(density);
                drawerState.setOpenDrawerMotionSpec$material3(finiteAnimationSpec);
                drawerState.setCloseDrawerMotionSpec$material3(finiteAnimationSpec2);
                drawerState.setAnchoredDraggableMotionSpec$material3(finiteAnimationSpec3);
                return unit;
        }
    }
}
