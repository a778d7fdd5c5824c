package com.lordevan.app.ui.screens.struct.state

import com.lordevan.app.ui.screens.struct.data.StructNode

/**
 * What the structure canvas draws: the root of the node tree. Builders fill rootNode's fields and
 * children, then publish the state through StructViewModel.updateCanvasState.
 */
class CanvasState(
    val rootNode: StructNode = StructNode(nodeId = "", text = "")
)
