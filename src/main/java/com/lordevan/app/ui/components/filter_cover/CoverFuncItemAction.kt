/*
 * Handles a tap on a cover-style option. If there is content with this style and the daily cover
 * benefit for the current document is not used up, it starts the benefit task on the IO dispatcher
 * and pushes one style value through DocEditViewModel.pushCoverFilter, chosen by the function type
 * in funcTypeRef. Otherwise it shows a notice. The Ref holders are read on every tap, so values
 * written to them after construction take effect.
 */
package com.lordevan.app.ui.components.filter_cover

import androidx.compose.ui.geometry.Offset

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.EditTopEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements (Offset) -> Unit so an instance can be passed straight in as a tap callback; the tap
 * position itself plays no part in the result.
 */
class CoverFuncItemAction(
    private val countRef: Ref.IntRef,
    private val flagRef: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val funcTypeRef: Ref.ObjectRef<EditTopEnums.FuncType>,
    private val fontWeight: BottomEnums.FontWeight?,
    private val viewModel: DocEditViewModel,
    private val textDecoration: BottomEnums.TextDecoration?,
    private val color: BottomEnums.Color?,
    private val background: BottomEnums.Background?,
    private val benefitModel: BenefitModelView
) : (Offset) -> Unit{
    override fun invoke(p: Offset) {
        // A count above zero or a set flag means content with this style exists; with neither,
        // only the "not found" notice is shown.
        if (countRef.element > 0 || flagRef.element) {
            if(!(ApplicationMain.isBenefitExceeded(VipBenefitType.DailyCover,MySessionInfo.getCurrentDocSn()))){
                // The benefit task runs concurrently on IO and is not awaited, so the filter below
                // can be pushed before it finishes; a null task is skipped by the safe call.
                scope.launch(Dispatchers.IO) {
                    coverItemBenefitTask(benefitModel)?.invoke()
                }
                // Cover filtering reacts to FONT, COLOR and BACKGROUND; any other function type,
                // such as FRAME, pushes nothing.
                when (funcTypeRef.element) {
                    EditTopEnums.FuncType.FONT -> {
                        // A non-null fontWeight takes precedence and pushes the bold value
                        // whichever weight it is; the decoration index is pushed only when
                        // fontWeight is null, and with both null nothing is pushed.
                        if (fontWeight != null) {
                            // 700 is the bold font weight
                            viewModel.pushCoverFilter(700.toString(),scope)
                        } else {
                            textDecoration?.let { viewModel.pushCoverFilter(it.index.toString(),scope) }
                        }
                    }
                    EditTopEnums.FuncType.COLOR -> {
                        color?.let { viewModel.pushCoverFilter(it.value,scope) }
                    }
                    EditTopEnums.FuncType.BACKGROUND -> {
                        background?.let { viewModel.pushCoverFilter(it.value,scope) }
                    }
                    else -> {

                    }
                }
            }else{
                MySessionInfo.showInfo("叮！今日免费3篇蒙住已用完")
            }
        }else{
            MySessionInfo.showInfo("未找到此样式的内容")
            return
        }
    }
}
