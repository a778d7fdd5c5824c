/*
 * Builds the home screen's "new" bottom sheet inside a full-screen dialog: a row of entries for a
 * blank document, a folder and import, then a horizontal strip of document templates. The sheet
 * slides on an animated offset driven by the view model's rename-mode flow, and the close paths
 * call setDeleteMode(false). Templates come from the view model's docTemplates flow. On first
 * composition, gzip JSON cached under the DOC_TEMPLATE red-dot key is merged in when that list is
 * empty, and then a refresh is requested. Tapping a template builds a MyDoc and its paragraph
 * list, stores both in MySessionInfo, and navigates to the editor with the new doc's sn.
 */
package com.lordevan.app.ui.screens.home.component

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Size
import com.google.gson.reflect.TypeToken
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.img.resolveImageUri
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.JsonUtils
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.HomeNewFolderAction

/**
 * 从模板文件创建
 */
@Composable
private fun CreateFromTemplate(
    model: HomeMainViewModel = hiltViewModel(),
    vm: EventVm = hiltViewModel(),
) {
    // Read through .value inside the click coroutine, so the new document's parent is the folder
    // current at the moment of the tap, not at composition.
    val currentFolder = MySessionInfo.currentFolder.collectAsState()
    val docTemplates = model.docTemplates.collectAsState()
    // Keyed on Unit, so it runs once each time this composable enters composition; reopening the
    // sheet runs it again.
    LaunchedEffect(Unit) {
        delay(16)
        val redHotTemplate = ApplicationMain.getRedDot(MyRedHot.DOC_TEMPLATE)
        // The cache is used only when the view model has no templates yet and the cached string is
        // non-empty; otherwise nothing is merged and only the refresh below runs.
        if (docTemplates.value.isEmpty() && redHotTemplate.isNotEmpty()) {
            // The TypeToken keeps the generic List<DocTemplateRes> type, so the elements are read
            // as DocTemplateRes; the unchecked cast below relies on that.
            val docTemplateListType = object : TypeToken<List<DocTemplateRes>>() {}.type
            // A null parse result becomes an empty list, which skips the merge.
            val templates =
                (JsonUtils.fromGzipJson(redHotTemplate, docTemplateListType) as List<DocTemplateRes>?) ?: emptyList()
            if (templates.isNotEmpty()) {
                // Null elements are dropped and the rest are ordered by no ascending; for example,
                // templates with no 3, 1, 2 come out as 1, 2, 3.
                val tempList = templates.asSequence()
                    .filterNotNull()
                    .map { it }
                    .sortedBy { it.no }
                    .toList()
                // Checked again because filtering out nulls can leave the list empty even when the
                // parsed list was not.
                if (tempList.isNotEmpty()) {
                    model.mergeDocTemplates(tempList)
                }
            }
        }

        delay(32)
        // Runs whether or not the cache was merged, and always after the merge, so the refresh
        // sees any cached templates already in place.
        model.refreshLaterDocTemplateList()
    }
    // Each cell is 112dp tall inside a 136dp row whose bottom padding is 16dp.
    LazyRow(
        modifier = Modifier
            .background(Color.Blue, RectangleShape)
            .padding(start = 20.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .height(136.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Keying by templateId ties each cell's remembered image request to its template when the
        // list is merged or reordered; duplicate keys make LazyRow throw.
        items(docTemplates.value, key = { it.templateId }) { item ->
            NoInLineColumn(
                modifier = Modifier
                    .height(112.dp)
                    .width(80.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(112.dp),
                    contentAlignment = Alignment.Center
                ) {

                    // Rebuilt only when templateId changes, so the token is read once per template
                    // cell and a later token change is not picked up by that request.
                    val imageRequest = remember(item.templateId) {
                        ImageRequest.Builder(ApplicationMain.getContext())
                            .httpHeaders(NetworkHeaders.Builder().also {
                                // The user's token goes in the "jt" header of each cover request.
                                it["jt"] = ApplicationMain.getUserInfo().token
                            }.build())
                            .data(Uri.parse(item.cover).resolveImageUri())
                            .size(Size(240, 336))
                            .precision(Precision.EXACT)
                            .build()
                    }

                    AsyncImage(
                        model = imageRequest,
                        contentDescription = null,
                        modifier = Modifier
                            .width(80.dp)
                            .height(112.dp)
                            .clickableWithDebounce(300) {
                                // The day event carries the template doc's id as JSON, for example
                                // {"sn":"<id>"}, and is submitted before the document is built.
                                val snId = item.doc.id
                                vm.submitDayEvents(
                                    EventSnEnums.New_Doc_From_Template,
                                    JsonUtils.gson.toJson(mapOf("sn" to snId))
                                )
                                // viewModelScope keeps this work alive after the navigation below
                                // removes this composable, and cancels it only when the view model
                                // is cleared.
                                model.viewModelScope.launch(Dispatchers.Default) {
                                    // 创建文档
                                    val doc = item.doc
                                    val creator = ApplicationMain.getUserId()
                                    val userCreateTime = ApplicationMain.getUserCreateTime()
                                    // With no current folder, the new document gets an empty
                                    // parent sn.
                                    val folderSn = currentFolder.value?.sn ?: ""
                                    val currentTimeMillis = System.currentTimeMillis()

                                    // The sn is a fresh value from
                                    // encodeElapsedShort(userCreateTime), not the template's id.
                                    // Create and update times are both now, and each nullable
                                    // template field falls back to 0 or an empty string.
                                    val myDoc = MyDoc(
                                        sn = MyNumUtil.encodeElapsedShort(userCreateTime),
                                        updateTime = currentTimeMillis,
                                        createTime = currentTimeMillis,
                                        deleted = doc.deleted ?: 0,
                                        title = doc.title ?: "",
                                        psn = folderSn,
                                        uid = creator,
                                        type = doc.type ?: 0,
                                        style = doc.style ?: 0,
                                        cover = doc.cover ?: "",
                                        top = doc.top ?: 0,
                                        share = doc.share ?: 0,
                                        sharePwd = doc.sharePwd ?: "",
                                        encryptPwd = doc.encryptPwd ?: "",
                                        dataVersion = doc.v ?: 0,
                                        collaboration = doc.collaboration ?: 0,
                                        words = doc.words ?: 0,
                                        size = doc.size ?: 0,
                                    )
                                    // The template's boolean collapse flag is stored as 1 or 0.
                                    myDoc.collapse = if (doc.collapse) 1 else 0
                                    myDoc.preferences = doc.preferences
                                    // The session's current doc is set before the nodes are
                                    // published and before the navigation.
                                    MySessionInfo.setCurrentDoc(myDoc)

                                    // A template with no nodes does not write pendingDocs at all,
                                    // so whatever value it held before stays in place.
                                    if (item.nodes.isNotEmpty()) {
                                        // The paragraph list is built on the main thread, and
                                        // pendingDocs is written there.
                                        withContext(Dispatchers.Main) {
                                            val listNode = mutableListOf<ParagraphData<*>>()
                                            // Read once, so the clock ticking between nodes
                                            // cannot make two of them the same uuid.
                                            val nodeTime = System.currentTimeMillis()
                                            // Nodes are ordered by no, and each sn is derived from
                                            // nodeTime minus its index; with nodeTime 1000 the
                                            // first three nodes encode 1000, 999 and 998.
                                            item.nodes.asSequence().sortedBy { it.no }.forEachIndexed { index, it ->
                                                val node = NodesDO().also { node ->
                                                    node.uid = myDoc.uid // 所属文档
                                                    node.sn = MyNumUtil.encodeElapsedLong(nodeTime - index)
                                                    // Links each node to the new document through its
                                                    // fresh sn.
                                                    node.docSn = myDoc.sn
                                                    node.psn = it.psn
                                                    node.content = it.content
                                                    // Each of the template node's nullable fields
                                                    // overwrites the NodesDO default only when it is
                                                    // present.
                                                    it.type?.also { i -> node.type = i }
                                                    it.v?.also { i -> node.dataVersion = i }
                                                    it.no?.also { i -> node.no = i }
                                                    it.style?.also { i -> node.style = i }
                                                    it.words?.also { i -> node.words = i }
                                                    it.size?.also { i -> node.size = i }
                                                    // 偏好
                                                    node.preferences =
                                                        it.preferences?.let { p -> JsonUtils.gson.toJson(p) } ?: "{}"
                                                    // All nodes share the single nodeTime as both their
                                                    // create and update time.
                                                    node.createTime = nodeTime
                                                    node.updateTime = nodeTime // 创建时间
                                                    it.deleted?.also { i ->  // 是否删除
                                                        node.deleted = i
                                                    }
                                                }

                                                // Conversion can return null; such nodes are
                                                // dropped, so listNode may hold fewer entries than
                                                // item.nodes.
                                                NodesConvert.toParagraphData(node)?.also { data ->
                                                    listNode.add(data)
                                                }
                                            }
                                            // A read-only copy is published, so later changes to
                                            // listNode would not reach the session.
                                            MySessionInfo.pendingDocs = listNode.toList()
                                        }
                                    }
                                    // Main.immediate runs without a re-dispatch when already on
                                    // the main thread. The sheet is closed first, then the editor
                                    // opens with the new sn and an empty nodeId.
                                    withContext(Dispatchers.Main.immediate) {
                                        model.setDeleteMode(false)
                                        ApplicationMain.navController
                                            .navigate("HOME/EDIT?docId=${myDoc.sn}&nodeId=")
                                    }
                                }
                            },
                        contentScale = ContentScale.Fit
                    )

                }
            }
        }
    }
}

/**
 * 新建菜单中的单个入口：图标 + 标题
 */
/**
 * The document-count limit: it blocks (with a message) when 1 <= total <= the DOCS red-dot count;
 * a total of 0 never blocks. vipValid (isVipExpired(), true while VIP is valid) skips it.
 */
private fun newDocsLimitReached(vipValid: Boolean): Boolean {
    // A valid VIP never consults the counts.
    if (vipValid) return false
    val total = ApplicationMain.getBenefitUtilization(VipBenefitType.NewDocsLimit).total
    // The limit is the DOCS red-dot value parsed as unsigned. For example, a total of 5 against a
    // limit of 10 shows the message for 3500 ms and returns true.
    val limit = MyNumUtil.parseUnsigned(ApplicationMain.getRedDot(MyRedHot.DOCS))
    if (1 <= total && total <= limit) {
        MySessionInfo.showInfo("您已达文档总数上限，请删除部分文档或者开通会员突破限制", 3500)
        return true
    }
    return false
}

/**
 * A 72dp tile with a 32dp icon at the top and a 14sp title at the bottom; the title also serves as
 * the icon's content description.
 */
@Composable
private fun CreateItem(
    @DrawableRes iconRes: Int,
    title: String,
    onClick: () -> Unit,
) {
    // Taps go through clickableWithDebounce with 300 as its argument, the same value every tap
    // target in this file uses.
    NoInLineColumn(
        modifier = Modifier
            .size(72.dp)
            .clickableWithDebounce(300) { onClick() },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(32.dp)
        )
        Text(
            title, color = FontSpanStyleBiz.noneColor,
            fontSize = 14.sp, letterSpacing = 1.sp
        )
    }
}

/**
 * 首页底部：新建文档/文件夹/导入入口
 */
@Composable
fun HomeBottomMenu(
    model: HomeMainViewModel,
    model1: GlobalConfirmDialogViewModel,
    vm: EventVm = hiltViewModel(),
) {
    // Passed into the folder action as state rather than as a value.
    val currentFolder = MySessionInfo.currentFolder.collectAsState()
    val isRenameMode = model.renameModeFlow.collectAsState()
    // Read once when first composed and remembered, so a VIP change while the sheet stays composed
    // is not seen by the checks below.
    val currentVip = remember { mutableStateOf(ApplicationMain.isVipExpired()) }
    // The same 350 value serves as the sheet's height and as its hidden offset, which pushes the
    // sheet fully below the bottom edge.
    val bottomSheetHeight = 350f
    // A back press or other dismiss request closes the sheet through setDeleteMode(false), like
    // the backdrop and the close icon.
    Dialog(
        onDismissRequest = { model.setDeleteMode(false) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false, // 禁用宽度约束
            decorFitsSystemWindows = false   // 禁用系统窗口适配
        )
    ) {
        // The offset is 0dp while rename mode is true (sheet shown) and 350dp otherwise, animated
        // over 64 ms with FastOutSlowInEasing.
        val animatedOffset by animateDpAsState(
            targetValue = if (isRenameMode.value) 0.dp else bottomSheetHeight.dp,
            animationSpec = tween(64, easing = FastOutSlowInEasing),
            label = "bottomSheetAnim"
        )

        // A tap that reaches this full-screen box without being consumed by a child calls
        // setDeleteMode(false).
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithDebounce(300) {
                    model.setDeleteMode(false)
                },
            contentAlignment = Alignment.BottomStart
        ) {

            // BottomSheet内容
            NoInLineColumn(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(bottomSheetHeight.dp)
                    .offset(y = animatedOffset)
                    .background(
                        color = Color.White, shape = RoundedCornerShape(
                            topStart = 26.dp, topEnd = 26.dp
                        )
                    )
            ) {

                // Header row: the title on the left and the close icon on the right, spread apart
                // by SpaceBetween.
                NoInLineRow(
                    modifier = Modifier
                        .background(Color.Blue, RectangleShape)
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp)
                        .height(36.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    Box(
                        modifier = Modifier
                            .background(Color.Blue, RectangleShape)
                            .height(36.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "新 建", color = FontSpanStyleBiz.noneColor,
                            fontSize = 16.sp, fontWeight = FontWeight.Bold
                        )
                    }

                    // The close icon's tap target is this 28dp-high box, not the 18dp image
                    // itself.
                    Box(
                        modifier = Modifier
                            .background(Color.Blue, RectangleShape)
                            .height(28.dp)
                            .clickableWithDebounce(300) {
                                model.setDeleteMode(false)
                            }) {

                        Image(
                            painter = painterResource(R.drawable.home_new_close),
                            contentDescription = "取消",
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }

                // The three entries are laid out left to right, 10dp apart.
                NoInLineRow(
                    modifier = Modifier
                        .background(Color.Blue, RectangleShape)
                        .fillMaxWidth()
                        .padding(10.dp)
                        .padding(start = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    CreateItem(
                        R.drawable.home_new_file, "文档"
                    ) {
                        // When the limit is reached, newDocsLimitReached has already shown its
                        // message, and nothing else happens.
                        if (!newDocsLimitReached(currentVip.value)) {
                            vm.submitDayEvents(EventSnEnums.New_Doc_Btn, null)
                            model.setDeleteMode(false)
                            // docId and nodeId are passed empty: the editor creates the doc.
                            ApplicationMain.navController.navigate("HOME/EDIT?docId=&nodeId=")
                        }
                    }

                    // The document limit, the event, closing this menu and the name dialog.
                    CreateItem(
                        R.drawable.home_new_dir, "文件夹",
                        HomeNewFolderAction(vm, model, model1, currentVip, currentFolder, 0) as () -> Unit
                    )

                    // Unlike the other entries, this one does not call setDeleteMode(false)
                    // itself.
                    CreateItem(
                        R.drawable.home_new_import, "导入"
                    ) {
                        // Opens the import sheet (HomeBottomImportOrExport), closing this menu.
                        model.setMoveMode(true)
                    }
                }

                // Heading for the template strip below.
                Box(
                    modifier = Modifier
                        .background(Color.Blue, RectangleShape)
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                        .height(36.dp)
                ) {
                    Text(
                        "从模板新建",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp),
                        color = FontSpanStyleBiz.noneColor,
                        fontSize = 16.sp, fontWeight = FontWeight.Bold,
                        letterSpacing = 2.sp
                    )
                }

                // Called with its defaults, so the strip resolves its view models through
                // hiltViewModel() rather than receiving model and vm from this function.
                CreateFromTemplate()
            }
        }
    }
}
