/*
 * Handles three events of a confirm dialog that edits a text value held in a shared MutableState,
 * with the variant code choosing the event. Variant 0 confirms, variant 1 checks each edit against
 * the view model's length limit, and any other value opens the dialog to ask for a phone number,
 * wiring a StateSetterLambda on the same state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogInputHandler implements Function1 {
    public final int variant;
    public final GlobalConfirmDialogViewModel viewModel;
    public final MutableState textState;

    public DialogInputHandler(GlobalConfirmDialogViewModel viewModel, MutableState textState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        GlobalConfirmDialogViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState textState = this.textState;
        switch (variant) {
            case 0:
                Offset confirmOffset = (Offset) arg;
                SnapshotMutableIntStateImpl snapshotMutableIntStateImpl = (SnapshotMutableIntStateImpl) viewModel.dialogTypeState;
                // The dialog type is set to 0 before onConfirm runs, so code in onConfirm that
                // reads dialogTypeState already gets 0.
                snapshotMutableIntStateImpl.秦(0);

                viewModel.onConfirm.invoke(((TextFieldValue) textState.getValue()).赵.王);
                return unit;
            case 1:
                TextFieldValue value = (TextFieldValue) arg;
                int length = value.赵.王.length();
                int maxLength = viewModel.maxLength;
                // For example, with maxLength 11 a 12-character edit is refused and the earlier
                // text stays in place, while an 11-character edit is stored.
                if (length > maxLength) {
                    String tag = MySessionInfo.logTag;
                    // The prompt embeds maxLength, so it always quotes the limit that is actually
                    // enforced.
                    StringBuilder sb = new StringBuilder("输入的内容不要超过");
                    sb.append(maxLength);
                    sb.append("个字");
                    MySessionInfo.Companion.showInfo(sb.toString(), 2000L, null);
                } else {
                    textState.setValue(value);
                }
                return unit;
            default:
                Offset clickOffset = (Offset) arg;
                GlobalConfirmDialogViewModel.showDialog$default(viewModel, "请输入当前手机号码", "", new KeyboardType(3), new StateSetterLambda(textState, 20), 412);
                return unit;
        }
    }
}
