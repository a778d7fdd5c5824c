/*
 * Holds one composable lambda, built once when the object loads, so every caller reuses that same
 * instance instead of creating a new one.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.contextmenu.u94b1
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FrameTitleParagraphKt` {
    /**
     * JvmField exposes the lambda as a plain field that callers read directly, with no getter.
     */
    @JvmField
    val frameTitleParagraphLambda: ComposableLambda = composableLambdaInstance(
        1907927474,
        false,
        u94b1(10)
    )
}
