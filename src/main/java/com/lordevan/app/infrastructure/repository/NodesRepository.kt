package com.lordevan.app.infrastructure.repository

import com.lordevan.app.common.helper.ChineseSegmenter
import com.lordevan.app.infrastructure.repository.dao.NodesDao
import com.lordevan.app.infrastructure.repository.model.NodesDO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 笔记本节点仓库类，用于处理与笔记本节点相关的数据操作。
 * 这个类是数据访问层，负责与数据库进行交互，封装了对节点数据的增删改查操作。
 *
 * @property dao 节点数据访问接口，用于执行数据库操作
 */
class NodesRepository(private val dao: NodesDao) {

    /**
     * 按文档ID列表和节点SN列表获取节点（无额外条件）
     *
     * @param docId 文档ID
     * @param docIdList 文档ID列表
     * @param snList 节点SN列表
     * @return 节点列表
     */
    suspend fun getDocNodesByDocIdListAndNodeSnListNoAdditionalConditions(
        docId: Long,
        docIdList: List<String>,
        snList: List<String>
    ) = withContext(Dispatchers.IO) {
        // A non-positive docId or either list being empty returns an empty list without a dao
        // call.
        if (docId <= 0 || docIdList.isEmpty() || snList.isEmpty()) return@withContext emptyList<NodesDO>()
        dao.queryAllByIdsAndSns(docId, docIdList, snList)
    }

    /**
     * 根据关键字搜索节点内容。
     * 该方法会将输入的关键字进行中文分段处理，然后在数据库中查找匹配的节点。
     *
     * @param docId 文档ID
     * @param keyword 搜索关键字
     * @param snList SN列表，用于限制搜索范围，如果为空则在所有节点中搜索
     * @return 返回匹配的节点列表
     */
    suspend fun search(docId: Long, keyword: String, snList: List<String>) =
        withContext(Dispatchers.IO) {
            // A blank keyword returns an empty list without segmenting or querying.
            if (keyword.isBlank()) return@withContext emptyList<NodesDO>()
            // The keyword is matched only after ChineseSegmenter splits it.
            val segmentedKeyword = ChineseSegmenter.segment(keyword)
            // An empty snList leaves the search unrestricted by sn; otherwise snList is also
            // passed to narrow the match.
            if (snList.isEmpty()) dao.search(docId, segmentedKeyword)
            else dao.searchInDocs(docId, segmentedKeyword, snList)
        }

    /**
     * 获取指定笔记本的节点列表。
     * 
     * @param docId 笔记本ID
     * @param sn 节点序号
     * @return 返回指定笔记本的节点列表
     */
    suspend fun getDocNodes(docId: Long, sn: String): List<NodesDO> {
        // Dao work runs on Dispatchers.IO, so the caller's thread is not blocked.
        return withContext(Dispatchers.IO) {
            // A non-positive docId or an empty sn gives an empty list without a dao call.
            if (docId <= 0) return@withContext emptyList<NodesDO>()
            if (sn.isEmpty()) return@withContext emptyList<NodesDO>()
            dao.findByDocSn(docId, sn)
        }
    }

    /**
     * 按用户ID和节点序号列表获取节点版本列表（无额外条件）
     * 
     * @param uid 用户ID
     * @param snList 节点序号列表
     * @return 返回节点列表
     */
    suspend fun getDocNodeVersionListByUidAndSnListNoAdditionalConditions(uid: Long, snList: List<String>): List<NodesDO> {
        return withContext(Dispatchers.IO) {
            // A non-positive uid or an empty snList gives an empty list without a dao call.
            if (uid <= 0) return@withContext emptyList<NodesDO>()
            if (snList.isEmpty()) return@withContext emptyList<NodesDO>()
            dao.queryVersionsByDocSns(uid, snList)
        }
    }

