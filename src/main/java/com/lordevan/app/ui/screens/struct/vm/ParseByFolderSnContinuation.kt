package com.lordevan.app.ui.screens.struct.vm

import androidx.compose.ui.text.TextMeasurer

import com.lordevan.app.ui.screens.struct.state.CanvasState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds parseParentSonRelationsByFolderSn's saved locals and resume point while it is suspended.
 */
internal class ParseByFolderSnContinuation(
    private val owner: StructViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var height = 0f
    var width = 0f
    var result: Any? = null
    var folderSn: Long = 0
    var label = 0
    var canvasState: CanvasState? = null
    var resultRef: Ref.ObjectRef<Any?>? = null
    var textMeasurer: TextMeasurer? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, so the function continues from label rather than
        // restarting.
        this.label = this.label or Int.MIN_VALUE
        return owner.parseParentSonRelationsByFolderSn(
            null,
            0f,
            0f,
            null,
            this
        )
    }
}
