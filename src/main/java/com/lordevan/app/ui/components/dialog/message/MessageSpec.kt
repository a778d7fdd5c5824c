/*
 * Describes one message to show; id defaults to the creation time, so specs built in the same
 * millisecond share an id.
 */
package com.lordevan.app.ui.components.dialog.message

import androidx.compose.ui.graphics.Color

data class MessageSpec(
    val message: String,
    val duration: Long,
     val type: MsgType = MsgType.CUSTOMER,
    val prefixIcon: Int? = null,
    val textColor: Color = Color.White,
    val backgroundColor: Color = Color.DarkGray.copy(alpha = 0.8f),
    val id: Long = System.currentTimeMillis()
)
