/*
 * Wraps Compose's Column, passing arrangement, alignment and content straight through, and can
 * paint a random opaque background behind it. Both branches build the same Column; only the
 * modifier differs.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.lordevan.app.common.helper.ColorRandomHelper

/**
 * Column wrapper that is not inline; with [randomBackground] a random opaque color is painted behind it.
 */
@Composable
fun NoInLineColumn(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    randomBackground: Boolean = false,
    content: @Composable () -> Unit
) {
    if (randomBackground) {
        // Each channel is drawn from 0 to 255 and alpha is fixed at 255. Nothing is remembered, so
        // every recomposition picks a new color.
        val random = ColorRandomHelper.random
        // The background comes after the caller's modifiers, so it fills only the area left inside
        // any padding they set.
        val newModifier = modifier
            .background(
                Color(random.nextInt(256), random.nextInt(256), random.nextInt(256), 255),
                shape = RectangleShape,
            )
        Column(
            modifier = newModifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
    }
}
