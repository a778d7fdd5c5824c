/*
 * Shows one document as a scrolling list: a title row, one row per paragraph, and a tall blank tap
 * area at the end, all inside a Scaffold whose top bar is always shown and whose bottom bar
 * appears only in EDIT mode. The edit type from DocEditViewModel drives the screen. Each change
 * runs one effect that saves, moves focus or scroll, and logs a day event. The COVER, FILTER and
 * STRUCT types each lay a full-size panel over the list. A second effect, keyed on sn, either
 * loads docs left pending in MySessionInfo or sets up the document id, and may switch to VIEW.
 * Auto sync is started when the screen enters composition and its job is cancelled when it leaves.
 */
package com.lordevan.app.ui.screens.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.common.enums.EventSnEnums
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.filter_cover.CommonCoverScreen
import com.lordevan.app.ui.components.filter_cover.CommonFilterScreen
import com.lordevan.app.ui.components.filter_cover.CoverViewModel
import com.lordevan.app.ui.components.filter_cover.FilterViewModel
import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExport
import com.lordevan.app.ui.screens.home.component.MyEditBottom
import com.lordevan.app.ui.screens.home.component.MyEditTitle
import com.lordevan.app.ui.screens.home.component.MyEditTopBar
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.ParagraphShow
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import com.lordevan.app.ui.screens.struct.StructNodesScreen
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import com.lordevan.base.utils.JsonUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Every view model defaults to the Hilt instance for the current owner, so callers normally pass
 * only sn; with the default empty sn, initDocId still runs with "".
 */
