/*
 * Passes the "ul" key and false to DocEditViewModel.toggleOlUl, which does all the work.
 */
package com.lordevan.app.ui.screens.home.component

import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

/**
 * 切换无序列表（ul）。
 *
 * @param model 文档编辑ViewModel，用于操作段落
 */
suspend fun toggleUnorderedList(model: DocEditViewModel) {
    model.toggleOlUl("ul", false)
}
