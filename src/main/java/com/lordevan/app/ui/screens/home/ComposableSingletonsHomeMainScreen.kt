package com.lordevan.app.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.lordevan.app.infrastructure.repository.domain.MyDoc

import unnamed.DocDataProvider

/**
 * Keeps the lambdas as vals of a single object so every caller reuses the same instances.
 */
object ComposableSingletonsHomeMainScreen {
    /**
     * The index argument is ignored, so the content depends only on the doc.
     */
    val docContentLambda: @Composable (Int, MyDoc) -> Unit = { _, doc -> invokeDocContent(doc) }
    val emptyContentLambda: @Composable () -> Unit = { invokeEmptyContent() }

    @Composable
    fun invokeDocContent(doc: MyDoc) { Box(Modifier.fillMaxWidth().
        drawBehind {
            // divider along the bottom edge, starting 48dp from the left
            drawLine(Color.LightGray.copy(alpha = 0.5f), Offset(48.dp.toPx(), size.height), Offset(size.width, size.height), 1.0f)
        }.padding(start = 8.dp, end = 8.dp)
        .height(72.dp), Alignment.Center
    ) {
        // Keyed on doc, so the provider is rebuilt only when a different doc arrives, not on every
        // recomposition. A tap opens the folder's list or the doc's editor.
        EveryRow(doc, remember<() -> Unit>(doc) {
            { DocDataProvider(doc, 0).invoke() }
        })
    } }
    /**
     * The top padding of 160dp is applied first; fillMaxSize then takes the remaining space.
     */
    @Composable
    fun invokeEmptyContent() { Box( Modifier.padding(top = 160.dp).fillMaxSize(),
        Alignment.Center
    ) { EmptyDocList() } }
}
