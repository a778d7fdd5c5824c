package com.lordevan.app.common.convert

import com.google.gson.JsonObject
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.res.doc.NodeVO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.base.utils.JsonUtils

class NodesConvert {
    companion object {

        /**
         * The node id splits into uid, node sn and doc sn, stored in opTime, uuid and nodeText.
         * Returns null when the id cannot be parsed.
         */
        fun toNodesDO(vo: NodeVO): NodesDO? {
            val nodesDO = NodesDO()
            val myNodeId = DocIdHelper.parseNodeId(vo.id) ?: return null
            nodesDO.opTime =  myNodeId.uid()
            nodesDO.uuid =  myNodeId.sn()
            nodesDO.nodeText = myNodeId.docSn()

            nodesDO.nodeNote = vo.psn
            nodesDO.nodeType = vo.content
            vo.type?.let {
                nodesDO.posX = it
            }
            vo.v?.let {
                nodesDO.parentNodeId=it
            }
            vo.no?.let {
                nodesDO.width=it
            }
            vo.style?.let {
                nodesDO.posY=it
            }
            vo.words?.let {
                nodesDO.depth=it
            }
            vo.size?.let {
                nodesDO.childCount=it
            }
            // Missing preferences store "{}", so styleJson always holds a JSON object.
            vo.preferences?.let {
                nodesDO.styleJson=JsonUtils.gson.toJson(it)
            }?:let {
                nodesDO.styleJson="{}"
            }
            vo.createTime?.let {
                nodesDO.remoteId=it
            }
            vo.updateTime?.let {
                nodesDO.createdAt=it
            }
            vo.deleted?.let {
                nodesDO.version=it
            }


            return nodesDO
        }

        /**
         * posX carries the node type copied from vo.type. Unknown types give null, so callers must
         * handle that.
         */
        fun toParagraphData(node: NodesDO): ParagraphData<*>? {
            return when (node.posX) {
                0 -> {
                    ParagraphDataText().parseParagraphData(node) // 文本
                }

                1 -> {
                    ParagraphDataImg().parseParagraphData(node) // 图片
                }

                2 -> {
                    ParagraphDataTab().parseParagraphData(node) // 表格
                }
                3 -> {
                    ParagraphDataFrameTitle().parseParagraphData(node) // 标题
                }

                else -> {
                    null
                }
            }
        }

        /**
         * 来自Room数据库
         */
        fun toNodeVO(uid:Long,nodesDO: NodesDO?): NodeVO? {
            if(nodesDO==null)return null
            val result = NodeVO()
            // uid comes from the parameter, not from opTime.
            result.id= DocIdHelper.buildNodeId(uid,nodesDO.nodeText, nodesDO.uuid)
            result.psn=nodesDO.nodeNote
            result.content=nodesDO.nodeType
            result.type=nodesDO.posX
            result.v=nodesDO.parentNodeId
            result.no=nodesDO.width
            result.style=nodesDO.posY
            result.words=nodesDO.depth
            result.size=nodesDO.childCount
            // A parse failure falls back to an empty JsonObject.
            try {
                result.preferences=JsonUtils.fromJson(nodesDO.styleJson, JsonObject::class.java)
            }catch (e: Exception){
                result.preferences= JsonObject()
            }
            result.createTime=nodesDO.remoteId
            result.updateTime=nodesDO.createdAt
            result.deleted=nodesDO.version
            return result
        }
    }
}