    /**
     * 按文档ID、文档ID列表和SN列表批量删除节点
     *
     * @param docId 文档ID
     * @param uids 节点UID列表
     * @param snList 节点SN列表
     */
    suspend fun deleteByDocListAndSns(docId: Long, uids: List<String>, snList: List<String>) {
        // An empty snList does nothing and never switches dispatcher.
        if (snList.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                // Rows are first fetched by docId, uids and snList, then removed one at a time
                // through deleteWithFts.
                val docNodes = dao.queryByIdsAndSns(docId, uids, snList)
                docNodes.forEach { nodesDO ->
                    dao.deleteWithFts(nodesDO)
                }
            }
        }
    }

    /**
     * 根据笔记本和节点的序号获取节点信息。
     *
     * @param docId 笔记本ID
     * @param docSn 笔记本序列号
     * @param sn 节点序列号
     * @return 返回节点信息，如果不存在则返回null
     */
    suspend fun getBySn(docId: Long, docSn: String, sn: String): NodesDO? {
        return withContext(Dispatchers.IO) {
            // Invalid input yields null here, not an empty result.
            if (docId <= 0 || sn.isEmpty() || docSn.isEmpty()) return@withContext null
            dao.findBySn(docId, docSn, sn)
        }
    }

    /**
     * 更新指定笔记本的业务信息。
     * 
     * @param docId 笔记本ID
     * @param docSn 文档SN
     * @param sn 节点序号
     * @param preferences 节点的样式 JSON
     */
    suspend fun updateBizInfo(docId: Long, docSn: String, sn: String, preferences: String) {
        // No input checks here; the values go to the dao as given.
        withContext(Dispatchers.IO) {
            dao.updatePreferences(docId, docSn, sn, preferences)
        }
    }

    /**
     * 按文档ID和节点SN列表获取笔记本节点
     *
     * @param docId 文档ID
     * @param docList 文档列表
     * @param snList 节点SN列表
     * @return 节点列表
     */
    suspend fun getDocNodesByDocIdListAndNodeSnList(
        docId: Long, 
        docList: List<String>, 
        snList: ArrayList<String>
    ): List<NodesDO> = withContext(Dispatchers.IO) {
        // Each guard returns an empty list before the dao is reached.
        if (docId <= 0) return@withContext emptyList()
        if (docList.isEmpty()) return@withContext emptyList()
        if (snList.isEmpty()) return@withContext emptyList()
        dao.queryByIdsAndSns(docId, docList, snList)
    }

    /**
     * 更新笔记本的节点内容。
     *
     * @param node 要更新的节点对象
     */
    suspend fun update(node: NodesDO) {
        withContext(Dispatchers.IO) {
            dao.updateWithFts(node)
        }
    }

    /**
     * 按文档ID、文档SN和SN列表逻辑删除节点
     *
     * @param docId 文档ID
     * @param docSn 文档SN
     * @param snList 节点SN列表
     */
    suspend fun deleteByNodeIds(docId: Long, docSn: String, snList: ArrayList<String>) {
        if (snList.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                dao.softDeleteBySns(docId, docSn, snList)
            }
        }
    }

    /**
     * 批量插入节点列表到数据库中。
     *
     * @param list 要插入的节点列表
     */
    suspend fun batchInsertList(list: List<NodesDO>) {
        // An empty list skips the dispatcher switch. listOf(list) has one element, so one
        // insertAllWithFts call writes the whole list.
        if (list.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                // 逐组插入
                listOf(list).forEach { sList ->
                    dao.insertAllWithFts(sList)
                }
            }
        }
    }

    /**
     * 根据笔记本文档ID列表获取所有相关的笔记本节点。
     *
     * @param docId 文档ID
     * @param wildcard 文档ID列表
     * @return 返回所有相关的笔记本节点列表
     */
    suspend fun getDocNodesByDocIdList(docId: Long, wildcard: List<String>) =
        withContext(Dispatchers.IO) {
            // A non-positive docId or an empty id list gives an empty list without a dao call.
            if (docId <= 0) return@withContext emptyList<NodesDO>()
            if (wildcard.isEmpty()) return@withContext emptyList<NodesDO>()
            dao.queryByIds(docId, wildcard)
        }

    /**
     * 批量更新节点列表到数据库中。
     * 会根据节点的syncedAt字段判断是新增还是更新操作。
     *
     * @param list 要更新的节点列表
     */
    suspend fun batchUpdateList(list: List<NodesDO>) {
        if (list.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                val toUpdateList = mutableListOf<NodesDO>() // 用于更新记录
                val toInsertList = mutableListOf<NodesDO>() // 用于插入记录
                for (node in list) {
                    // Only a non-null, positive id sends a node to update; a null, zero or
                    // negative value sends it to insert.
                    if (node.id != null && node.id!! > 0) {
                        toUpdateList.add(node)
                    } else {
                        toInsertList.add(node)
                    }
                }
                // Inserts run before updates, and an empty group makes no dao call.
                if (toInsertList.isNotEmpty()) {
                    dao.insertAllWithFts(toInsertList)
                }
                if (toUpdateList.isNotEmpty()) {
                    dao.updateListWithFts(toUpdateList)
                }
            }
        }
    }

    /**
     * 插入单个节点到数据库中。
     *
     * @param node 要插入的节点对象
     */
    suspend fun insert(node: NodesDO) {
        withContext(Dispatchers.IO) {
            dao.insertNodeWithFts(node)
        }
    }

    /**
     * 根据文档ID、文档SN和节点SN更新节点的行号。
     * 
     * @param docId 文档ID
     * @param docSn 文档SN
     * @param sn 节点SN
     * @param size 新的行号
     */
    suspend fun updateRowNoBySn(docId: Long, docSn: String, sn: String, size: Int) {
        withContext(Dispatchers.IO) {
            dao.updateNo(docId, docSn, sn, size)
        }
    }
}
