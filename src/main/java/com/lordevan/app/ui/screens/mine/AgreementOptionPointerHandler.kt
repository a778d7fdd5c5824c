package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import com.lordevan.app.ui.components.search.AgreementTapHandler

/**
 * Every tap on the agreement line goes to AgreementTapHandler, together with the checked state and
 * the annotated agreement text.
 */
internal class AgreementOptionPointerHandler(private val agreementState: MutableState<Boolean>, private val agreementText: AnnotatedString) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onTap = AgreementTapHandler(agreementState, agreementText)
        )

    }
}
