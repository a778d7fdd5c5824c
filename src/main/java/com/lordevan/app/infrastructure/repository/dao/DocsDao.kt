package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao

import com.lordevan.app.infrastructure.repository.model.DocsDO

/**
 * DAO of the `docs` table; the statements are in DocsDao_Impl and the statement classes it runs.
 * `deleted` states: 0 live, 1 and 2 in the recycle bin, 4 permanently deleted. Every write bumps
 * data_version and sets update_time. The recycle-bin reads take a cutoff time: a state-1 row
 * counts only when updated after it, a state-2 row always.
 */
@Dao
interface DocsDao {
  /** Folder (type 1) with this sn, whatever its state. */
  suspend fun findFolderBySn(uid: Long, sn: String): DocsDO?

  /** Live children of psn, by top descending. */
  suspend fun findByPsn(uid: Long, psn: String): List<DocsDO>

  /** Live children of psn, by top then id descending. */
  suspend fun findByPsnOrderById(uid: Long, psn: String): List<DocsDO>

  /** Live folders (type 1) under psn, by top descending. */
  suspend fun findFoldersByPsn(uid: Long, psn: String): List<DocsDO>

  /** Doc with this sn, whatever its state. */
  suspend fun findBySnIncludingDeleted(uid: Long, sn: String): DocsDO?

  /** Live doc with this sn. */
  suspend fun findBySn(uid: Long, sn: String): DocsDO?

  /** Blocking form of findBySn. */
  fun findDocBlocking(uid: Long, sn: String): DocsDO?

  /** Sum of the children counts of the live children of psn plus its live docs of type 0. */
  suspend fun countChildren(uid: Long, psn: String): Int

  suspend fun sumWords(uid: Long): Long

  /** Live rows with a non-empty sn (docs and folders). */
  suspend fun countDocsAndFolders(uid: Long): Long

  /** Live docs of type 0. */
  suspend fun countDocs(uid: Long): Long

  suspend fun findById(id: Long): DocsDO?

  /** sns of the rows in the recycle bin (states 1 and 2). */
  suspend fun findDeletedSns(uid: Long): List<String>

  /** uid, sn and data_version of the live rows and the recycle bin. */
  suspend fun findVersions(uid: Long, time: Long): List<DocsDO>

  /** Moves every recycle-bin row to state 4. */
  suspend fun purgeRecycleBin(updateTime: Long, uid: Long): Int

  suspend fun findRecycleBin(uid: Long, time: Long): List<DocsDO>

  /** The most recently updated live or recycle-bin row whose psn is not 'root'. */
  suspend fun findLastUpdated(uid: Long, time: Long): DocsDO?

  suspend fun findDeletedBySn(uid: Long, sn: String, time: Long): DocsDO?

  suspend fun findDeletedByPsn(uid: Long, psn: String, time: Long): List<DocsDO>

  suspend fun findDeletedByPsnOrderById(uid: Long, psn: String, time: Long): List<DocsDO>

  /** id, uid, sn and data_version of the rows with these sns. */
  suspend fun getVersionsBySns(uid: Long, sns: List<String>): List<DocsDO>

  /** sns of the recycle-bin rows under these parents. */
  suspend fun getDeletedChildSns(uid: Long, psns: List<String>): List<String>

  suspend fun getDocsBySns(uid: Long, sns: List<String>): List<DocsDO>

  /** sn and state of the rows with these sns that are in state 4, or in state 1 since before time. */
  suspend fun getPurgeableBySns(uid: Long, sns: List<String>, time: Long): List<DocsDO>

  suspend fun insertDoc(docsDO: DocsDO)

  suspend fun updateDoc(docsDO: DocsDO)

  suspend fun insertDocs(docs: List<DocsDO>)

  suspend fun updateDocs(docs: List<DocsDO>)

  suspend fun updateDeleted(deleted: Int, uid: Long, sn: String, updateTime: Long): Int

  suspend fun updateDeletedBySns(deleted: Int, uid: Long, sns: List<String>, updateTime: Long): Int

  suspend fun updateDeletedByPsns(deleted: Int, uid: Long, psns: List<String>, updateTime: Long): Int

  /** Restores the recycle-bin children of these parents. */
  suspend fun restoreByPsns(uid: Long, psns: List<String>, updateTime: Long): Int

  /** Moves the recycle-bin children of these parents to state 4. */
  suspend fun purgeByPsns(uid: Long, psns: List<String>, updateTime: Long): Int

  /** Restores the doc to the top level (psn ''), with top and update_time set to time. */
  suspend fun restoreBySn(time: Long, uid: Long, sn: String): Int

  suspend fun purgeBySn(updateTime: Long, uid: Long, sn: String): Int

  suspend fun accumulateDataVersion(updateTime: Long, uid: Long, sn: String)

  suspend fun updateTitle(title: String, sn: String, updateTime: Long, uid: Long)

  suspend fun updatePreferences(preferences: String, sn: String, updateTime: Long, uid: Long)

  suspend fun updateWords(words: Int, sn: String, updateTime: Long, uid: Long)

  /** Lowers by shift the top of every live row whose top is above shift. */
  suspend fun shiftTop(uid: Long, shift: Long, updateTime: Long)

  suspend fun updateTop(uid: Long, sn: String, top: Long, updateTime: Long)

  /** Moves the doc under psn with the given top; a row whose psn is its own sn is left alone. */
  suspend fun updateTopAndPsn(uid: Long, sn: String, top: Long, psn: String, updateTime: Long)
}
