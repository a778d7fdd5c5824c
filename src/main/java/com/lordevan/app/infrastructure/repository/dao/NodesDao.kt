package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import com.lordevan.app.common.helper.ChineseSegmenter
import com.lordevan.app.infrastructure.repository.model.NodeFtsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO

/**
 * DAO of `nodes` and its full-text index `nodes_fts`; the statements are in NodesDao_Impl and the
 * statement classes it runs. The database triggers index a node's raw content under its id on
 * every insert and update; the *WithFts methods then replace that entry with the text segmented by
 * ChineseSegmenter, so that words inside Chinese runs can be matched.
 */
@Dao
interface NodesDao {

    /** Live nodes of the doc, by `no`. */
    suspend fun findByDocSn(uid: Long, docSn: String): List<NodesDO>

    /** Live node of the doc with this sn (the newest id when several match). */
    suspend fun findBySn(uid: Long, docSn: String, sn: String): NodesDO?

    /** Live nodes whose index matches ftsQuery. */
    suspend fun search(uid: Long, ftsQuery: String): List<NodesDO>

    /** Live nodes of these docs whose index matches ftsQuery. */
    suspend fun searchInDocs(uid: Long, ftsQuery: String, docSns: List<String>): List<NodesDO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNode(node: NodesDO): Long

    @Update
    suspend fun updateNode(node: NodesDO)

    @Delete
    suspend fun deleteNode(node: NodesDO)

    @Update
    suspend fun updateNodes(nodes: List<NodesDO>)

    @Update
    suspend fun updateFts(fts: NodeFtsDO)

    @Update
    suspend fun updateFtsList(ftsList: List<NodeFtsDO>)

    @Delete
    suspend fun deleteFts(fts: NodeFtsDO)

    /**
     * The node update and its FTS update commit together or both roll back.
     */
    @Transaction
    suspend fun updateWithFts(ndo: NodesDO) {
        updateNode(ndo)
        val segment = ChineseSegmenter.segment(ndo.content)
        val fts = NodeFtsDO(ndo.id, segment)
        updateFts(fts)
    }

    @Transaction
    suspend fun updateListWithFts(list: List<NodesDO>) {
        // The nodes keep the ids carried by the list, so the FTS rows below can use it.id.
        updateNodes(list)

        // Update FTS
        val ftsList = list.map {
            val segment = ChineseSegmenter.segment(it.content)
            NodeFtsDO(it.id, segment)
        }
        updateFtsList(ftsList)
    }

    @Transaction
    suspend fun insertNodeWithFts(ndo: NodesDO) {
        // The FTS row is keyed by the id this insert returns, not by ndo.id.
        val id = insertNode(ndo)
        val segment = ChineseSegmenter.segment(ndo.content)
        val fts = NodeFtsDO(id, segment)
        updateFts(fts)
    }
    @Transaction
    suspend fun insertAllWithFts(list: List<NodesDO>) {
        // Nodes are inserted one at a time so each FTS row gets that node's returned id; any
        // failure rolls back the whole list.
        list.forEach { node ->
            val id = insertNode(node)
            val segment = ChineseSegmenter.segment(node.content)
            val fts = NodeFtsDO(id, segment)
            updateFts(fts)
        }
    }

    /**
     * Both deletes commit together or both roll back.
     */
    @Transaction
    suspend fun deleteWithFts(ndo: NodesDO) {
        deleteNode(ndo)
        // The FTS row is matched by id only, so its content stays empty
        deleteFts(NodeFtsDO(ndo.id, ""))
    }

    /** Soft delete (deleted=1) of the live nodes of the doc with these sns. */
    suspend fun softDeleteBySns(uid: Long, docSn: String, sns: ArrayList<String>)

    suspend fun updatePreferences(uid: Long, docSn: String, sn: String, preferences: String)

    /** Sets the node's `no` (its row number in the doc). */
    suspend fun updateNo(uid: Long, docSn: String, sn: String, no: Int): Int

    /** Live nodes of these docs with these sns. */
    suspend fun queryByIdsAndSns(uid: Long, docSns: List<String>, sns: List<String>): List<NodesDO>

    /** Nodes of these docs with these sns, deleted ones included. */
    suspend fun queryAllByIdsAndSns(uid: Long, docSns: List<String>, sns: List<String>): List<NodesDO>

    /** id, sn, doc_sn and data_version of every node of these docs. */
    suspend fun queryVersionsByDocSns(uid: Long, docSns: List<String>): List<NodesDO>

    /** Live nodes of these docs. */
    suspend fun queryByIds(uid: Long, docSns: List<String>): List<NodesDO>

    /** Live nodes of these docs, by `no`. */
    suspend fun queryTreeByIds(uid: Long, docSns: List<String>): List<NodesDO>
}
