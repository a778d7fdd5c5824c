/*
 * Refreshes home document templates from a locally stored gzipped JSON string, treating the saved
 * red-dot value as the data last applied; runCatching swallows any exception, and the merge runs
 * on the main thread.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes
import com.lordevan.base.utils.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.random.Random

/**
 * 首页：按红点版本刷新文档模板列表，并在主线程合并至内存列表。
 */
internal class LaterDocTemplateRefresher(private val model: HomeMainViewModel) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runCatching {
            val redDotValue = ApplicationMain.getRedDot(MyRedHot.DOC_TEMPLATE)
            // Runs when no templates are in memory, otherwise by chance: nextInt(10) yields 0 to
            // 9, so matching 6 fires on one call in ten.
            if (model.mutableDocTemplates.value.isEmpty() || Random.nextInt(10) == 6) {
                val localData = model.getLocalDocTemplates()
                if (localData.length > 0 && !localData.equals(redDotValue, ignoreCase = false)) {
                    val resultList: List<DocTemplateRes> =
                        JsonUtils.fromGzipJson(localData, model.docTemplateListType) as List<DocTemplateRes>?
                            ?: emptyList()
                    if (resultList.isEmpty()) return@runCatching
                    val resultList2 = resultList.asSequence()
                        .filterNotNull()
                        .sortedBy { it.no }
                        .toList()
                    if (resultList2.isEmpty()) return@runCatching
                    // Saving the red dot only after a non-empty parse means empty data is retried
                    // on a later call, while identical data is skipped by the check above.
                    ApplicationMain.saveRedDot(MyRedHot.DOC_TEMPLATE, localData)
                    withContext(Dispatchers.Main) { model.mergeDocTemplates(resultList2) }
                }
            }
        }
    }
}
