/*
 * Builds one batch delete sync request holding both the plain and the permanent delete doc id
 * lists, and sends it to the server.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.ServerSyncBatchDelDocsReq

//服务器,关于同步在线文档相关
 internal suspend fun HomeMainViewModel.serverBatchDelDocResponse(docIdList: List<String>, permanentlyDeleteIdList:List<String>):ApiResult<Boolean>{
    // 构建同步请求
   val deleteReq = ServerSyncBatchDelDocsReq().apply {
                    this.docIdList = docIdList
                    this.permanentlyDeleteDocIdList = permanentlyDeleteIdList
                }
     // The ApiResult is returned as is, leaving error handling to the caller, and no dispatcher
     // switch is made here.
     return HttpApiManager.executeApiCall { HttpApiManager.getDocsApi().serverSyncBatchDelDocs(deleteReq) }
 }
