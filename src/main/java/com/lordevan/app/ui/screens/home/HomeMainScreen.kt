/*
 * Builds the home screen that lists the documents of the current folder under a top menu, with
 * pull-to-refresh, drag reordering and bottom sheets. HomeMainScreen collects flows from
 * HomeMainViewModel and the MySessionInfo session object. Its effects refresh the folder's list
 * and document count when the folder argument or the sync time changes, and start auto sync, which
 * OnDisposeEffect cancels. Rows and top menu buttons either navigate by route or write the
 * selected doc and mode flags into the view model, and those flags decide which sheets
 * HomeMainScreen shows. Suspend helpers at the end sync all documents and import a picked markdown
 * file through the content resolver.
 */
package com.lordevan.app.ui.screens.home

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.flow.update
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.common.ReorderLazyColumn
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.selectDir.SelectDirScreen
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView
import com.lordevan.app.ui.screens.home.component.DocIcon
import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExport
import com.lordevan.app.ui.screens.home.component.HomeBottomMenu
import com.lordevan.app.ui.screens.home.component.HomeBottomUpdateDoc
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.state.IndexDocsState
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.base.utils.MyDateUtils
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.delay
import unnamed.HomeMainScreenComposable

/**
 * Entry composable of the screen; s is the folder sn, and null and "" are treated alike because
 * refreshFolderFromSn reads it with orEmpty. The three view models come from hiltViewModel, so
 * rows that call hiltViewModel under the same owner share this HomeMainViewModel instance.
 */
@Composable
fun HomeMainScreen(
    s: String? = "",
    model: HomeMainViewModel = hiltViewModel(),
    view: SelectDirModelView = hiltViewModel<SelectDirModelView>(),
    model1: GlobalConfirmDialogViewModel = hiltViewModel<GlobalConfirmDialogViewModel>(),
) {
    val state = rememberCoroutineScope()
    val state1 = LocalContext.current
    // The launcher is handed only to the import/export sheet; GetContent delivers the picked Uri,
    // or null when nothing is picked, to UriPickedHandler together with this coroutine scope and
    // context.
    val state2 = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), UriPickedHandler(state, state1, model) as (Uri?) -> Unit)
    val showMoveFloatMenu = model.moveModeFlow.collectAsState()
    val isRefreshing = model.syncingState.collectAsState()
    val docsState = model.docsState.collectAsState()
    val showReNameFloatMenu = model.renameModeFlow.collectAsState()
    val showDelFloatMenu = model.deleteModeFlow.collectAsState()
    val selectedDoc = model.selectedDocFlow.collectAsState()
    val listState = model.listStateFlow.collectAsState()
    val state10 = com.lordevan.app.common.session.MySessionInfo.syncTime.collectAsState()
    val userId = com.lordevan.app.ApplicationMain.getUserId()
    // The document count is recomputed on every change of the global sync time, and separately
    // whenever the folder argument s changes, after the folder's list is refreshed.
    LaunchedEffect(state10.value) {
        model.countAllDoc()
        // Runs after countAllDoc in the same effect, so a new sync time first recounts and only
        // then may scroll.
        delayThenScrollToTop(state10.value, model, docsState)
    }
    LaunchedEffect(s) {
        refreshFolderFromSn(userId, model, s)
        model.countAllDoc()
    }
    // Auto sync runs only for a signed-in user; leaving the screen cancels it.
    DisposableEffect(userId) {
        if (userId > 0L) model.startAutoSync()
        // The returned OnDisposeEffect cancels autoSyncJob when the screen leaves composition or
        // userId changes; a new userId then runs this block again.
        OnDisposeEffect(model)
    }

    val activity = LocalContext.current as? Activity
    // Back on this screen finishes the hosting activity instead of popping the navigation stack;
    // if the context is not an Activity, back does nothing.
    BackHandler { activity?.finish() }

    if (model.showSelectDirFlow.collectAsState().value && selectedDoc.value != null) {
        val doc = selectedDoc.value
        // The value is read again into a local so it is smart-cast to non-null inside the lambdas
        // below.
        if (doc != null) {
            val selectedDir = view.selectedDirFlow.collectAsState()
            // Confirm closes the sheet and the update sheet (moveMode, via setExportMode), then
            // moves the doc into the chosen folder; dismiss and cancel close the sheet.
            val close = { model.showSelectDir.value = false }
            SelectDirScreen(doc, close, close, {
                close()
                model.setExportMode(false)
                // With no folder chosen in view.selectedDirFlow, both sheets still close but no
                // move happens.
                selectedDir.value?.let { model.moveToDir(doc, it) }
            }, {}, view)
        }
    }

    val state19 = rememberPullToRefreshState()

    Box(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape)
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 16.dp, bottom = 64.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        NoInLineColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            FirstMenu(model)
            Spacer(Modifier.fillMaxWidth().height(8.dp))

            PullToRefreshBox(
                isRefreshing = isRefreshing.value,
                onRefresh = HomeMainInitAction(state, model) as () -> Unit,
                state = state19,
            ) {
                HomeDocList(model, docsState, listState, this)
            }
        }
    }
    // Each mode flag is checked on its own, so several sheets can be shown together when more than
    // one flag is true.
    if (showReNameFloatMenu.value) {
        HomeBottomMenu(model, model1)
    }
    if (showMoveFloatMenu.value) {
        HomeBottomUpdateDoc(model, model1)
    }
    if (showDelFloatMenu.value) {
        // Only this sheet gets the file picker launcher, passed with mode -1 and the shared
        // confirm dialog view model.
        HomeBottomImportOrExport(state2, model, mode = -1, confirmModel = model1)
    }
}

