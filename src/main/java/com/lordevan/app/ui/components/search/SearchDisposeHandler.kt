/*
 * Resets the search state when the search screen's DisposableEffect leaves composition. It clears
 * the input text and replaces the view model's result list with an empty one.
 */
package com.lordevan.app.ui.components.search

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.components.search.vm.SearchModelView

class SearchDisposeHandler(val viewModel: SearchModelView, val searchInputText: MutableState<String>) : DisposableEffectResult {
    override fun dispose() {
        searchInputText.value = ""
        viewModel.mutableSearchResults.value = listOf<Pair<DocsDO, List<NodesDO>>>()
    }

}
