/*
 * Draws the document screen's top bar as a 32dp row: a left group of round icon buttons and a
 * right group whose buttons depend on the current EditTypeEnums value. The mode comes from
 * DocEditViewModel.editTypeState and the open document from MySessionInfo.currentDoc. Every mode
 * switch goes back through docEditViewModel.setEditType, and the bar recomposes from the new
 * state. In EDIT the right group offers undo, redo and finish. In other modes it offers two
 * DocEditActionLambda actions and a popup menu whose image export reads StructViewModel's canvas
 * state and saves a bitmap to the gallery. All taps pass through clickableWithDebounce with a 300
 * ms window.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.helper.FileSaveShareHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import com.lordevan.app.ui.screens.struct.vm.exportNodeBitmap
import com.lordevan.base.state.BaseViewState
import kotlinx.coroutines.launch
import unnamed.DocEditActionLambda

/**
 * 编辑页顶部工具栏组件
 * - 根据当前编辑模式（编辑/只读）动态切换按钮
 * - 包含返回、目录、筛选/编辑、撤销、保存等操作
 * - 使用阴影、圆角增强视觉体验
 *
 * @param docEditViewModel 编辑模式共享 ViewModel
 * @param structViewModel 只读结构的静态操作 ViewModel
 * @param mainViewModel 首页 ViewModel
 * @param globalConfirmDialogViewModel 全局确认对话框 ViewModel
 */
