/*
 * Waits 32 milliseconds, then resets the global confirm dialog, sets the guide's enabled state to
 * false and calls setVisible(true), in that order.
 */
package com.lordevan.app.ui.components.guide

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.guide.vm.GuideVm

import kotlinx.coroutines.delay

internal suspend fun dismissGuide(
    globalConfirmDialogVm: GlobalConfirmDialogViewModel,
    guideVm: GuideVm
) {
    // 这段代码的作用是停止层的显示,重置对话框状态,然后重新组合页面
    delay(32)
    globalConfirmDialogVm.resetState() // 提示层取消状态
    guideVm.isEnabledState.value = false // 提示层消失
    guideVm.setVisible(true)
}
