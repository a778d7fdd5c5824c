/*
 * Holds the undo and redo deques of operation snapshots, each with an initial capacity of 32.
 */
package com.lordevan.app.ui.screens.home.helper.undo

class OperateStack {
    @JvmField val undoStack: ArrayDeque<OperateSnapshot> = ArrayDeque<OperateSnapshot>(32)
    @JvmField val redoStack: ArrayDeque<OperateSnapshot> = ArrayDeque<OperateSnapshot>(32)
}
