package com.lordevan.app.ui.screens.struct.vm

import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.infrastructure.repository.domain.MyDoc

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import unnamed.ErrorLogger

/**
 * Coroutine body that saves the MyDoc held in resultRef through docsRepository.
 */
internal class ParseByFolderSnLabelBlock(
    private val owner: StructViewModel,
    private val resultRef: Ref.ObjectRef<Any?>,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ParseByFolderSnLabelBlock(owner, resultRef, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ParseByFolderSnLabelBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // State 0 starts the insert. State 1 is reached only when the insert suspended and later
        // resumed.
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository = owner.docsRepository
                // Throws if resultRef.element is null or not a MyDoc.
                val docsDO = DocsConvert.toDocsDOFromDomain(resultRef.element as MyDoc)
                // Set before the call so a resume after suspension lands in state 1.
                label = 1
                repository.insert(
                    docsDO,
                    this
                ).let {
                    if (it == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                // Rethrows a failed insert. A successful insert's result is discarded.
                result.getOrThrow()
            }
            else -> ErrorLogger.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
