/*
 * Runs the document editor: it keeps per-screen state (selection, focus, toolbar, word count, undo
 * stack), while the paragraphs themselves live in the shared list MySessionInfo.recentDocs. Edit
 * actions change paragraphs in that list and then report each change to recordAdd, recordUpdate or
 * recordDelete. Those calls push a bounded undo snapshot and put the node id into the added,
 * updated or deleted set. save copies the list, the sets and the title, then queues a write under
 * saveMutex. saveInternal writes nodes and the document row to the local repositories and removes
 * only the ids it copied. Server calls go through HttpApiManager on Dispatchers.IO, and any
 * ApiResult.Error becomes a null value or an error message.
 */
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
import androidx.compose.ui.text.TextRange
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.ApiCode
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz
import androidx.compose.ui.text.style.TextAlign
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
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
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.refreshFolderChildrenCount
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.helper.undo.OperateSnapshot
import com.lordevan.app.ui.screens.home.helper.undo.OperateStack
import com.lordevan.app.ui.screens.home.helper.undo.OperateType
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import unnamed.DocEditActionLambda

/**
 * Hilt injects both repositories; the rest of the state is created per ViewModel instance and is
 * lost when the ViewModel is cleared.
 */
@HiltViewModel
class DocEditViewModel @Inject constructor(
    internal val docsRepository: DocsRepository,
    internal val nodesRepository: NodesRepository
) : ViewModel() {

    /**
     * 按 nodeId 查找段落在 recentDocs 中的下标，找不到返回 -1
     */
    fun indexOfParagraph(data: ParagraphData<*>): Int {
        val docs = MySessionInfo.recentDocs
        // This is a linear scan by nodeId that returns the first match. These three helpers work
        // on the shared MySessionInfo.recentDocs list.
        docs.forEachIndexed { idx, paragraph ->
            if (paragraph.nodeId == data.nodeId) return idx
        }
        // -1 means no paragraph has this nodeId; callers such as pickImage then compute their
        // insert position from -1.
        return -1
    }

    /**
     * 取下标 i 处的段落，越界返回 null
     */
    fun getParagraphAt(i: Int): ParagraphData<*>? {
        val list = MySessionInfo.recentDocs
        // Both bounds are checked, so i = -1 or i = size gives null; addTextParagraphNear relies
        // on this when it looks at i - 1 and i + 1.
        if (i < list.size && i >= 0) {
            return list[i]
        }
        return null
    }

    /**
     * 在下标 i 处插入段落，超出末尾时追加到末尾
     */
    fun insertParagraph(i: Int, data: ParagraphData<*>) {
        val list = MySessionInfo.recentDocs
        val size = list.size
        // Only indexes past the end are clamped: with 4 paragraphs, i = 9 inserts at 4, while i =
        // 2 inserts before the current third paragraph.
        list.add(if (i > size) size else i, data)
        // Every insert through this helper bumps the current document's update time; appending
        // directly to the list elsewhere has to do the same itself.
        MySessionInfo.touchCurrentDocUpdateTime()
    }

    /**
     * Each save queued by save() runs inside this lock, so one save finishes all its repository
     * writes before the next one starts.
     */
    internal val saveMutex = Mutex()
    /**
     * A MutableSharedFlow with no replay or buffer: emit suspends until current collectors take
     * the value, and a value emitted with no collectors is dropped.
     */
    val eventFlow = MutableSharedFlow<String>()

    init {

        // Property initializers and init blocks run top to bottom, so the fields declared below
        // this block are assigned only after the action has been launched from here.
        viewModelScope.launch {
            ObserveEventsAction(this@DocEditViewModel).run()
        }
    }

    private val _contentOffset = MutableStateFlow(Offset(0f, 0f))
    /**
     * Starts at 1 and startAutoSync resets it to 1. saveInternal doubles it whenever a save has no
     * added or updated ids (1, 2, 4, ...). After 31 doublings with no reset, the Int wraps to
     * Int.MIN_VALUE and then stays at 0.
     */
    val syncCounter = AtomicInteger(1)
    /**
     * The StateFlow keeps one TextFieldState for the whole session; the title is changed inside it
     * (setTextAndPlaceCursorAtEnd), not by replacing the flow value.
     */
    val titleState: StateFlow<TextFieldState> = MutableStateFlow(TextFieldState(""))

    /**
     * Read together with _needsSave when saveInternal decides whether the document row needs a new
     * updateTime and dataVersion; both are cleared at the end of every completed save.
     */
    private val _hasChanges = MutableStateFlow(false)
    /**
     * Set by markNeedsSave and by a load whose counted words differ from the stored count; it
     * forces saveInternal to treat the document as changed.
     */
    private val _needsSave = MutableStateFlow(false)

    // ================= UI 渲染需要的数据 ================= //
    @JvmField val undoStack = OperateStack()

    /**
     * This default requester is the first value of focusRequesterFlow; focusParagraph and
     * requestParagraphFocus replace it with the requester of the paragraph being focused.
     */
    val focusRequester = FocusRequester()
    val focusRequesterFlow = MutableStateFlow(focusRequester)
    val focusRequesterState: StateFlow<FocusRequester> = focusRequesterFlow
    @JvmField val selectedParagraph = MutableStateFlow<ParagraphData<*>?>(null)
    val selectedParagraphState: StateFlow<ParagraphData<*>?> = selectedParagraph
    /**
     * The running word count: load sets it, updateWords moves it by deltas, and recalcWordCount
     * overwrites it with a full recount.
     */
    private val _wordPerformanceCount = MutableStateFlow(0)
    val wordPerformanceCountState = _wordPerformanceCount.asStateFlow()
    @JvmField val editType = MutableStateFlow(EditTypeEnums.EDIT)
    val editTypeState = editType.asStateFlow()
    private val _barVisible = MutableStateFlow(true)
    val barVisibleState = _barVisible.asStateFlow()
    /**
     * pushCoverFilter adds and removes entries inside this same SnapshotStateSet. The StateFlow
     * keeps the same instance and does not emit on those changes; Compose readers of the set
     * itself see them.
     */
    private val _filter = MutableStateFlow<SnapshotStateSet<String>>(mutableStateSetOf())
    val coverFiltersState = _filter.asStateFlow()

    private val _isProcessing = MutableStateFlow(false)
    val isProcessingState = _isProcessing.asStateFlow()
    /**
     * scrollToItem and ensureItemVisible both add 1 to the paragraph index before asking this
     * LazyListState to scroll.
     */
    val listState = MutableStateFlow(LazyListState(0, 0))
    /**
     * Kept so startAutoSync can tell that a loop is already running and skip launching a second
     * one.
     */
    var autoSyncJob: Job? = null
    /**
     * Insertion-ordered id sets filled by the record helpers and by
     * markParagraphChanged/updateParagraph. One id can sit in several sets, for example when it is
     * added and then edited before a save.
     */
    @JvmField val addedNodeIds = LinkedHashSet<String>()
    @JvmField val deletedNodeIds = LinkedHashSet<String>()
    @JvmField val updatedNodeIds = LinkedHashSet<String>()

    init {
        val clipboard = ApplicationMain.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * 在后台线程按类型添加一段内容
     */
    fun addOneContent(
        newParagraphIndex: Int,
        type: ParagraphTypeEnums = ParagraphTypeEnums.TXT,
        showText: String = "",
        textField: TextFieldState? = null,
        row: Int = 3,
        column: Int = 3,
        frameTitle: BottomEnums.FrameTitle = BottomEnums.FrameTitle.FrameTitleRed,
        ssMap: ConcurrentHashMap<String, FontSpanStyleProperty> = ConcurrentHashMap(),
        ps: ParagraphStylePropertyDTO? = null,
        imgWidth: Int = 0,
        imgHeight: Int = 0,
        imgSize: Int = 0,
    ) {
        // The action takes its arguments in a different order from this method's parameters
        // (textField, ssMap, ps, showText, imgSize, imgHeight, imgWidth, column, row, frameTitle).
        // Any new parameter must be placed to match that order. The call returns before the
        // paragraph exists.
        viewModelScope.launch(Dispatchers.Default) {
            AddOneContentAction(
                this@DocEditViewModel, newParagraphIndex, type, textField, ssMap, ps, showText,
                imgSize, imgHeight, imgWidth, column, row, frameTitle
            ).run()
        }
    }

    /**
     * 从下标 index 之后的连续无序列表段落开始重新编号，编号从 indexValue 起（indexValue 不大于 0 时从 1 起）
     */
    fun renumberList(index: Int, indexValue: Int) {
        // Example: renumberList(3, 0) starts at 1; the paragraph at 3 is left as is and paragraphs
        // 4, 5, ... become 1, 2, ... until the first one that is not a text ul paragraph.
        var value = if (indexValue <= 0) 1 else indexValue
        val recentDocs = MySessionInfo.recentDocs
        // The loop starts at index only to skip it; the first paragraph renumbered is index + 1.
        for (i in index..<recentDocs.size) {
            val m = recentDocs[i]
            // 根前置段落的暂时不动。索引从大于前置段落的才开始动
            if (i > index) {
                if (m.preferences.ps.isUl() && m is ParagraphDataText) {
                    val ulV = m.preferences.ps.ulV
                    // 计算当前值，并尝试转整型
                    var currentV = 0
                    // An ulV that does not parse counts as 0; value is at least 1, so such a
                    // paragraph is always rewritten.
                    try {
                        currentV = ulV.toInt()
                    } catch (e: Exception) {
                    }
                    // A paragraph that already has the right number gets no snapshot or update
                    // record, but value still advances past it.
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
        // Example: indexValue 2 starts at 3 and indexValue 0 starts at 1, whereas
        // renumberList(index, 2) would start at 2.
        var value = 1
        if (indexValue > 0) {
            value += indexValue
        }
        val recentDocs = MySessionInfo.recentDocs

        for (i in index..<recentDocs.size) {
            val m = recentDocs[i]
            // 根前置段落的暂时不动。索引从大于前置段落的才开始动
            if (i > index) {

                if (m.preferences.ps.isUl() && m is ParagraphDataText) {
                    val ulV = m.preferences.ps.ulV
                    // 计算当前值，并尝试转整型
                    var currentV = 0
                    try {
                        currentV = ulV.toInt()
                    } catch (e: Exception) {
                    }
                    // As in renumberList, only paragraphs whose number really changes are
                    // snapshotted and recorded for undo and save.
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
        // A finished or cancelled job does not block a restart; only a job that is still active
        // does.
        if (autoSyncJob?.isActive == true) return
        // Resets the counter that saveInternal doubles on saves with no paragraph changes.
        syncCounter.set(1)
        autoSyncJob = viewModelScope.launch {
            // scheduleSyncOneDoc returns only after the sync it launches has finished
            // (coroutineScope waits for its children), so the loop starts after the first sync.
            MySessionInfo.currentDoc.value?.let { scheduleSyncOneDoc(it) }
            autoSyncLoop(this)
        }
    }

    fun pushCoverFilter(filter: String, coroutineScope: CoroutineScope) {
        // 已含有该 filter 则移除，否则添加
        if (_filter.value.contains(filter)) {
            // Toggle: calling twice with the same filter leaves the set as it was.
            _filter.value.remove(filter)
        } else {
            _filter.value.add(filter)
        }

        // isProcessing is true while any cover filter is selected. The list then jumps to the first
        // covered span (runPushCoverFilter).
        coroutineScope.launch(Dispatchers.Default) {
            _isProcessing.value = _filter.value.isNotEmpty()
            runPushCoverFilter()
        }
    }

    // 从服务端获取 doc 信息
    suspend fun findDocFromServer(docId: String): DocVO? {
        val req = GetOneDocReq(docId)
        // The request runs on IO; executeApiCall wraps the call result as an ApiResult.
        val response = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall {
                HttpApiManager.getDocsApi().get(req)
            }
        }
        // Every ApiResult.Error, whatever its code, becomes null, so a caller cannot tell "not
        // found" from a failed request.
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> {
                ApiCode.DATA_NOT_FOUND.code
                null
            }
        }
    }

    suspend fun syncBatchUpdateNodesOfDoc(req: SyncBatchUpdateNodesOfDocReq): SyncBatchUpdateDocListRes? {
        // Same pattern for both sync calls: the request runs on IO, and any error returns null
        // rather than throwing.
        val response: ApiResult<SyncBatchUpdateDocListRes> = withContext(Dispatchers.IO) { syncBatchUpdateNodesOfDocResponse(req) }
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> null
        }
    }

    suspend fun syncBatchComparisonNodes(req: SyncBatchComparisonNodesOfDocReq): SyncBatchComparisonNodesOfDocRes? {
        val response: ApiResult<SyncBatchComparisonNodesOfDocRes> = withContext(Dispatchers.IO) { syncBatchComparisonNodesResponse(req) }
        return when (response) {
            is ApiResult.Success -> response.data
            is ApiResult.Error -> null
        }
    }

    fun setEditType(editType: EditTypeEnums) {
        // Switching to a new type always shows the bar; asking for the current type toggles the
        // bar instead, so two setEditType(VIEW) calls in a row hide it and then show it again.
        if (editType != this.editType.value){
            this.editType.value = editType
            _barVisible.value = true
        }else{
            // 相同类型则切换工具栏显隐
            _barVisible.value = !_barVisible.value
        }
    }

    /** 撤销：body in DocEditActionLambda kind 5 */
    fun undo() { DocEditActionLambda(5, this).invoke(Unit) }

    /** 重做：body in DocEditActionLambda kind 6 */
    fun redo() { DocEditActionLambda(6, this).invoke(Unit) }

    /** 对齐 */
    fun setAlign(align: BottomEnums.Align) {
        val model = this
        // pValue 0, 1 and 2 map to left, center and right; any other value falls back to left.
        val textAlign = when (align.pValue) {
            0 -> TextAlign.Left
            1 -> TextAlign.Center
            2 -> TextAlign.Right
            else -> TextAlign.Left
        }
        // In each branch, previous is taken before onclickChangeParagraphStyle and the new state
        // after it, giving recordUpdate its before/after pair. A selected paragraph of any other
        // type is left alone.
        val paragraphData = model.selectedParagraph
        if (paragraphData.value != null) {
            val paragraph = paragraphData.value as ParagraphData<*>?
            if (paragraph?.type == ParagraphTypeEnums.TXT) {
                val selectedParagraph = paragraphData.value as ParagraphDataText
                val previous = selectedParagraph.resolveParagraph()
                selectedParagraph.onclickChangeParagraphStyle(textAlign, null)
                model.replaceParagraph(previous, selectedParagraph.resolveParagraph())
            } else if (paragraph?.type == ParagraphTypeEnums.Tab) {
                val selectedParagraph = paragraphData.value as ParagraphDataTab
                val previous = selectedParagraph.resolveParagraph()
                selectedParagraph.onclickChangeParagraphStyle(textAlign, null)
                model.replaceParagraph(previous, selectedParagraph.resolveParagraph())
            } else if (paragraph?.type == ParagraphTypeEnums.FrameTitle) {
                val selectedParagraph = paragraphData.value as ParagraphDataFrameTitle
                val previous = selectedParagraph.resolveParagraph()
                selectedParagraph.onclickChangeParagraphStyle(textAlign, null)
                model.replaceParagraph(previous, selectedParagraph.resolveParagraph())
            } else if (paragraph?.type == ParagraphTypeEnums.IMG) {
                val selectedParagraph = paragraphData.value as ParagraphDataImg
                val previous = selectedParagraph.resolveParagraph()
                selectedParagraph.onclickChangeParagraphStyle(textAlign, null)
                model.replaceParagraph(previous, selectedParagraph.resolveParagraph())
            }
        }
    }

    /** 标题级别 */
    fun setHeading(hn: BottomEnums.Hn) {
        val model = this
        // Only TXT paragraphs take a heading; other selected types fall through without a change
        // or a record.
        val tagName = hn.pValue
        val paragraphData = model.selectedParagraph
        if (paragraphData.value != null) {
            val paragraph = paragraphData.value as ParagraphData<*>?
            if (paragraph?.type == ParagraphTypeEnums.TXT) {
                val selectedParagraph = paragraphData.value as ParagraphDataText
                val previous = selectedParagraph.resolveParagraph()
                val paragraphStyle = ParagraphBiz.paragraphStyle
                // unknown tags fall back to plain text
                val hnEntry = BottomEnums.Hn.entries.firstOrNull { hnItem: BottomEnums.Hn -> hnItem.pValue == tagName }
                    ?: BottomEnums.Hn.T
                val nextHtmlTag = hnEntry.pValue
                // copy keeps every other ps field and swaps only hn. needRefresh runs
                // after the assignment so the refresh sees the new tag.
                selectedParagraph.preferences.ps = selectedParagraph.preferences.ps.copy(hn = nextHtmlTag)
                selectedParagraph.needRefresh()
                model.replaceParagraph(previous, selectedParagraph.resolveParagraph())
                val logTag = MySessionInfo.logTag
                // Hands the same recentDocs list back through setDocList after the heading change.
                MySessionInfo.setDocList(MySessionInfo.recentDocs)
            }
        }
    }

    /** setAlign/setHeading's name for recordUpdate. */
    fun replaceParagraph(oldNode: ParagraphData<*>?, newNode: ParagraphData<*>?) = recordUpdate(oldNode, newNode)

    /** 完成：the caller clears focus first; the rest of ActionHandler kind 5 is this switch to VIEW. */
    fun finishEdit() = setEditType(EditTypeEnums.VIEW)

    /** 插入图片：takes the image url, byte size, height and width. */
    fun pickImage(imgUrl: String, imgBytesSize: Int, imgHeight: Int, imgWidth: Int) {
        // Example: a selected empty paragraph at 2 is deleted and the image goes to 2; a non-empty
        // one at 2 puts the image at 3; with no selection it is appended at the end.
        var index: Int
        val paragraphData = selectedParagraphState.value
        if (paragraphData != null) {
            index = indexOfParagraph(paragraphData)
            // The deletion pushes its own undo record, so replacing an empty paragraph leaves a
            // delete record followed by the add that AddOneContentAction performs.
            if (paragraphData.isNull()) {
                deleteParagraphAt(index)
            } else {
                index++
            }
        } else {
            index = MySessionInfo.recentDocs.size
        }
        addOneContent(index, ParagraphTypeEnums.IMG, imgUrl, imgWidth = imgWidth, imgHeight = imgHeight, imgSize = imgBytesSize)
    }

    /** 缩进：bodies in DocEditActionLambda kinds 1 (true) and 2 (false) */
    fun indentLeft() { DocEditActionLambda(1, this).invoke(Unit) }

    fun indentRight() { DocEditActionLambda(2, this).invoke(Unit) }

    /**
     * Node ids of the paragraphs shown as selected outside EDIT mode (the selected paragraph).
     */
    val selectedItems: StateFlow<Set<String>> = selectedParagraph
        .map { p -> setOfNotNull(p?.nodeId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** A text edit was committed (undo record and word update done by the caller): mark for save. */
    fun notifyTextChanged(cursor: Int) = markNeedsSave()

    /** The paragraph at rowNo changed (frame-title edit): keep it in the update set and mark for save. */
    fun markParagraphChanged(rowNo: Int) {
        // A row out of range adds no id but still marks the document for saving.
        getParagraphAt(rowNo)?.let { updatedNodeIds += it.nodeId }
        markNeedsSave()
    }

    /** A paragraph's content was replaced in place (e.g. a merge): keep it in the update set for save. */
    fun updateParagraph(node: ParagraphData<*>?) {
        // A null node still marks the document for saving, with no id added.
        node?.let { updatedNodeIds += it.nodeId }
        markNeedsSave()
    }

    /**
     * A text edit changed the length by shift: moves the document's word count by shift. The
     * field's own input transformation, which runs first, records the undo step and marks the
     * change.
     */
    fun syncTextParagraph(data: ParagraphData<*>, before: ParagraphData<*>?, shift: Int) {
        // Only shift is read here; data and before are not used.
        updateWords(shift)
    }

    /** Same as syncTextParagraph, for a frame title. */
    fun syncFrameTitle(data: ParagraphData<*>, before: ParagraphData<*>?, shift: Int) = syncTextParagraph(data, before, shift)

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
        // Skipping the update when the flag is already set avoids rewriting an unchanged value.
        if (!_needsSave.value) {
            _needsSave.update { true }
        }
    }

    /**
     * 当前文章字数超过会员单篇字数上限时返回 true
     */
    fun isOverWordLimit(): Boolean {
        // Below 1000 words this never reports over the limit. Above it, a total of 0 means no
        // limit. Example: 1500 words with total 1200 gives true; 1500 with total 0 gives false;
        // 900 with total 500 gives false because of the 1000 gate.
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
        // Runs in the background and returns at once; the caller gets no result or error.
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

        // Only paragraphs whose type is FrameTitle are counted, wherever they sit in the list.
        return recentDocs.count { m ->
            m.type == ParagraphTypeEnums.FrameTitle
        }
    }

    /**
     * 更新节点颜色
     */
    fun updateNodeColor(nodeId: String, color: String, fontColor: String) {
        val userId = ApplicationMain.getUserId()
        // Runs on IO and passes the user id and current doc sn to the four-argument
        // updateNodeColor overload.
        viewModelScope.launch(Dispatchers.IO) {
            updateNodeColor(userId, MySessionInfo.getCurrentDocSn(), nodeId, color)
        }
    }

    /**
     * 修改当前选中段落的文字样式
     */
    @JvmName("changeSpanStyle") // unmangled for DocEditToggleHandler (Java)
    fun changeSpanStyle(
        color: String? = null,
        background: String? = null,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        textDecoration: TextDecoration? = null,
    ) {
        // A null argument is passed through as null for that style attribute. For a Tab paragraph
        // the change goes to the focused tab only, and with no focused tab nothing changes or is
        // recorded. setDocList runs whenever something is selected, whatever its type.
        val selected = selectedParagraph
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
                val key = tab.focusTabKey.value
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
            MySessionInfo.setDocList(MySessionInfo.recentDocs)
        }
    }

    /**
     * 修改当前选中段落的有序/无序列表，并对后续无序列表重新编号
     */
    fun toggleOlUl(olUl: String, checked: Boolean) {
        // ul, ol and wasList describe the paragraph before the toggle and pick the renumbering
        // case. ulV and ulOrOl are read after the toggle.
        val value = selectedParagraph.value ?: return
        if (value.type == ParagraphTypeEnums.TXT) {
            val text = value as ParagraphDataText
            val ul = text.preferences.ps.isUl()
            val ol = text.preferences.ps.isOl()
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
            val ulOrOl = text.preferences.ps.isUlOrOl()
            val index = indexOfParagraph(text)
            // renumberList starts the following paragraphs at currentV, and renumberListFrom
            // starts them at currentV + 1. The ul-and-checked case is tested before
            // ul-and-no-longer-a-list, so the order of these branches matters.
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
        val selected = selectedParagraph
        // Each type is checked in turn, and any one collapsed selection gives true.
        if (selected.value?.type == ParagraphTypeEnums.TXT) {
            val text = selected.value as ParagraphDataText
            if (text.data.textFieldState.selection.start == text.data.textFieldState.selection.end) {
                return true
            }
        }
        if (selected.value?.type == ParagraphTypeEnums.Tab) {
            val tab = selected.value as ParagraphDataTab
            // With no current tab item both values are null and so equal, and the method returns
            // true.
            val start = tab.curItem?.textFieldState?.selection?.start
            val end = tab.curItem?.textFieldState?.selection?.end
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

    fun catchFocus(data: ParagraphData<*>) {
        // 需要在主线程上请求焦点
        viewModelScope.launch(Dispatchers.Main.immediate) {
            focusParagraph(data, requester = data.focusRequester)
        }
    }

    suspend fun scrollToItem(topPos: Int) {
        // The paragraph index is shifted by 1 before scrolling; the 10 ms and 40 ms waits make the
        // caller resume only about 50 ms later.
        val pos = topPos + 1
        delay(10L)
        val lazyState: LazyListState = listState.value
        lazyState.requestScrollToItem(pos, 0)
        delay(40L)
    }

    /**
     * 目标项底部接近可视区域底部时，滚动使其可见
     */
    fun ensureItemVisible(index: Int) {
        val topPos = index + 1
        val layoutInfo = listState.value.layoutInfo
        // 获取当前可见列表的视图信息
        val minScroll = 72
        // The item is looked up by index and the scroll target is index + 1. If the item is not
        // currently visible, nothing scrolls.
        val itemInfo = listState.value.layoutInfo.visibleItemsInfo.find { it.index == index } ?: return
        val viewportEnd = layoutInfo.viewportEndOffset

        // Example: viewportEnd 2000, offset 1800, size 150 gives 1800 + 150 + 72 = 2022 > 2000, so
        // it scrolls to index + 1 with offset -500, a quarter of the viewport.
        if (itemInfo.offset + itemInfo.size + minScroll > viewportEnd) {
            // 如果未完全可见，则滚动到完全可见
            listState.value.requestScrollToItem(topPos, -viewportEnd / 4)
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
            // The removal is applied inside a mutable snapshot, so Compose observers see it as one
            // change. No id set or undo stack is touched.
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
        // Unlike removeParagraphAt, this pushes a DELETE snapshot and adds the id to
        // deletedNodeIds so the next save removes the stored node. It does not touch the update
        // time.
        if (i >= 0) {
            val list = MySessionInfo.recentDocs
            if (i < list.size) {
                val data = list[i]
                list.removeAt(i)
                recordDelete(data.resolveParagraph())
            }
        }
    }

    /**
     * 设置选中的段落，并同步焦点节点 id
     */
    fun setSelectedParagraph(data: ParagraphData<*>?) {
        selectedParagraph.update { data }
        if (data != null) {
            // The folder sn mirrors the selected paragraph's node id and is cleared to null when
            // nothing is selected.
            MySessionInfo.setFolderSn(data.nodeId)
            return
        }
        MySessionInfo.setFolderSn(null)
    }

    /**
     * 选中段落并让其获取焦点
     */
    fun focusParagraph(p0: ParagraphData<*>?, requester: FocusRequester?) {
        setSelectedParagraph(p0)

        // A null requester keeps the current one, and the flow is written only when the requester
        // actually differs.
        requester?.let {
            if (focusRequesterFlow.value != it) {
                focusRequesterFlow.value = it
            }
        }

        if (p0 != null && !p0.isFocus) {
            p0.isFocus = true
        }
    }

    /**
     * 选中段落并切换到它的焦点请求器
     */
    fun requestParagraphFocus(data: ParagraphData<*>) {
        // Unlike focusParagraph, this always replaces the requester and always sets isFocus.
        setSelectedParagraph(data)
        focusRequesterFlow.value = data.focusRequester
        data.isFocus = true
    }

    /**
     * 当前段落前（before 为 true）或后相邻的是非文本段落时，在其间插入一个文本段落并聚焦
     */
    fun addTextParagraphNear(data: ParagraphData<*>, before: Boolean) {
        var i = indexOfParagraph(data)
        // Inserting before the first paragraph is never done. Example: before = true at i = 3 with
        // an image at 2 inserts a text paragraph at 3, and the current one moves to 4.
        if (i >= 0 && (i != 0 || !before)) {
            if (before) {
                val prev = getParagraphAt(i - 1)
                if (prev != null && prev.type != ParagraphTypeEnums.TXT) {
                    appendParagraphAt(i)
                    catchFocus(MySessionInfo.recentDocs[i])
                    return
                }
            } else {
                // For after, the new paragraph goes at i + 1 only when that neighbour exists and
                // is not text; if the neighbour is missing or is text, nothing is inserted.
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
    fun generateOnNextKeyboardActions(text: ParagraphDataText, scope: CoroutineScope) {
        scope.launch(Dispatchers.Default) {
            genOnNextKeyboardActions(text)
        }
        // save is called without waiting for the launched job, so it captures recentDocs as it is
        // at this moment.
        MySessionInfo.currentDoc.value?.let { save(it.sn) }
    }

    /**
     * 在下标 i 处插入一个文本段落，未指定样式时继承上一段的列表样式
     */
    fun appendParagraphAt(
        i: Int,
        ndo: TextFieldState? = null,
        spanStyleMap: ConcurrentHashMap<String, FontSpanStyleProperty> = ConcurrentHashMap(),
        ps: ParagraphStylePropertyDTO? = null,
    ) {
        // 获取当前所在文章
        val myDoc = MySessionInfo.currentDoc.value ?: return

        val docId = myDoc.sn

        // The node id comes from MyNumUtil.encodeElapsedLong applied to the current document's
        // create time.
        val cNodeId = MyNumUtil.encodeElapsedLong(MySessionInfo.getCurrentDocCreateTime())

        val data = ParagraphDataText(
            docId = docId,
            nodeId = cNodeId,
            data = TextOrImgDTO(),
        ).apply {
            // 内容重新赋值
            ndo?.let {
                // Only the text and selection of ndo are copied into the new paragraph's own
                // state.
                this.data.updateTextFieldStateTextAndSelection(it.text, it.selection)
            }
            rowNo = i
            this.preferences.ssMap = spanStyleMap
            if (ps != null) {
                this.preferences.ps = ps
            } else {
                // With no ps given, list style carries over from the paragraph at i - 1. An ol
                // copies indent and olUl. A ul copies indent and takes genNextUlV as its number.
                // Any other case keeps the default style.
                val ps = ParagraphStylePropertyDTO()
                if (i >= 1) {
                    val recentDocs = MySessionInfo.recentDocs
                    if (i - 1 < recentDocs.size) {
                        val cur = recentDocs[i - 1]
                        if (cur is ParagraphDataText) {
                            val curPs = cur.preferences.ps
                            if (curPs.hasV()) {
                                if (curPs.isOl()) {
                                    ps.tI = curPs.tI
                                    ps.olUl = curPs.olUl
                                } else if (curPs.isUl()) {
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

        // The no field differs by path. Example with 5 paragraphs: i = 2 stores no 2, but i = 5
        // (append) stores no 6. saveInternal later rewrites no to the list position for nodes it
        // saves.
        if (i < list.size) {
            data.preferences.ps = data.preferences.ps.copy(no = i)
            insertParagraph(i, data)
        } else {
            // 末尾追加
            data.preferences.ps = data.preferences.ps.copy(no = list.size + 1)
            list.add(data)
            MySessionInfo.touchCurrentDocUpdateTime()
        }

        // 记录新增的段落:用作栈处理
        recordAdd(data.resolveParagraph())
    }

    /**
     * Returns null on success and the error message on failure, so a non-null result means the
     * request failed.
     */
    suspend fun createDoc(req: CreateDocReq): String? {
        val response = withContext(Dispatchers.IO) { CreateDocResponseAction(req).run() }
        return when (response) {
            is ApiResult.Success -> null
            is ApiResult.Error -> response.error.message
        }
    }

    suspend fun scheduleSyncOneDoc(myDoc: MyDoc) {
        val userId = ApplicationMain.getUserId()

        // Documents with an empty sn or belonging to another user are not synced.
        if (myDoc.sn.isEmpty() || myDoc.uid != userId) return

        val docId = DocIdHelper.buildDocId(userId, myDoc.sn)
        // A short 100 ms wait comes before the sync; the caller is suspended through it.
        delay(100L)
        coroutineScope {
            launchSyncOneDoc(this, docId, myDoc, userId)
        }
    }

    suspend fun initDocId(docId: String, docName: String) {
        // An empty docId creates a new document only when none is current; if a document is
        // already current, nothing happens.
        if (docId.isEmpty()) {
            val docFlow = MySessionInfo.currentDoc.value
            if (docFlow == null) {
                // 初始化一个MyDoc对象
                val userCreateTime = ApplicationMain.getUserCreateTime()
                val title = titleState.value.text.toString()
                val myDoc = MyDoc().apply {
                    this.title = title
                    // sn is derived from the user's create time via encodeElapsedShort; psn takes
                    // docName, and top is the time elapsed since the user was created.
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
        // Loads in order: document row, current doc (Default), title (Main.immediate), nodes (IO),
        // paragraphs (Default). An empty docId shows a toast and clears the list; a missing row
        // only logs and leaves the list untouched.
        val userId = ApplicationMain.getUserId()
        if (docId.isEmpty()) {
            MySessionInfo.showToast("初始化是 docId 为空。 请排查")
            MySessionInfo.setDocList(emptyList<ParagraphData<*>>().toMutableStateList())
            return
        }
        try {
            val docEntity = docsRepository.getBySn(userId, docId)
            if (docEntity == null) {
                Log.e("initDocAndNodesByDocId", "$docId not_nodes")
                return
            }
            withContext(Dispatchers.Default) {
                MySessionInfo.setCurrentDoc(DocsConvert.toMyDoc(docEntity))
            }
            withContext(Dispatchers.Main.immediate) {
                titleState.value.setTextAndPlaceCursorAtEnd(docEntity.title ?: "")
            }
            val dataList = withContext(Dispatchers.IO) {
                nodesRepository.getDocNodes(userId, docId)
            }
            var words = 0
            if (dataList.isEmpty()) {
                MySessionInfo.setDocList(emptyList<ParagraphData<*>>().toMutableStateList())
            } else {
                val tmpNodeList = withContext(Dispatchers.Default) {
                    // DocEditActionLambda kind 0 serves as the node-to-paragraph mapper; nodes it
                    // maps to null are dropped.
                    dataList.mapNotNull(DocEditActionLambda(0, this@DocEditViewModel) as (NodesDO) -> ParagraphData<*>?)
                }
                for (p in tmpNodeList) {
                    words += p.sumWords()
                }
                MySessionInfo.setDocList(tmpNodeList.toMutableStateList())
            }
            val loaded = MySessionInfo.currentDoc.value
            // Example: stored 120, counted 118 sets the document to 118 and marks it for saving,
            // so the next save writes the corrected count.
            if ((loaded?.words ?: 0) != words) {
                MySessionInfo.setCurrentDocWords(words)
                _needsSave.value = true
            }
            _wordPerformanceCount.value = words
            // A loaded document with any words opens in VIEW mode; an empty one keeps its current
            // edit type.
            if (_wordPerformanceCount.value > 0) {
                if (editType.value != EditTypeEnums.VIEW) {
                    editType.value = EditTypeEnums.VIEW
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("initDocAndNodesByDocId", "Exception: " + e.message, e)
        }
    }

    /**
     * Same convention as createDoc: null means success, and a string is the error message.
     */
    suspend fun updateOneDocInfo(req: UpdateDocInfoReq): String? {
        val response = withContext(Dispatchers.IO) { updateOneDocInfoResponse(req) }
        return when (response) {
            is ApiResult.Success -> null
            is ApiResult.Error -> response.error.message
        }
    }

    /**
     * 更新本地数据库中的文章标题
     */
    suspend fun updateTitleInDB(title: String) {
        val myDoc = MySessionInfo.currentDoc.value ?: return
        val userId = ApplicationMain.getUserId()
        // The repository must return non-null updateTime and createTime; the !! below throws
        // otherwise, after the title is already set on myDoc.
        val docEntity: DocsDO = docsRepository.updateTitle(userId, myDoc.psn, myDoc.sn, title)
        myDoc.title = title
        myDoc.updateTime = docEntity.updateTime!!
        myDoc.createTime = docEntity.createTime!!
        myDoc.id = docEntity.id ?: 0L
    }

    /**
     * 按增量更新字数，偶尔同步到数据库
     */
    fun updateWords(delta: Int) {
        // Example: count 100 and delta -3 gives 97, which is published at once and pushed to the
        // session on Main.
        val words = _wordPerformanceCount.value + delta
        _wordPerformanceCount.update { words }
        // The document and its row in the home list take the count (the row reloads it on refresh).
        MySessionInfo.currentDoc.value?.let { myDoc ->
            viewModelScope.launch(Dispatchers.Main) {
                updateWordsInSession(myDoc, words)
            }
        }
        // 约十分之一的概率同步一次
        if (Random.nextInt(10) != 6) {
            return
        }
        updateDocWordsByChange()
    }

    private fun updateDocWordsByChange() {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch {
            // Writes a full recount rather than the delta total; recalcWordCount also overwrites
            // the in-memory count.
            MySessionInfo.currentDoc.value?.let { docsRepository.updateWords(userId, it.sn, recalcWordCount()) }
        }
    }

    /**
     * 收集当前段落与变更记录，串行保存
     */
    fun save(psn: String) {
        // The list and the three id sets are copied here, so edits made after this call do not
        // change this save's input. The paragraph objects themselves are shared, and the title is
        // read now.
        val myDoc = MySessionInfo.currentDoc.value ?: return
        val nodes = MySessionInfo.recentDocs.toList()
        val added = HashSet(addedNodeIds)
        val updated = HashSet(updatedNodeIds)
        val deleted = HashSet(deletedNodeIds)
        val title = titleState.value.text.toString()
        ApplicationMain.getUserId()
        // The queued block runs the seven-argument save under saveMutex with the copies captured
        // above.
        MySessionInfo.saveDocAsync {
            saveMutex.withLock {
                save(psn, myDoc, nodes, added, updated, deleted, title)
            }
        }
    }

    /**
     * 把段落与文章信息写入本地数据库，并清理变更标记
     */
    internal suspend fun saveInternal(
        docName: String,
        myDoc: MyDoc,
        data: List<ParagraphData<*>>,
        added: HashSet<String>,
        updated: HashSet<String>,
        deleted: HashSet<String>,
        title: String
    ) {
        val uid = ApplicationMain.getUserId()
        val docId = myDoc.sn
        // A document without an sn is never written.
        if (docId.isEmpty()) return

        // Starts from the live sets and flags, not the copies, so ids recorded after save()
        // captured its input still count as changes.
        var hasChanges =
            addedNodeIds.isNotEmpty() ||
            deletedNodeIds.isNotEmpty() ||
            updatedNodeIds.isNotEmpty() ||
            _hasChanges.value ||
            _needsSave.value

        // Deletions run first, using only the ids captured by save().
        if (deleted.isNotEmpty()) {
            nodesRepository.deleteByNodeIds(uid, docId, ArrayList(deleted))
        }

        val changedIds = LinkedHashSet<String>()
        changedIds.addAll(updated)
        changedIds.addAll(added)
        // With no added or updated ids, no node is written even if positions shifted, and the sync
        // counter doubles instead.
        if (changedIds.isEmpty()) {
            // 没有段落变化时同步计数翻倍
            syncCounter.set(syncCounter.get() * 2)
        } else {
            data.forEachIndexed { idx, p ->
                val node = p.parseCommonDataStruct()
                if (node != null) {
                    val contains = p.nodeId in changedIds
                    // A node is written when its id changed or its stored no differs from its list
                    // position. Example: an unedited paragraph moved from 4 to 2 gets only
                    // updateRowNoBySn, while an edited one gets a full update.
                    if (contains || node.no != idx) {
                        if (node.no != idx) {
                            node.no = idx
                            p.rowNo = idx
                        }
                        val version = node.id
                        // An id above 0 means the row already exists: it is updated with
                        // dataVersion raised by one. Otherwise the node is inserted with a null
                        // id.
                        if (version != null && version > 0L) {
                            node.deleted = 0
                            p.dataVersion = p.dataVersion + 1L
                            node.dataVersion = p.dataVersion
                            if (!contains) {
                                nodesRepository.updateRowNoBySn(uid, docId, p.nodeId, idx)
                            } else {
                                nodesRepository.update(node)
                            }
                        } else {
                            node.id = null
                            nodesRepository.insert(node)
                        }
                        hasChanges = true
                    }
                }
            }
        }

        val docEntity = docsRepository.getBySn(uid, docId)
        // No document row yet: one is inserted with the document's create time as both create and
        // update time, plus fresh size, words and preferences JSON, and the folder's child count
        // is refreshed.
        if (docEntity == null) {
            val newEntity = DocsDO()
            newEntity.sn = docId
            newEntity.psn = docName
            newEntity.uid = uid
            newEntity.type = 0
            val now = MySessionInfo.getCurrentDocCreateTime()
            newEntity.createTime = now
            newEntity.title = title
            newEntity.updateTime = now
            newEntity.top = System.currentTimeMillis() - ApplicationMain.getUserCreateTime()
            newEntity.deleted = 0
            newEntity.size = refreshDocSize()
            newEntity.words = recalcWordCount()
            newEntity.preferences = ApplicationMain.gson.toJson(myDoc.preferences)
            docsRepository.insert(newEntity)
            docsRepository.refreshFolderChildrenCount(uid, docName)
        } else {
            // Size, word count and title are compared separately, and any difference counts as a
            // change.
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
            // Only a changed document gets a new updateTime and a dataVersion one higher; the
            // stored dataVersion must be non-null for the !! below.
            if (hasChanges) {
                val now = System.currentTimeMillis()
                docEntity.updateTime = now
                myDoc.updateTime = now
                val dataVersion = docEntity.dataVersion!! + 1L
                docEntity.dataVersion = dataVersion
                myDoc.dataVersion = dataVersion
                docEntity.preferences = ApplicationMain.gson.toJson(myDoc.preferences)
                docsRepository.update(docEntity)
                docsRepository.refreshFolderChildrenCount(uid, docName)
            }
        }

        withContext(Dispatchers.Main) {
            // The updated document object is republished on Main before the change markers are
            // cleared.
            MySessionInfo.setCurrentDoc(myDoc)
        }

        // 清理变更标记
        addedNodeIds.removeAll(added)
        deletedNodeIds.removeAll(deleted)
        updatedNodeIds.removeAll(updated)
        _hasChanges.value = false
        _needsSave.value = false
        // Clearing the change sets and flags happens only after every write above has finished.
        // Only the ids this save took leave the sets: those recorded while it ran wait for the next.
        // The docChangeVersion bump gives observers a new value even when the document object
        // itself stays the same.
        MySessionInfo.docChangeVersion.update { MySessionInfo.docChangeVersion.value + 1L }
    }

    /**
     * 计算当前文章大小
     */
    private suspend fun refreshDocSize(): Long = withContext(Dispatchers.Default) {
        // Sums over the live recentDocs at call time, not over the list that save captured.
        MySessionInfo.recentDocs.sumOf { it.sumSize() }
    }

    /**
     * 记录新增段落
     */
    fun recordAdd(node: ParagraphData<*>?) {
        node?.let {
            // Besides the id and the ADD snapshot, a new paragraph also becomes the session's
            // folder sn.
            addedNodeIds += node.nodeId
            pushUndoSnapshot(
                OperateSnapshot(OperateType.ADD, node.rowNo, afterData = node)
            )
            MySessionInfo.setFolderSn(node.nodeId)
        }
    }

    /**
     * 编辑一个段落
     */
    fun recordUpdate(oldNode: ParagraphData<*>?, newNode: ParagraphData<*>?) {
        newNode?.let {
            // A null newNode records nothing, even when oldNode is given.
            updatedNodeIds += newNode.nodeId
            pushUndoSnapshot(
                OperateSnapshot(OperateType.UPDATE, newNode.rowNo, beforeData = oldNode, afterData = newNode)
            )
        }
    }

    /**
     * 记录删除段落
     */
    fun recordDelete(node: ParagraphData<*>?) {
        node?.let {
            // The id joins deletedNodeIds even if it is still in addedNodeIds from an earlier add.
            deletedNodeIds += node.nodeId
            pushUndoSnapshot(
                OperateSnapshot(
                    OperateType.DELETE,
                    node.rowNo,
                    beforeData = node,
                )
            )
        }
    }

    /**
     * 压入撤销快照，最多保留 32 条，并清空重做栈
     */
    private fun pushUndoSnapshot(snapshot: OperateSnapshot) {
        // Example: with 32 snapshots, pushing a 33rd drops the oldest, so the stack stays at 32.
        // Any new record also clears the redo stack.
        undoStack.undoStack.let { stack ->
            if (stack.size >= 32) {
                stack.removeFirst()
            }

            stack.addLast(snapshot)
            undoStack.redoStack.clear()
        }
    }

    private suspend fun genOnNextKeyboardActions(paragraphDataText: ParagraphDataText) {
        val paragraphIndex = indexOfParagraph(paragraphDataText)

        // 新增一个段落
        val newParagraphIndex = paragraphIndex + 1
        val textFieldState = paragraphDataText.data.textFieldState
        val text = textFieldState.text
        val textLength = text.length
        val seStartRange = textFieldState.selection
        val sStart = seStartRange.start
        val sEnd = seStartRange.end

        // No split when the text is empty, a range is selected, or the caret is at the end.
        // Example: "abc" with the caret at 3 just adds an empty paragraph after it.
        if (text.isEmpty() || sStart != sEnd || sStart >= textLength) {
            withContext(Dispatchers.Main) {
                // 直接新增内容，无需拆分字符任何操作
                addOneContent(newParagraphIndex = newParagraphIndex)
            }
            if (!paragraphDataText.preferences.ps.isUl()) {
                return
            }
            // 延迟 50 ms
            delay(50)
            // 对无序列表段落进行重新排序
            renumberListFrom(newParagraphIndex, (paragraphDataText.preferences.ps.ulV.toIntOrNull() ?: 0) + 1)
        } else {
            val oldPara = paragraphDataText.resolveParagraph()

            val map = HashMap(paragraphDataText.preferences.ssMap)

            val split1Map = ConcurrentHashMap<String, FontSpanStyleProperty>()
            val split2Map = ConcurrentHashMap<String, FontSpanStyleProperty>()
            var needDraw = false
            // 说明焦点位于字符内部，需要在焦点处把段落拆分成两个
            // 拆分点之前的 font 标签留在原段落，之后的标签移到新段落
            // 新段落的字符的 font tag 需要减去 sStart
            map.forEach { (tag, attr) ->
                val idx = FontSpanStyleBiz.parseFontTag(tag)
                // Tags before the caret stay on this paragraph, and later ones are rebuilt
                // relative to the caret. Example: caret 2 in "hello" keeps "he", and a tag at 4
                // becomes a tag at 2 on "llo".
                if (idx < sStart) {
                    split1Map[tag] = attr
                    if (attr.needDraw()) {
                        needDraw = true
                    }
                } else {
                    val newTag =
                        FontSpanStyleBiz.buildFontTag(idx - sStart)
                    split2Map[newTag] = attr
                }
            }

            // 设置新段落的段落类型
            var newPs =
                ParagraphStylePropertyDTO()

            // A ul paragraph passes on its number plus one ("2" becomes "3"); other styled
            // paragraphs pass on the same style, and unstyled ones a default.
            if (paragraphDataText.preferences.ps.hasV()) {
                if (paragraphDataText.preferences.ps.isUl()) {
                    // 列表序号 + 1
                    val ulV = paragraphDataText.preferences.ps.ulV
                    newPs = paragraphDataText.preferences.ps.copy(ulV = ((ulV.toIntOrNull() ?: 0) + 1).toString())
                } else {
                    // 沿用原段落的样式
                    newPs = paragraphDataText.preferences.ps
                }
            }

            newPs = newPs.copy(no = newParagraphIndex)

            // Caret 0 leaves the first part empty and moves the whole text to the new paragraph.
            val tf1RealWord = text.subSequence(0, sStart).toString()
            val tf2RealWord = text.subSequence(sStart, text.length).toString()
            // Trimming this paragraph and adding the new one happen on Main; addOneContent then
            // builds the new paragraph in the background.
            withContext(Dispatchers.Main) {
                paragraphDataText.preferences.ssMap = split1Map
                paragraphDataText.data.updateTextFieldStateText(tf1RealWord)

                if (needDraw) {
                    paragraphDataText.data.needDrawChange()
                }

                addOneContent(
                    newParagraphIndex = newParagraphIndex,
                    textField = TextFieldState(tf2RealWord, TextRange(0, 0)),
                    ssMap = split2Map,
                    ps = newPs.copy(
                        no = newParagraphIndex
                    )
                )
            }

            // Only a ul split waits 50 ms and renumbers; every other split records its update and
            // returns here.
            if (newPs.isUl()) {
                // 延迟 50 ms
                delay(50)
            } else {
                recordUpdate(
                    oldPara, paragraphDataText.resolveParagraph()
                )
                return
            }
            // 对无序列表段落进行重新排序
            renumberListFrom(newParagraphIndex, (newPs.ulV.toIntOrNull() ?: 0))

            recordUpdate(
                oldPara, paragraphDataText.resolveParagraph()
            )
        }
    }

    /**
     * 重新统计全文字数
     */
    private fun recalcWordCount(): Int {
        // An empty list returns 0 and leaves the stored count as it was.
        if (MySessionInfo.recentDocs.isEmpty()) {
            return 0
        }

        while (true) {
            val old = _wordPerformanceCount.value
            var words = 0
            for (i in MySessionInfo.recentDocs) words += i.sumWords()
            // compareAndSet fails if another writer changed the count after old was read; the loop
            // then recounts until its result is stored.
            if (_wordPerformanceCount.compareAndSet(old, words)) {
                break
            }
        }
        return _wordPerformanceCount.value
    }

}
