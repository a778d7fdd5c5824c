package com.lordevan.app.ui.screens.home.vm

import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.ApiCode
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.CreateDocReq
import com.lordevan.app.infrastructure.http.req.doc.GetOneDocReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.UpdateDocInfoReq
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonNodesOfDocRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchUpdateDocListRes
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.undo.OperateSnapshot
import com.lordevan.app.ui.screens.home.helper.undo.OperateStack
import com.lordevan.app.ui.screens.home.helper.undo.OperateType
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.base.utils.MyNumUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

@HiltViewModel
class DocEditViewModel @Inject constructor(
    private val docsRepository: DocsRepository,
    private val nodesRepository: NodesRepository
) : ViewModel() {

    companion object {

        /**
         * 按 nodeId 查找段落在 recentDocs 中的下标，找不到返回 -1
         */
        fun indexOfParagraph(data: ParagraphData): Int {
            val docs = MySessionInfo.recentDocs
            // This is a linear scan by nodeId that returns the first match. All companion helpers
            // work on the shared MySessionInfo.recentDocs list.
            docs.forEachIndexed { idx, paragraph ->
                if (paragraph.nodeId == data.nodeId) return idx
            }
            return -1
        }

        /**
         * 取下标 i 处的段落，越界返回 null
         */
        fun getParagraphAt(i: Int): ParagraphData? {
            val list = MySessionInfo.recentDocs
            if (i < list.size && i >= 0) {
                return list[i]
            }
            return null
        }

        /**
         * 在下标 i 处插入段落，超出末尾时追加到末尾
         */
        fun insertParagraph(i: Int, data: ParagraphData) {
            val list = MySessionInfo.recentDocs
            val size = list.size
            // An index past the end is clamped to an append. A negative index is not clamped.
            list.add(if (i > size) size else i, data)
            MySessionInfo.touchCurrentDocUpdateTime()
        }
    }

    private val saveMutex = Mutex()
    private val eventFlow = MutableSharedFlow<EditorEvent>()

    init {

        viewModelScope.launch {

        }
    }

    private val _contentOffset = MutableStateFlow(Offset(0f, 0f))
    private val syncCounter = AtomicInteger(1)
    val titleState: StateFlow<TextFieldState> = MutableStateFlow(TextFieldState(""))

    private val _hasChanges = MutableStateFlow(false)
    private val _needsSave = MutableStateFlow(false)

    // ================= UI 渲染需要的数据 ================= //
    private val undoStack = OperateStack()

    private val _focusRequester = FocusRequester()
    private val focusRequester = MutableStateFlow(_focusRequester)
    val focusRequesterState: StateFlow<FocusRequester> = focusRequester
    private val _selectedParagraph = MutableStateFlow<ParagraphData?>(null)
    val selectedParagraphState: StateFlow<ParagraphData?> = _selectedParagraph
    private val _wordPerformanceCount = MutableStateFlow(0)
    val wordPerformanceCountState = _wordPerformanceCount.asStateFlow()
    private val _editType = MutableStateFlow(EditTypeEnums.EDIT)
    val editTypeState = _editType.asStateFlow()
    private val _barVisible = MutableStateFlow(true)
    val barVisibleState = _barVisible.asStateFlow()
    private val _filter = MutableStateFlow<SnapshotStateSet<String>>(mutableStateSetOf())
    val coverFiltersState = _filter.asStateFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessingState = _isProcessing.asStateFlow()
    private val _lazyListState = MutableStateFlow(LazyListState(0, 0))
    var autoSyncJob: Job? = null
    private val addedNodeIds = LinkedHashSet<String>()
    private val deletedNodeIds = LinkedHashSet<String>()
    private val updatedNodeIds = LinkedHashSet<String>()

    init {
        val clipboard = ApplicationMain.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * 在后台线程按类型添加一段内容
     */
    fun addParagraphAt(
        i: Int,
        type: ParagraphTypeEnums = ParagraphTypeEnums.TXT,
        showText: String = "",
        ndo: TextFieldState? = null,
        frameRow: Int = 3,
        frameColumn: Int = 3,
        frameTitleColor: BottomEnums.FrameTitle = BottomEnums.FrameTitle.FrameTitleRed,
        spanStyleMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap(),
        ps: ParagraphStylePropertyDTO? = null,
        indentation: Int = 0,
        start: Int = 0,
        end: Int = 0,
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            appendParagraphAt(i, ndo, spanStyleMap, ps)
        }
    }

    /**
     * 从下标 index 之后的连续无序列表段落开始重新编号，编号从 indexValue 起（indexValue 不大于 0 时从 1 起）
     */
    fun renumberList(index: Int, indexValue: Int) {
        // Numbering starts after the paragraph at index, which keeps its own value. It stops at
        // the first paragraph that is not an unordered text item. For example, indexValue 0
        // numbers the following items 1, 2, 3.
        var value = if (indexValue <= 0) 1 else indexValue
        val recentDocs = MySessionInfo.recentDocs
        for (i in index..<recentDocs.size) {
            val m = recentDocs[i]
            // 根前置段落的暂时不动。索引从大于前置段落的才开始动
            if (i > index) {
                if (m.preferences.ps.isUl && m is ParagraphDataText) {
                    val ulV = m.preferences.ps.ulV
                    // 计算当前值，并尝试转整型
                    var currentV = 0
                    // A ulV that cannot be parsed counts as 0. Since value is at least 1, such an
                    // item is always rewritten.
                    try {
                        currentV = ulV.toInt()
                    } catch (e: Exception) {
                    }
                    // Only items whose number actually changes are rewritten and get an undo
                    // entry, so an unchanged list adds nothing to history.
                    if (currentV != value) {
                        val oldSnapshot = m.resolveParagraph()
                        m.preferences.ps.ulV = "$value"
                        m.needRefresh()
                        recordUpdate(oldSnapshot, m.resolveParagraph())
                    }
                    value++
                } else {
                    break
                }
            }
        }
    }

    /**
     * 从下标 index 之后的连续无序列表段落开始重新编号，编号从 indexValue + 1 起（indexValue 不大于 0 时从 1 起）
     */
    fun renumberListFrom(index: Int, indexValue: Int) {
        // This starts one past indexValue, unlike renumberList. For example, indexValue 3 numbers
        // the following items 4, 5, 6, and indexValue 0 numbers them 1, 2, 3.
        var value = 1
        if (indexValue > 0) {
            value += indexValue
        }
        val recentDocs = MySessionInfo.recentDocs

        for (i in index..<recentDocs.size) {
            val m = recentDocs[i]
            // 根前置段落的暂时不动。索引从大于前置段落的才开始动
            if (i > index) {

                if (m.preferences.ps.isUl && m is ParagraphDataText) {
                    val ulV = m.preferences.ps.ulV
                    // 计算当前值，并尝试转整型
                    var currentV = 0
                    try {
                        currentV = ulV.toInt()
                    } catch (e: Exception) {
                    }
                    if (currentV != value) {
                        val oldSnapshot = m.resolveParagraph()
                        m.preferences.ps.ulV = "$value"
                        m.needRefresh()
                        recordUpdate(oldSnapshot, m.resolveParagraph())
                    }
                    value++
                } else {
                    break
                }
            }
        }
    }

    /**
     * 启动自动同步任务，已在运行时不重复启动
     */
    fun startAutoSync() {
        if (autoSyncJob?.isActive == true) return
        // The counter is reset only when a new job starts. It is not reset while a job is still
        // running.
        syncCounter.set(1)
        autoSyncJob = viewModelScope.launch {
            MySessionInfo.currentDoc.value?.let { scheduleSyncOneDoc(it) }
        }
    }

    fun pushCoverFilter(filter: String, coroutineScope: CoroutineScope) {
        // 已含有该 filter 则移除，否则添加
        if (_filter.value.contains(filter)) {
            _filter.value.remove(filter)
        } else {
            _filter.value.add(filter)
        }

        // isProcessing is true while any cover filter is selected.
        coroutineScope.launch(Dispatchers.Default) {
            _isProcessing.value = _filter.value.isNotEmpty()
        }
    }

    suspend fun findDocFromServer(docId: String): DocVO? {
        val req = GetOneDocReq().also { it.docId = docId }
        val response: ApiResult<DocVO> = withContext(Dispatchers.IO) { ApiResult.of { req } }
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> {
                ApiCode.DATA_NOT_FOUND.code
                null
            }
        }
    }

    suspend fun syncBatchUpdateNodesOfDoc(req: SyncBatchUpdateNodesOfDocReq): SyncBatchUpdateDocListRes? {
        val response: ApiResult<SyncBatchUpdateDocListRes> = withContext(Dispatchers.IO) { ApiResult.of { req } }
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> null
        }
    }

    suspend fun syncBatchComparisonNodes(req: SyncBatchComparisonNodesOfDocReq): SyncBatchComparisonNodesOfDocRes? {
        val response: ApiResult<SyncBatchComparisonNodesOfDocRes> = withContext(Dispatchers.IO) { ApiResult.of { req } }
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> null
        }
    }

    fun setEditType(editType: EditTypeEnums) {
        // Choosing a new type always shows the toolbar.
        if (editType != _editType.value){
            _editType.value = editType
            _barVisible.value = true
        }else{
            // 相同类型则切换工具栏显隐
            _barVisible.value = !_barVisible.value
        }
    }

    /**
     * 隐藏工具栏
     */
    fun hideToolbar() {
        if (_barVisible.value){
            _barVisible.value = false
        }
    }

    /**
     * 标记需要保存
     */
    fun markNeedsSave() {
        if (!_needsSave.value) {
            _needsSave.update { true }
        }
    }

    /**
     * 当前文章字数超过会员单篇字数上限时返回 true
     */
    fun isOverWordLimit(): Boolean {
        // Below 1000 words the benefit is never looked up. A total of 0 means no limit. For
        // example, with a total of 5000, 5001 words returns true and 5000 does not.
        if (_wordPerformanceCount.value >= 1000) {
            val utilization = ApplicationMain.getBenefitUtilization(VipBenefitType.SingleArticleWordCount)
            if (utilization.total != 0L && _wordPerformanceCount.value > utilization.total) {
                return true
            }
        }
        return false
    }

    /**
     * 更新文档颜色
     */
    fun updateDocColor(docId: String, color: String) {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch(Dispatchers.IO) {
            docsRepository.updateColor(userId, docId, color)
        }
    }

    /**
     * 统计 recentDocs 里框框标题段落（FrameTitle）的个数
     */
    fun countFrameTitles(): Int {
        val recentDocs = MySessionInfo.recentDocs

        if (recentDocs.isEmpty()) {
            return 0
        }

        return recentDocs.count { m ->
            m.type == ParagraphTypeEnums.FrameTitle
        }
    }

    /**
     * 更新节点颜色
     */
    fun updateNodeColor(nodeId: String, color: String, fontColor: String) {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch(Dispatchers.IO) {
            nodesRepository.updateColor(userId, nodeId, color, fontColor)
        }
    }

    /**
     * 修改当前选中段落的文字样式
     */
    fun changeSpanStyle(
        color: String? = null,
        background: String? = null,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        textDecoration: TextDecoration? = null,
    ) {
        val selected = _selectedParagraph
        if (selected.value != null) {
            if (selected.value?.type == ParagraphTypeEnums.TXT) {
                val text = selected.value as ParagraphDataText
                val oldSnapshot = text.resolveParagraph()
                text.onclickChangeSpanStyle(
                    color, background, null, fontWeight, fontStyle, null, null, null, null, null,
                    textDecoration, null, null
                )
                recordUpdate(oldSnapshot, text.resolveParagraph())
            } else if (selected.value?.type == ParagraphTypeEnums.Tab) {
                val tab = selected.value as ParagraphDataTab
                val oldSnapshot = tab.resolveParagraph()
                // A Tab is only restyled when one of its cells has focus. Otherwise nothing
                // changes and no undo entry is recorded.
                val key = tab._focusTabKey.value
                if (key != null) {
                    tab.onclickChangeSpanStyle(
                        key, color, background, null, fontWeight, fontStyle, null, null, null, null, null,
                        textDecoration, null, null
                    )
                    recordUpdate(oldSnapshot, tab.resolveParagraph())
                }
            } else if (selected.value?.type == ParagraphTypeEnums.FrameTitle) {
                val title = selected.value as ParagraphDataFrameTitle
                val oldSnapshot = title.resolveParagraph()
                title.onclickChangeSpanStyle(
                    color, background, null, fontWeight, fontStyle, null, null, null, null, null,
                    textDecoration, null, null
                )
                recordUpdate(oldSnapshot, title.resolveParagraph())
            }
            // The same list is set again so that observers of recentDocs are notified.
            MySessionInfo.setRecentDocs(MySessionInfo.recentDocs)
        }
    }

    /**
     * 修改当前选中段落的有序/无序列表，并对后续无序列表重新编号
     */
    fun changeOlUlParagraph(olUl: String, checked: Boolean) {
        val value = _selectedParagraph.value ?: return
        if (value.type == ParagraphTypeEnums.TXT) {
            val text = value as ParagraphDataText
            // ul, ol and wasList describe the paragraph before the change. ulOrOl and ulV are read
            // after it, and the branches below compare the two states.
            val ul = text.preferences.ps.isUl
            val ol = text.preferences.ps.isOl
            var currentV = 0
            val wasList = ul || ol
            val oldSnapshot = text.resolveParagraph()
            text.onclickChangeOlUlParagraph(checked, olUl, this)
            recordUpdate(oldSnapshot, text.resolveParagraph())
            val ulV = text.preferences.ps.ulV
            try {
                currentV = ulV.toInt()
            } catch (e: Exception) {
            }
            val ulOrOl = text.preferences.ps.isUlOrOl
            val index = indexOfParagraph(text)
            if (!wasList && !checked) {
                renumberListFrom(index, currentV)
            } else if (ul && checked) {
                renumberList(index, currentV)
            } else if (ol && !checked) {
                renumberListFrom(index, currentV)
            } else if (ul && !ulOrOl) {
                renumberList(index, currentV)
            }
        } else if (value.type == ParagraphTypeEnums.FrameTitle) {
            val title = value as ParagraphDataFrameTitle
            val oldSnapshot = title.resolveParagraph()
            title.onclickChangeOlUlParagraph(checked, this, olUl)
            recordUpdate(oldSnapshot, title.resolveParagraph())
        }
    }

    /**
     * 当前选中段落的光标未选中文本时返回 true
     */
    fun isSelectionCollapsed(): Boolean {
        val selected = _selectedParagraph
        if (selected.value?.type == ParagraphTypeEnums.TXT) {
            val text = selected.value as ParagraphDataText
            if (text.data.textFieldState.selection.start == text.data.textFieldState.selection.end) {
                return true
            }
        }
        if (selected.value?.type == ParagraphTypeEnums.Tab) {
            val tab = selected.value as ParagraphDataTab
            val start = tab.curItem?.textFieldState?.selection?.start
            val end = tab.curItem?.textFieldState?.selection?.end
            // A Tab with no current item gives null for both ends, which also counts as collapsed.
            if (start == end) {
                return true
            }
        }
        if (selected.value?.type == ParagraphTypeEnums.FrameTitle) {
            val title = selected.value as ParagraphDataFrameTitle
            if (title.data.textFieldState.selection.start == title.data.textFieldState.selection.end) {
                return true
            }
        }
        return false
    }

    fun catchFocus(data: ParagraphData) {
        // 需要在主线程上请求焦点
        viewModelScope.launch(Dispatchers.Main.immediate) {
            focusParagraph(data, requester = data.focusRequester)
        }
    }

    suspend fun scrollToItem(topPos: Int) {
        // The list position is one past topPos. The delays give the list time to lay out before
        // and after the scroll request.
        val pos = topPos + 1
        delay(10L)
        val lazyState: LazyListState = _lazyListState.value
        lazyState.requestScrollToItem(pos, 0)
        delay(40L)
    }

    /**
     * 目标项底部接近可视区域底部时，滚动使其可见
     */
    fun ensureItemVisible(index: Int) {
        val topPos = index + 1
        val layoutInfo = _lazyListState.value.layoutInfo
        // 获取当前可见列表的视图信息
        val minScroll = 72
        val itemInfo = _lazyListState.value.layoutInfo.visibleItemsInfo.find { it.index == index } ?: return
        val viewportEnd = layoutInfo.viewportEndOffset

        // The negative offset places the next item about a quarter viewport below the top. For
        // example, a viewport end of 2000 gives an offset of -500.
        if (itemInfo.offset + itemInfo.size + minScroll > viewportEnd) {
            // 如果未完全可见，则滚动到完全可见
            _lazyListState.value.requestScrollToItem(topPos, -viewportEnd / 4)
        }
    }

    /**
     * 按下标移除段落，不记录撤销快照
     */
    fun removeParagraphAt(i: Int) {
        if (i < 0) {
            return
        }

        val recentDocs = MySessionInfo.recentDocs

        if (i < recentDocs.size) {
            // The removal runs in a mutable snapshot and is not added to deletedNodeIds. A save
            // after this does not delete the node from the database.
            Snapshot.withMutableSnapshot {
                recentDocs.removeAt(i)
            }
            MySessionInfo.touchCurrentDocUpdateTime()
        }
    }

    /**
     * 按下标删除段落，并记录撤销快照
     */
    fun deleteParagraphAt(i: Int) {
        if (i >= 0) {
            val list = MySessionInfo.recentDocs
            if (i < list.size) {
                val data = list[i]
                list.removeAt(i)
                // The node id goes into deletedNodeIds, so the next save deletes it from the
                // database.
                recordDelete(data.resolveParagraph())
            }
        }
    }

    /**
     * 设置选中的段落，并同步焦点节点 id
     */
    fun setSelectedParagraph(data: ParagraphData?) {
        _selectedParagraph.update { data }
        if (data != null) {
            MySessionInfo.setFocusNodeId(data.nodeId)
            return
        }
        // A null selection also clears the focused node id.
        MySessionInfo.setFocusNodeId(null)
    }

    /**
     * 选中段落并让其获取焦点
     */
    fun focusParagraph(p0: ParagraphData?, requester: FocusRequester?) {
        setSelectedParagraph(p0)

        requester?.let {
            // The flow is written only when the requester differs, so collectors are not triggered
            // by a value that has not changed.
            if (focusRequester.value != it) {
                focusRequester.value = it
            }
        }

        if (p0 != null && !p0.isFocus) {
            p0.isFocus = true
        }
    }

    /**
     * 选中段落并切换到它的焦点请求器
     */
    fun requestParagraphFocus(data: ParagraphData) {
        setSelectedParagraph(data)
        focusRequester.value = data.focusRequester
        data.isFocus = true
    }

    /**
     * 当前段落前（before 为 true）或后相邻的是非文本段落时，在其间插入一个文本段落并聚焦
     */
    fun addTextParagraphNear(data: ParagraphData, before: Boolean) {
        var i = indexOfParagraph(data)
        // An insert before the first paragraph is never made. When before is true, the new text
        // paragraph takes index i and pushes the current one down.
        if (i >= 0 && (i != 0 || !before)) {
            if (before) {
                val prev = getParagraphAt(i - 1)
                if (prev != null && prev.type != ParagraphTypeEnums.TXT) {
                    // appendParagraphAt runs synchronously here, so recentDocs[i] is the paragraph
                    // just inserted.
                    appendParagraphAt(i)
                    catchFocus(MySessionInfo.recentDocs[i])
                    return
                }
            } else {
                i++
                val next = getParagraphAt(i)
                if (next != null && next.type != ParagraphTypeEnums.TXT) {
                    appendParagraphAt(i)
                    catchFocus(MySessionInfo.recentDocs[i])
                }
            }
        }
    }

    /**
     * 键盘下一步动作：在后台添加段落，并保存当前文章
     */
    fun genOnNextKeyboardActions(text: ParagraphDataText, scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            appendParagraphAt(indexOfParagraph(text) + 1)
        }
        MySessionInfo.currentDocState.value?.let { save(it.sn) }
    }

    /**
     * 在下标 i 处插入一个文本段落，未指定样式时继承上一段的列表样式
     */
    fun appendParagraphAt(
        i: Int,
        ndo: TextFieldState? = null,
        spanStyleMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap(),
        ps: ParagraphStylePropertyDTO? = null,
    ) {
        // 获取当前所在文章
        val myDoc = MySessionInfo.currentDoc.value ?: return

        val docId = myDoc.sn

        // The node id is encoded from time elapsed since the current document was created.
        val cNodeId = MyNumUtil.encodeElapsedLong(MySessionInfo.currentDocCreateTime)

        val data = ParagraphDataText(
            docId = docId,
            nodeId = cNodeId,
            data = TextOrImgDTO(),
        ).apply {
            // 内容重新赋值
            ndo?.let {
                this.data.updateTextFieldStateTextAndSelection(it.text, it.selection)
            }
            rowNo = i
            this.preferences.ssMap = spanStyleMap
            if (ps != null) {
                this.preferences.ps = ps
            } else {
                val ps = ParagraphStylePropertyDTO()
                // Without an explicit style, a new paragraph copies the list style of the
                // paragraph above it, and only when that one is text and has style values. An
                // ordered list copies indent and olUl. An unordered list also takes the next
                // number from genNextUlV.
                if (i >= 1) {
                    val recentDocs = MySessionInfo.recentDocs
                    if (i - 1 < recentDocs.size) {
                        val cur = recentDocs[i - 1]
                        if (cur is ParagraphDataText) {
                            val curPs = cur.preferences.ps
                            if (curPs.hasV()) {
                                if (curPs.isOl) {
                                    ps.tI = curPs.tI
                                    ps.olUl = curPs.olUl
                                } else if (curPs.isUl) {
                                    ps.tI = curPs.tI
                                    ps.olUl = "ul"
                                    val ulV = curPs.genNextUlV()
                                    ps.ulV = ulV.toString()
                                }
                            }
                        }
                    }
                }
                if (ps.hasV()) {
                    this.preferences.ps = ps
                }
            }
            refreshOutputTransformation()
        }

        // 读取上下文的列表。进行插入操作
        val list = MySessionInfo.recentDocs

        // Past the end, the paragraph is appended with rowNo size + 1, not size. For example, with
        // 3 paragraphs and i = 5 it lands at index 3 with rowNo 4. saveInternal later resets rowNo
        // to the real index.
        if (i < list.size) {
            data.preferences.ps = data.preferences.ps.copy(rowNo = i)
            insertParagraph(i, data)
        } else {
            // 末尾追加
            data.preferences.ps = data.preferences.ps.copy(rowNo = list.size + 1)
            list.add(data)
            MySessionInfo.touchCurrentDocUpdateTime()
        }

        // 记录新增的段落:用作栈处理
        recordAdd(data.resolveParagraph())
    }

    suspend fun createDoc(req: CreateDocReq) {
        val response: ApiResult<Any?> = withContext(Dispatchers.IO) { ApiResult.of { req } }
        when (response) {
            is ApiResult.Success -> Unit
            is ApiResult.Error -> Unit
        }
    }

    suspend fun scheduleSyncOneDoc(myDoc: MyDoc) {
        val userId = ApplicationMain.getUserId()

        // Documents with no sn, or owned by another user, are skipped.
        if (myDoc.sn.isEmpty() || myDoc.uid != userId) return

        val docId = DocIdHelper.buildDocId(userId, myDoc.sn)
        delay(100L)
        coroutineScope {
            docsRepository.getBySn(userId, myDoc.sn)
        }
    }

    suspend fun initDocId(docId: String, docName: String) {
        if (docId.isEmpty()) {
            val docFlow = MySessionInfo.currentDoc.value
            // An empty docId creates a new document only when none is current. If one is already
            // current, nothing happens.
            if (docFlow == null) {
                // 初始化一个MyDoc对象
                val userCreateTime = ApplicationMain.getUserCreateTime()
                val title = titleState.value.text.toString()
                val myDoc = MyDoc().apply {
                    this.title = title
                    sn = MyNumUtil.encodeElapsedShort(userCreateTime)
                    psn = docName
                    uid = ApplicationMain.getUserId()
                    createTime = System.currentTimeMillis()
                    top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
                }
                MySessionInfo.setCurrentDoc(myDoc)
                save(docName)
            }
        } else {
            withContext(Dispatchers.IO) {
                initDocAndNodesByDocId(docId)
            }
        }
    }

    /**
     * 按 docId 从本地加载文章与段落，并统计字数
     */
    suspend fun initDocAndNodesByDocId(docId: String) {
        val userId = ApplicationMain.getUserId()
        if (docId.isEmpty()) {
            MySessionInfo.showToast("初始化是 docId 为空。 请排查")
            MySessionInfo.setRecentDocs(emptyList<ParagraphData>().toMutableStateList())
            return
        }
        try {
            val docEntity = docsRepository.getBySn(userId, docId)
            // When no local row exists, this returns early and leaves the current document and
            // recentDocs as they were.
            if (docEntity == null) {
                Log.e("initDocAndNodesByDocId", "$docId not_nodes")
                return
            }
            withContext(Dispatchers.Default) {
                MySessionInfo.setCurrentDoc(MyDoc.fromDocsDO(docEntity))
            }
            withContext(Dispatchers.Main.immediate) {
                titleState.value.setTextAndPlaceCursorAtEnd(docEntity.title ?: "")
            }
            val dataList = withContext(Dispatchers.IO) {
                nodesRepository.getByDocId(userId, docId)
            }
            var words = 0
            if (dataList.isEmpty()) {
                MySessionInfo.setRecentDocs(emptyList<ParagraphData>().toMutableStateList())
            } else {
                val tmpNodeList = withContext(Dispatchers.Default) {
                    dataList.mapNotNull { it.toParagraphData() }
                }
                for (p in tmpNodeList) {
                    words += p.sumWords()
                }
                MySessionInfo.setRecentDocs(tmpNodeList.toMutableStateList())
            }
            val loaded = MySessionInfo.loadedDoc.value
            // A stored word count that differs from the recount is corrected and marks the
            // document as needing a save.
            if ((loaded?.words ?: 0) != words) {
                MySessionInfo.updateCurrentDocWords(words)
                _needsSave.value = true
            }
            _wordPerformanceCount.value = words
            // A document that already has words opens in view mode, and an empty one stays in its
            // current mode.
            if (_wordPerformanceCount.value > 0) {
                if (_editType.value != EditTypeEnums.VIEW) {
                    _editType.value = EditTypeEnums.VIEW
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("initDocAndNodesByDocId", "Exception: " + e.message, e)
        }
    }

    suspend fun updateOneDocInfo(req: UpdateDocInfoReq): String? {
        val response: ApiResult<Any?> = withContext(Dispatchers.IO) { ApiResult.of { req } }
        return when (response) {
            is ApiResult.Success -> null
            is ApiResult.Error -> response.error.msg
        }
    }

    /**
     * 更新本地数据库中的文章标题
     */
    suspend fun updateTitleInDB(title: String) {
        val myDoc = MySessionInfo.currentDoc.value ?: return
        val userId = ApplicationMain.getUserId()
        val docEntity: DocsDO = docsRepository.updateTitle(userId, myDoc.psn, myDoc.sn, title)
        myDoc.title = title
        // The repository must return both timestamps, because a null value throws here.
        myDoc.updateTime = docEntity.updatedAt!!
        myDoc.createTime = docEntity.createdAt!!
        myDoc.id = docEntity.id ?: 0L
    }

    /**
     * 按增量更新字数，偶尔同步到数据库
     */
    fun updateWords(delta: Int) {
        // The in-memory count moves by the delta at once. The database write below stores a full
        // recount instead.
        val words = _wordPerformanceCount.value + delta
        _wordPerformanceCount.update { words }
        MySessionInfo.currentDoc.value?.let { myDoc ->
            viewModelScope.launch(Dispatchers.Default) {
                myDoc.words = words
            }
        }
        // 约十分之一的概率同步一次
        if (Random.nextInt(10) != 6) {
            return
        }
        // Calls that reach this point write the word count to the database. The other nine of
        // every ten calls return early above.
        updateDocWordsByChange()
    }

    private fun updateDocWordsByChange() {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch {
            MySessionInfo.currentDoc.value?.let { docsRepository.updateWords(userId, it.sn, recalcWordCount()) }
        }
    }

    /**
     * 收集当前段落与变更记录，串行保存
     */
    fun save(psn: String) {
        // The node list, change sets and title are copied on the caller's thread before the task
        // launches. The mutex then makes each save finish before the next one starts.
        val myDoc = MySessionInfo.currentDoc.value ?: return
        val nodes = MySessionInfo.recentDocs.toList()
        val added = HashSet(addedNodeIds)
        val updated = HashSet(updatedNodeIds)
        val deleted = HashSet(deletedNodeIds)
        val title = titleState.value.text.toString()
        ApplicationMain.getUserId()
        MySessionInfo.launchTask {
            saveMutex.withLock {
                saveInternal(psn, myDoc, nodes, added, updated, deleted, title)
            }
        }
    }

    /**
     * 把段落与文章信息写入本地数据库，并清理变更标记
     */
    private suspend fun saveInternal(
        docName: String,
        myDoc: MyDoc,
        data: List<ParagraphData>,
        added: HashSet<String>,
        updated: HashSet<String>,
        deleted: HashSet<String>,
        title: String
    ) {
        val uid = ApplicationMain.getUserId()
        val docId = myDoc.sn
        if (docId.isEmpty()) return

        // This reads the live change sets and flags, not the copies passed in. Edits recorded
        // after save() took its copies still count as changes here.
        var hasChanges =
            addedNodeIds.isNotEmpty() ||
            deletedNodeIds.isNotEmpty() ||
            updatedNodeIds.isNotEmpty() ||
            _hasChanges.value ||
            _needsSave.value

        if (deleted.isNotEmpty()) {
            nodesRepository.deleteByNodeIds(uid, docId, ArrayList(deleted))
        }

        val changedIds = LinkedHashSet<String>()
        changedIds.addAll(updated)
        changedIds.addAll(added)
        // With no added or updated ids, the sync counter doubles on each save, for example 1, 2,
        // 4, 8. startAutoSync resets it to 1.
        if (changedIds.isEmpty()) {
            // 没有段落变化时同步计数翻倍
            syncCounter.set(syncCounter.get() * 2)
        } else {
            data.forEachIndexed { idx, p ->
                val node = p.parseCommonDataStruct()
                if (node != null) {
                    val contains = p.nodeId in changedIds
                    if (contains || node.rowNo != idx) {
                        if (node.rowNo != idx) {
                            node.rowNo = idx
                            p.rowNo = idx
                        }
                        val version = node.version
                        // Every write of a stored node bumps the paragraph's dataVersion by one
                        // and copies it into syncVersion. For example, dataVersion 4 becomes 5,
                        // and syncVersion is set to 5.
                        if (version != null && version > 0L) {
                            node.dataVersion = 0
                            p.dataVersion = p.dataVersion + 1L
                            node.syncVersion = p.dataVersion
                            if (!contains) {
                                nodesRepository.updateRowNoBySn(uid, docId, p.nodeId, idx)
                            } else {
                                nodesRepository.update(node)
                            }
                        } else {
                            node.version = null
                            nodesRepository.insert(node)
                        }
                        hasChanges = true
                    }
                }
            }
        }

        // If no local row exists for this sn yet, the document is inserted once. Otherwise its
        // size, words, title, updatedAt and dataVersion are only written when something actually
        // changed.
        val docEntity = docsRepository.getBySn(uid, docId)
        if (docEntity == null) {
            val newEntity = DocsDO()
            newEntity.uuid = docId
            newEntity.psn = docName
            newEntity.uid = uid
            val now = MySessionInfo.currentDocCreateTime
            newEntity.createdAt = now
            newEntity.title = title
            newEntity.updatedAt = now
            newEntity.top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
            newEntity.status = 0
            newEntity.size = refreshDocSize()
            newEntity.words = recalcWordCount()
            newEntity.preferences = ApplicationMain.gson.toJson(myDoc.preferences)
            docsRepository.insert(newEntity)
            docsRepository.refreshParent(uid, docName)
        } else {
            val size = refreshDocSize()
            if (docEntity.size != size) {
                docEntity.size = size
                myDoc.size = size
                hasChanges = true
            }
            val words = recalcWordCount()
            if (docEntity.words != words) {
                docEntity.words = words
                myDoc.words = words
                hasChanges = true
            }
            if (title != docEntity.title) {
                docEntity.title = title
                myDoc.title = title
                hasChanges = true
            }
            if (hasChanges) {
                val now = System.currentTimeMillis()
                docEntity.updatedAt = now
                myDoc.updateTime = now
                // dataVersion must already be set on stored rows, because a null value throws
                // here.
                val dataVersion = docEntity.dataVersion!! + 1L
                docEntity.dataVersion = dataVersion
                myDoc.dataVersion = dataVersion
                docEntity.preferences = ApplicationMain.gson.toJson(myDoc.preferences)
                docsRepository.update(docEntity)
                docsRepository.refreshParent(uid, docName)
            }
        }

        withContext(Dispatchers.Main) {
            MySessionInfo.setCurrentDoc(myDoc)
        }

        // 清理变更标记
        addedNodeIds.clear()
        deletedNodeIds.clear()
        updatedNodeIds.clear()
        _hasChanges.value = false
        _needsSave.value = false
        // Clearing the change sets and flags happens only after every write above has finished.
        // The docChangeVersion bump gives observers a new value even when the document object
        // itself stays the same.
        MySessionInfo.docChangeVersion.update { MySessionInfo.docChangeVersion.value + 1L }
    }

    /**
     * 计算当前文章大小
     */
    private suspend fun refreshDocSize(): Long = withContext(Dispatchers.Default) {
        MySessionInfo.recentDocs.sumOf { it.sizeInBytes() }
    }

    /**
     * 记录新增段落
     */
    private fun recordAdd(node: ParagraphData?) {
        node?.let {
            addedNodeIds += node.nodeId
            pushUndoSnapshot(
                OperateSnapshot(OperateType.ADD, node.rowNo, newValue = node)
            )
            // A newly added paragraph also becomes the focused node.
            MySessionInfo.setFocusNodeId(node.nodeId)
        }
    }

    /**
     * 编辑一个段落
     */
    private fun recordUpdate(oldNode: ParagraphData?, newNode: ParagraphData?) {
        newNode?.let {
            updatedNodeIds += newNode.nodeId
            pushUndoSnapshot(
                OperateSnapshot(OperateType.UPDATE, newNode.rowNo, oldValue = oldNode, newValue = newNode)
            )
        }
    }

    /**
     * 记录删除段落
     */
    private fun recordDelete(node: ParagraphData?) {
        node?.let {
            deletedNodeIds += node.nodeId
            pushUndoSnapshot(
                OperateSnapshot(
                    OperateType.DELETE,
                    node.rowNo,
                    oldValue = node,
                )
            )
        }
    }

    /**
     * 压入撤销快照，最多保留 32 条，并清空重做栈
     */
    private fun pushUndoSnapshot(snapshot: OperateSnapshot) {
        // The undo history holds at most 32 entries. The 33rd push drops the oldest one. Any new
        // action also empties the redo stack, so redo only works right after an undo.
        undoStack.undoStack.let { stack ->
            if (stack.size >= 32) {
                stack.removeFirst()
            }

            stack.addLast(snapshot)
            undoStack.redoStack.clear()
        }
    }

    /**
     * 重新统计全文字数
     */
    private fun recalcWordCount(): Int {
        if (MySessionInfo.recentDocs.isEmpty()) {
            return 0
        }

        // This is a compare-and-set loop. If the count was changed by another thread while the
        // recount ran, it recounts, so the stored value always comes from one full pass.
        while (true) {
            val old = _wordPerformanceCount.value
            var words = 0
            for (i in MySessionInfo.recentDocs) words += i.sumWords()
            if (_wordPerformanceCount.compareAndSet(old, words)) {
                break
            }
        }
        return _wordPerformanceCount.value
    }

}
