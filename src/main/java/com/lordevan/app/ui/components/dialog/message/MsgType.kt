package com.lordevan.app.ui.components.dialog.message

/**
 * Kind of an in-app message; every message shown today is a CUSTOMER message.
 */
enum class MsgType {
    CUSTOMER
}
