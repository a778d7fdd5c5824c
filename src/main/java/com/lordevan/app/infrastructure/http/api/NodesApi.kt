/*
 * Lists NodeInfo for an anchor; unlike the other APIs it returns BaseData without a Response, so
 * Retrofit throws HttpException on a non-2xx status.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.common.dto.NodeInfo
import com.lordevan.base.domain.BaseData
import retrofit2.http.GET
import retrofit2.http.Path

interface NodesApi {
    @GET("/v1/nodes/list/{anchor}/json")
    suspend fun findList(@Path("anchor") anchor: String): BaseData<List<NodeInfo>>
}