@Composable
fun MyEditTopBar(
    docEditViewModel: DocEditViewModel,
    structViewModel: StructViewModel,
    mainViewModel: HomeMainViewModel = hiltViewModel(),
    globalConfirmDialogViewModel: GlobalConfirmDialogViewModel = hiltViewModel()
) {
    // This scope is tied to this composable, so coroutines launched from the popup outlive the
    // popup itself but not the bar.
    val scope = rememberCoroutineScope()
    // The text measurer is created once per composition and passed to exportNodeBitmap, so
    // exported node labels are measured with Compose text layout.
    val measurer = rememberTextMeasurer()

    // 当前画布状态
    val viewState by structViewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Screen height and width are kept as Dp and turned into plain dp floats (.value) only inside
    // the export click, where they set the bitmap size.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    val focusManager = LocalFocusManager.current

    // 编辑状态标志
    val editTypeState = docEditViewModel.editTypeState.collectAsState()
    // The State object is kept next to the delegated value so click handlers can read
    // editTypeState.value at click time, while drawing and branching use the value from the
    // current composition.
    val editType: EditTypeEnums by editTypeState
    // The current document may be null; the back, directory and recent-view actions each handle
    // that case differently below.
    val currentDocState = MySessionInfo.currentDoc.collectAsState()
    val currentDoc by currentDocState
    // 编辑模式切换或离开时清空焦点
    DisposableEffect(editType) {
        // The effect is keyed on editType, so this runs on every mode change as well as when the
        // bar leaves composition. Any text field focused in the old mode loses focus before the
        // new mode's UI takes over.
        onDispose {
            focusManager.clearFocus()
        }
    }

    // 外层容器
    NoInLineRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .height(32.dp)
            .zIndex(3f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left group takes only its own width, so the right group below still gets the rest
        // of the bar (two filled rows left it none, and its buttons could not be reached).
        NoInLineRow(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){

            // 返回按钮
            Box(modifier = Modifier
                .padding( end = 8.dp )
                .size(32.dp)
                .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                .background( Color.White,CircleShape )
                .clickableWithDebounce (300){
                    // Both states are read when the debounced click fires, so the back task
                    // sees the current doc and mode, not those from first composition.
                    // Back first leaves edit mode. Only in VIEW does it save, and only when psn is
                    // non-null, then navigate, which happens even without a document.
                    if (editTypeState.value != EditTypeEnums.VIEW) {
                        // Any mode other than VIEW, including STRUCT as well as EDIT, returns to
                        // VIEW without navigating. Leaving from edit mode therefore takes two back
                        // taps.
                        docEditViewModel.setEditType(EditTypeEnums.VIEW)
                    } else {
                        // The doc's psn is passed to save, and the back stack is popped right
                        // after, in the same click.
                        currentDocState.value?.psn?.let { docEditViewModel.save(it) }
                        // The global navController on ApplicationMain is used directly, so this
                        // bar needs no navigation parameter.
                        ApplicationMain.navController.popBackStack()
                    }
                }
                , contentAlignment = Alignment.Center){
                // The 28dp icon sits centred inside the 32dp white circle, leaving a 2dp rim on
                // each side.
                Image(
                    modifier = Modifier.size(28.dp),
                    painter = painterResource(R.drawable.edit_top_back),
                    contentDescription = "返回")
            }

            // Directory button; its circle is drawn in drawBehind, so the fill colour can follow
            // editType on each draw.
            Box(modifier = Modifier
                .padding( start = 8.dp,end = 8.dp )
                .size(32.dp)
                .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                .drawBehind {
                    // The fill is light grey while in EDIT and white in every other mode.
                    drawCircle(if (editType == EditTypeEnums.EDIT) Color.LightGray else Color.White)
                }
                .clickableWithDebounce (300){
                    // With force = false the focused element may keep focus if it refuses to
                    // release it; this is the same default as the parameterless clearFocus call
                    // used elsewhere.
                    focusManager.clearFocus(false)
                    // Without an open document the tap does nothing. With one, it toggles: STRUCT
                    // goes to VIEW, and VIEW or EDIT goes to STRUCT.
                    if (currentDoc != null) {
                        if (editType == EditTypeEnums.STRUCT) {
                            docEditViewModel.setEditType(EditTypeEnums.VIEW)
                        } else {
                            docEditViewModel.setEditType(EditTypeEnums.STRUCT)
                        }
                    }
                }, contentAlignment = Alignment.Center){
                // This icon is 40dp, larger than its 32dp box, so it overflows the circle, unlike
                // the 28dp icons on the other buttons.
                Image(
                    modifier = Modifier.size(40.dp),
                    painter = painterResource(R.drawable.edit_top_struct),
                    contentDescription = "目录")
            }

            // 编辑按钮（非编辑模式下显示）
            if (editType != EditTypeEnums.EDIT) {
                // The button only switches to EDIT; leaving EDIT happens through back, directory
                // or finish.
                Box(modifier = Modifier
                    .padding( start = 8.dp )
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .background( Color.White,CircleShape )
                    .clickableWithDebounce (300){
                        // Once EDIT is set, this button leaves composition on the next
                        // recomposition, and the right group swaps to undo, redo and finish.
                        docEditViewModel.setEditType(EditTypeEnums.EDIT)
                    }, contentAlignment = Alignment.Center){
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_edit),
                        contentDescription = "编辑")
                }
            }

        }
        // The right group fills whatever width the left group leaves and spreads its buttons with
        // SpaceBetween. Bottom alignment lines up boxes that all have the same 32dp height.
        NoInLineRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ){
            // 右侧按钮区（编辑 & 只读模式不同按钮）
            if (editType == EditTypeEnums.EDIT) {
                // Undo has no enabled state here; whether anything can be undone is left to
                // DocEditViewModel.undo.
                Box(modifier = Modifier // 撤销
                    .padding( start = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .drawBehind { drawCircle(Color.White) }
                    .clickableWithDebounce (300){ docEditViewModel.undo() }
                    , contentAlignment = Alignment.Center){
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_undo),
                        contentDescription = "撤销")
                }
                // Redo mirrors undo and leaves the empty-history case to DocEditViewModel.redo.
                Box(modifier = Modifier // 重做
                    .padding( start = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .drawBehind { drawCircle(Color.White) }
                    .clickableWithDebounce (300){ docEditViewModel.redo() }
                    , contentAlignment = Alignment.Center){
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_redo),
                        contentDescription = "重做")
                }

                // Finish clears focus before calling finishEdit, so a focused text field loses
                // focus before edit mode ends.
                Box(modifier = Modifier // 完成
                    .padding( start = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .drawBehind { drawCircle(Color.White) }
                    .clickableWithDebounce (300){
                        // The default clearFocus (force = false) is used here, the same as the
                        // directory button.
                        focusManager.clearFocus()
                        // Leaving EDIT after finish depends on finishEdit; this handler never
                        // calls setEditType.
                        docEditViewModel.finishEdit()
                    }
                    , contentAlignment = Alignment.Center){
                    // The label is 8sp on tablets and 11sp otherwise. Font padding is turned off
                    // and line height is centred without trimming, so the two characters sit
                    // centred in the 32dp circle.
                    Text(
                        modifier = Modifier,
                        text = "完成",
                        fontWeight = FontWeight.Bold,
                        fontSize = if(ApplicationMain.isTablet) 8.sp else 11.sp,
                        style = TextStyle(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            )
                        )
                    )
                }
            } else {
                // 筛选
                Box(modifier = Modifier
                    .padding( start = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .drawBehind {
                        // Same colour rule as the directory button, evaluated from editType on
                        // each draw.
                        drawCircle(if (editType == EditTypeEnums.EDIT) Color.LightGray else Color.White)
                    }
                    .clickableWithDebounce (300){ DocEditActionLambda(7, docEditViewModel).invoke(Unit) }
                    , contentAlignment = Alignment.Center){
                    // The click builds a new DocEditActionLambda with 7 and this view model and
                    // invokes it with Unit; the action itself is decided by that type.
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_filter),
                        contentDescription = "只看")
                }

                // 遮盖
                Box(modifier = Modifier
                    .padding( start = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .drawBehind {
                        // The colour is chosen the same way as for the filter button just above.
                        drawCircle(if (editType == EditTypeEnums.EDIT) Color.LightGray else Color.White)
                    }
                    .clickableWithDebounce (300){ DocEditActionLambda(8, docEditViewModel).invoke(Unit) }
                    , contentAlignment = Alignment.Center){
                    // The click builds DocEditActionLambda with 8 and the same view model and
                    // invokes it with Unit.
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_cover),
                        contentDescription = "蒙住")
                }
                // 只读模式更多操作菜单
                var showToggleMenu by rememberSaveable { mutableStateOf(false) }
                // The menu flag is declared inside this non-EDIT branch. Entering EDIT removes it
                // from composition, and the menu starts closed again on return. rememberSaveable
                // keeps it across configuration changes while the branch stays shown.
                Box(modifier = Modifier // 更多
                    .padding( start = 8.dp)
                    .size(32.dp)
                    .drawColoredShadow( Color( 0xFF9E9E9E),0.618f,16.dp.value,2.dp )
                    .background( Color.White,CircleShape )
                    .clickableWithDebounce (300){ showToggleMenu = true }
                    , contentAlignment = Alignment.Center){
                    // The popup is declared inside this box, so it is anchored to the three-dot
                    // button.
                    Image(
                        modifier = Modifier.size(28.dp),
                        painter = painterResource(R.drawable.edit_top_3dot),
                        contentDescription = "设置")

                    // The popup exists only while the flag is true; both menu rows and an outside
                    // tap set it back to false.
                    if (showToggleMenu) {
                        // This local is not read anywhere in the popup content.
                        val navController = ApplicationMain.navController
                        // TopEnd alignment with a horizontal offset from
                        // ApplicationMain.dpToPxInt(8f) places the menu relative to the button's
                        // end edge.
                        Popup(
                            alignment = Alignment.TopEnd,
                            offset = IntOffset(ApplicationMain.dpToPxInt(8f), 0),
                            // 点击外部自动收起
                            onDismissRequest = { showToggleMenu = false }
                        ) {
                            // Status bar padding plus 48dp pushes the card below the bar. The
                            // shadow and background share the 8dp rounded shape, so the shadow
                            // follows the card's corners.
                            Box(
                                modifier = Modifier
                                    .statusBarsPadding()
                                    .padding(top = 48.dp)
                                    .drawWithContent { drawContent() }
                                    .shadow(4.dp, RoundedCornerShape(8.dp), ambientColor = Color.LightGray)
                                    .background(Color.White, RoundedCornerShape(8.dp))
                                    .width(114.dp)
                                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // 96dp is the two 48dp rows; the 0.2dp divider between them is
                                // placed by SpaceBetween.
                                NoInLineColumn(
                                    modifier = Modifier
                                        .width(114.dp)
                                        .height(96.dp),
                                    verticalArrangement = Arrangement.SpaceBetween,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Export row; it is only handled in STRUCT mode, and any other
                                    // mode takes the else branch at the end of the handler.
                                    NoInLineRow(
                                        modifier = Modifier
                                            .clickableWithDebounce (300){
                                                // The coroutine starts on the composition's
                                                // main-thread dispatcher. It is cancelled if
                                                // MyEditTopBar leaves composition before the save
                                                // finishes. Outside STRUCT the tap opens the
                                                // export sheet instead (ToggleMenuHandler).
                                                if (editType == EditTypeEnums.STRUCT) scope.launch {
                                                    // 截屏逻辑
                                                    val state = viewState
                                                    // Loading or error states and data that is not a
                                                    // CanvasState skip the export silently; no bitmap is
                                                    // built and nothing is shown.
                                                    if (state is BaseViewState.LoadSuccess<*>) {
                                                        // The safe cast turns any other LoadSuccess payload
                                                        // into null, which the let below skips.
                                                        val canvasState = state.data as? CanvasState
                                                        canvasState?.let {
                                                            // Despite the Px name this is the screen height in
                                                            // dp, taken as a float.
                                                            val canvasSizePx = screenHeightDp.value
                                                            val nodeSizeDp = screenWidthDp.value
                                                            // exportScale is height divided by width. For an 800
                                                            // by 400 dp screen it is 2, so exportScreenSize is
                                                            // 400 × 2 = 800, the screen height again up to float
                                                            // rounding.
                                                            val exportScale = canvasSizePx / nodeSizeDp
                                                            val exportScreenSize = nodeSizeDp * exportScale  // 网格完整铺满长宽的⽬标尺⼨
                                                            // The export reads the current hovered node, end
                                                            // offset, scale and canvas offset from
                                                            // StructViewModel, so the picture uses the canvas's
                                                            // pan and zoom at the moment of the tap.
                                                            val bitmap = structViewModel.exportNodeBitmap(
                                                                context = context,
                                                                textMeasurer = measurer,
                                                                rootNode = it.rootNode,
                                                                selectedNode = structViewModel.hoveredNode.value,
                                                                canvasHeight = exportScreenSize,
                                                                canvasWidth = nodeSizeDp,
                                                                endOffset = structViewModel.endOffset.value,
                                                                scale = structViewModel.scale.value.toFloat(),
                                                                canvasOffset = structViewModel.canvasOffset.value
                                                            )
                                                            // Saving runs in the launched coroutine; closing the
                                                            // menu right after the launch does not cancel it,
                                                            // because the scope belongs to the bar and not to
                                                            // the popup.
                                                            FileSaveShareHelper.saveBitmapToGallery(context, bitmap)
                                                        }
                                                    }
                                                } else mainViewModel.setMoveMode(true)
                                                // The menu closes as soon as the tap is handled,
                                                // without waiting for the export to finish.
                                                showToggleMenu = false
                                            }
                                            .padding(start = 14.dp)
                                            .fillMaxWidth()
                                            .height(48.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(text = "导出图片")
                                    }
                                    // A 0.2dp light grey line separates the two menu rows.
                                    Spacer( Modifier.height(0.2 .dp).fillMaxWidth().background(Color(0xFFD4D4D4), RectangleShape))
                                    // "保存到我的最近查看"选项
                                    NoInLineRow(
                                        modifier = Modifier
                                            .clickableWithDebounce (300){
                                                // The menu is closed first, so only the confirm
                                                // dialog is on screen while the user decides.
                                                showToggleMenu = false
                                                // The document is added only after the user confirms
                                                // in the global dialog.
                                                globalConfirmDialogViewModel.showConfirm {
                                                    // The currentDoc value passed here may be null;
                                                    // handling that case is left to addRecentView.
                                                    mainViewModel.addRecentView(currentDoc)
                                                }
                                            }
                                            .padding(start = 14.dp)
                                            .fillMaxWidth()
                                            .height(48.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The label uses the default Text style, unlike the finish
                                        // label above.
                                        Text(text = "保存到我的最近查看")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
