package com.lordevan.app.infrastructure.repository.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lordevan.app.common.helper.ChineseSegmenter
import com.lordevan.app.infrastructure.repository.model.NodeFtsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO

@Dao
interface NodesDao {

    @Query("SELECT * FROM nodes WHERE uid = :uid AND sn = :sn")
    suspend fun getBySnAndUid(sn: Long, uid: String): List<NodesDO>

    @Insert
    suspend fun insertNode(node: NodesDO): Long

    @Update
    suspend fun updateNode(node: NodesDO)

    @Delete
    suspend fun deleteNode(node: NodesDO)

    @Insert
    suspend fun insertFts(fts: NodeFtsDO)

    @Query("UPDATE nodes SET img_size = :size, img_path = :path WHERE id = :id AND uid = :uid")
    suspend fun updateSizeAndPath(id: Long, uid: String, path: String, size: Int)

    /**
     * The node update and its FTS update commit together or both roll back.
     */
    @Transaction
    suspend fun updateWithFts(ndo: NodesDO) {
        updateNode(ndo)
        val segment = ChineseSegmenter.segment(ndo.nodeType)
        val fts = NodeFtsDO(ndo.id, segment)
        updateFts(fts)
    }

    @Update
    suspend fun updateFts(fts: NodeFtsDO)

    @Transaction
    suspend fun updateListWithFts(list: List<NodesDO>) {
        // REPLACE keeps the ids carried by the list, so the FTS rows below can use it.id; an
        // existing row with the same key is replaced.
        insertNodes(list)
        
        // Update FTS
        val ftsList = list.map { 
            val segment = ChineseSegmenter.segment(it.nodeType)
            NodeFtsDO(it.id, segment) 
        }
        insertFtsList(ftsList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNodes(nodes: List<NodesDO>)

    @Insert
    suspend fun insertFtsList(ftsList: List<NodeFtsDO>)

    @Transaction
    suspend fun insertNodeWithFts(ndo: NodesDO) {
        // The FTS row is keyed by the id this insert returns, not by ndo.id.
        val id = insertNode(ndo)
        val segment = ChineseSegmenter.segment(ndo.nodeType)
        val fts = NodeFtsDO(id, segment)
        insertFts(fts)
    }
    @Transaction
    suspend fun insertAllWithFts(list: List<NodesDO>) {
        // Nodes are inserted one at a time so each FTS row gets that node's returned id; any
        // failure rolls back the whole list.
        list.forEach { node ->
            val id = insertNode(node)
            val segment = ChineseSegmenter.segment(node.nodeType)
            val fts = NodeFtsDO(id, segment)
            insertFts(fts)
        }
    }

    @Delete
    suspend fun deleteFts(fts: NodeFtsDO)

    /**
     * Both deletes commit together or both roll back.
     */
    @Transaction
    suspend fun deleteWithFts(ndo: NodesDO) {
        deleteNode(ndo)
        // The FTS row is matched by id only, so its content stays empty
        deleteFts(NodeFtsDO(ndo.id, ""))
    }

    @Query("DELETE FROM nodes WHERE sn = :sn AND uid = :uid")
    suspend fun deleteBySn(sn: Long, uid: String)

    /**
     * Matches a node whose node or node_note is in sns; an empty sns list matches no rows.
     */
    @Query("SELECT * FROM nodes WHERE sn = :sn AND uid = :uid AND (node IN (:sns) OR node_note IN (:sns))")
    suspend fun queryNodes(sn: Long, uid: String, sns: List<String>): List<NodesDO>

    @Query("DELETE FROM nodes WHERE sn = :sn AND uid = :uid AND (node IN (:sns) OR node_note IN (:sns))")
    suspend fun deleteByUidAndSns(sn: Long, uid: String, sns: List<String>)

    // 更新名称同时更新 UID
    @Query("UPDATE sn SET name = :name, uid = :uid WHERE id = :sn")
    suspend fun updateNameAndUid(sn: Long, name: String, uid: String)

    @Query("UPDATE nodes SET node = :nodeText, node_note = :nodeNote WHERE sn = :sn AND uid = :uid")
    @Transaction
    suspend fun updateNodeFields(sn: Long, uid: String, nodeText: String, nodeNote: String)

    @Query("SELECT * FROM nodes WHERE sn = :sn AND id IN (:ids)")
    suspend fun queryByIds(sn: Long, ids: List<String>): List<NodesDO>

    @Query("SELECT * FROM nodes WHERE sn = :sn AND pid IN (:pids)")
    suspend fun queryByPids(sn: Long, pids: List<String>): List<NodesDO>

    @Query("DELETE FROM nodes WHERE sn = :sn AND id IN (:ids)")
    suspend fun deleteByIds(sn: Long, ids: List<String>)

    @Query("SELECT * FROM nodes WHERE sn = :sn AND id IN (:ids) AND (node IN (:treeSns) OR node_note IN (:treeSns))")
    suspend fun queryByIdsAndSns(sn: Long, ids: List<String>, treeSns: List<String>): List<NodesDO>

    @Query("SELECT * FROM nodes WHERE sn = :sn AND id IN (:treeIds) AND node_note IN (:treeSns)")
    suspend fun queryTreeByIds(sn: Long, treeIds: List<String>, treeSns: List<String>): List<NodesDO>
}
