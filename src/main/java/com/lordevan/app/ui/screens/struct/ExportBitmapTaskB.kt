/*
 * Exports the current canvas as an image and stores it in the device gallery, taking the same
 * steps as ExportBitmapTaskA. The view state must be a LoadSuccess whose data is a CanvasState, or
 * run() does nothing. exportNodeBitmap then draws the root node, highlighting the hovered node,
 * using the view model's end offset, scale and canvas offset.
 */
package com.lordevan.app.ui.screens.struct

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextMeasurer
import com.lordevan.app.common.helper.FileSaveShareHelper
import com.lordevan.app.ui.screens.struct.state.CanvasState
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import com.lordevan.app.ui.screens.struct.vm.exportNodeBitmap
import com.lordevan.base.state.BaseViewState

internal class ExportBitmapTaskB(
    private val screenWidthPx: Float,
    private val screenHeightPx: Float,
    private val viewModel: StructViewModel,
    private val context: Context,
    private val textMeasurer: TextMeasurer,
    private val viewState: State<BaseViewState<*>>
) {
    suspend fun run() {
        // A loading or failed screen exits here, so a tap during loading saves nothing.
        if (viewState.value !is BaseViewState.LoadSuccess<*>) return
        val successState = viewState.value as BaseViewState.LoadSuccess<*>
        val canvasState = successState.data as? CanvasState ?: return

        // 2. 计算与屏幕一致的画布尺寸
        val aspectRatio = screenWidthPx.toFloat() / screenHeightPx.toFloat()
        val finalHeight = screenHeightPx.toFloat()
        // Equals the screen width: for example, 720 by 1600 gives 0.45, and 1600 × 0.45 = 720.
        val finalWidth = screenHeightPx * aspectRatio

        // 3. 获取当前画布数据
        val rootNode = canvasState.rootNode
        val selectedNode = viewModel.hoveredNode.value

        // 4. 生成Bitmap
        val bitmap = viewModel.exportNodeBitmap(
            context = context,
            textMeasurer = textMeasurer,
            rootNode = rootNode,
            selectedNode = selectedNode,
            canvasHeight = finalHeight,
            canvasWidth = finalWidth,
            endOffset = viewModel.endOffset.value,
            scale = viewModel.scale.value,
            canvasOffset = viewModel.canvasOffset.value
        )
        // The bitmap is handed straight to the helper; this class keeps no reference to it.
        FileSaveShareHelper.saveBitmapToGallery(context = context, bmp = bitmap)
    }
}
