/*
 * Renders a white, rounded square icon button that shows the given painter in a fixed tint and
 * passes taps straight to onClick.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun SocialLoginButton(
    painter: Painter,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.0.dp)
            .background(Color.White, RoundedCornerShape(12.0.dp))
    ) {
        Icon(
            painter = painter,
            contentDescription = "Social Login",
            modifier = Modifier.size(24.0.dp),
            tint = Color(4278213887L)
        )
    }
}
