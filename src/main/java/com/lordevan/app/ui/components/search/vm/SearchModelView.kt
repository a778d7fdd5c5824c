/*
 * Searches the user's documents in two phases on the IO dispatcher and publishes the outcome
 * through searchResults. First it collects documents whose titles contain the term, either from
 * the whole session cache or by walking the current folder's subtree with collectMatchingDocs,
 * which also gathers the document sns that scope the node search. Then it queries nodesRepository,
 * groups the nodes by document, loads those documents and emits the title matches followed by the
 * node groups. Each new call cancels the previous job, and ensureActive before each emit stops a
 * cancelled search from publishing.
 */
package com.lordevan.app.ui.components.search.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchModelView @Inject constructor(
    private val docsRepository: DocsRepository,
    private val nodesRepository: NodesRepository
) : ViewModel() {

    /**
     * Each entry pairs a document with its matching nodes, and a title-only match carries an empty
     * node list.
     */
    val mutableSearchResults = MutableStateFlow<List<Pair<DocsDO, List<NodesDO>>>>( emptyList())
    val searchResults = mutableSearchResults.asStateFlow()

    /**
     * Held only so the next searchNode call can cancel a search that is still running.
     */
    private var searchJob: Job? = null

    fun searchNode(term: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val allDocs = mutableListOf<Pair<DocsDO, List<NodesDO>>>()
            val uid = ApplicationMain.getUserId()
            val currentFolderId = MySessionInfo.getCurrentFolderSn()
            val allSnList = mutableListOf<String>()
            // An empty folder sn means the whole cache is scanned, and allSnList then stays empty
            // when it is passed to nodesRepository.search.
            if (currentFolderId.isEmpty()){
                MySessionInfo.docsBySn.value.forEach { (e, doc) ->
                    // 类型 0 为文档
                    if (uid == doc.uid && doc.deleted == 0
                        &&doc.type == 0
                        &&doc.title.contains(term)) {
                        allDocs.add(Pair(DocsConvert.toDocsDOFromDomain(doc), listOf()))
                    }
                }
            }else {
                collectMatchingDocs(currentFolderId, uid, term, allSnList, allDocs)
            }
            // Title matches are emitted first, so they show before node search returns, and none
            // clear an earlier term's results. The later emit repeats them ahead of the node groups.
            ensureActive()
            mutableSearchResults.emit(allDocs.toList())
            // Node search is skipped only when a folder is set but its subtree held no live
            // documents, so the title matches stay the final result.
            if (!(currentFolderId.isNotEmpty() && allSnList.isEmpty())) {
                val allNodes = nodesRepository.search(uid, term, allSnList)
                // Each early return here leaves the title-only emission as the final result.
                if (allNodes.isEmpty()) return@launch
                // Groups are keyed by docSn, and that key is then looked up as a document sn.
                // Groups are ordered largest first: groups of 5, 2 and 1 nodes keep that order.
                val groupedByNodeText = allNodes.groupBy { it.docSn }
                val sortedGroups = groupedByNodeText
                    .map { Pair(it.key, it.value) }
                    .sortedByDescending { it.second.size }
                // mapNotNull drops a group whose docSn key is null, so those nodes are never
                // shown.
                val uuids = sortedGroups.mapNotNull { it.first }
                val docs = docsRepository.findListByUidAndSnList(uid, uuids)
                if (docs.isEmpty()) return@launch
                val docsByUuid = docs.associateBy { it.sn }
                // Groups whose document was not returned are dropped, and the largest-first order
                // is kept.
                val nodeList = sortedGroups.mapNotNull { (uuid, nodes) ->
                    val docsDO = docsByUuid[uuid] ?: return@mapNotNull null
                    Pair(docsDO, nodes)
                }
                if (nodeList.isEmpty()) return@launch
                ensureActive()
                mutableSearchResults.emit(allDocs + nodeList)
            }
        }
    }
    /**
     * Walks the cached folder tree depth first. It adds every live type-0 child to allUuidList
     * whether or not its title matches, so the node search can still find the term inside a
     * document's content.
     */
    private fun collectMatchingDocs(
        folderSn: String,
        uid: Long,
        term: String,
        allUuidList: MutableList<String>,
        allDocs: MutableList<Pair<DocsDO, List<NodesDO>>>
    ) {
        MySessionInfo.docsBySn.value[folderSn]?.children?.forEach { childSn ->
            val childDoc = MySessionInfo.findDocByUid(uid,childSn)
            // Skipping a missing, foreign or deleted child also skips that child's whole subtree.
            if(childDoc == null || childDoc.uid != uid || childDoc.deleted != 0){
                return@forEach
            }
            // 类型 0 为文档
            if(childDoc.type == 0){
                if(childDoc.title.contains(term)){
                    allDocs.add(Pair(DocsConvert.toDocsDOFromDomain(childDoc), listOf()))
                }
                allUuidList.add(childSn)
            }

            // 如果是文件夹且存在于缓存中，则递归
            if(childDoc.type == 1){
                // A type-1 child is recursed into with the same accumulators, so results from
                // nested folders land in the same lists.
                collectMatchingDocs(childSn, uid, term, allUuidList, allDocs)
            }
        }
    }
}
