package com.lordevan.app.ui.screens.struct.strategy

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.MyColorValue
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import com.lordevan.base.state.BaseViewState
import unnamed.DocDataProvider

/**
 * The structure canvas. Draws the loaded CanvasState with the view model's transform: translate by
 * endOffset, then scale by scale (the pivot is canvasOffset.x, as in the export). A tap marks the
 * node under it as hovered (highlighted, and the one exported); a double tap selects it, which makes
 * the docs screen rebuild the canvas below that node (a document there opens in the editor instead).
 * docEditViewModel is passed by the nodes screen for its node colour picker (renderGuideItem), whose
 * body is not in the tree; apart from telling the two screens apart, it is unused.
 */
@Composable
fun LinearGuides(
    textMeasurer: TextMeasurer,
    viewModel: StructViewModel,
    docEditViewModel: DocEditViewModel? = null,
) {
    val matrix = viewModel.matrix.collectAsState()
    val offset = viewModel.endOffset.collectAsState()
    val scale = viewModel.scale.collectAsState()
    val pivot = viewModel.canvasOffset.collectAsState()
    val viewState = viewModel.viewState.collectAsState()
    val hoveredNode = viewModel.hoveredNode.collectAsState()

    // Maps a tap from screen space back to canvas space (the inverse of translate then scale).
    fun nodeAt(tap: Offset): StructNode? {
        val root = (viewState.value as? BaseViewState.LoadSuccess<*>)?.data as? CanvasState ?: return null
        val s = readFloat(scale).takeIf { it != 0f } ?: return null
        return findNode(root.rootNode, Offset((tap.x - offset.value.x) / s, (tap.y - offset.value.y) / s))
    }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(viewModel) {
                detectTapGestures(
                    onTap = { viewModel.selectHoveredNode(nodeAt(it)) },
                    onDoubleTap = { tap ->
                        nodeAt(tap)?.let {
                            // On the docs canvas (no editor) a document opens as from the home list.
                            val doc = if (docEditViewModel == null && it.type == "DOC") MySessionInfo.findDocByUid(it.uid, it.docSn) else null
                            if (doc != null) DocDataProvider(doc, 0).invoke() else viewModel.selectNode(it)
                        }
                    },
                )
            }
    ) {
        withTransform({
            val m = matrix.value
            m.reset()
            m.translate(offset.value.x, offset.value.y)
            m.scale(readFloat(scale), scale.value, pivot.value.x)
            transform(m)
        }) {
            // Only a LoadSuccess whose data is a CanvasState draws nodes.
            val content = viewState.value
            if (content is BaseViewState.LoadSuccess<*>) {
                (content.data as? CanvasState)?.let { drawNode(it.rootNode, textMeasurer, hoveredNode.value) }
            }
        }
    }
}

/** The current value of a Float state; read inside draw blocks so the draw follows the state. */
fun readFloat(state: State<Float>): Float = state.value

/** Depth first over expanded nodes; the last drawn (topmost) node containing point wins. */
private fun findNode(node: StructNode, point: Offset): StructNode? {
    if (node.isExpanded) {
        for (child in node.children.asReversed()) {
            findNode(child, point)?.let { return it }
        }
    }
    return if (Rect(node.position, node.size).contains(point)) node else null
}

/**
 * Draws node and its expanded subtree at the positions set by StructViewModel.layoutNode and
 * positionNode: a curve to each child in the child's line colour, then the node box (background,
 * border; thicker when it is selectedNode), its icon and its text, sized as in
 * StructNode.autoCalculateWidthHeight.
 */
fun DrawScope.drawNode(node: StructNode, measurer: TextMeasurer, selectedNode: StructNode?) {
    if (node.isExpanded) {
        node.children.forEach { child ->
            val start = Offset(node.position.x + node.size.width, node.position.y + node.size.height / 2f)
            val end = Offset(child.position.x, child.position.y + child.size.height / 2f)
            val midX = (start.x + end.x) / 2f
            val path = Path().apply {
                moveTo(start.x, start.y)
                cubicTo(midX, start.y, midX, end.y, end.x, end.y)
            }
            drawPath(path, MyColorValue.parseColor(child.lineColor.myColor.value), style = Stroke(1.5.dp.toPx()))
            drawNode(child, measurer, selectedNode)
        }
    }
    val radius = CornerRadius(node.txtGap, node.txtGap)
    drawRoundRect(
        color = MyColorValue.parseColor(node.bgColor.value.myColorCode),
        topLeft = node.position,
        size = node.size,
        cornerRadius = radius
    )
    val selected = selectedNode != null && selectedNode.nodeId == node.nodeId
    drawRoundRect(
        color = if (selected) Color(0xFF005CFF) else MyColorValue.parseColor(node.borderColor.myColor.value),
        topLeft = node.position,
        size = node.size,
        cornerRadius = radius,
        style = Stroke(if (selected) 2.dp.toPx() else 1.dp.toPx())
    )
    node.imgBitmap?.let { icon ->
        drawImage(
            image = icon,
            topLeft = Offset(
                node.position.x + StructNode.iconSpacing,
                node.position.y + (node.size.height - icon.height) / 2f
            )
        )
    }
    // Same style as the measurement, so the text fits the box measured for it.
    val style = TextStyle(
        fontSize = node.fonSize,
        fontWeight = node.fontWeight,
        lineHeight = node.lineHeight,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    val textLeft = if (node.type != "NODE") node.iconWidth + node.txtGap else node.txtGap * 2.5f
    drawText(
        textMeasurer = measurer,
        text = node.displayText(),
        topLeft = Offset(node.position.x + textLeft, node.position.y + node.txtGap),
        style = style
    )
}
