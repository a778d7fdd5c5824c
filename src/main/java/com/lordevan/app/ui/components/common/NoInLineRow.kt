/*
 * Wraps Compose's Row, passing arrangement, alignment and content straight through, and can paint
 * a random opaque background behind it. Both branches build the same Row; only the modifier
 * differs.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.lordevan.app.common.helper.ColorRandomHelper

/**
 * Row wrapper that is not inline; with [randomBackground] a random opaque color is painted behind it.
 */
@Composable
fun NoInLineRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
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
        Row(
            modifier = newModifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        ) {
            content()
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        ) {
            content()
        }
    }
}