/**
 * Fixed 300 by 200 dp placeholder with an image above a prompt row, centred both ways; the blue
 * link text uses a 300 ms debounced click.
 */
@Composable
internal fun EmptyDocList(vm: EventVm = hiltViewModel<EventVm>()) {
    NoInLineColumn(
        modifier = Modifier.width(300.dp).height(200.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.mipmap.home_empty_doc),
            "空内容",
            Modifier.size(200.dp, 154.dp)
        )
        Row {
            Text("文件夹为空，你可以")
            Text(
                "新建笔记", color = Color(0xFF005CFF), modifier = Modifier.clickableWithDebounce(300L) {
                }
            )
        }
    }
}

/**
 * One 64 dp row per doc: DocIcon, a weighted text column and a 48 dp more button, where both the
 * icon and the column call onClick. The child and word counts live in saveable states seeded from
 * the doc and passed down to the text column.
 */
@Composable
internal fun EveryRow(doc: MyDoc, onClick: () -> Unit) {
    val state1 = doc.refresh.collectAsState()
    val state2 = rememberSaveable {
        mutableStateOf(doc.preferences.children)
    }
    val state3 = rememberSaveable {
        mutableStateOf(doc.words)
    }
    // hiltViewModel resolves against the current ViewModelStoreOwner, so writes here reach the
    // HomeMainViewModel that HomeMainScreen observes when both share that owner.
    val state4 = hiltViewModel<HomeMainViewModel>()
    val selectedDoc = state4.selectedDocFlow.collectAsState()
    // Both counters are reloaded from the doc each time doc.refresh emits a new value;
    // rememberSaveable keeps them across configuration changes until then.
    LaunchedEffect(state1.value) {
        loadEveryRowCounts(doc, state2, state3)
    }
    Row(
        modifier = Modifier.fillMaxWidth().height(64.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // type 1 is passed to DocIcon as its flag, and a null preference colour becomes "".
        DocIcon(doc.title, doc.type == 1, doc.preferences.color ?: "", onClick)
        NoInLineColumn(
            modifier = Modifier
                .height(64.dp)
                .weight(1f)
                .clickableWithDebounce(300L) { onClick() },
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
            content = HomeMainScreenComposable(onClick, doc, state3, state2) as @Composable () -> Unit
        )
        Box(
            modifier = Modifier
                .height(64.dp)
                .width(48.dp)
                .clickableWithDebounce(300L) {
                    // Tapping the more icon stores this doc as selected and opens
                    // HomeBottomUpdateDoc (moveMode, set by setExportMode); SelectDirScreen appears
                    // only once a doc is set and showSelectDirFlow is also true.
                    state4.selectedDoc.value = doc
                    state4.setExportMode(true)
                },
            contentAlignment = Alignment.CenterEnd
        ) {
            Box(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .width(40.dp)
                    .height(64.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(
                    Icons.Filled.MoreVert, "操作",
                    modifier = Modifier
                        .width(24.dp)
                        .height(48.dp)
                )
            }
        }
    }
}

/**
 * Title line for a row: a title longer than 12 characters shows its first 12 plus "...", so a
 * 15-character title shows 12, while one of exactly 12 shows whole. The row below it is built from
 * the doc, onClick and both counter states.
 */
@Composable
internal fun DocRowTitle(
    doc: MyDoc, onClick: () -> Unit, state1: MutableState<Int>, state2: MutableState<Int>
) {
    Box(
        modifier = Modifier.widthIn(min = 64.dp)
    ) {
        val title = doc.title
        Text(
            if (title.length > 12) title.take(12) + "..." else title,
            color = FontSpanStyleBiz.noneColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.sp
        )
    }
    NoInLineRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = HomeMainScreenComposable(doc, onClick, state1, state2) as @Composable () -> Unit
    )
}

/**
 * Meta line for a row: type 0 shows the word count from state1 and the edit time, any other type
 * shows the child count from state2 and the creation time. Counts are capped in the text: 100000
 * shows "100000字" but 100001 shows "10w+字"; 1000 shows "1000篇文档" and 1001 shows "1k+篇文档".
 */
@Composable
internal fun DocRowMeta(
    doc: MyDoc, onClick: () -> Unit, state1: MutableState<Int>, state2: MutableState<Int>
) {
    Box {
        if (doc.type == 0) {
            Text(
                if (state1.value > 100000) "10w+字" else "${state1.value}字",
                color = Color(0xFFA6A6A6),
                fontSize = 12.sp,
                letterSpacing = 1.sp
            )
        } else {
            Text(
                if (state2.value > 1000) "1k+篇文档" else "${state2.value}篇文档",
                color = Color(0xFFA6A6A6),
                fontSize = 12.sp,
                letterSpacing = 1.sp
            )
        }
    }
    // Tapping the time also calls onClick, the same as tapping the title column.
    Box(
        modifier = Modifier.clickableWithDebounce(300L) {
            onClick()
        },
        contentAlignment = Alignment.CenterEnd
    ) {
        if (doc.type == 0) {
            Text(
                "编辑于" + MyDateUtils.formatMillis(doc.updateTime),
                color = Color(0xFFA6A6A6),
                fontSize = 12.sp,
                letterSpacing = 1.sp
            )
        } else {
            Text(
                "创建于" + MyDateUtils.formatMillis(doc.createTime),
                color = Color(0xFFA6A6A6),
                fontSize = 12.sp,
                letterSpacing = 1.sp
            )
        }
    }
}

/**
 * Reads the current folder from MySessionInfo and passes it down, so the title bar recomposes
 * whenever the session's folder changes.
 */
@Composable
private fun FirstMenu(
    model: HomeMainViewModel, model1: GlobalConfirmDialogViewModel = hiltViewModel()
) {
    val currentFolder =
        com.lordevan.app.common.session.MySessionInfo.currentFolder.collectAsState()
    NoInLineColumn(
        modifier = Modifier.fillMaxWidth()
    ) {
        FirstMenuRow(currentFolder, model)
    }
}

/**
 * 36 dp row with the title bar on the left and a 128 dp action group on the right, pushed apart by
 * SpaceBetween.
 */
@Composable
private fun FirstMenuRow(
    currentFolder: State<MyDoc?>, model: HomeMainViewModel
) {
    NoInLineRow(
        modifier = Modifier
            .height(36.dp)
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NoInLineRow(modifier = Modifier) {
            FirstMenuTitleBar(currentFolder)
        }
        NoInLineRow(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(128.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FirstMenuActions(model)
        }
    }
}

/**
 * A null or empty folder sn shows the "全部" title, whose tap navigates to the home route with an
 * empty folderSn; any other folder shows a back button and its title. A title longer than 8
 * characters is cut to 6 plus "..", so 9 characters show as 6 plus dots, while 8 show whole.
 */
@Composable
private fun FirstMenuTitleBar(currentFolder: State<MyDoc?>) {
    val docs = currentFolder.value?.sn
    if (docs.isNullOrEmpty()) {
        Text(
            "全部",
            modifier = Modifier.clickableWithDebounce(300L) {
                ApplicationMain.navController.navigate("HOME/index?folderSn=")
            },
            color = FontSpanStyleBiz.noneColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 1.sp
        )
    } else {
        Box(
            modifier = Modifier
                .size(32.dp)
                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
                .background(Color.White, CircleShape)
                .clickableWithDebounce(300L) {
                    // Goes to the parent folder (the root route for an empty psn).
                    MySessionInfo.navigateToFolder()
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painterResource(R.drawable.edit_top_back), "返回", Modifier.size(28.dp)
            )
        }
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .height(36.dp)
        ) {
            val title = currentFolder.value?.title ?: ""
            Text(
                text = if (title.length > 8) title.take(6) + ".." else title,
                color = FontSpanStyleBiz.noneColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Three 32 dp circular buttons in order: new, overview and search, each debounced for 300 ms.
 */
@Composable
private fun FirstMenuActions(model: HomeMainViewModel) {
    val kShape = CircleShape
    Box(
        modifier = Modifier
            .size(32.dp)
            .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
            .background(Color.White, kShape)
            .clickableWithDebounce(300L) {
                // The current document is cleared before the new menu (renameMode) opens.
                MySessionInfo.clearCurrentDoc()
                model.setDeleteMode(true)
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(R.drawable.home_top_plus), "新建"
        )
    }
    Box(
        modifier = Modifier
            .size(32.dp)
            .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
            .background(Color.White, kShape)
            .clickableWithDebounce(300L) {
                // The struct view is shown on its own screen. An empty folderSn (the root) still
                // carries the query parameter.
                ApplicationMain.navController.navigate("STRUCT/doc?folderSn=" + MySessionInfo.getCurrentFolderSn())
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(R.drawable.edit_top_struct), "总览"
        )
    }
    Box(
        modifier = Modifier
            .size(32.dp)
            .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
            .background(Color.White, kShape)
            .clickableWithDebounce(300L) {
                // Search has its own route with no arguments.
                ApplicationMain.navController.navigate("HOME/SEARCH")
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(R.drawable.home_top_search), "搜索"
        )
    }
}

/**
 * Drag-reorderable list of the docs held in docsState, scrolled by the LazyListState taken from
 * the view model's listStateFlow.
 */
@Composable
private fun HomeDocList(
    model: HomeMainViewModel,
    getAllMarkdownNotes: State<IndexDocsState<MyDoc>>,
    state17: State<LazyListState>,
    state11: BoxScope
) {
    val s = getAllMarkdownNotes.value.result
    // Keys are doc.sn, and Compose requires item keys to be unique, so two docs with the same sn
    // would fail. onMove applies remove then insert to both lists: moving from 0 to 2 in [A, B, C]
    // removes A to give [B, C] and inserts it at 2 to give [B, C, A]; both lists must hold the
    // same order for the indices to match.
    ReorderLazyColumn(
        list = s,
        key = { _, doc -> doc.sn },
        // The shown list and the session's follow the dragged doc, so that onSwap finds it at
        // its new index.
        onMove = { from, to ->
            model.mutableDocsState.update { it.copy(result = it.result.toMutableList().apply { add(to, removeAt(from)) }) }
            MySessionInfo.docList.apply { add(to, removeAt(from)) }
        },
        // A finished drag stores the new order (top values) of the moved doc.
        onSwap = { from, to -> model.moveFinished(from, to) },
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 8.dp, end = 8.dp),
        state = state17.value,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(
            3.dp
        ),
        userScrollEnabled = true,
        placeholder = ComposableSingletonsHomeMainScreen.emptyContentLambda,
        itemContent = ComposableSingletonsHomeMainScreen.docContentLambda
    )
}

/**
 * Copies the doc's current child and word counts into the row's saveable states, replacing any
 * restored values.
 */
private fun loadEveryRowCounts(doc: MyDoc, childrenState: MutableState<Int>, wordsState: MutableState<Int>) {
    childrenState.value = doc.preferences.children
    wordsState.value = doc.words
}

/**
 * Only when the sync time is positive and the list has items, waits 50 ms and then asks the view
 * model to scroll to the top.
 */
private suspend fun delayThenScrollToTop(itemCount: Long, model: HomeMainViewModel, state: State<IndexDocsState<MyDoc>>) {
    if (itemCount > 0 && state.value.result.isNotEmpty()) {
        delay(50)
        model.scrollToTop()
    }
}

private fun refreshFolderFromSn(userId: Long, model: HomeMainViewModel, folder: String?) {
    // A non-positive user id (not signed in) leaves the current doc and folder untouched.
    if (userId > 0) {
        // null and "" both become "", the sn used for the top level.
        val docSn = folder.orEmpty()
        MySessionInfo.clearCurrentDoc()
        // The folder's list is reloaded with clearUse false before the folder doc is looked up.
        model.refreshDocListByFolderSn(folderSn = docSn, clearUse = false)
        // An sn missing from docsBySn sets the current folder to null, and FirstMenuTitleBar then
        // shows the "全部" title.
        val newFolder = MySessionInfo.docsBySn.value.get(docSn)
        if (newFolder!=null){
            MySessionInfo.setCurrentFolder(newFolder)
        }else{
            MySessionInfo.setCurrentFolder(null)
        }
    }
}

/**
 * Runs a full sync for the signed-in user id with isAutoSync and clearUse both true, then shows
 * the message the sync returns with a fixed icon.
 */
internal suspend fun syncAllDocAndNotify(model: HomeMainViewModel) {
    var userId = ApplicationMain.getUserId()
    var msg = model.syncAllDoc(userId = userId, isAutoSync = true, clearUse = true)
    MySessionInfo.showInfo(msg, icon = R.drawable.gouxuan_white)
}

/**
 * Checks run in order: known positive size, at most 20 MiB, a .md name, then non-empty text; the
 * first failing check shows its message and stops. Name and size come from two separate queries on
 * the Uri.
 */
internal suspend fun importMarkdownFile(context: Context, uri: Uri, model: HomeMainViewModel) {
    val fileName = context.contentResolver.query(uri, null, null, null, null)
        ?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // No row or no DISPLAY_NAME column gives "", which then fails the .md check.
            if (cursor.moveToFirst() && nameIndex >= 0) cursor.getString(nameIndex).orEmpty() else ""
        }
        .orEmpty()
    val fileSize = context.contentResolver.query(uri, null, null, null, null)
        ?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            // No row or no SIZE column gives -1, as does a null cursor, so the size check rejects
            // it.
            if (cursor.moveToFirst() && sizeIndex >= 0) cursor.getLong(sizeIndex) else -1L
        } ?: -1L
    if (fileSize <= 0L) {
        MySessionInfo.showInfo("无法获取文件大小")
        return
    }
    // 20 * 1024 * 1024 is 20,971,520 bytes: a file of exactly that size passes and one byte more
    // is rejected.
    if (fileSize > 20L * 1024L * 1024L) {
        MySessionInfo.showInfo("文件不能超过 20MB")
        return
    }
    // The extension test ignores case, so "notes.MD" passes, while "notes.markdown" does not.
    if (!fileName.endsWith(".md", ignoreCase = true)) {
        MySessionInfo.showInfo("暂时只支持导入 markdown格式文件")
        return
    }
    // The whole file is read into memory as text; a null stream yields "" and falls into the
    // empty-content branch.
    val text = context.contentResolver.openInputStream(uri)
        ?.bufferedReader()
        ?.use { it.readText() }
        .orEmpty()
    if (text.isNotEmpty()) {
        var userCreateTime: Long = ApplicationMain.getUserCreateTime()
        // The doc path is derived from the user's creation time through
        // MyNumUtil.encodeElapsedShort.
        var docPath = MyNumUtil.encodeElapsedShort(userCreateTime)
        var folderSn = MySessionInfo.getCurrentFolderSn()
        // The import goes into the current folder and keeps the picked file name.
        model.importDocFromText(markdown = text, docPath=docPath, folderSn = folderSn, fileName=fileName)
    } else {
        MySessionInfo.showInfo("文件内容为空")
    }
}
