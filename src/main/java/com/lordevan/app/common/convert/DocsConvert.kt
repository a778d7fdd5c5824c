package com.lordevan.app.common.convert

import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.repository.domain.DocPreferences
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.base.utils.JsonUtils

/**
 * All four converters must keep the same pairing of fields, or round trips swap fields.
 */
class DocsConvert {
    companion object {

        /**
         * Builds the wire object from the domain model; a nullable share and the passwords become
         * 0 and "", and the local id is dropped.
         */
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
            vo.share = doc.share ?: 0
            vo.sharePwd = doc.sharePwd ?: ""
            vo.encryptPwd = doc.encryptPwd ?: ""
            vo.v = doc.dataVersion
            vo.collaboration = doc.collaboration
            vo.words = doc.words
            vo.size = doc.size
            // Only 1 becomes true; 0, 2 or any other value becomes false.
            vo.collapse = doc.collapse == 1
            vo.preferences = doc.preferences

            return vo
        }

        /**
         * Fills a new row from the wire object. psn and title are copied as they are, and every
         * other field only when it is non-null, so absent fields keep the DocsDO defaults and the
         * row id is never set.
         */
        fun toDocsDO(vo: DocVO): DocsDO? {
            val docsDO = DocsDO()
            // An id that DocIdHelper cannot parse rejects the whole object before any field is
            // copied.
            val myDocId = DocIdHelper.parseDocId(vo.id) ?: return null
            docsDO.uid =myDocId.uid()
            docsDO.sn = myDocId.sn()

            docsDO.psn=vo.psn
            docsDO.title=vo.title
            vo.type?.let {
                docsDO.type=it
            }
            // An empty cover, sharePwd or encryptPwd is treated like null and leaves the default
            // in place.
            vo.cover?.takeIf { it.isNotEmpty() }?.let {
                docsDO.cover=it
            }
            vo.v?.let {
                docsDO.dataVersion=it
            }
            vo.collapse?.let {
                docsDO.collapse=if(it)1 else 0
            }
            vo.top?.let {
                docsDO.top=it
            }
            vo.style?.let {
                docsDO.style=it
            }
            vo.preferences?.let {
                // Preferences are kept twice: as JSON and with children copied into the children column.
                docsDO.preferences=JsonUtils.gson.toJson(it)
                docsDO.children=it.children
            }
            vo.createTime?.let {
                docsDO.createTime=it
            }
            vo.updateTime?.let {
                docsDO.updateTime=it
            }
            vo.share?.let {
                docsDO.share=it
            }
            vo.sharePwd?.takeIf { it.isNotEmpty() }?.let {
                docsDO.sharePwd=it
            }
            vo.encryptPwd?.takeIf { it.isNotEmpty() }?.let {
                docsDO.encryptPwd=it
            }
            vo.collaboration?.let {
                docsDO.collaboration=it
            }
            vo.words?.let {
                docsDO.words=it
            }
            vo.size?.let {
                docsDO.size=it
            }
            vo.deleted?.let {
                docsDO.deleted=it
            }
            return docsDO
        }

        /**
         * Copies every domain field straight across, including the local id and reward, which the
         * wire converters do not carry.
         */
        fun toDocsDOFromDomain(doc: MyDoc): DocsDO {
            val result = DocsDO()
            // 同步化
            result.id=doc.id
            result.sn =doc.sn
            result.createTime =doc.createTime
            result.updateTime =doc.updateTime
            result.deleted =doc.deleted

            result.title=doc.title
            result.psn=doc.psn
            result.uid=doc.uid
            result.type=doc.type
            result.style=doc.style
            result.cover=doc.cover
            result.top=doc.top
            result.share=doc.share
            result.sharePwd=doc.sharePwd
            result.encryptPwd=doc.encryptPwd
            result.dataVersion=doc.dataVersion
            result.collaboration=doc.collaboration
            result.reward=doc.reward
            result.words=doc.words
            result.size=doc.size
            result.collapse=doc.collapse
            // Preferences are always serialized, default values included, so this column is never
            // left at its row default.
            result.preferences=JsonUtils.gson.toJson(doc.preferences)
            // Zero or negative children leaves the children column at its default.
            if(doc.preferences.children>0)   result.children=doc.preferences.children
            return result
        }

        /**
         * Builds the domain model from a row, replacing each null column with 0 or "" so MyDoc
         * holds no nulls for these fields.
         */
        fun toMyDoc(docsDO: DocsDO): MyDoc {
            val result = MyDoc(
                id = docsDO.id ?: 0,
                sn = docsDO.sn,
                createTime = docsDO.createTime?:0,
                updateTime = docsDO.updateTime?:0,
                deleted = docsDO.deleted?:0,
                title = docsDO.title?:"",
                psn = docsDO.psn?:"",
                uid = docsDO.uid?:0,
                type = docsDO.type?:0,
                style = docsDO.style?:0,
                cover = docsDO.cover?:"",
                top = docsDO.top?:0,
                share = docsDO.share?:0,
                sharePwd = docsDO.sharePwd?:"",
                encryptPwd = docsDO.encryptPwd?:"",
                dataVersion = docsDO.dataVersion?:0,
                collaboration = docsDO.collaboration?:0,
                reward = docsDO.reward?:0,
                words = docsDO.words?:0,
                size = docsDO.size?:0,
                collapse = docsDO.collapse?:0
            )
            // A null preferences column is passed as "", and whenever fromJson yields null a fresh
            // DocPreferences is used. Example: JSON children 2 with a children column of 5 gives
            // 5; with a column of 0 or null it stays 2.
            result.preferences=
                JsonUtils.fromJson(docsDO.preferences?:"",DocPreferences::class.java)
                    ?: DocPreferences()
            // A positive children column overrides the children value read from the JSON.
            if(docsDO.children!=null&& docsDO.children!! >0)   result.preferences.children=docsDO.children!!
            return result
        }

        /**
         * Builds the wire object from a row. Unlike toMyDoc, nullable columns pass through as
         * null, and the children column is not merged into preferences.
         */
        fun toDocVOFromDO(docsDO: DocsDO): DocVO? {
            // Rows with a null or non-positive id produce null instead of a DocVO.
            if(docsDO.id!=null && docsDO.id!! >0){
                val result = DocVO()
                // The wire id comes from uid and sn; the local row id is not part of it.
                result.id= DocIdHelper.buildDocId(docsDO.uid, docsDO.sn)
                result.psn=docsDO.psn
                result.title=docsDO.title
                result.type=docsDO.type
                result.style=docsDO.style
                result.cover=docsDO.cover
                result.v=docsDO.dataVersion
                result.top=docsDO.top
                result.words=docsDO.words
                result.size=docsDO.size
                result.share=docsDO.share
                result.sharePwd=docsDO.sharePwd
                result.encryptPwd=docsDO.encryptPwd
                result.collaboration=docsDO.collaboration
                // A null docsDO.collapse leaves collapse unset rather than false.
                if(docsDO.collapse!=null){
                    result.collapse=docsDO.collapse==1
                }
                // A parse that throws falls back to an empty DocPreferences; a null result is kept
                // as null.
                try {
                result.preferences=
                    JsonUtils.fromJson(docsDO.preferences,DocPreferences::class.java)
                }catch (e: Exception){
                    result.preferences=DocPreferences()
                }
                result.createTime=docsDO.createTime
                result.updateTime=docsDO.updateTime
                result.deleted=docsDO.deleted
                return result
            }else{
                return null
            }
        }
    }
}
