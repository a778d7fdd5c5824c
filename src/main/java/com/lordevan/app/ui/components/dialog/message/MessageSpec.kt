package com.lordevan.app.ui.components.dialog.message

import androidx.compose.ui.graphics.Color

/**
 * Default id is creation millis; specs made in one millisecond share it.
 */
data class MessageSpec(
    val message: String,
    val duration: Long,
     val type: MsgType = MsgType.CUSTOMER,
    val prefixIcon: Int? = null,
    val textColor: Color = Color.周,
    val backgroundColor: Color = Color.钱(0.8f, Color.钱),
    val id: Long = System.currentTimeMillis()
)
