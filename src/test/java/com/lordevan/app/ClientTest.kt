/*
 * Runs the app's HTTP client against the stub server under Robolectric, with the app started
 * through AppDriver for each test. Stored user info, the token and navigation live in
 * ApplicationMain and are shared by the helpers, so signIn has to come before any call that needs
 * a token. The tests cover login, creating a document, errors returned by the server and logout on
 * 401. The last test skips the stub and uses a raw socket to count how many times okHttpClient
 * sends a POST whose connection is dropped.
 */
package com.lordevan.app

import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.doc.CreateDocReq
import com.lordevan.app.infrastructure.http.req.doc.DocVersionReq
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.ui.screens.home.vm.CreateDocResponseAction
import com.lordevan.app.ui.screens.home.vm.versionResponse
import com.lordevan.app.ui.screens.mine.vm.loginApiResult
import com.lordevan.app.ui.screens.mine.vm.loginDevicesResult
import java.io.IOException
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's own client (HttpApiManager and the request helpers that call it) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class ClientTest {
    @get:Rule val ending = AppDriver.ending()

    private val phone = "13900139000"

    /**
     * The Guide red-dot flag is saved before AppDriver starts the app, and every test here starts
     * through this helper.
     */
    private fun start(): AppDriver {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        return AppDriver().start()
    }

    @Test
    fun loginStoresTheTokenThatLaterCallsSendAndACreatedDocComesBackInTheVersionList() {
        val app = start()
        app.signIn(phone)
        assertTrue(ApplicationMain.getUserInfo().token.isNotEmpty())
        // This succeeds only if the token stored at sign-in is accepted.
        assertTrue(runBlocking { loginDevicesResult() } is ApiResult.Success)
        val docId = DocIdHelper.buildDocId(ApplicationMain.getUserId(), "d1")
        val now = System.currentTimeMillis()
        // The creation time and update time are the same instant, and v is 3 so the version list
        // below can be checked against it.
        val created = runBlocking { CreateDocResponseAction(CreateDocReq(docId, psn = "root", title = "t", v = 3, ct = now, ut = now)).run() }
        assertTrue(created.toString(), created is ApiResult.Success)
        val versions = runBlocking { versionResponse(DocVersionReq()) }
        // single throws if the id is missing or listed twice, so exactly one entry for the new
        // document must carry version 3.
        assertEquals(3L, (versions as ApiResult.Success).data.single { it.id == docId }.v)
    }

    @Test
    fun aBusinessErrorReachesTheCallerWithTheServersMessage() {
        start()
        // "000000" is expected to be refused, and the server's message must reach the caller
        // unchanged in ApiResult.Error.
        val result = runBlocking { loginApiResult(LoginReq().apply { phone = this@ClientTest.phone; code = "000000" }) }
        assertEquals("验证码错误", (result as ApiResult.Error).error.message)
    }

    @Test
    fun http401LogsOut() {
        val app = start()
        app.signIn(phone)
        // Moving to the home list first means the jump to the login route can only come from the
        // logout.
        ApplicationMain.navController().navigate("HOME/index?folderSn=")
        app.settle()
        // A token the server does not know, as after it expired there.
        ApplicationMain.saveUserInfo(ApplicationMain.getUserInfo().copy(token = "expired"))
        // The result is ignored because only the side effect of the 401 is under test.
        runBlocking { loginDevicesResult() }
        // waitFor is used because the navigation may land after the call returns.
        assertTrue(app.waitFor { app.route() == "MINE/reg_login" })
        assertEquals("", ApplicationMain.getUserInfo().token)
    }

    @Test
    fun aPostWhoseConnectionDropsIsSentOnceAndFails() {
        start()
        // Port 0 lets the system pick a free port.
        val server = ServerSocket(0)
        val received = AtomicInteger()
        thread(isDaemon = true) {
            // Each connection's request is read, and the connection closed without an answer.
            runCatching { while (true) server.accept().use { received.incrementAndGet(); it.getInputStream().read(ByteArray(8192)) } }
        }
        val post = Request.Builder().url("http://127.0.0.1:${server.localPort}/doc/create").post("{}".toRequestBody()).build()
        assertThrows(IOException::class.java) { HttpApiManager.okHttpClient.newCall(post).execute() }
        // A count of 1 means the client opened no second connection to resend the POST.
        assertEquals(1, received.get())
        server.close()
    }
}
