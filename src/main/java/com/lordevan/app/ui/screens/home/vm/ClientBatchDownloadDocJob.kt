/*
 * Downloads documents batch by batch and stores them locally. Each id batch is fetched in order
 * with downloadDocBatch on the IO dispatcher, then the returned docs and nodes are mapped and
 * inserted through docsRepository and nodesRepository. An Error result stops the remaining
 * batches, and batches already inserted are kept. Cancellation is rethrown, and any other
 * exception is printed and swallowed.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.http.res.doc.NodeVO
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DocMappingFunction

/**
 * 遍历 [batches] 批量下载笔记并插入本地。
 */
internal suspend fun HomeMainViewModel.clientBatchDownLoadDocJob(batches: MutableList<List<String>>) {
    if (batches.isEmpty()) return
    try {
        // Loops over a copy of the mutable list, so changes made to it by other code while this
        // loop is suspended cannot break the iteration.
        for (batch in batches.toList()) {
            // Only the network call runs on Dispatchers.IO; the inserts below run back on the
            // caller's context.
            when (val result = withContext(Dispatchers.IO) { downloadDocBatch(batch) }) {
                is ApiResult.Error -> break
                is ApiResult.Success -> {
                    val response = result.data
                    // A null docList counts as empty, and entries the mapper turns into null are
                    // dropped, so three docs with one unmapped give two inserted rows.
                    val list = (response.docList ?: emptyList())
                        .asSequence()
                        .mapNotNull(DocMappingFunction(1) as (DocVO) -> DocsDO?)
                        .toList()
                    docsRepository.batchInsertList(list)
                    // 用返回的 node 数据更新本地节点
                    val nodeList = (response.nodeList ?: emptyList())
                        .asSequence()
                        .mapNotNull(DocMappingFunction(2) as (NodeVO) -> NodesDO?)
                        .toList()
                    if (nodeList.isNotEmpty()) {
                        nodesRepository.batchInsertList(nodeList)
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // This clause must come before the Exception clause, since CancellationException is an
        // Exception and would otherwise be swallowed, leaving the coroutine running.
        throw e
    } catch (e: Exception) {
        // Any other exception from a batch ends the loop here and is not passed to the caller.
        e.printStackTrace()
        e.message
    }
}
