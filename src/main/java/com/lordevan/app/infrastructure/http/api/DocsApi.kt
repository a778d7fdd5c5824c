/*
 * Declares the Retrofit endpoints for documents: listing, fetching one doc, creating, updating and
 * listing versions, plus batch sync calls that compare, download, create, update and delete docs
 * and the nodes inside them. Every method is a suspend function, so it must be called from a
 * coroutine. Each returns a Retrofit Response wrapping BaseData, so a non-2xx HTTP status does not
 * throw; callers read the status and error body from the Response. Paths start with "/", so
 * Retrofit resolves them against the host of the base URL and drops any path segment the base URL
 * has.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.doc.CreateDocReq
import com.lordevan.app.infrastructure.http.req.doc.DocVersionReq
import com.lordevan.app.infrastructure.http.req.doc.FindDocListReq
import com.lordevan.app.infrastructure.http.req.doc.GetOneDocReq
import com.lordevan.app.infrastructure.http.req.doc.ServerSyncBatchDelDocsReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonDocsReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchComparisonNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchCreateDocListReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchDownloadDocsReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateDocListReq
import com.lordevan.app.infrastructure.http.req.doc.SyncBatchUpdateNodesOfDocReq
import com.lordevan.app.infrastructure.http.req.doc.UpdateDocInfoReq
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonDocsRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchComparisonNodesOfDocRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchCreateDocsRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchDownloadDocListRes
import com.lordevan.app.infrastructure.http.res.doc.SyncBatchUpdateDocListRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DocsApi {

    /**
     * 查询doc目录下的doc列表
     * 值得关注的是searchFord根目录下的noUpdatedAtCursor 和 noNameCursor可为空，但不能都有值
     */
    @POST("/v1/doc/docList")
    suspend fun getDocList(@Body data: FindDocListReq): Response<BaseData<List<DocVO>>>

    /**
     * The templates arrive as a single String payload, not a typed list, so the caller must parse
     * any structure inside it.
     */
    @GET("/v1/doc/doc_templates")
    suspend fun getDocTemplates(): Response<BaseData<String>>

    /**
     * Takes the same form as getDocTemplates: no parameters and a String payload.
     */
    @GET("/v1/doc/must_read_4_newcomers")
    suspend fun getMustRead4NewComers(): Response<BaseData<String>>

    /**
     * Only a Boolean flag comes back, so nothing in this response identifies the new doc.
     */
    @POST("/v1/doc/create")
    suspend fun create(@Body data: CreateDocReq): Response<BaseData<Boolean>>

    /**
     * Sends the lookup criteria as a POST body rather than as query parameters, and returns one
     * DocVO.
     */
    @POST("/v1/doc/get")
    suspend fun get(@Body data: GetOneDocReq): Response<BaseData<DocVO>>

    /**
     * Returns only a Boolean, so this call gives back no updated DocVO and no version number.
     */
    @POST("/v1/doc/update")
    suspend fun update(@Body req: UpdateDocInfoReq): Response<BaseData<Boolean>>

    /**
     * Returns only id and version pairs, not doc bodies, so full content needs get or a download
     * call.
     */
    @POST("/v1/doc/versionList")
    suspend fun getVersionList(@Body data: DocVersionReq): Response<BaseData<List<IdAndVersionRes>>>

    /**
     * 批量删除doc列表
     * 将 statusDeletedAt 和 statusDeleted 字段设置为非0/true,让某一个doc不再被搜索到
     */
    @POST("/v1/doc/server_sync_batch_del_docs")
    suspend fun serverSyncBatchDelDocs(@Body req: ServerSyncBatchDelDocsReq): Response<BaseData<Boolean>>

    /**
     * 批量同步比较doc列表
     */
    @POST("/v1/doc/sync_batch_comparison_docs")
    suspend fun syncBatchComparisonDocs(@Body req: SyncBatchComparisonDocsReq)
            : Response<BaseData<SyncBatchComparisonDocsRes>>

    /**
     * 批量同步比较 Doc 内的 Node 节点列表
     * 以客户端ONLINE的node都有可能有更新为最小单位进行同步比较, 所以需要提供指定doc
     */
    @POST("/v1/doc/sync_batch_comparison_nodes")
    suspend fun syncBatchComparisonNodes(@Body req: SyncBatchComparisonNodesOfDocReq)
            : Response<BaseData<SyncBatchComparisonNodesOfDocRes>>

    /**
     * 批量同步下载 doc ,doc内部的节点的content字段并不会拉取最新值, !!也不会返回subNodesMap
     */
    @POST("/v1/doc/sync_batch_download_docs")
    suspend fun syncBatchDownloadDocs(@Body req: SyncBatchDownloadDocsReq)
            : Response<BaseData<SyncBatchDownloadDocListRes>>

    /**
     * 批量同步创建doc列表
     * 与 /v1/doc/create 的区别是:
     * 1. req里带的docs需要用localId和具体值
     * 2. res返回了localIdRemoteId 转换
     */
    @POST("/v1/doc/sync_batch_create_docs")
    suspend fun syncBatchCreateDocs(@Body req: SyncBatchCreateDocListReq)
            : Response<BaseData<SyncBatchCreateDocsRes>>

    /**
     * 批量同步更新doc列表
     * 与 /v1/doc/update 的区别是: req和res里的doc中的content字段并不是全量值
     * 后端将dmp/protoDoc/protoDocDmp格式doc和dmp进行同步合并key相同的值
     * v版本并不会加1, 以服务器对本次结果响应的版本为准
     */
    @POST("/v1/doc/sync_batch_update_docs")
    suspend fun syncBatchUpdateDocs(@Body req: SyncBatchUpdateDocListReq)
            : Response<BaseData<SyncBatchUpdateDocListRes>>

    /**
     * 批量更新DocNode内的Nodes
     */
    @POST("/v1/doc/sync_batch_update_nodes")
    suspend fun syncBatchUpdateNodesOfDoc(@Body req: SyncBatchUpdateNodesOfDocReq)
            : Response<BaseData<SyncBatchUpdateDocListRes>>

}
