package com.lordevan.app.ui.components.guide

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import unnamed.AgreementLinkClickHandler

/**
 * Taps on the agreement text of the guide card open the 《服务条款》 or 《隐私政策》 page whose
 * annotation lies under the tap (AgreementLinkClickHandler kind 1).
 */
internal fun guideIndexTapHandler(
    layoutResult: MutableState<TextLayoutResult?>,
    annotatedString: AnnotatedString
): PointerInputEventHandler {
    val openLink = AgreementLinkClickHandler(layoutResult, annotatedString, 1)
    // detectTapGestures keeps suspending while this pointer input is active, so every tap reaches
    // the callback, not just the first.
    return PointerInputEventHandler {
        detectTapGestures(
            onTap = { openLink(it) }
        )
    }
}
