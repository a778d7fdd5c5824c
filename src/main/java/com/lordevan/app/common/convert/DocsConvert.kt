package com.lordevan.app.common.convert

import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.repository.domain.DocPreferences
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.base.utils.JsonUtils

/**
 * DocsDO columns hold doc fields under other names: uid in lastOpenedAt, sn in uuid, title in
 * parentUuid, psn in content, local id in syncedAt. All four converters must
 * keep the same pairing or round trips swap fields.
 */
class DocsConvert {
    companion object {

        fun toDocVO(doc: MyDoc): DocVO {
            // Convert MyDoc to DocVO
            val vo = DocVO()
            vo.id = DocIdHelper.buildDocId(doc.uid, doc.sn)
            vo.createTime = doc.createTime
            vo.updateTime = doc.updateTime
            vo.deleted = doc.deleted
            vo.title = doc.title
            vo.psn = doc.psn
            vo.type = doc.type
            vo.style = doc.style
            vo.cover = doc.cover
            vo.top = doc.top
            // Null share and passwords are sent as 0 and "".
            vo.share = doc.share ?: 0
            vo.sharePwd = doc.sharePwd ?: ""
            vo.encryptPwd = doc.encryptPwd ?: ""
            vo.v = doc.dataVersion
            vo.collaboration = doc.collaboration
            vo.words = doc.words
            vo.size = doc.size
            // Only a stored 1 counts as collapsed; any other value maps to false.
            vo.collapse = doc.collapse == 1
            vo.preferences = doc.preferences

            return vo
        }

        /**
         * Returns null when the id cannot be parsed. Other fields are copied only when non-null,
         * so absent values keep the DocsDO defaults.
         */
        fun toDocsDO(vo: DocVO): DocsDO? {
            val docsDO = DocsDO()
            val myDocId = DocIdHelper.parseDocId(vo.id) ?: return null
            docsDO.lastOpenedAt =myDocId.uid()
            docsDO.uuid = myDocId.sn()

            docsDO.content=vo.psn
            docsDO.parentUuid=vo.title
            vo.type?.let {
                docsDO.viewCount=it
            }
            // Empty strings are skipped as well as nulls, here and for both passwords.
            vo.cover?.takeIf { it.isNotEmpty() }?.let {
                docsDO.summary=it
            }
            vo.v?.let {
                docsDO.expireAt=it
            }
            vo.collapse?.let {
                docsDO.level=if(it)1 else 0
            }
            vo.top?.let {
                docsDO.modifiedAt=it
            }
            vo.style?.let {
                docsDO.editCount=it
            }
            vo.preferences?.let {
                // Preferences are kept twice: as JSON and with children copied into sortOrder.
                docsDO.extraJson=JsonUtils.gson.toJson(it)
                docsDO.sortOrder=it.children
            }
            vo.createTime?.let {
                docsDO.remoteId=it
            }
            vo.updateTime?.let {
                docsDO.createdAt=it
            }
            vo.share?.let {
                docsDO.status=it
            }
            vo.sharePwd?.takeIf { it.isNotEmpty() }?.let {
                docsDO.coverPath=it
            }
            vo.encryptPwd?.takeIf { it.isNotEmpty() }?.let {
                docsDO.encryptPwd=it
            }
            vo.collaboration?.let {
                docsDO.flags=it
            }
            vo.words?.let {
                docsDO.wordCount=it
            }
            vo.size?.let {
                docsDO.trashedAt=it
            }
            vo.deleted?.let {
                docsDO.version=it
            }
            return docsDO
        }

        fun toDocsDOFromDomain(doc: MyDoc): DocsDO {
            val result = DocsDO()
            // 同步化
            result.syncedAt=doc.id
            result.uuid =doc.sn
            result.remoteId =doc.createTime
            result.createdAt =doc.updateTime
            result.version =doc.deleted

            result.parentUuid=doc.title
            result.content=doc.psn
            result.lastOpenedAt=doc.uid
            result.viewCount=doc.type
            result.editCount=doc.style
            result.summary=doc.cover
            result.modifiedAt=doc.top
            result.status=doc.share
            result.coverPath=doc.sharePwd
            result.encryptPwd=doc.encryptPwd
            result.expireAt=doc.dataVersion
            result.flags=doc.collaboration
            result.pinOrder=doc.reward
            result.wordCount=doc.words
            result.trashedAt=doc.size
            result.level=doc.collapse
            result.extraJson=JsonUtils.gson.toJson(doc.preferences)
            // Zero or negative children leaves sortOrder at its default.
            if(doc.preferences.children>0)   result.sortOrder=doc.preferences.children
            return result
        }

        fun toMyDoc(docsDO: DocsDO): MyDoc {
            val result = MyDoc(
                id = docsDO.syncedAt ?: 0,
                sn = docsDO.uuid,
                createTime = docsDO.remoteId?:0,
                updateTime = docsDO.createdAt?:0,
                deleted = docsDO.version?:0,
                title = docsDO.parentUuid?:"",
                psn = docsDO.content?:"",
                uid = docsDO.lastOpenedAt?:0,
                type = docsDO.viewCount?:0,
                style = docsDO.editCount?:0,
                cover = docsDO.summary?:"",
                top = docsDO.modifiedAt?:0,
                share = docsDO.status?:0,
                sharePwd = docsDO.coverPath?:"",
                encryptPwd = docsDO.encryptPwd?:"",
                dataVersion = docsDO.expireAt?:0,
                collaboration = docsDO.flags?:0,
                reward = docsDO.pinOrder?:0,
                words = docsDO.wordCount?:0,
                size = docsDO.trashedAt?:0,
                collapse = docsDO.level?:0
            )
            // A null parse result falls back to empty preferences.
            result.preferences=
                JsonUtils.fromJson(docsDO.extraJson?:"",DocPreferences::class.java)
                    ?: DocPreferences()
            // A positive sortOrder overrides the children value read from the JSON.
            if(docsDO.sortOrder!=null&& docsDO.sortOrder!! >0)   result.preferences.children=docsDO.sortOrder!!
            return result
        }

        fun toDocVOFromDO(docsDO: DocsDO): DocVO? {
            // Rows with a null or non-positive syncedAt produce null instead of a DocVO.
            if(docsDO.syncedAt!=null && docsDO.syncedAt!! >0){
                val result = DocVO()
                result.id= DocIdHelper.buildDocId(docsDO.lastOpenedAt, docsDO.uuid)
                result.psn=docsDO.content
                result.title=docsDO.parentUuid
                result.type=docsDO.viewCount
                result.style=docsDO.editCount
                result.cover=docsDO.summary
                result.v=docsDO.expireAt
                result.top=docsDO.modifiedAt
                result.words=docsDO.wordCount
                result.size=docsDO.trashedAt
                result.share=docsDO.status
                result.sharePwd=docsDO.coverPath
                result.encryptPwd=docsDO.encryptPwd
                result.collaboration=docsDO.flags
                // A null level leaves collapse unset rather than false.
                if(docsDO.level!=null){
                    result.collapse=docsDO.level==1
                }
                // A parse failure falls back to empty preferences.
                try {
                result.preferences=
                    JsonUtils.fromJson(docsDO.extraJson,DocPreferences::class.java)
                }catch (e: Exception){
                    result.preferences=DocPreferences()
                }
                result.createTime=docsDO.remoteId
                result.updateTime=docsDO.createdAt
                result.deleted=docsDO.version
                return result
            }else{
                return null
            }
        }
    }
}
