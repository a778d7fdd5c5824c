/*
 * Passes the "ol" key and true to DocEditViewModel.toggleOlUl, which does all the work.
 */
package com.lordevan.app.ui.screens.home.component

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

/**
 * 切换有序列表（ol）。
 *
 * @param model 文档编辑ViewModel，用于操作段落
 */
suspend fun toggleOrderedList(model: DocEditViewModel) {
    model.toggleOlUl("ol", true)
}
