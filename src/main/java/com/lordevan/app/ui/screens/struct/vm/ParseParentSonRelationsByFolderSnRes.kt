/*
 * Builds the structure-canvas tree of a user's documents from the session cache. The tree has a
 * root and at most four layers of children below it. The root document is looked up in
 * MySessionInfo; if it is absent or untitled, it is created and saved through saveRootDoc on the
 * IO dispatcher before the tree is built. Each deeper layer is read only when
 * viewModel.isLevelExpanded reports its level open, and every node is registered with
 * MySessionInfo.putStructNode as soon as it is built. The node whose nodeId equals folderSn is
 * handed back through the caller's Ref, alongside the returned CanvasState.
 */
package com.lordevan.app.ui.screens.struct.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.state.CanvasState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按目录 SN 解析父子关系，返回画布状态；与 folderSn 匹配的节点写入 structNodeRefFolderSn。
 */
internal suspend fun parseParentSonRelationsByFolderSnRes(viewModel: StructViewModel, uid: Long, folderSn: String, structNodeRefFolderSn: Ref.ObjectRef<StructNode?>): CanvasState {
    // The root node always shows the fixed label "全部", whatever title the cached root document
    // carries.
    val canvasState = CanvasState()
    canvasState.rootNode.text = "全部"

    // This is held in a Ref so that saveRootDoc reads the same holder this function fills.
    val myDocRootNode = Ref.ObjectRef<MyDoc?>()
    // 先检查缓存中是否存在根节点
    myDocRootNode.element = MySessionInfo.findDocByUid(uid, "")
    // 缓存中不存在（或标题为空）时，创建根节点
    if (myDocRootNode.element == null || myDocRootNode.element!!.title == "") {
        // 创建 myDocRootNode
        myDocRootNode.element = MyDoc()
        // A new root gets the empty sn, which is the same empty string passed to findDocByUid
        // above and to getDocsByParentSn below.
        myDocRootNode.element!!.sn = ""
        myDocRootNode.element!!.title = "全部"
        myDocRootNode.element!!.psn = "root"
        myDocRootNode.element!!.uid = uid
        myDocRootNode.element!!.type = 1
        val currentTimeMillis = System.currentTimeMillis()
        myDocRootNode.element!!.createTime = currentTimeMillis
        // updateTime is copied from createTime, so both hold the same instant. top is the
        // milliseconds since the user was created: a user created at 1,000 with now at 5,000 gives
        // top 4,000.
        myDocRootNode.element!!.updateTime = myDocRootNode.element!!.createTime
        // 设置排序字段：当前时间减去用户创建时间
        myDocRootNode.element!!.top = currentTimeMillis - ApplicationMain.getUserCreateTime()
        // 将该节点进行保存
        withContext(Dispatchers.IO) {
            // This suspends until the save finishes, so the root fields set below read the doc
            // just built.
            saveRootDoc(viewModel, myDocRootNode)
        }
    }

    // 根节点初始化
    canvasState.rootNode.nodeId = myDocRootNode.element!!.sn
    canvasState.rootNode.docSn = myDocRootNode.element!!.sn
    canvasState.rootNode.uid = uid
    // The root is layer 0, and refreshNode gives its descendants layers 1 to 4.
    canvasState.rootNode.layerN = 0
    canvasState.rootNode.type = "DIR"
    canvasState.rootNode.bgColor.value = StructViewModel.parseDocColor(myDocRootNode.element!!)
    MySessionInfo.putStructNode(canvasState.rootNode.nodeId, canvasState.rootNode)
    // The match is checked at every layer, and a later match overwrites an earlier one. If nothing
    // matches, or the matching document sits in a collapsed layer, the Ref keeps whatever the
    // caller put there, since this function never clears it.
    if (folderSn == canvasState.rootNode.nodeId) {
        structNodeRefFolderSn.element = canvasState.rootNode
    }


    // 仅当第二层为展开状态时，才继续查询子文档
    if (!viewModel.isLevelExpanded(1)) {
        // With level 1 collapsed, the canvas holds only the root.
        return canvasState
    }

    // 从 MySessionInfo 中获取根节点的子文档
    val myDocListL2 = MySessionInfo.getDocsByParentSn(uid, "")
    // The root's children are queried with the empty parent sn rather than rootNode.nodeId. An
    // empty result leaves a root-only canvas.
    if (myDocListL2.isEmpty()) {
        return canvasState
    }

    // 子节点处理
    for (myDocL2 in myDocListL2) {
        // 节点颜色
        val docColorL2 = StructViewModel.parseDocColor(myDocL2)

        // L2 节点初始化
        val ctsNodeL2 = StructNode(
            nodeId = myDocL2.sn,
            docSn = myDocL2.sn,
            uid = uid,
            parent = canvasState.rootNode,
            text = myDocL2.title,
            lineColor = BottomEnums.StructLineColor.Blue
        )
        // Only type 1 becomes a folder node; any other value, zero included, becomes a document
        // node.
        val typeArgL2 = if (myDocL2.type == 1) {
            "DIR"
        } else {
            "DOC"
        }
        // The second argument is the layer index, one less than the L-number in the variable
        // names. For example, L2 nodes get 1 and L5 nodes get 4.
        ctsNodeL2.refreshNode(
            typeArgL2,
            1,
            docColorL2
        )
        // Children are appended in the order getDocsByParentSn returns them.
        canvasState.rootNode.children.add(ctsNodeL2)
        MySessionInfo.putStructNode(ctsNodeL2.nodeId, ctsNodeL2)
        if (folderSn == ctsNodeL2.nodeId) {
            structNodeRefFolderSn.element = ctsNodeL2
        }


        // 检查第三层是否为展开状态
        if (!viewModel.isLevelExpanded(2)) {
            // The check runs once per L2 node. A collapsed level 2 still keeps every L2 node but
            // gives none of them children.
            continue
        }

        // 从 MySessionInfo 中获取 L2 节点的子文档
        val myDocListL3 = MySessionInfo.getDocsByParentSn(uid, myDocL2.sn)
        for (myDocL3 in myDocListL3) {
            // 节点颜色
            val docColorL3 = StructViewModel.parseDocColor(myDocL3)

            // L3 节点初始化
            val ctsNodeL3 = StructNode(
                nodeId = myDocL3.sn,
                docSn = myDocL3.sn,
                uid = uid,
                parent = ctsNodeL2,
                text = myDocL3.title,
                lineColor = BottomEnums.StructLineColor.Green
            )
            val typeArgL3 = if (myDocL3.type == 1) {
                "DIR"
            } else {
                "DOC"
            }
            ctsNodeL3.refreshNode(
                typeArgL3,
                2,
                docColorL3
            )
            ctsNodeL2.children.add(ctsNodeL3)
            MySessionInfo.putStructNode(ctsNodeL3.nodeId, ctsNodeL3)
            if (folderSn == ctsNodeL3.nodeId) {
                structNodeRefFolderSn.element = ctsNodeL3
            }


            // 检查第四层是否为展开状态
            if (!viewModel.isLevelExpanded(3)) {
                continue
            }

            // 从 MySessionInfo 中获取 L3 节点的子文档
            val myDocListL4 = MySessionInfo.getDocsByParentSn(uid, myDocL3.sn)
            for (myDocL4 in myDocListL4) {
                // 节点颜色
                val docColorL4 = StructViewModel.parseDocColor(myDocL4)

                // L4 节点初始化
                val ctsNodeL4 = StructNode(
                    nodeId = myDocL4.sn,
                    docSn = myDocL4.sn,
                    uid = uid,
                    parent = ctsNodeL3,
                    text = myDocL4.title,
                    lineColor = BottomEnums.StructLineColor.Yellow
                )
                // Line colour follows depth: Blue, Green and Yellow for the first three child
                // layers, and None for the deepest.
                val typeArgL4 =
                    if (myDocL4.type == 1) {
                        "DIR"
                    } else {
                        "DOC"
                    }
                ctsNodeL4.refreshNode(
                    typeArgL4,
                    3,
                    docColorL4
                )
                ctsNodeL3.children.add(ctsNodeL4)
                MySessionInfo.putStructNode(ctsNodeL4.nodeId, ctsNodeL4)
                if (folderSn == ctsNodeL4.nodeId) {
                    structNodeRefFolderSn.element = ctsNodeL4
                }


                // 检查第 5 层是否为展开状态
                if (!viewModel.isLevelExpanded(4)) {
                    continue
                }

                // 从 MySessionInfo 中获取 L4 节点的子文档
                val myDocListL5 = MySessionInfo.getDocsByParentSn(uid, myDocL4.sn)
                // Level 4 is the last expansion checked. L5 nodes are leaves, and their own
                // children are never fetched, however deep the cached documents go.
                for (myDocL5 in myDocListL5) {
                    // 节点颜色
                    val docColorL5 = StructViewModel.parseDocColor(myDocL5)
                    // 第5层没有颜色线条
                    val ctsNodeL5 = StructNode(
                        nodeId = myDocL5.sn,
                        docSn = myDocL5.sn,
                        uid = uid,
                        parent = ctsNodeL4,
                        text = myDocL5.title,
                        lineColor = BottomEnums.StructLineColor.None
                    )
                    val typeArgL5 =
                        if (myDocL5.type == 1) {
                            "DIR"
                        } else {
                            "DOC"
                        }
                    ctsNodeL5.refreshNode(
                        typeArgL5,
                        4,
                        docColorL5
                    )
                    ctsNodeL4.children.add(ctsNodeL5)
                    MySessionInfo.putStructNode(ctsNodeL5.nodeId, ctsNodeL5)
                    if (folderSn == ctsNodeL5.nodeId) {
                        structNodeRefFolderSn.element = ctsNodeL5
                    }


                    // 第五层之后不再展开
                }
            }
        }
    }
    // Every exit returns the same CanvasState; only the depth of its rootNode subtree depends on
    // which levels were open.
    return canvasState
}

/**
 * 保存新建的根节点
 */
private suspend fun saveRootDoc(viewModel: StructViewModel, myDocNodeRef: Ref.ObjectRef<MyDoc?>) {
    // The caller must have filled the Ref, which it sets to a new MyDoc just before calling. The
    // session cache is updated before the database insert, so a failing insert leaves the doc
    // cached and its exception propagates to the caller.
    val doc = myDocNodeRef.element!!
    // 保存到会话缓存
    MySessionInfo.upsertDoc(doc)
    // 持久化到本地数据库
    viewModel.docsRepository.insert(DocsConvert.toDocsDOFromDomain(doc))
}
