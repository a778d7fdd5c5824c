/*
 * Converts document nodes among the network NodeVO, the Room row NodesDO and the typed
 * ParagraphData objects. The wire id packs uid, doc sn and node sn through DocIdHelper, and rows
 * keep these as three columns; toNodeVO rebuilds the id using a uid given by the caller.
 * Preferences are stored as JSON text and come back as a generic JsonObject.
 */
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
         * The node id splits into uid, node sn and doc sn, stored in uid, sn and docSn.
         * Returns null when the id cannot be parsed.
         */
        fun toNodesDO(vo: NodeVO): NodesDO? {
            val nodesDO = NodesDO()
            val myNodeId = DocIdHelper.parseNodeId(vo.id) ?: return null
            nodesDO.uid =  myNodeId.uid()
            nodesDO.sn =  myNodeId.sn()
            nodesDO.docSn = myNodeId.docSn()

            // psn and content are copied even when null, and the remaining fields only when
            // non-null, leaving the NodesDO defaults otherwise; the row id is never set.
            nodesDO.psn = vo.psn
            nodesDO.content = vo.content
            vo.type?.let {
                nodesDO.type = it
            }
            vo.v?.let {
                nodesDO.dataVersion=it
            }
            vo.no?.let {
                nodesDO.no=it
            }
            vo.style?.let {
                nodesDO.style=it
            }
            vo.words?.let {
                nodesDO.words=it
            }
            vo.size?.let {
                nodesDO.size=it
            }
            // Missing preferences store "{}", so preferences always holds a JSON object.
            vo.preferences?.let {
                // Gson serializes the JsonObject as it is, so reading it back in toNodeVO yields
                // the same keys.
                nodesDO.preferences=JsonUtils.gson.toJson(it)
            }?:let {
                nodesDO.preferences="{}"
            }
            vo.createTime?.let {
                nodesDO.createTime=it
            }
            vo.updateTime?.let {
                nodesDO.updateTime=it
            }
            vo.deleted?.let {
                nodesDO.deleted=it
            }


            return nodesDO
        }

        /**
         * type carries the node type copied from vo.type. Unknown types give null, so callers must
         * handle that.
         */
        fun toParagraphData(node: NodesDO): ParagraphData<*>? {
            // Dispatches on the stored type: 0 gives ParagraphDataText, 1 ParagraphDataImg, 2
            // ParagraphDataTab and 3 ParagraphDataFrameTitle, each parsing the row itself. A null
            // type or any other value, such as 4, gives null.
            return when (node.type) {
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
            // A null row yields null rather than an empty node.
            if(nodesDO==null)return null
            val result = NodeVO()
            // uid comes from the parameter, not from the node's uid.
            result.id= DocIdHelper.buildNodeId(uid,nodesDO.docSn, nodesDO.sn)
            result.psn=nodesDO.psn
            result.content=nodesDO.content
            // type is copied unchanged, so it keeps the code that toParagraphData dispatches on.
            result.type=nodesDO.type
            result.v=nodesDO.dataVersion
            result.no=nodesDO.no
            result.style=nodesDO.style
            result.words=nodesDO.words
            result.size=nodesDO.size
            // Text that makes fromJson throw becomes an empty JsonObject; a null result is kept as
            // null.
            try {
                result.preferences=JsonUtils.fromJson(nodesDO.preferences, JsonObject::class.java)
            }catch (e: Exception){
                result.preferences= JsonObject()
            }
            result.createTime=nodesDO.createTime
            result.updateTime=nodesDO.updateTime
            result.deleted=nodesDO.deleted
            return result
        }
    }
}
