/*
 * Size-change callback for an image cell. Each call launches ResizeRowHeightTask on the main
 * dispatcher in the given scope.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.ui.unit.IntSize

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description 尺寸变化时在主线程按图片宽高比重新计算行高
 */
internal class ResizeRowOnWidth(
    private val scope: CoroutineScope,
    private val dto: TextOrImgDTO,
    private val c: TabC,
    private val r: TabR,
    private val tab: ParagraphDataTab,
    private val model: DocEditViewModel
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        // The reported size is ignored, and the height comes from c's current width. Each call
        // starts its own coroutine, so several calls can queue up on the main thread.
        scope.launch(Dispatchers.Main) { ResizeRowHeightTask(dto, c, r, tab, model).run() }
    }
}