@Composable
fun MyEditScreen(
    sn: String = "",
    docVm: DocEditViewModel = hiltViewModel(),
    filterVm: FilterViewModel = hiltViewModel<FilterViewModel>(),
    coverVm: CoverViewModel = hiltViewModel<CoverViewModel>(),
    homeVm: HomeMainViewModel = hiltViewModel<HomeMainViewModel>(),
    eventVm: EventVm = hiltViewModel<EventVm>(),
    structVm: StructViewModel = hiltViewModel<StructViewModel>()
) {
    // Read straight from the session, not collected as state; the index lookups, the double-tap
    // and press handlers and the paragraph mapping all read this same list.
    val recentDocs = MySessionInfo.recentDocs
    // The single mode switch for the screen: it keys the first LaunchedEffect, picks the bottom
    // bar and the overlay, and gates both tap handlers.
    val docEditType by docVm.editTypeState.collectAsState()

    val barVisible by docVm.barVisibleState.collectAsState()
    // The list state is owned by the view model, so docVm.scrollToItem can move this LazyColumn
    // from outside the composable.
    val listState by docVm.listState.collectAsState()

    // 使用 StateFlow 收集状态
    val currentFolder by MySessionInfo.currentFolder.collectAsState()
    val currentNode by MySessionInfo.currentDoc.collectAsState()
    val currentFolderSn by MySessionInfo.folderSn.collectAsState()
    // Lives as long as the composition, so the double-tap coroutine (mode switch, wait, add or
    // focus) is not tied to the gesture scope.
    val scroller = rememberCoroutineScope()
    // 收集 deleteModeFlow 状态
    val deleteModeFlow by homeVm.deleteModeFlow.collectAsState()
    // 收集 coverFiltersState
    val coverFiltersState by docVm.coverFiltersState.collectAsState()
    // May be null when no keyboard controller is present; the safe call below then just skips
    // hiding.
    val inputManager = LocalSoftwareKeyboardController.current
    // 封面筛选条件变化时重新计算段落映射
    val mappedParagraphs = remember(coverFiltersState) {
        // Rebuilt when coverFiltersState changes; the result feeds the paragraph rows, the empty
        // check in the mode effect and the delete toolbar.
        derivedStateOf {
            // 直接从映射后的段落数据获取
            filterVm.mapParagraphs(recentDocs, docEditType)
        }
    }
    // docEditType 切换时统一处理焦点与滚动
    LaunchedEffect(docEditType) {
        // Suspends once before doing anything, so state written in the same frame as the mode
        // change can settle first.
        yield()
        // Captured before the save and the 64 ms delay, so the logged event names the node that
        // was current when the mode changed.
        val currentSn = currentNode?.sn
        // Any mode other than EDIT saves under the current node's psn; a null node or null psn
        // skips the save.
        if (docEditType != EditTypeEnums.EDIT) {
            currentNode?.psn?.let {
                docVm.save(it)
            }
        }
        // With no paragraphs there is nothing to focus or scroll, and this return also skips
        // logging the event and the syncCounter.set(1) at the end.
        if (mappedParagraphs.value.isEmpty()) return@LaunchedEffect
        when (docEditType) {
            EditTypeEnums.EDIT -> {
                // Focus goes to the view model's requester, then the soft keyboard is asked to
                // hide.
                docVm.focusRequesterState.value.requestFocus()
                inputManager?.hide()
            }

            EditTypeEnums.VIEW -> {
                // A one-shot restore: the initialized flag is cleared on both branches, so later
                // switches to VIEW do not scroll again.
                if (!currentFolderSn.isNullOrEmpty() && MySessionInfo.initialized) {
                    // indexOfFirst gives -1 when no paragraph's nodeId equals the folder sn. For
                    // example, a match at position 4 gives scrollToItem(4).
                    val folderIndex = recentDocs.indexOfFirst { it.nodeId == currentFolderSn }
                    if (folderIndex >= 0) {
                        docVm.scrollToItem(folderIndex)
                        // Writes the current list back into the session as the doc list after
                        // scrolling.
                        MySessionInfo.setDocList(recentDocs)
                        MySessionInfo.initialized = false
                    } else {
                        MySessionInfo.initialized = false
                    }
                }
            }

            // With nothing selected, the list keeps its position; any selection sends it back to
            // item 0.
            EditTypeEnums.FILTER -> {
                // 有筛选条件时滚动到顶部
                if (!filterVm.isNoFilterSelected()) docVm.scrollToItem(0)
            }

            else -> {}
        }
        try {
            // Waits 64 ms after the focus and scroll work before logging. A cancellation that
            // arrives during this wait is caught by the empty catch below.
            delay(64)
            // EDIT, VIEW, FILTER and COVER each map to an event; STRUCT and any other type map to
            // null, and nothing is submitted.
            val eventSn: EventSnEnums? = when (docEditType) {
                EditTypeEnums.EDIT -> EventSnEnums.Edit_DOC
                EditTypeEnums.VIEW -> EventSnEnums.VIEW_DOC
                EditTypeEnums.FILTER -> EventSnEnums.Filter_DOC
                EditTypeEnums.COVER -> EventSnEnums.Cover_DOC
                else -> null
            }
            if (eventSn != null) {
                // The payload is the Gson JSON of a one-entry map whose key is "sn" and whose
                // value is the sn captured before the save.
                eventVm.submitDayEvents(
                    eventSn,
                    JsonUtils.gson.toJson(
                        mapOf(
                            "sn" to currentSn
                        )
                    )
                )
            }
        } catch (e: Throwable) {
        }
        // 在所有操作完成后解锁
        docVm.syncCounter.set(1)
    }
    // Reruns whenever the sn argument changes, not when the mode changes.
    LaunchedEffect(sn) {
        // 让出执行权给VM
        yield() // 放弃当前帧的执行权
        // 如果是调色板选择，将下一层传递进来的列表放在docs上，再跳转
        if (!MySessionInfo.pendingDocs.isEmpty()) {
            // Copies the pending docs into a snapshot-state list, so edits made to the session
            // list do not write back into pendingDocs.
            MySessionInfo.setDocList(MySessionInfo.pendingDocs.toMutableStateList())
            // Records every pending nodeId in addedNodeIds before the pending list is cleared.
            MySessionInfo.pendingDocs.forEach {
                docVm.addedNodeIds.add(it.nodeId)
            }
            // 刷新文档清除缓存
            MySessionInfo.pendingDocs = emptyList()
            // 并刷新标题
            currentNode?.title?.takeIf { title -> title.isNotEmpty() }?.let { title ->
                docVm.titleState.value.edit {
                    // Replaces the whole title buffer, from 0 to its current length, with the node
                    // title; an empty or null title leaves the buffer as it is.
                    replace(0, length, title) // 用新标题字符串替换所有旧内容
                }
            }
            // The pending path skips initDocId, the focus request and the VIEW switch below.
            return@LaunchedEffect
        }
        // 设置编辑文档唯一id
        val currentNodeId = currentFolder?.sn ?: ""
        // The id pair is the route sn plus the current folder's sn, or "" when there is no folder.
        docVm.initDocId(sn, currentNodeId)
        // This is docVm.focusRequester, which is a different member from the focusRequesterState
        // used in the EDIT branch above.
        docVm.focusRequester.requestFocus()
        // Switching to VIEW here restarts the mode effect, which can then run the one-shot folder
        // scroll.
        if (!currentFolderSn.isNullOrEmpty() && MySessionInfo.recentDocs.isNotEmpty()) docVm.setEditType(EditTypeEnums.VIEW)
    }
    // 退出拦截逻辑
    BackHandler {
        // As the top bar's back: outside VIEW, back returns to VIEW; in VIEW it saves under psn
        // and leaves the screen.
        // 如果当前是编辑模式，则切换到查看模式
        if (docEditType != EditTypeEnums.VIEW) {
            // Only changes the mode; the save then happens in the mode effect, because the new
            // type is not EDIT.
            docVm.setEditType(EditTypeEnums.VIEW)
        } else {
            currentNode?.psn?.let { docVm.save(it) }
            // Saves first, then pops the global nav controller; with a null psn the screen still
            // closes.
            ApplicationMain.navController.popBackStack()
        }
    }
    // 清理定时器
    DisposableEffect(Unit) {
        // The open document's auto sync (DocEditActionLambda kind 3) runs while the screen shows.
        docVm.startAutoSync()
        // The job reference is also set to null, so a later startAutoSync call does not find a
        // cancelled job.
        onDispose {
            docVm.autoSyncJob?.cancel()
            docVm.autoSyncJob = null
        }
    }
    // imePadding keeps the bottom bar and the list above the soft keyboard.
    Scaffold(
        modifier = Modifier
            .background(Color.White, shape = RectangleShape)
            .padding(0.dp)
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            MyEditTopBar(
                docEditViewModel = docVm,
                structViewModel = structVm,
                mainViewModel = homeVm
            )
        },

        bottomBar = {
            // 直接依赖 docEditType 的变化
            if (
                docEditType == EditTypeEnums.EDIT) {
                // The bottom edit bar exists only while the mode is EDIT, so the Scaffold padding
                // changes with the mode.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {

                    MyEditBottom(
                        model = docVm,
                    )
                }
            }
        },
    ) { paddingValues ->
        SelectionContainer(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Items are ordered as the title row at index 0, then the paragraphs, then the tap
            // spacer.
            LazyColumn(
                modifier = Modifier
                    .background(Color.White, RectangleShape)
                    .fillMaxSize()
                    .padding(start = 24.dp, end = 24.dp),
                state = listState,
                reverseLayout = false,
                verticalArrangement = Arrangement.Top,
                userScrollEnabled = true,
            ) {
                item {
                    MyEditTitle(docVm)
                }
                // Keys are paragraph nodeIds; LazyColumn does not allow two items with the same
                // key, so nodeIds must be unique in the mapped list.
                items(mappedParagraphs.value, key = { it.nodeId }) { list ->
                    ParagraphShow(
                        data = list,
                        docEdit = docVm
                    )
                }
                item {
                    // A 192 dp blank area under the last paragraph that serves as the tap target
                    // for adding content.
                    Spacer(
                        modifier = Modifier
                            .height(192.dp)
                            .fillMaxWidth()
                            .background(Color.Transparent, RectangleShape)
                            .pointerInput(Unit) {
                                // Double tap is handled only outside EDIT, and press only inside
                                // EDIT, so each gesture does one job per mode.
                                detectTapGestures(
                                    onDoubleTap = {
                                        if (docEditType != EditTypeEnums.EDIT) {
                                            // The mode switch runs first; the 100 ms delay gives
                                            // the EDIT composition time to appear before focusing
                                            // or adding.
                                            scroller.launch {
                                                docVm.setEditType(EditTypeEnums.EDIT)
                                                delay(100)
                                                // True only for a non-empty list. For example, with
                                                // 3 docs it checks index 2 and, if that is not an
                                                // empty TXT block, calls addOneContent(3).
                                                if (recentDocs.size - 1 >= 0) {
                                                    val doc = recentDocs[recentDocs.size - 1]
                                                    // Only a TXT paragraph with empty text gets focus
                                                    // again instead of a new block, so repeated taps do
                                                    // not pile up empty blocks.
                                                    if (doc.type == ParagraphTypeEnums.TXT && (doc as ParagraphDataText).data.textFieldState.text.isEmpty()) {
                                                        // 如果是空文本块-获取焦点
                                                        docVm.catchFocus(doc)
                                                    } else {
                                                        docVm.addOneContent(recentDocs.size)
                                                    }
                                                } else {
                                                    // 自动添加第一个
                                                    docVm.addOneContent(0)
                                                }
                                            }
                                        }
                                    },
                                    onPress = {
                                        if (docEditType != EditTypeEnums.EDIT) return@detectTapGestures
                                        tryAwaitRelease()
                                        if (recentDocs.size - 1 >= 0) {
                                            // Runs once the press ends. The result of
                                            // tryAwaitRelease is not checked, so a cancelled press
                                            // also adds or focuses.
                                            val doc = recentDocs[recentDocs.size - 1]
                                            if (doc.type == ParagraphTypeEnums.TXT && (doc as ParagraphDataText).data.textFieldState.text.isEmpty()) {
                                                docVm.catchFocus(doc)
                                            } else {
                                                docVm.addOneContent(recentDocs.size)
                                            }
                                        } else {
                                            // 自动添加第一个
                                            docVm.addOneContent(0)
                                        }
                                    }
                                )
                            }
                    )
                }
            }
            // Each overlay covers the list only while barVisible is true; a tap on the box,
            // debounced to 300 ms, returns the mode to VIEW.
            if (docEditType == EditTypeEnums.COVER) {
                if (barVisible) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableWithDebounce(300L) {
                                docVm.setEditType(EditTypeEnums.VIEW)
                            }
                            .background(Color.Transparent, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonCoverScreen(
                            model = coverVm,
                            model1 = docVm
                        )
                    }
                }
            } else if (docEditType == EditTypeEnums.FILTER) {
                if (barVisible) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableWithDebounce(300L) {
                                docVm.setEditType(EditTypeEnums.VIEW)
                            }
                            .background(Color.Transparent, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonFilterScreen(
                            docEditViewModel = docVm,
                            filterViewModel = filterVm
                        )
                    }
                }
            } else if (docEditType == EditTypeEnums.STRUCT) {
                if (barVisible) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickableWithDebounce(300L) {
                                docVm.setEditType(EditTypeEnums.VIEW)
                            }
                            .background(Color.Transparent, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        StructNodesScreen(structVm, docVm)
                    }
                }
            }
        }
    }
    // 添加删除模式底部工具栏
    if (deleteModeFlow) {
        // Drawn after the Scaffold, so it sits on top of it; the mode is passed as the edit type's
        // ordinal.
        HomeBottomImportOrExport(
            mainModel = homeVm,
            modeIdx = 1,
            obj = currentNode,
            str = mappedParagraphs.value,
            mode = docEditType.ordinal
        )
    }
}
