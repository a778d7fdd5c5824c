/*
 * Holds an integer red-dot count as observable state, starting at 0, and sends the users API's
 * red-dot query and update requests through HttpApiManager.executeApiCall.
 */
package com.lordevan.app.ui.screens.mine.vm

import androidx.lifecycle.ViewModel
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.req.user.UserRedDotQueryReq
import com.lordevan.app.infrastructure.http.req.user.UserRedDotUpdateReq
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class UserRedDotVM @Inject constructor() : ViewModel() {

    /**
     * Writable source of the count; any value set here is what redDot emits.
     */
    val mutableRedDot = MutableStateFlow(0)
    /**
     * Read-only view of the same flow, for observers.
     */
    val redDot: StateFlow<Int> = mutableRedDot.asStateFlow()
    /**
     * The query request is passed unchanged to usersApi.redDotQuery inside executeApiCall.
     */
    private suspend fun findRedDotListResponse(req: UserRedDotQueryReq) = HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.redDotQuery(req)
    }

    /**
     * The update request goes to usersApi.redDotUpdate in the same way.
     */
    private suspend fun updateRedDotResponse(req: UserRedDotUpdateReq) = HttpApiManager.executeApiCall {
        HttpApiManager.usersApi.redDotUpdate(req)
    }

}
