/*
 * Handles a tap on an import or export button for one of three formats: md for variant 0, pdf for
 * variant 1 and word for any other variant. Each path applies the same document-limit check, turns
 * off the view model's move mode, and then acts on the mode field. Import opens the activity
 * result launcher with a MIME type. Export validates the selected document and node list and asks
 * HomeMainViewModel.exportDoc to export them. Feedback goes through MySessionInfo.showInfo, and
 * events are recorded through EventVm.submitDayEvents with a JSON map naming the format.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.convert.DocsConvert;
import com.lordevan.app.common.enums.EventSnEnums;
import com.lordevan.app.common.enums.MyRedHot;
import com.lordevan.app.common.enums.VipBenefitType;
import com.lordevan.app.common.session.MySessionInfo;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.event.EventVm;
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel;
import com.lordevan.base.utils.JsonUtils;
import com.lordevan.base.utils.MyNumUtil;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DocImportExportAction implements Function0 {
    /**
     * Selects the format branch in invoke; the second constructor fixes it at 1, the pdf branch.
     */
    public final int variant;
    public final ManagedActivityResultLauncher launcher;
    public final EventVm eventVm;
    public final HomeMainViewModel viewModel;
    /**
     * Passed as the third argument of exportDoc on every export path.
     */
    public final int format;
    /**
     * 0 means import through the launcher; any other value means export.
     */
    public final int mode;
    public final List nodes;
    public final BoxScope scope;
    /**
     * Read as a Boolean; while it is true the document-limit check is skipped.
     */
    public final MutableState loadingState;
    public final MyDoc doc;

    /**
     * The last argument becomes the variant, so this constructor can build any of the three
     * branches.
     */
    public DocImportExportAction(EventVm eventVm, HomeMainViewModel homeMainViewModel, int i, ManagedActivityResultLauncher managedActivityResultLauncher, List list, BoxScope boxScope, MutableState mutableState, MyDoc myDoc, int i2, int i3) {
        this.variant = i3;
        this.eventVm = eventVm;
        this.viewModel = homeMainViewModel;
        this.mode = i;
        this.launcher = managedActivityResultLauncher;
        this.nodes = list;
        this.scope = boxScope;
        this.loadingState = mutableState;
        this.doc = myDoc;
        this.format = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int exportStyle = this.format;
        MyDoc currentDoc = this.doc;
        State loading = this.loadingState;
        List nodeList = this.nodes;
        ManagedActivityResultLauncher resultLauncher = this.launcher;
        int currentMode = this.mode;
        HomeMainViewModel model = this.viewModel;
        EventVm events = this.eventVm;
        switch (i) {
            case 0:
                // The limit check runs only when loading is false. It blocks when the benefit
                // total is at least 1 and no greater than the parsed DOCS red-dot value. A total
                // of 10 with a value of 12 shows the limit message and stops, a total of 10 with a
                // value of 5 goes on, and a total of 0 never blocks.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    long total = ApplicationMain.Companion.getBenefitUtilization(VipBenefitType.NewDocsLimit).getTotal();
                    long currentDocsLimit = MyNumUtil.parseUnsigned(ApplicationMain.Companion.getRedDot(MyRedHot.DOCS));
                    if (1 <= total && total <= currentDocsLimit) {
                        MySessionInfo.Companion.showInfo("您已达文档总数上限，请删除部分文档或者开通会员突破限制", 3500L, null);
                        break;
                    }
                }
                // For md, IMPORT_BTN is submitted before the mode check, so it is recorded on
                // export taps too, followed by EXPORT_BTN once validation passes.
                events.submitDayEvents(EventSnEnums.IMPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "md"))));
                // Move mode is cleared on every path that gets past the limit check, whether
                // import or export.
                model.setMoveMode(false);
                if (currentMode == 0) {
                    // With a null launcher the import does nothing more; the switch ends at the
                    // outer break without a message.
                    if (resultLauncher != null) {
                        resultLauncher.launch("text/*");
                        break;
                    }
                } else if (nodeList != null) {
                    // Export needs both a selected document and a non-empty node list. Each
                    // missing piece shows its own short message and stops, and a null list gets
                    // the same empty-content message as an empty one.
                    if (currentDoc == null) {
                        MySessionInfo.Companion.showInfo("请先选择文档", 2000L, null);
                        break;
                    } else if (nodeList.isEmpty()) {
                        MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                        break;
                    } else {
                        events.submitDayEvents(EventSnEnums.EXPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "md"))));
                        model.exportDoc(DocsConvert.Companion.toDocVO(currentDoc), nodeList, exportStyle, 2);
                        break;
                    }
                } else {
                    MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                    break;
                }
                break;
            case 1:
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    long total2 = ApplicationMain.Companion.getBenefitUtilization(VipBenefitType.NewDocsLimit).getTotal();
                    long currentDocsLimit2 = MyNumUtil.parseUnsigned(ApplicationMain.Companion.getRedDot(MyRedHot.DOCS));
                    if (1 <= total2 && total2 <= currentDocsLimit2) {
                        MySessionInfo.Companion.showInfo("您已达文档总数上限，请删除部分文档或者开通会员突破限制", 3500L, null);
                        break;
                    }
                }
                model.setMoveMode(false);
                if (currentMode == 0) {
                    // In the pdf branch IMPORT_BTN is submitted only on the import path, inside
                    // the mode check, and the launcher asks for application/pdf.
                    events.submitDayEvents(EventSnEnums.IMPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "pdf"))));
                    if (resultLauncher != null) {
                        resultLauncher.launch("application/pdf");
                        break;
                    }
                } else if (nodeList != null) {
                    if (currentDoc == null) {
                        MySessionInfo.Companion.showInfo("请先选择文档", 2000L, null);
                        break;
                    } else if (nodeList.isEmpty()) {
                        MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                        break;
                    } else {
                        events.submitDayEvents(EventSnEnums.EXPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "pdf"))));
                        model.exportDoc(DocsConvert.Companion.toDocVO(currentDoc), nodeList, exportStyle, 0);
                        break;
                    }
                } else {
                    MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                    break;
                }
                break;
            default:
                // Same limit check and ordering as the md branch; only the event type word, the
                // MIME type and the last exportDoc argument differ.
                if (!((Boolean) loading.getValue()).booleanValue()) {
                    long total3 = ApplicationMain.Companion.getBenefitUtilization(VipBenefitType.NewDocsLimit).getTotal();
                    long currentDocsLimit3 = MyNumUtil.parseUnsigned(ApplicationMain.Companion.getRedDot(MyRedHot.DOCS));
                    if (1 <= total3 && total3 <= currentDocsLimit3) {
                        MySessionInfo.Companion.showInfo("您已达文档总数上限，请删除部分文档或者开通会员突破限制", 3500L, null);
                        break;
                    }
                }
                events.submitDayEvents(EventSnEnums.IMPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "word"))));
                model.setMoveMode(false);
                if (currentMode == 0) {
                    if (resultLauncher != null) {
                        resultLauncher.launch("application/*");
                        break;
                    }
                } else if (nodeList != null) {
                    if (currentDoc == null) {
                        MySessionInfo.Companion.showInfo("请先选择文档", 2000L, null);
                        break;
                    } else if (nodeList.isEmpty()) {
                        MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                        break;
                    } else {
                        events.submitDayEvents(EventSnEnums.EXPORT_BTN, JsonUtils.Companion.getGson().toJson(MapsKt.mapOf(new Pair<>("type", "word"))));
                        model.exportDoc(DocsConvert.Companion.toDocVO(currentDoc), nodeList, exportStyle, 1);
                        break;
                    }
                } else {
                    MySessionInfo.Companion.showInfo("节点内容为空", 2000L, null);
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * Fixes the variant at 1, so objects built here always take the pdf branch; note that mode
     * comes first in this parameter order.
     */
    public DocImportExportAction(int mode, int format, ManagedActivityResultLauncher managedActivityResultLauncher, BoxScope boxScope, MutableState mutableState, MyDoc myDoc, EventVm eventVm, HomeMainViewModel homeMainViewModel, List list) {
        this.variant = 1;
        this.viewModel = homeMainViewModel;
        this.mode = mode;
        this.eventVm = eventVm;
        this.launcher = managedActivityResultLauncher;
        this.nodes = list;
        this.scope = boxScope;
        this.loadingState = mutableState;
        this.doc = myDoc;
        this.format = format;
    }
}
