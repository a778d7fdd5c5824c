/*
 * Builds a new CanvasState whose root copies the given node, then expands the flat doc list into a
 * tree of up to four layers below it. Each layer is found by asking MySessionInfo for the docs
 * whose parentSn is the parent's sn, and only if isLevelExpanded allows that depth; each layer
 * gets its own line color.
 */
package com.lordevan.app.ui.screens.struct.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.state.CanvasState

/// 多层定义的本质就是 docSN 的集合，代表着扁平化 Tree 结构里的成员；每层依赖 parentSn 逐层地连接上层菜单
internal suspend fun StructViewModel.buildChildren(
    node: StructNode
): CanvasState {
    // 新点云画布
    val canvasState = CanvasState()

    // 拷贝 rootNode
    canvasState.rootNode.text = node.text

    canvasState.rootNode.nodeId = node.nodeId
    canvasState.rootNode.docSn = node.docSn
    canvasState.rootNode.uid = node.uid
    // The root is always layer 0, whatever layer the source node had, so the layer numbers passed
    // to refreshNode below count depth from this root.
    canvasState.rootNode.layerN = 0

    canvasState.rootNode.bgColor = node.bgColor
    canvasState.rootNode.imgBitmap = node.imgBitmap

    // 直接引用root
    val root = canvasState.rootNode
    val uid = ApplicationMain.getUserId()

    // If level 1 is not expanded, the canvas holds only the copied root.
    if (!isLevelExpanded(1)) {
        return canvasState
    }

    val firstDocs = MySessionInfo.getDocsByParentSn(uid, root.docSn)
    if (firstDocs.isEmpty()) return canvasState

    firstDocs.forEach { doc ->
        val subNode = StructNode(
            nodeId = doc.sn, docSn = doc.sn, uid = uid,
            parent = root, text = doc.title, lineColor = BottomEnums.StructLineColor.Blue
        )
        // Only type 1 maps to DIR; any other value, including unknown ones, is treated as DOC.
        val type: String = if (doc.type == 1) "DIR" else "DOC"
        val bgColor: BottomEnums.StructColor = StructViewModel.parseDocColor(doc)
        subNode.refreshNode(type, 1, bgColor)

        // The node is attached before its own children are looked up, so siblings keep the order
        // returned by getDocsByParentSn.
        root.children.add(subNode)

        // return@forEach ends only this doc's iteration: the node stays attached without children
        // and the loop goes on to the next sibling.
        if (!isLevelExpanded(2)) return@forEach
        val secondDocs = MySessionInfo.getDocsByParentSn(uid, doc.sn)
        secondDocs.forEach { sssDoc ->
            val subSubNode = StructNode(
                nodeId = sssDoc.sn, docSn = sssDoc.sn, uid = uid,
                parent = subNode, text = sssDoc.title, lineColor = BottomEnums.StructLineColor.Green
            )
            val type2: String = if (sssDoc.type == 1) "DIR" else "DOC"
            val bgColor2: BottomEnums.StructColor = StructViewModel.parseDocColor(sssDoc)
            subSubNode.refreshNode(type2, 2, bgColor2)
            subNode.children.add(subSubNode)

            if( !isLevelExpanded(3) ) return@forEach
            val thirdDocs = MySessionInfo.getDocsByParentSn(uid, sssDoc.sn)
            thirdDocs.forEach { fourDoc ->
                val sssssNode = StructNode(
                    nodeId = fourDoc.sn, docSn = fourDoc.sn, uid = uid,
                    parent = subSubNode, text =  fourDoc.title, lineColor = BottomEnums.StructLineColor.Yellow
                )
                val type3: String = if (fourDoc.type == 1) "DIR" else "DOC"
                val bgColor3: BottomEnums.StructColor = StructViewModel.parseDocColor(fourDoc)
                sssssNode.refreshNode(type3, 3, bgColor3)
                subSubNode.children.add(sssssNode)

                if( !isLevelExpanded(4) ) return@forEach
                val fourDocs = MySessionInfo.getDocsByParentSn(uid, fourDoc.sn)
                // Layer 4 is the deepest: these nodes get no line color and are never asked for
                // children, so docs below them are not shown.
                fourDocs.forEach { fiveDoc ->
                    val ssssssNode = StructNode(
                        nodeId = fiveDoc.sn, docSn = fiveDoc.sn, uid = uid,
                        parent = sssssNode, text = fiveDoc.title, lineColor = BottomEnums.StructLineColor.None
                    )
                    val type4: String = if (fiveDoc.type == 1) "DIR" else "DOC"
                    val bgColor4: BottomEnums.StructColor = StructViewModel.parseDocColor(fiveDoc)
                    ssssssNode.refreshNode(type4, 4, bgColor4)
                    sssssNode.children.add(ssssssNode)
                }
            }
        }
    }
    // Reached whether or not any deeper level was built.
    return canvasState
}
