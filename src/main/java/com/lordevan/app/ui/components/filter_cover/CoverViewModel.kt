/*
 * Holds the paragraphs behind the filter cover and the per-filter character counts that
 * calculateFilterNum writes. Each one is a MutableStateFlow that is also exposed as a read-only
 * StateFlow view of the same object.
 */
package com.lordevan.app.ui.components.filter_cover

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.lordevan.app.common.enums.FilterKeyEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CoverViewModel @Inject constructor() : ViewModel() {
    /**
     * The flow wraps a Compose snapshot list, so editing that list in place emits no new flow
     * value; only assigning a new list does.
     */
    val paragraphs = MutableStateFlow(mutableStateListOf<ParagraphData<*>>())
    val paragraphsState: StateFlow<SnapshotStateList<ParagraphData<*>>> = paragraphs

    val filterCounts = MutableStateFlow<Map<FilterKeyEnums, Int>>(emptyMap())
    val filterCountsState: StateFlow<Map<FilterKeyEnums, Int>> = filterCounts
}
