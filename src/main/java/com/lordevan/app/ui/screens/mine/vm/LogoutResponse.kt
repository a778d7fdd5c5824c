/*
 * Calls the users API logout endpoint with no arguments and returns the raw Retrofit Response.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.base.domain.BaseData
import retrofit2.Response

internal suspend fun logoutResponse(): Response<BaseData<String>> = HttpApiManager.getUsersApi().logout()
