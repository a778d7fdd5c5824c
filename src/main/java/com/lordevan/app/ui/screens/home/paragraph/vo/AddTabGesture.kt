/*
 * Tap callback that inserts a row into the tab paragraph and records the edit. Each tap launches
 * on scope, flips toggleState, builds a TabR from a generated id and the current height, inserts
 * it at index, then passes the before and after paragraphs to recordUpdate.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.MyNumUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddTabGesture(
    private val scope: CoroutineScope,
    private val tab: ParagraphDataTab,
    private val toggleState: MutableState<Boolean>,
    private val heightState: MutableFloatState,
    private val index: Int,
    private val model: DocEditViewModel
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        scope.launch {
            val tabPgh = tab
            // Taken before the insert; recordUpdate pairs it with the post-insert resolve.
            val oldPgh = tabPgh.resolveParagraph()
            toggleState.value = !toggleState.value
            val s = MySessionInfo.logTag
            val newId = MyNumUtil.generateId(MySessionInfo.getCurrentDocCreateTime())
            // Fresh state seeded with the current value, so the new row's height can change
            // without touching heightState.
            val newHeightState = mutableFloatStateOf(heightState.floatValue)
            val tabR = TabR(newId, newHeightState)
            tabPgh.preferences.rhs.add(index, tabR)
            model.recordUpdate(oldPgh, tabPgh.resolveParagraph())
        }
    }
}
