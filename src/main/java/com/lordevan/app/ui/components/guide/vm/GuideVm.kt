package com.lordevan.app.ui.components.guide.vm

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Starts hidden and enabled; isEnabledState has no setter in this class, so isEnabled stays true.
 */
@HiltViewModel
class GuideVm @Inject constructor() : ViewModel() {
  private val isVisibleState = MutableStateFlow(false)
  val isVisible: StateFlow<Boolean> = isVisibleState.asStateFlow()

  private val isEnabledState = MutableStateFlow(true)
  val isEnabled: StateFlow<Boolean> = isEnabledState.asStateFlow()

  fun setVisible(visible: Boolean) {
    // Equal values are skipped, so collectors see no repeated emission.
    if (isVisibleState.value != visible) {
      isVisibleState.update { visible }
    }
  }
}
