/*
 * Collects eventFlow; debounce(0) lets every value through. collectLatest cancels an unfinished
 * save when a newer value arrives. Each value marks the document for saving, then updates the
 * title.
 */
package com.lordevan.app.ui.screens.home.vm

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/**
 * 监听 eventFlow 的变化并保存
 * 收到值时标记需要保存，并用该值更新标题
 */
class ObserveEventsAction(private val viewModel: DocEditViewModel) {

    suspend fun run() {
        viewModel.eventFlow.debounce(0).collectLatest {
            viewModel.markNeedsSave()
            viewModel.updateTitleInDB(it)
        }
    }

}
