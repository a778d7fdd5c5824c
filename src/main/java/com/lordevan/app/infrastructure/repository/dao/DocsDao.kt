package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao

import com.lordevan.app.infrastructure.repository.model.DocsDO

/**
 * Each suspend method returns Any?, so callers must cast the result. Only getDocSync and
 * getDocVersionSync are non-suspending, and they are typed as DocsDO?.
 */
@Dao
interface DocsDao {
  /**
   * Argument order varies between methods. touchDoc, trashDoc and pinDoc put updateTime before
   * docId, while updateTitle puts it after, so named arguments avoid silent swaps. uid leads
   * except in the status methods, and the entity-taking methods have no uid.
   */
  suspend fun findDoc(uid: Long, docId: String): Any?

  suspend fun insertDoc(doc: DocsDO): Any?

  suspend fun updateStatus(status: Int, uid: Long, docId: String, updateTime: Long): Any?

  suspend fun updateSyncTime(uid: Long, docNum: Long, syncTime: Long): Any?

  suspend fun updateDoc(doc: DocsDO): Any?

  suspend fun deleteDoc(uid: Long, docId: String): Any?

  suspend fun touchDoc(uid: Long, updateTime: Long, docId: String): Any?

  suspend fun listChildDocs(uid: Long, parentDocId: String): Any?

  suspend fun countChildDocs(uid: Long, parentDocId: String): Any?

  suspend fun markDocSynced(uid: Long, syncTime: Long, docId: String): Any?

  suspend fun updateTitle(uid: Long, docId: String, title: String, updateTime: Long): Any?

  suspend fun listDocsByIds(uid: Long, docIds: List<String>): Any?

  suspend fun deleteDocsByIds(uid: Long, docIds: List<String>): Any?

  suspend fun trashDocs(uid: Long, docIds: List<String>, updateTime: Long): Any?

  suspend fun listDocsUpdatedAfter(uid: Long, time: Long): Any?

  suspend fun updateStatusOfDocs(status: Int, uid: Long, docIds: List<String>, updateTime: Long): Any?

  suspend fun listDocs(uid: Long): Any?

  suspend fun insertDocs(docs: List<DocsDO>): Any?

  suspend fun updateParent(uid: Long, docId: String, parentDocId: String, updateTime: Long): Any?

  suspend fun countDocs(uid: Long): Any?

  suspend fun listDocsCreatedAfter(uid: Long, time: Long): Any?

  fun getDocSync(uid: Long, docId: String): DocsDO?

  suspend fun deleteAllDocs(uid: Long): Any?

  suspend fun trashDoc(uid: Long, updateTime: Long, docId: String): Any?

  suspend fun purgeDeletedBefore(uid: Long, time: Long): Any?

  suspend fun restoreDoc(uid: Long, docId: String): Any?

  suspend fun listDeletedDocs(uid: Long): Any?

  suspend fun restoreDocs(uid: Long, docIds: List<String>, updateTime: Long): Any?

  suspend fun countDocsUpdatedAfter(uid: Long, time: Long): Any?

  suspend fun restoreTrashedDoc(uid: Long, updateTime: Long, docId: String): Any?

  suspend fun pinDoc(uid: Long, updateTime: Long, docId: String): Any?

  suspend fun updateDocs(docs: List<DocsDO>): Any?

  fun getDocVersionSync(uid: Long, docId: String, version: Long): DocsDO?

  suspend fun moveDoc(uid: Long, docId: String, version: Long, parentDocId: String, updateTime: Long): Any?

  suspend fun markDocsSynced(uid: Long, docIds: List<String>, syncTime: Long): Any?

  suspend fun updateVersion(uid: Long, docId: String, version: Long, updateTime: Long): Any?

  suspend fun listUnsyncedDocs(uid: Long): Any?

  suspend fun updateSyncStateOfDocs(syncState: Int, uid: Long, docIds: List<String>, updateTime: Long): Any?

  suspend fun countDocsByIds(uid: Long, docIds: List<String>): Any?

  suspend fun markDocDeleted(uid: Long, docId: String): Any?
}
