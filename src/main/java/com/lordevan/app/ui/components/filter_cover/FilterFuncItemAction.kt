/*
 * Handles a tap on a filter-style option. If content with this style exists and the daily filter
 * benefit for the current document is not used up, it launches the benefit task on IO and then
 * changes the filter state in FilterViewModel according to funcTypeRef. Font choices go through
 * toggleFilter. Colors, backgrounds and frames are toggled by hand in the collections held by
 * colorFilters, backgroundFilters and frameFilters: a value already present is removed, and an
 * absent one is added. Otherwise a notice is shown. The Ref holders are read at tap time, not at
 * construction.
 */
package com.lordevan.app.ui.components.filter_cover

import androidx.compose.ui.geometry.Offset

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTopEnums

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Same tap contract as the cover action, plus frameTitle, which supplies the id used for FRAME
 * filtering.
 */
class FilterFuncItemAction(
    private val countRef: Ref.IntRef,
    private val flagRef: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val funcTypeRef: Ref.ObjectRef<EditTopEnums.FuncType>,
    private val fontWeight: BottomEnums.FontWeight?,
    private val viewModel: FilterViewModel,
    private val textDecoration: BottomEnums.TextDecoration?,
    private val color: BottomEnums.Color?,
    private val background: BottomEnums.Background?,
    private val frameTitle: BottomEnums.FrameTitle?,
    private val benefitModel: BenefitModelView
) : (Offset) -> Unit {
    override fun invoke(p: Offset) {
        // With a zero count and a cleared flag there is nothing to filter, so only the "not found"
        // notice is shown.
        if (countRef.element > 0 || flagRef.element) {
            if(!(ApplicationMain.isBenefitExceeded(
                    VipBenefitType.DailyFilter,
                    MySessionInfo.getCurrentDocSn()
                ))) {
                // Fire-and-forget: the benefit task is not awaited before the filter state
                // changes, and a null task from filterItemBenefitTask is skipped.
                scope.launch(Dispatchers.IO) {
                    filterItemBenefitTask(benefitModel)?.invoke()
                }
                when (funcTypeRef.element) {
                    EditTopEnums.FuncType.FONT -> {
                        // A non-null fontWeight always toggles the bold value and wins over
                        // textDecoration; with both null the tap changes nothing.
                        if (fontWeight != null) {
                            // 700 is the bold font weight
                            viewModel.toggleFilter(700.toString())
                        } else {
                            textDecoration?.let { viewModel.toggleFilter(it.index.toString()) }
                        }
                    }
                    EditTopEnums.FuncType.COLOR -> {
                        // Membership toggle. If colorFilters holds ["X"] and c.value is "X", this
                        // tap leaves it empty, and the next tap adds "X" back. The change is made
                        // inside the collection that colorFilters.value currently holds.
                        color?.let { c ->
                            val colorsList = viewModel.colorFilters.value
                            if (colorsList.any { it == c.value }) {
                                viewModel.colorFilters.value.remove(c.value)
                            } else {
                                viewModel.colorFilters.value.add(c.value)
                            }
                        }
                    }
                    // Same present-remove, absent-add toggle as colors, keyed on the background's
                    // value.
                    EditTopEnums.FuncType.BACKGROUND -> {
                        background?.let { bg ->
                            val backgroundsList = viewModel.backgroundFilters.value
                            if (backgroundsList.any { it == bg.value }) {
                                viewModel.backgroundFilters.value.remove(bg.value)
                            } else {
                                viewModel.backgroundFilters.value.add(bg.value)
                            }
                        }
                    }
                    // Frames are matched and stored by the title's id rather than a style string;
                    // the toggle works the same way.
                    EditTopEnums.FuncType.FRAME -> {
                        frameTitle?.let { title ->
                            val framesList = viewModel.frameFilters.value
                            if (framesList.any { it == title.id }) {
                                viewModel.frameFilters.value.remove(title.id)
                            } else {
                                viewModel.frameFilters.value.add(title.id)
                            }
                        }
                    }
                }
            } else {
                // Benefit used up: no task is launched and no filter changes; only the quota
                // notice appears.
                MySessionInfo.showInfo("叮！今日免费3篇过滤已用完")
            }
        }else{
            MySessionInfo.showInfo("未找到此样式的内容")
            return
        }
    }
}
