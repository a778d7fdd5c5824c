/*
 * Holds four untyped captured values and, when invoked with a Composer and a changed mask, calls
 * one of ten Composable functions chosen by kind, returning whatever that function returns. The
 * fields have no fixed types: each branch casts scope, state1, manager and state to what its
 * target needs and passes them in its own order. If kind does not match the field contents, the
 * failure is a ClassCastException at invoke time rather than at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;

import coil3.request.ImageRequest;

import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes;
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.components.guide.GuideScreenKt;
import com.lordevan.app.ui.components.guide.vm.GuideVm;
import com.lordevan.app.ui.components.img.FullScreenLocalImageKt;
import com.lordevan.app.ui.components.message.NotificationsScreenKt;
import com.lordevan.app.ui.components.message.vm.MessageViewModel;
import com.lordevan.app.ui.screens.home.component.MyEditBottomKt;
import com.lordevan.app.ui.screens.home.component.MyEditTopBarKt;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;
import com.lordevan.app.ui.screens.mine.component.DeviceManageScreenKt;
import com.lordevan.app.ui.screens.mine.vm.UserViewModel;
import com.lordevan.app.ui.screens.struct.strategy.LinearGuidesKt;
import com.lordevan.app.ui.screens.struct.vm.StructViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * 按 kind 把四个捕获值转发到对应的 Composable 函数：
 *   kind 0: BasicTextContextMenuProviderKt.赵
 *   kind 1: DeviceManageScreenKt.renderDeviceList
 *   kind 2: DeviceManageScreenKt.renderStatusColumn
 *   kind 3: FullScreenLocalImageKt.FullScreenImageContent
 *   kind 4: GuideScreenKt.GuideIndexButtons
 *   kind 5: LinearGuidesKt.renderGuideItem
 *   kind 6: MineMainScreenKt.appUpgradeRows
 *   kind 7: MyEditBottomKt.frameTitleRow
 *   kind 8: MyEditTopBarKt.leadingButtons
 *   其余:   NotificationsScreenKt.buildNotificationsColumn
 */
public final class ScreenDispatchLambda implements Function2 {
    /**
     * What this holds depends on kind: for example a Modifier for kind 0, a LazyListState for kind
     * 1, a LoginDeviceRes for kind 2, a MutableFloatState for kind 3 and a CoroutineScope for
     * kinds 6, 7 and the default.
     */
    public final Object scope;
    public final Object state1;
    public final Object manager;
    public final Object state;
    public final int kind;

    /**
     * This typed constructor fixes kind to 6, and its parameter order (scope, manager, state,
     * state1) matches the argument order of appUpgradeRows exactly.
     */
    public ScreenDispatchLambda(CoroutineScope scope, AppUpdateManager manager, State state, MutableState state1) {
        this.kind = 6;
        this.scope = scope;
        this.manager = manager;
        this.state = state;
        this.state1 = state1;
    }

    /**
     * The general form stores each value by position, so the caller must put each object into the
     * field the chosen branch reads.
     */
    public ScreenDispatchLambda(Object scope, Object state1, Object manager, Object state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state1 = state1;
        this.manager = manager;
        this.state = state;
    }

    /**
     * Stores its first argument in state1 and its second in scope, the reverse of the constructor
     * above. Because its declared types are narrower, Java chooses it over the all-Object form
     * whenever the first argument is a MutableState and the third is a State.
     */
    public ScreenDispatchLambda(MutableState state1, Object scope, State manager, Object state, int kind) {
        this.kind = kind;
        this.state1 = state1;
        this.scope = scope;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final Object invoke(Object vm, Object changed) {
        // Kinds 0, 1, 2, 4, 5, 8 and the default pass the fields in declared order (scope, state1,
        // manager, state). Kinds 3, 6 and 7 reorder them, as noted at each branch.
        switch (this.kind) {
            case 0: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return BasicTextContextMenuProviderKt.赵(
                        (Modifier)this.scope, (MutableState)this.state1, (Function2)this.manager,
                        (BasicTextContextMenuProvider)this.state, it, changedValue
                );
            }
            case 1: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return DeviceManageScreenKt.renderDeviceList(
                        (LazyListState)this.scope, (State)this.state1, (UserViewModel)this.manager,
                        (CoroutineScope)this.state, it, changedValue
                );
            }
            case 2: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return DeviceManageScreenKt.renderStatusColumn(
                        (LoginDeviceRes)this.scope, (GlobalConfirmDialogViewModel)this.state1,
                        (CoroutineScope)this.manager, (UserViewModel)this.state, it, changedValue
                );
            }
            case 3: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                // state1 is passed before scope here, so the MutableState becomes the first
                // argument and the MutableFloatState the second.
                return FullScreenLocalImageKt.FullScreenImageContent(
                        (MutableState)this.state1, (MutableFloatState)this.scope,
                        (MutableState)this.manager, (ImageRequest)this.state, it, changedValue
                );
            }
            case 4: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return GuideScreenKt.GuideIndexButtons(
                        (EventVm)this.scope, (CoroutineScope)this.state1,
                        (GlobalConfirmDialogViewModel)this.manager, (GuideVm)this.state, it, changedValue
                );
            }
            case 5: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return LinearGuidesKt.renderGuideItem(
                        (State)this.scope, (CoroutineScope)this.state1,
                        (DocEditViewModel)this.manager, (StructViewModel)this.state, it, changedValue
                );
            }
            case 6: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                // manager and state come before state1, the same order the typed kind-6
                // constructor takes them in.
                return MineMainScreenKt.appUpgradeRows(
                        (CoroutineScope)this.scope, (AppUpdateManager)this.manager,
                        (State)this.state, (MutableState)this.state1, it, changedValue
                );
            }
            case 7: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                // state1 goes first and scope second, then manager and state as declared.
                return MyEditBottomKt.frameTitleRow(
                        (MutableState)this.state1, (CoroutineScope)this.scope,
                        (State)this.manager, (DocEditViewModel)this.state, it, changedValue
                );
            }
            case 8: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return MyEditTopBarKt.leadingButtons(
                        (State)this.scope, (DocEditViewModel)this.state1,
                        (State)this.manager, (FocusManager)this.state, it, changedValue
                );
            }
            // Every kind outside 0 to 8, negative values included, reaches
            // buildNotificationsColumn.
            default: {
                Composer it = (Composer)vm;
                int changedValue = ((Number)changed).intValue();
                return NotificationsScreenKt.buildNotificationsColumn(
                        (CoroutineScope)this.scope, (MessageViewModel)this.state1,
                        (LazyListState)this.manager, (State)this.state, it, changedValue
                );
            }
        }
    }
}
