package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.DisposableEffectResult
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab

class ParagraphDisposeEffect(private val tab: ParagraphDataTab) : DisposableEffectResult {
    /**
     * 离开组合时隐藏表格并取消其焦点。
     */
    override fun dispose() {
        // Both flags are cleared together, so a disposed table is not left focused.
        tab.show = false
        tab.focus = false
    }
}
