package com.lordevan.app.ui.components.message.vm

import androidx.lifecycle.ViewModel
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.ApiPageReq
import com.lordevan.app.infrastructure.http.req.msg.MsgSckReq
import com.lordevan.app.infrastructure.http.res.msg.MessageRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * 消息通知列表 (NotificationsScreen). Every method returns null on success and the error message
 * on failure.
 */
@HiltViewModel
class MessageViewModel @Inject constructor() : ViewModel() {

    private val messages = MutableStateFlow<List<MessageRes>>(emptyList())
    val messagesFlow: StateFlow<List<MessageRes>> = messages.asStateFlow()

    /**
     * 加载消息列表; an empty anchor loads the first page and replaces the list, any other anchor
     * appends the page it names.
     */
    suspend fun loadMyMsgList(anchor: String): String? {
        val req = ApiPageReq()
        req.anchor = anchor
        return when (val result = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall { HttpApiManager.messageApi.getNotifications(req) }
        }) {
            is ApiResult.Success -> {
                val page = result.data.list ?: emptyList()
                messages.value = if (anchor.isEmpty()) page else messages.value + page
                null
            }

            is ApiResult.Error -> result.error.message
        }
    }

    /**
     * 清空全部消息; the shown list is emptied only when the server confirms.
     */
    suspend fun clearNotificationList(): String? {
        return when (val result = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall { HttpApiManager.messageApi.clearNotifications(MsgSckReq()) }
        }) {
            is ApiResult.Success -> {
                messages.value = emptyList()
                null
            }

            is ApiResult.Error -> result.error.message
        }
    }
}
