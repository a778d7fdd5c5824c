/*
 * Builds the node tree shown on the struct screen and publishes it as StateFlows, along with
 * selection, hover, zoom and offset state. A tree comes from one of three sources: the heading
 * paragraphs held in _nodes (reCalculateNodesPosition, which parseParentSonRelationsOfDoc feeds),
 * the session folder tree (parseParentSonRelationsByFolderSn), or the subtree below the selection
 * (resetDocsPosition). Each path then runs the same sequence. autoCalculateWidthHeight sizes the
 * nodes, fitNodeToScreen picks a scale and offsets and sets y through layoutNode and then x
 * through positionNode, and updateCanvasState publishes the result. When there are no headings,
 * genGuildCanVas supplies a sample tree with four coloured H1 nodes instead.
 */
package com.lordevan.app.ui.screens.struct.vm

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.text.TextMeasurer
import androidx.lifecycle.ViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.BottomEnums.Hn
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.data.StructNode.Companion.mediumGap
import com.lordevan.app.ui.screens.struct.data.StructNode.Companion.xLargeGap
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.base.state.BaseViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Keeps all state in private MutableStateFlows, which are exposed read-only near the end of the
 * class. docsRepository is internal, so code elsewhere in the module can reach it through the view
 * model.
 */
@HiltViewModel
class StructViewModel @Inject constructor(
    internal val docsRepository: DocsRepository,
    private val nodesRepository: NodesRepository
) : ViewModel() {

    private val _depth = MutableStateFlow(1)

    /**
     * Starts as IsEmpty. It becomes LoadSuccess through updateCanvasState or directly for guide
     * canvases, IsEmpty when no usable doc exists, and IsLoading only for the short time before a
     * large recent-docs rebuild.
     */
    private val _viewState = MutableStateFlow<BaseViewState<CanvasState>>(BaseViewState.IsEmpty)

    /**
     * selectNode compares both the object and its nodeId, so choosing a node that has the same id
     * as the current selection publishes nothing.
     */
    private val _selectedNode = MutableStateFlow<StructNode?>(null)

    /**
     * This offset, scale, startOffset and endOffset are rewritten together by fitNodeToScreen each
     * time a tree is fitted.
     */
    private val _canvasOffset = MutableStateFlow(Offset.Zero)
    private val _scale = MutableStateFlow(1f)

    private val _startOffset = MutableStateFlow(Offset.Zero)
    private val _endOffset = MutableStateFlow(Offset.Zero)

    private val _matrix = MutableStateFlow(Matrix())
    private val _secondMatrix = MutableStateFlow(Matrix())

    /**
     * Heading levels that are currently shown. Level 0 is the root, and setExpandedLevel never
     * removes it. The set is changed in place, so the flow keeps the same instance and Compose
     * readers see changes through the snapshot set itself.
     */
    private val _expandedLevels = MutableStateFlow(mutableStateSetOf(0, 1, 2, 3, 4))
    private val _hoveredNode = MutableStateFlow<StructNode?>(null)

    private val _loading = MutableStateFlow(false)
    /**
     * Writes only when the value changes.
     */
    fun setLoading(state: Boolean) {
        if (this._loading.value == state)
            return
        this._loading.value = state
    }

    /**
     * Keeps the expanded levels a prefix. Example: level 2 leaves {0, 1, 2} and removes 3 and 4,
     * and level 0 leaves only {0}. Because of this, a collapsed level always hides every deeper
     * level too.
     */
    fun setExpandedLevel(level: Int) {
        for (i in 1 until 5) {
            if (i <= level) {
                if (!_expandedLevels.value.contains(i))
                    _expandedLevels.value.add(i)
            } else {
                _expandedLevels.value.remove(i)
            }
        }

    }

    /**
     * Reads the same set as _expandedLevels through its public view.
     */
    fun isLevelExpanded(level: Int): Boolean = expandedLevels.value.contains(level)

    /**
     * Equality goes through CanvasState.equals. An equal LoadSuccess is left untouched, so
     * collectors are not notified again. Any other current state, such as IsEmpty or IsLoading, is
     * always replaced.
     */
    fun updateCanvasState(newState: CanvasState) {
        with(_viewState) {
            val currentState = value
            if (currentState is BaseViewState.LoadSuccess && currentState.data == newState)
                return@with
            value = BaseViewState.LoadSuccess(newState)
        }
    }

    /**
     *  根据当前画布尺寸重新计算坐标与缩放比例
     */
    fun fitNodeToScreen(
        canvasWidth: Float,
        canvasHeight: Float,
        root: StructNode,
        textMeasurer: TextMeasurer,
    ) {
        // measureWidth adds up the heights of visible leaves, and measureHeight adds up widths
        // along the deepest branch. Each ratio is capped at 1, so a small tree is never enlarged.
        // Example: canvasWidth 1000 over rootWidth 2000 gives 0.5, while 2000 over 1000 gives 2,
        // which is capped to 1.
        val rootWidth = measureWidth(root)
        val widthScale = (canvasWidth / rootWidth).let {
            if (it >= 1f) {
                1f
            } else {
                it
            }
        }
        val rootHeight = measureHeight(root)
        val heightScale = (canvasHeight / rootHeight).let {
            if (it >= 1f) {
                1f
            } else {
                it
            }
        }
        // The smaller ratio is used so both extents fit. Any scale below 1 and above 0.06 is
        // reduced by 0.06 to leave a margin. Example: ratios 0.5 and 0.8 give 0.44. A tree that
        // already fits stays at exactly 1.
        val fitScale = if (widthScale <= heightScale) {
            widthScale
        } else {
            heightScale
        }.let {
            if (it == 1f || it <= 0.06f) {
                it
            } else {
                it - 0.06f // 上下左右 走 0.03
            }
        }
        // Half of the space left over from canvasHeight, for example (2000 - 1000 * 0.44) / 2 =
        // 780. It is stored in the x component of both startOffset and endOffset.
        val yOffsetForCenter = (canvasHeight - rootHeight * fitScale) / 2f
        // Starting value of the cursor that layoutNode moves down through the leaves, taken from
        // the canvasWidth and rootWidth slack. Example: (1000 - 2000 * 0.44) / 2 = 60, so the
        // first leaf gets y 60.
        val xOffset = mutableFloatStateOf((canvasWidth - rootWidth * fitScale) / 2f)
        _scale.value = fitScale
        _startOffset.value = Offset(yOffsetForCenter, 0f)
        _endOffset.value = Offset(yOffsetForCenter, 0f)
        // x takes half of the scaled canvasHeight, and y takes half of the scaled canvasWidth.
        // Example: width 1000, height 2000 and scale 0.44 give Offset(440, 220).
        _canvasOffset.value = Offset(canvasHeight * fitScale / 2f, canvasWidth * fitScale / 2f)
        // Changes positions in the tree that was passed in, which is the same instance the callers
        // publish afterwards. y comes from the shared cursor, and x then comes from each parent's
        // x and width.
        layoutNode(
            state = xOffset,
            node = root,
            textMeasurer = textMeasurer
        )
        positionNode(root, textMeasurer)
    }

    /**
     * Paragraph list for the current doc. parseParentSonRelationsOfDoc replaces its contents in
     * place, and reCalculateNodesPosition reads it to build the heading tree.
     */
    val _nodes: SnapshotStateList<ParagraphData<*>> = mutableStateListOf<ParagraphData<*>>()

    /**
     * Two different nodes with the same nodeId count as the same selection. For example, one
     * placeholder "_" node cannot replace another.
     */
    fun selectNode(node: StructNode?) {
        if (node == _selectedNode.value || node?.nodeId == _selectedNode.value?.nodeId)
            return
        _selectedNode.value = node
    }

    /**
     * Rebuilds the subtree below the selected node from the session docs (buildChildren, up to four
     * levels, each gated by isLevelExpanded). The selected node is copied into a fresh CanvasState
     * root. Does nothing when no node is selected.
     */
    suspend fun resetDocsPosition(canvasWidth: Float, canvasHeight: Float, textMeasurer: TextMeasurer) {
        val node = _selectedNode.value ?: return
        // Building the tree runs on Dispatchers.Default. Sizing, fitting and publishing then run
        // in the caller's context.
        val newState = withContext(Dispatchers.Default) { buildChildren(node) }
        val temp = LinkedHashMap<String, Any>()
        // Sizes must exist before fitNodeToScreen runs, because its measurements and layout read
        // each node's size.
        newState.rootNode.autoCalculateWidthHeight(temp, textMeasurer)
        fitNodeToScreen(canvasWidth, canvasHeight, newState.rootNode, textMeasurer)
        // Publishing comes last, so observers only receive a tree whose positions are already set.
        updateCanvasState(newState)
    }

    /**
     * Fills _nodes and then rebuilds the heading tree. When doc is given and the session's
     * recentDocs list is not empty, that list is copied. Otherwise the doc is found by uid and sn,
     * and its repository nodes are converted. An empty sn publishes IsEmpty, and a doc with no
     * convertible nodes publishes its guide canvas. The rebuild reads MySessionInfo.currentDoc,
     * not either of these docs.
     */
    suspend fun parseParentSonRelationsOfDoc(
        sn: String,
        doc: MyDoc? = null,
        canvasWidth: Float,
        canvasHeight: Float,
        textMeasurer: TextMeasurer,
    ) {
        val uid = ApplicationMain.getUserId()
        val list = if (doc != null
            && MySessionInfo.recentDocs.isNotEmpty()) {
            // Clearing and adding changes the same list instance, so anything holding _nodes sees
            // the new paragraphs.
            _nodes.clear()
            MySessionInfo.recentDocs.takeIf { it.isNotEmpty() }?.let {
                _nodes.addAll(it)
            }
            if (_nodes.isEmpty()) {
                _viewState.value = BaseViewState.LoadSuccess(
                    genGuildCanVas(uid, doc, canvasWidth, canvasHeight, textMeasurer)
                )
                return
            }
            // 需要重新计算
            MySessionInfo.recentDocs
        } else {
            (MySessionInfo.findDocByUid(uid, sn) ?: MyDoc()).let { tempDoc ->
                if (tempDoc.sn.isEmpty()) {
                    _viewState.value = BaseViewState.IsEmpty
                    return
                }
                val items = mutableStateListOf<ParagraphData<*>>()
                // Every repository node passes through NodesConvert.toParagraphData, and null
                // results are dropped, so items can be shorter than the node list.
                nodesRepository.getDocNodes(
                    uid,
                    tempDoc.sn
                ).let {
                    if (it.isNotEmpty()) {
                        it.forEach { node ->
                            NodesConvert.toParagraphData(node)?.also { data ->
                                items.add(data)
                            }
                        }
                    }
                }
                if (items.isEmpty()) {
                    _viewState.value = BaseViewState.LoadSuccess(
                        genGuildCanVas(uid, tempDoc, canvasWidth, canvasHeight, textMeasurer)
                    )
                    return
                }
                // _nodes is replaced only after at least one paragraph has converted, so a doc
                // that fails to load leaves the earlier contents in place.
                _nodes.clear()
                _nodes.addAll(items)
                items
            }
        }
        // More than 100 recent-docs entries publish IsLoading first. The rebuild that follows
        // replaces it with LoadSuccess or IsEmpty.
        if (MySessionInfo.recentDocs.isNotEmpty() && MySessionInfo.recentDocs.size > 100) {
            _viewState.value = BaseViewState.IsLoading
        }
        reCalculateNodesPosition(canvasWidth, canvasHeight, textMeasurer)
    }

    /**
     * Builds the folder tree from the session docs (parseParentSonRelationsByFolderSnRes; siblings
     * by top, newest first). The node whose id equals sn becomes the selection after the state is
     * published. If several match, the last one visited in depth-first order wins. If none match,
     * the selection is cleared.
     */
    suspend fun parseParentSonRelationsByFolderSn(
        sn: String,
        canvasWidth: Float,
        canvasHeight: Float,
        textMeasurer: TextMeasurer,
    ): CanvasState {
        val uid = ApplicationMain.getUserId()
        val rootNode = Ref.ObjectRef<StructNode?>()
        val newState = withContext(Dispatchers.Default) {
            parseParentSonRelationsByFolderSnRes(this@StructViewModel, uid, sn, rootNode)
        }
        val temp = LinkedHashMap<String, Any>()
        newState.rootNode.autoCalculateWidthHeight(temp, textMeasurer)
        fitNodeToScreen(canvasWidth, canvasHeight, newState.rootNode, textMeasurer)
        updateCanvasState(newState)
        selectNode(rootNode.element)
        return newState
    }

    /**
     * Turns the heading paragraphs in _nodes into a tree under a root made from the session's
     * current doc, then sizes, fits and publishes it. Without a current doc, or when its sn is
     * empty, it publishes IsEmpty. Only TXT paragraphs whose hn maps to H1–H4 produce nodes, and
     * each heading level is built only if that level is expanded.
     */
    suspend fun reCalculateNodesPosition(
        canvasWidth: Float,
        canvasHeight: Float,
        textMeasurer: TextMeasurer,
    ) {
        // The doc comes from the session, not from the arguments, so callers must have set
        // currentDoc first.
        val doc = MySessionInfo.currentDoc.value
        if (doc == null || doc.sn.isEmpty()) {
            _viewState.value = BaseViewState.IsEmpty
            return
        }
        val uid = doc.uid
        // Image paragraphs never become nodes. If nothing else remains, the guide canvas is
        // shown.
        val nodes = _nodes.filter { it.type != ParagraphTypeEnums.IMG }
        if (nodes.isEmpty()) {
            _viewState.value = BaseViewState.LoadSuccess(
                genGuildCanVas(uid, doc, canvasWidth, canvasHeight, textMeasurer)
            )
            return
        }
        // The root takes the doc's sn as both nodeId and docSn, layer 0 and the doc's colour, and
        // its text is the doc title.
        val state = CanvasState().apply {
            rootNode.apply {
                nodeId = doc.sn
                docSn = doc.sn
                this.uid = uid
                refreshNode(
                    "DOC", 0,
                    parseDocColor(doc)
                )
                this.text = doc.title
            }
        }
        // The most recent node at levels 1 to 3. A heading at level n attaches under cursor n-1
        // and clears the deeper cursors. Missing ancestors are filled in with "_" placeholders.
        // Example: H1 A, H3 B, H2 C, H4 D gives root→A, A→placeholder H2→B, A→C, and C→placeholder
        // H3→D.
        var level1Node: StructNode? = null
        var level2Node: StructNode? = null
        var level3Node: StructNode? = null
        for (index in nodes.indices) {
            val step = nodes[index]
            // 文本
            if (step.type == ParagraphTypeEnums.TXT) {
                step as ParagraphDataText
                // An hn value that matches no entry falls back to Hn.T, which is body text and is
                // skipped.
                val hn = Hn.entries
                    .find { it.pValue == step.preferences.ps.hn } ?: Hn.T
                if (hn === Hn.T)
                    continue
                when (hn) {
                    Hn.H1 -> {
                        if (isLevelExpanded(1)) {
                            level1Node = StructNode(
                                nodeId = step.nodeId,
                                docSn = step.docId,
                                uid = uid,
                                parent = state.rootNode,
                                text = step.data.textFieldState.text.toString(),
                                lineColor = BottomEnums.StructLineColor.Blue,
                                layerN = 1,
                            ).apply {
                                applyColor(
                                    color = parseTextColor(step)
                                )
                            }
                            state.rootNode.children.add(level1Node)
                            // A new H1 starts a new branch, so later H2 and H3 headings cannot
                            // attach to the previous one.
                            level2Node = null
                            level3Node = null
                        }
                    }
                    Hn.H2 -> {
                        if (isLevelExpanded(2)) {
                            // An H2 that comes before any H1 gets a placeholder parent with nodeId
                            // "_", text "H1" and blue colour. Later H2 headings reuse it until a
                            // real H1 appears.
                            if (level1Node == null) {
                                level1Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = state.rootNode,
                                    text = "H1",
                                    lineColor = BottomEnums.StructLineColor.Blue,
                                    layerN = 1,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Blue
                                    )
                                }
                                state.rootNode.children.add(level1Node)
                            }
                            val node = StructNode(
                                nodeId = step.nodeId,
                                docSn = step.docId,
                                uid = uid,
                                parent = level1Node,
                                text = step.data.textFieldState.text.toString(),
                                lineColor = BottomEnums.StructLineColor.Green,
                                layerN = 2,
                            ).apply {
                                applyColor(
                                    color = parseTextColor(step)
                                )
                            }
                            level2Node = node
                            // Clears only the H3 cursor. The H1 stays the parent of later H2
                            // siblings.
                            level3Node = null
                            level1Node.children.add(node)
                        }
                    }
                    Hn.H3 -> {
                        if (isLevelExpanded(3)) {
                            if (level1Node == null) {
                                level1Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = state.rootNode,
                                    text = "H1",
                                    lineColor = BottomEnums.StructLineColor.Blue,
                                    layerN = 1,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Blue
                                    )
                                }
                                state.rootNode.children.add(level1Node)
                            }
                            // An H3 with no current H2, for example directly after an H1, gets a
                            // green "H2" placeholder under level1Node.
                            if (level2Node == null) {
                                level2Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = level1Node,
                                    text = "H2",
                                    lineColor = BottomEnums.StructLineColor.Green,
                                    layerN = 2,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Green
                                    )
                                }
                                level1Node.children.add(level2Node)
                            }
                            val node = StructNode(
                                nodeId = step.nodeId,
                                docSn = step.docId,
                                uid = uid,
                                parent = level2Node,
                                text = step.data.textFieldState.text.toString(),
                                lineColor = BottomEnums.StructLineColor.Yellow,
                                layerN = 3,
                            ).apply {
                                applyColor(
                                    color = parseTextColor(step)
                                )
                            }
                            // H3 clears no cursor, because level 4 has no cursor and every H4
                            // creates its own leaf.
                            level3Node = node
                            level2Node.children.add(node)
                        }
                    }
                    Hn.H4 -> {
                        if (isLevelExpanded(4)) {
                            if (level1Node == null) {
                                level1Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = state.rootNode,
                                    text = "H1",
                                    lineColor = BottomEnums.StructLineColor.Blue,
                                    layerN = 1,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Blue
                                    )
                                }
                                state.rootNode.children.add(level1Node)
                            }
                            if (level2Node == null) {
                                level2Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = level1Node,
                                    text = "H2",
                                    lineColor = BottomEnums.StructLineColor.Green,
                                    layerN = 2,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Green
                                    )
                                }
                                level1Node.children.add(level2Node)
                            }
                            // An H4 without an H3 above it gets a yellow "H3" placeholder.
                            // Consecutive H4 headings then share that placeholder.
                            if (level3Node == null) {
                                level3Node = StructNode(
                                    nodeId = "_",
                                    docSn = step.docId,
                                    uid = uid,
                                    parent = level2Node,
                                    text = "H3",
                                    lineColor = BottomEnums.StructLineColor.Yellow,
                                    layerN = 3,
                                ).apply {
                                    applyColor(
                                        color = BottomEnums.StructColor.Yellow
                                    )
                                }
                                level2Node.children.add(level3Node)
                            }
                            // H4 nodes are leaves. No lineColor is passed, so they keep the
                            // StructNode default.
                            val node = StructNode(
                                nodeId = step.nodeId,
                                docSn = step.docId,
                                uid = uid,
                                parent = level3Node,
                                text = step.data.textFieldState.text.toString(),
                                layerN = 4,
                            ).apply {
                                applyColor(
                                    color = parseTextColor(step)
                                )
                            }
                            level3Node.children.add(node)
                        }
                    }
                    else -> {}
                }

            }
        }
        // The same size, fit and publish order as the other builders. The cursors only shaped the
        // tree, and positions are set here.
        val temp = LinkedHashMap<String, Any>()
        state.rootNode.autoCalculateWidthHeight(temp, textMeasurer)
        fitNodeToScreen(canvasWidth, canvasHeight, state.rootNode, textMeasurer)
        updateCanvasState(state)
    }

    /**
     * Builds a sample canvas with a doc root and four H1 children in red, blue, green and yellow,
     * and sizes and fits it. fitNodeToScreen already updates the scale and offsets, but the state
     * is returned rather than published, so callers wrap it in LoadSuccess.
     */
    suspend fun genGuildCanVas(
        uid: Long,
        doc: MyDoc,
        canvasWidth: Float,
        canvasHeight: Float,
        textMeasurer: TextMeasurer,
    ): CanvasState {
        val state = CanvasState()
        state.rootNode.nodeId = doc.sn
        state.rootNode.docSn = doc.sn
        state.rootNode.uid = uid
        state.rootNode.refreshNode(
            "DOC", 0,
            parseDocColor(doc)
        )
        // Each sample node sets its own background, border and line colour, and ids "_red",
        // "_blue", "_green" and "_yellow" keep them apart for selectNode.
        val rows = listOf(
            StructNode(
                nodeId = "_red",
                docSn = state.rootNode.docSn,
                uid = uid,
                parent = state.rootNode,
                text = "H1",
                bgColor = mutableStateOf(BottomEnums.StructColor.Red),
                borderColor = BottomEnums.StructBorderColor.Red,
                lineColor = BottomEnums.StructLineColor.Red,
                layerN = 1,
            ),
            StructNode(
                nodeId = "_blue",
                docSn = state.rootNode.docSn,
                uid = uid,
                parent = state.rootNode,
                text = "H1",
                bgColor = mutableStateOf(BottomEnums.StructColor.Blue),
                borderColor = BottomEnums.StructBorderColor.Blue,
                lineColor = BottomEnums.StructLineColor.Blue,
                layerN = 1,
            ),
            StructNode(
                nodeId = "_green",
                docSn = state.rootNode.docSn,
                uid = uid,
                parent = state.rootNode,
                text = "H1",
                bgColor = mutableStateOf(BottomEnums.StructColor.Green),
                borderColor = BottomEnums.StructBorderColor.Green,
                lineColor = BottomEnums.StructLineColor.Green,
                layerN = 1,
            ),
            StructNode(
                nodeId = "_yellow",
                docSn = state.rootNode.docSn,
                uid = uid,
                parent = state.rootNode,
                text = "H1",
                bgColor = mutableStateOf(BottomEnums.StructColor.Yellow),
                borderColor = BottomEnums.StructBorderColor.Yellow,
                lineColor = BottomEnums.StructLineColor.Yellow,
                layerN = 1,
            ),
        )

        state.rootNode.text = doc.title
        state.rootNode.bgColor.value = BottomEnums.StructColor.Blue
        state.rootNode.lineColor = BottomEnums.StructLineColor.Blue
        // Children are added before sizing, so autoCalculateWidthHeight measures the whole sample
        // tree.
        state.rootNode.children.addAll(rows)
        val temp = LinkedHashMap<String, Any>()
        state.rootNode.autoCalculateWidthHeight(temp, textMeasurer)
        fitNodeToScreen(canvasWidth, canvasHeight, state.rootNode, textMeasurer)
        return state
    }

    /**
     * Selects the parent folder of the selected node: the struct node registered under the doc's
     * psn by parseParentSonRelationsByFolderSn. With nothing selected, or at the top ("全部", whose
     * psn has no node), nothing changes.
     */
    fun backToParent() {
        val node = _selectedNode.value ?: return
        val psn = MySessionInfo.findDocByUid(ApplicationMain.getUserId(), node.docSn)?.psn ?: return
        // The lookup is keyed by folder sn. The inner return leaves before selectNode when no node
        // is registered for psn.
        selectNode(MySessionInfo.structNodes.value[psn] ?: return)
    }

    /**
     * Uses the same rule as selectNode: an equal object or the same nodeId leaves the hover
     * unchanged.
     */
    fun selectHoveredNode(node: StructNode?) {
        if (node == _hoveredNode.value || node?.nodeId == _hoveredNode.value?.nodeId)
            return
        _hoveredNode.value = node

    }

    /**
     * Read-only views of the private flows, so only this class can write the state.
     */
    val depth: StateFlow<Int> = _depth
    val viewState: StateFlow<BaseViewState<CanvasState>> = _viewState
    val selectedNode = _selectedNode.asStateFlow()
    val canvasOffset: StateFlow<Offset> = _canvasOffset
    val scale: StateFlow<Float> = _scale
    val startOffset: StateFlow<Offset> = _startOffset
    val endOffset: StateFlow<Offset> = _endOffset
    val matrix: StateFlow<Matrix> = _matrix
    val secondMatrix: StateFlow<Matrix> = _secondMatrix
    val expandedLevels: StateFlow<SnapshotStateSet<Int>> = _expandedLevels
    val loading: StateFlow<Boolean> = _loading
    val hoveredNode: StateFlow<StructNode?> = _hoveredNode
    companion object {

        /**
         * Despite its name, this returns the vertical extent, because node heights are stacked. A
         * collapsed node or leaf takes its height plus mediumGap. An expanded node takes mediumGap
         * plus the sum over its children and ignores its own height. Example with gap g: leaves of
         * height 40 and 60 under one parent give g + (40 + g) + (60 + g).
         */
        fun measureWidth(node: StructNode): Float {
            val nodeW = node.size.height + mediumGap
            if (node.isExpanded
                && node.children.isNotEmpty()
            ) {
                return mediumGap + node.children.sumOf {
                    measureWidth(it).toDouble()
                }.toFloat()
            }
            return nodeW
        }

        /**
         * Horizontal extent along the deepest visible branch: this node's width, then xLargeGap
         * plus the largest child result. Example: widths 100 → 80 → 50 give 100 + xLargeGap + 80 +
         * xLargeGap + 50.
         */
        fun measureHeight(root: StructNode): Float {
            val nodeH = root.size.width
            if (root.isExpanded
                && root.children.isNotEmpty()
            ) {
                return nodeH + xLargeGap + root.children.maxOf { child ->
                    measureHeight(child).toDouble()
                }.toFloat()
            }
            return nodeH
        }

        /**
         * Sets y for the subtree by depth-first traversal. Only leaves and collapsed nodes take
         * space from the shared cursor. Each parent is placed relative to its children after they
         * have been laid out, so the cursor ends below the subtree ready for the next sibling.
         */
        fun layoutNode(
            state: MutableFloatState,
            node: StructNode,
            textMeasurer: TextMeasurer
        ) {
            val children = node.children

            // 如果是叶子节点（没有子节点）或未展开
            if (!node.isExpanded
                || children.isEmpty()
            ) {
                // Only x is kept from the earlier position; positionNode rewrites it afterwards.
                node.position = node.position.copy(y = state.floatValue)
                // 更新当前 Y 位置给下一个兄弟节点
                state.floatValue += node.size.height + mediumGap
            } else {
                // A single child is laid out first and the parent is then lined up with it.
                // Example: a parent of height 80 and a child of height 40 at y 100 put the parent
                // at 100, move the cursor down 40 more, and shift the child to 120 so it sits
                // centred in 100..180.
                if (children.size == 1) {
                    children.forEach {
                        layoutNode(state, it, textMeasurer)
                    }
                    val only = children.first()
                    if (node.size.height < only.size.height) {
                        // The parent is the smaller one. Example: a parent of height 20 and a
                        // child of height 40 at y 100 give y = 100 + 10 = 110.
                        node.position = node.position.copy(
                            y = only.position.y
                                    + (only.size.height - node.size.height) / 2f
                        )
                    } else if (node.size.height > only.size.height) {
                        node.position = node.position.copy(
                            y = only.position.y
                        )
                        // The taller parent takes extra space, so the cursor is moved by the
                        // height difference before the child is recentred.
                        state.floatValue += node.size.height - only.size.height
                        setNodeY(
                            node,
                            only.position.y + (node.size.height - only.size.height) / 2f
                        )
                    } else {
                        node.position = node.position.copy(y = only.position.y)
                    }
                } else {
                    // Half a gap is added above and below a group of siblings, separating it from
                    // the neighbouring groups.
                    state.floatValue += mediumGap / 2f

                    // 非叶子节点（有多个子节点）- 父节点 Y 坐标取子节点范围的中点
                    children.forEach {
                        layoutNode(state, it, textMeasurer)
                    }
                    state.floatValue += mediumGap / 2f

                    val first = children.first()
                    val end = children.last()
                    // Centres the parent on the span from the first child's top to the last
                    // child's bottom. Example: first y 0, last y 100 with height 40, parent height
                    // 30: 0 + 140 / 2 - 15 = 55.
                    node.position = node.position.copy(
                        y = first.position.y + (((end.position.y + end.size.height - first.position.y) / 2f) - (node.size.height / 2f))
                    )
                }
            }
        }

        /**
         * Sets x top-down. Each child goes xLargeGap to the right of its parent's right edge, so
         * parents must be placed before their children, which this pre-order walk ensures.
         * Children of collapsed nodes are not visited.
         */
        fun positionNode(
            node: StructNode,
            textMeasurer: TextMeasurer
        ) {
            val children = node.children
            node.parent?.let { parent ->
                node.position = node.position.copy(
                    x = parent.position.x + parent.size.width + xLargeGap
                )
            } ?: kotlin.run {
                // The root has no parent and keeps its current x.
                node.position = node.position.copy(
                    x = node.position.x
                )
            }
            if (node.isExpanded && children.isNotEmpty()) {
                children.forEach {
                    positionNode(it, textMeasurer)
                }
            }
        }

        /**
         * Recurses through expanded nodes. A node that is the sole child of its parent is moved to
         * targetY and its expanded descendants are shifted by the same amount. Members of
         * multi-child groups keep their y and only pass targetY on to their descendants.
         */
        fun setNodeY(
            node: StructNode,
            targetY: Float
        ) {
            val isExpanded = node.isExpanded
            val children = node.children
            if (isExpanded && children.isNotEmpty()) {
                val size = children.size
                children.forEachIndexed { index, child ->
                    if (size == 1)
                        shiftNodeY(child, targetY - child.position.y)
                    else
                        setNodeY(child, targetY)
                }
            }
        }

        /**
         * Moves a node by dy and, when it is expanded, moves all its descendants by the same
         * amount, so the subtree keeps its internal spacing. Children of a collapsed node are not
         * moved, just as layoutNode does not place them.
         */
        private fun shiftNodeY(node: StructNode, dy: Float) {
            node.position = node.position.copy(y = node.position.y + dy)
            if (node.isExpanded) {
                node.children.forEach { shiftNodeY(it, dy) }
            }
        }

        /**
         * Converts the doc's colour preference into a StructColor. A null preference becomes an
         * empty string. A value starting with "-" is read as a signed ARGB Int; for example -1
         * becomes Color(0xFFFFFFFF). It is then turned into hex by MyColorValue.toHexString, and a
         * value that cannot be parsed becomes Color(0). Other strings are compared unchanged. When
         * nothing matches myColorCode, the result is None.
         */
        fun parseDocColor(doc: MyDoc): BottomEnums.StructColor {
            var colorValue = doc.preferences.color?: ""
            if (colorValue.startsWith("-")) {
                colorValue = MyColorValue.toHexString(
                    Color(
                        colorValue.toIntOrNull() ?: 0
                    )
                )
            }
            return BottomEnums.StructColor.entries.find {
                it.myColorCode == colorValue
            } ?: BottomEnums.StructColor.None
        }

        /**
         * Uses the same conversion as parseDocColor, applied to a paragraph's colour preference,
         * which this code reads without a null check.
         */
        fun parseTextColor(step: ParagraphDataText): BottomEnums.StructColor {
            var colorValue = step.preferences.color
            if (colorValue.startsWith("-")) {
                colorValue = MyColorValue.toHexString(
                    Color(
                        colorValue.toIntOrNull() ?: 0
                    )
                )
            }
            return BottomEnums.StructColor.entries.find {
                it.myColorCode == colorValue
            } ?: BottomEnums.StructColor.None
        }
    }

}
