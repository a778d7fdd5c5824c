package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import unnamed.AgreementLinkClickHandler

/**
 * Every tap on the agreement line goes to AgreementLinkClickHandler (kind 1: 服务条款 and 隐私政策),
 * together with the text layout and the annotated agreement text.
 */
internal class AgreementOptionPointerHandler(private val layoutResult: MutableState<TextLayoutResult?>, private val agreementText: AnnotatedString) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val openLink = AgreementLinkClickHandler(layoutResult, agreementText, 1)
        detectTapGestures(
            onTap = { openLink(it) }
        )

    }
}
