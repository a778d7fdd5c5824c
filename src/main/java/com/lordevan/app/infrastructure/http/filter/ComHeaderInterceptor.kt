/*
 * OkHttp interceptor that adds shared headers to each request it handles: JSON content type, auth
 * token, a fresh request id, platform, session id, version, user agent and device. A document id
 * header is added only when a current document exists. After the chain proceeds, a 401 response
 * has its body buffered into a copy and the original is closed. A coroutine on the main dispatcher
 * then shows an expiry message, clears caches, waits one second and navigates to the login route.
 * The interceptor does not wait for that coroutine and returns the copy.
 */
package com.lordevan.app.infrastructure.http.filter

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.session.MySessionInfo

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response

class ComHeaderInterceptor : Interceptor {
    @OptIn(ExperimentalUuidApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("Content-Type", "application/json")
        request.addHeader("Accept", "application/json")

        val token = ApplicationMain.getUserInfo().token
        // header() replaces any earlier value with the same name, while addHeader() above appends
        // a value.
        request.header("jt", token)
        // A random UUID with its hyphens removed leaves 32 hex characters.
        val rteq = Uuid.random().toString().replace("-", "")
        request.header("x-request-id", rteq)
        val ua = if (ApplicationMain.isTablet) "pad" else "android"
        request.header("platform", ua)
        request.header("x-session-id", MySessionInfo.logTag)
        request.header("version", "1.1.9")
        request.header("user-agent", System.getProperty("http.agent") ?: "Unknown")

        request.header("x-device", ApplicationMain.encodedDeviceHeader)

        // x-doc-id header：仅在存在当前文档时设置
        val docSn = MySessionInfo.getCurrentDocSn()
        // An empty document serial gives an empty docId, so the x-doc-id header below is skipped.
        val docId = if (docSn.isNotEmpty()) {
            DocIdHelper.buildDocId(ApplicationMain.getUserId(), docSn)
        } else {
            ""
        }
        if (docId.isNotEmpty()) {
            request.header("x-doc-id", docId)
        }

        var response = chain.proceed(request.build())

        if (response.code == 401) {
            val original = response
            // peekBody(Long.MAX_VALUE) copies the whole body into memory, so the returned copy can
            // still be read after the original is closed.
            response = original.newBuilder().body(original.peekBody(Long.MAX_VALUE)).build()
            // 关闭原始响应
            original.close()

            CoroutineScope(Dispatchers.Main.immediate).launch {
                try {
                    MySessionInfo.showInfo("登录已过期，请重新登录")
                    ApplicationMain.clearCaches()
                    // The one second delay lets the message show before the app navigates to the
                    // login screen.
                    delay(1000)
                    ApplicationMain.navController.navigate("MINE/reg_login")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        return response
    }

}
