package com.lordevan.app.ui.components.guide

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.AnnotatedString

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel

import unnamed.ControlPointsCallback

private fun guideIndexTapHandler(
    mStr: MutableState<String?>,
    annotatedString: AnnotatedString,
    globalConfirmDialogVm: GlobalConfirmDialogViewModel
): PointerInputEventHandler {
    // detectTapGestures keeps suspending while this pointer input is active, so every tap reaches
    // the callback, not just the first.
    return PointerInputEventHandler {
        detectTapGestures(
            onTap = ControlPointsCallback(
                mStr,
                annotatedString,
                globalConfirmDialogVm,
                19
            )
        )
    }
}
