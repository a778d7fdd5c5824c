/*
 * Loads a user's activity tasks and settles chosen ones through the users API, running each call
 * on the IO dispatcher. Each ApiResult is reduced to a plain value: the response data on success,
 * or an empty string or false on error. refreshUserTaskList chains the query with Gson parsing and
 * publishes the list through taskList.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UserActivityTaskCalculateReq
import com.lordevan.app.infrastructure.http.req.user.UserTaskQueryReq
import com.lordevan.app.infrastructure.http.res.user.UserTaskRes

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * 用户任务相关状态管理。
 */
@HiltViewModel
class UserTaskVM @Inject constructor() : ViewModel() {

    private val _taskCount = MutableStateFlow(0)

    /**
     * 任务计数。
     */
    val taskCount = _taskCount.asStateFlow()

    /**
     * Written only by refreshUserTaskList, so collectors see an empty list until the first
     * refresh.
     */
    private val _taskList = MutableStateFlow<List<UserTaskRes>>(emptyList())

    /**
     * 用户任务列表。
     */
    val taskList: StateFlow<List<UserTaskRes>> = _taskList

    /**
     * 查询用户任务列表。
     *
     * @param activitySn 活动编号
     * @return 任务列表 JSON 字符串，失败时为空字符串
     */
    suspend fun findUserTaskList(activitySn: String): String {
        val req = UserTaskQueryReq(activitySn)
        // The network call runs on IO; the suspend function then resumes on the caller's context
        // with the result.
        val result = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall {
                HttpApiManager.getUsersApi().taskQuery(req)
            }
        }
        return when (result) {
            is ApiResult.Success -> {
                result.data
            }

            is ApiResult.Error -> {
                ""
            }
        }
    }

    /**
     * 刷新用户任务列表。
     */
    suspend fun refreshUserTaskList(activitySn: String) {
        val json = findUserTaskList(activitySn)
        // The anonymous TypeToken subclass keeps the generic List<UserTaskRes> type, which a plain
        // class literal would erase.
        val listType = object : TypeToken<List<UserTaskRes>>() {}.type
        // The elvis fallback keeps the state non-null when Gson returns null, as it does for an
        // empty string.
        _taskList.value = Gson().fromJson<List<UserTaskRes>>(json, listType) ?: emptyList()
    }

    /**
     * 结算用户活动任务。
     *
     * @param activitySn 活动编号
     * @param taskIdList 要结算的任务ID
     * @return true 成功
     */
    suspend fun taskCalculate(activitySn: String, taskIdList: List<Int>): Boolean {
        val req = UserActivityTaskCalculateReq(activitySn, taskIdList)
        val result = withContext(Dispatchers.IO) {
            HttpApiManager.executeApiCall {
                HttpApiManager.getUsersApi().taskCalculate(req)
            }
        }
        // Success passes the server's Boolean through, so a completed call can still report false,
        // like an error.
        return when (result) {
            is ApiResult.Success -> {
                result.data
            }

            is ApiResult.Error -> {
                false
            }
        }
    }
}
