/*
 * Launches a coroutine that stores a document's background and font colors through the repository.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * [附加功能]-[DocColor]
 * 更新文档颜色
 */
internal fun DocEditViewModel.updateDocColor(docId: Long, selectedColor: String?, selectedFontColor: String?) {
  // Tied to viewModelScope, so the update is cancelled when the view model is cleared.
  viewModelScope.launch {
    docsRepository.updateDocColor(docId, selectedColor, selectedFontColor)
  }
}
