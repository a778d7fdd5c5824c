/*
 * Passes the "ol2" key and true to DocEditViewModel.toggleOlUl, which does all the work.
 */
package com.lordevan.app.ui.screens.home.component

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

/**
 * 切换第二级有序列表（ol2）
 *
 * @param model 文档编辑ViewModel，用于操作段落
 */
suspend fun toggleSecondOrderedList(model: DocEditViewModel) {
    model.toggleOlUl("ol2", true)
}
