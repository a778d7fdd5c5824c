/*
 * Holds two flags for a guide as private or internal mutable flows exposed as read-only
 * StateFlows. Visibility changes only through setVisible, while isEnabledState stays internal so
 * same-module code can write it.
 */
package com.lordevan.app.ui.components.guide.vm

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jakarta.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Starts hidden and enabled; dismissGuide clears isEnabledState once the agreement is accepted.
 */
@HiltViewModel
class GuideVm @Inject constructor() : ViewModel() {
  private val isVisibleState = MutableStateFlow(false)
  val isVisible: StateFlow<Boolean> = isVisibleState.asStateFlow()

  internal val isEnabledState = MutableStateFlow(true)
  val isEnabled: StateFlow<Boolean> = isEnabledState.asStateFlow()

  fun setVisible(visible: Boolean) {
    // Skips the write when the value is unchanged; an equal value would not emit to collectors
    // anyway.
    if (isVisibleState.value != visible) {
      isVisibleState.update { visible }
    }
  }
}
