package com.lordevan.app.ui.screens.home.helper.undo

/**
 * The kind of edit an OperateSnapshot records. The undo/redo code switches on the ordinal:
 * 0 add, 1 update, 2 delete.
 */
enum class OperateType {
    ADD, UPDATE, DELETE
}
