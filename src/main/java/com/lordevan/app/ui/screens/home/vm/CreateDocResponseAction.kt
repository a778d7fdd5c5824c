/*
 * Sends a create-document request to the docs API, wrapped by HttpApiManager.executeApiCall, and
 * suspends until it returns.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.doc.CreateDocReq

class CreateDocResponseAction(private val req: CreateDocReq) {

    suspend fun run() = HttpApiManager.executeApiCall {
        HttpApiManager.docsApi.create(req)
    }

}
