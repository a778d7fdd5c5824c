package com.lordevan.app.ui.screens.struct.vm

import androidx.compose.ui.text.TextMeasurer

import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.struct.state.CanvasState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds genGuildCanVas's saved locals and resume point while it is suspended.
 */
internal class GenGuildCanvasContinuation(
    private val owner: StructViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var height = 0f
    var width = 0f
    var result: Any? = null
    var offset: Long = 0
    var label = 0
    var doc: MyDoc? = null
    var canvasState: CanvasState? = null
    var textMeasurer: TextMeasurer? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks this call as a resume, so genGuildCanVas continues from label instead
        // of starting over.
        this.label = this.label or Int.MIN_VALUE
        return owner.genGuildCanVas(
            0L,
            null,
            0f,
            0f,
            null,
            this
        )
    }
}
