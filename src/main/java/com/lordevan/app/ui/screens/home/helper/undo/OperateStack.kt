package com.lordevan.app.ui.screens.home.helper.undo

class OperateStack {
    /**
     * 32 is only the starting capacity; ArrayDeque grows, so neither stack has a size limit.
     */
    val undoStack: ArrayDeque<OperateSnapshot> = ArrayDeque<OperateSnapshot>(32)
    val redoStack: ArrayDeque<OperateSnapshot> = ArrayDeque<OperateSnapshot>(32)
}
