/*
 * Renders a node tree into an offscreen bitmap for export, working on Dispatchers.Default. It
 * makes a white ImageBitmap three times the on-screen canvas size and draws a caption with a logo
 * in its bottom-right corner. It then draws the tree through drawNode under a translate-and-scale
 * matrix and returns the backing Android Bitmap. The tree's horizontal placement comes from the
 * view model's current selection, while the highlighted node is the selectedNode argument.
 */
package com.lordevan.app.ui.screens.struct.vm

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.NativeCanvas
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.strategy.drawNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders rootNode's tree, with sonNode highlighted, into an offscreen Bitmap on
 * Dispatchers.Default. endOffset is the canvas translation and canvasOffset the scale pivot, as on
 * screen.
 */
suspend fun StructViewModel.exportNodeBitmap(
    context: Context,
    textMeasurer: TextMeasurer,
    rootNode: StructNode,
    selectedNode: StructNode?,
    canvasHeight: Float,
    canvasWidth: Float,
    endOffset: Offset,
    scale: Float,
    canvasOffset: Offset,
): Bitmap = withContext(Dispatchers.Default) {
    val viewModel = this@exportNodeBitmap
    val width = canvasWidth
    val height = canvasHeight
    val defaultOffset = endOffset
    val pivot = canvasOffset
    val parentNode = rootNode
    val sonNode = selectedNode
    MySessionInfo.showInfo("正在生成图片，请稍候...")
    // Screen pixels per dp. This sizes the bitmap and also becomes the draw scope's Density, so dp
    // and sp values below convert at screen density and are not tripled.
    val dpi = context.resources.displayMetrics.density
    // the image is rendered at three times the on-screen size
    val bitMap = ImageBitmap((width * dpi * 3f).toInt(), (height * dpi * 3f).toInt())
    val canvas = Canvas(bitMap)
    canvas.nativeCanvas.drawColor(android.graphics.Color.WHITE)
    // Matches the tripled bitmap, so a scale of 1.5 on screen draws at 4.5 here.
    val exportScale = scale * 3f
    // This local reads the view model state and shadows the selectedNode parameter, which was
    // already captured as sonNode.
    val selectedNode = viewModel.selectedNode.value
    // With a selection the tree is centred horizontally. For a 3240 px wide bitmap, measureHeight
    // 500 and exportScale 3, x = (3240 - 1500) / 2 = 870, while y keeps endOffset's value.
    val nodesOffset = if (selectedNode != null) defaultOffset.copy(
        x = (bitMap.width - StructViewModel.measureHeight(selectedNode) * exportScale) / 2f
    ) else defaultOffset
    // The scope's size is the unscaled canvas, but the placement below uses bitMap's pixel
    // dimensions directly.
    CanvasDrawScope().draw(
        density = Density(dpi),
        layoutDirection = LayoutDirection.Ltr,
        canvas = canvas,
        size = Size(width * dpi, height * dpi)
    ) {
        // The drawable is rasterized at a fixed 249 by 209 pixels. If it cannot be loaded, error
        // throws IllegalStateException and the export fails.
        val logoB = ApplicationMain.getContext().getDrawable(R.drawable.lordevan)?.let {
            it.setBounds(0, 0, 249, 209)
            val logoBitmap = Bitmap.createBitmap(it.bounds.width(), it.bounds.height(), Bitmap.Config.ARGB_8888)
            val logoCanvas = NativeCanvas(logoBitmap)
            it.draw(logoCanvas)
            logoBitmap.asImageBitmap()
        } ?: run {
            error("Drawable not found")
        }
        val logo = logoB
        val padding = 8.dp.toPx()
        val offset = 36.dp.toPx()
        val publisher = ApplicationMain.getUserId()

        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(color = Color(0xFF005CFF))
            ) {
                append("四色笔记")
            }
            withStyle(
                style = SpanStyle(color = Color(0xFF263238))
            ) {
                append(" | 由用户 ")
            }
            withStyle(
                style = SpanStyle(color = Color(0xFF005CFF))
            ) {
                append(publisher.toString())
            }
            withStyle(
                style = SpanStyle(color = Color(0xFF263238))
            ) {
                append(" 发布")
            }
        }
        val style = TextStyle(fontSize = 28.sp, letterSpacing = 1.sp)
        val txtR = textMeasurer.measure(
            text = text,
            style = style
        )
        // logo scaled to the caption height, logo and caption anchored to the bottom-right corner
        val textHeight = txtR.size.height.toFloat()
        // Keeps the logo's aspect ratio at caption height: a caption 104.5 px tall gives 104.5 /
        // 209 * 249 = 124.5 px of width.
        val logoWidth = textHeight / logo.height * logo.width
        val textX = padding + logoWidth
        // Right-aligns the logo, the gap and the caption inside a margin of offset. With width
        // 3240, offset 108, textX 148.5 and caption width 600, logoX = 3240 - 108 - 748.5 =
        // 2383.5.
        val logoX = bitMap.width - offset - (textX + txtR.size.width)
        val logoY = bitMap.height - offset - textHeight
        drawImage(
            image = logo,
            dstSize = IntSize(width = logoWidth.toInt(), height = textHeight.toInt()),
            dstOffset = IntOffset(x = logoX.toInt(), y = logoY.toInt())
        )

        // The caption starts after the logo and padding and shares the logo's top edge.
        drawText(
            textLayoutResult = txtR,
            topLeft = Offset(x = logoX + textX, y = logoY),
        )
        withTransform({
            transform(Matrix().apply {
                // The translation is applied first, then the uniform exportScale, and drawNode
                // paints in these transformed coordinates.
                reset()
                translate(nodesOffset.x, nodesOffset.y)
                scale(exportScale, exportScale, pivot.x)
            })
        }) {
            drawNode(
                parentNode,
                textMeasurer,
                sonNode
            )// 绘制流程图
        }
    }
    // Returns the Android Bitmap backing bitMap.
    bitMap.asAndroidBitmap()
}
