package com.lordevan.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sync of the documents with the stub server. The other device is a second client of the
 * server's API, logged in as the same user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class SyncTest {
    @get:Rule val ending = AppDriver.ending()
    private val stub get() = AppDriver.stub

    /** Starts the app logged in as [phone] and waits for the first automatic pass to send the guide. */
    private fun synced(phone: String): Pair<AppDriver, Long> {
        val app = AppDriver().startLoggedIn(phone)
        val uid = stub.byPhone(phone).get("id").asLong
        assertTrue(app.waitFor(20000) { serverDoc(uid, "新手必读") != null && stub.nodesOf(uid).size == 2 })
        return app to uid
    }

    private fun serverDoc(uid: Long, title: String): JsonObject? = stub.docsOf(uid).values.firstOrNull { it.get("title").asString == title }

    private fun home(app: AppDriver) = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]

    private fun localDoc(app: AppDriver, uid: Long, sn: String) = runBlocking { home(app).docsRepository.docsDao.findBySnIncludingDeleted(uid, sn) }

    @Test
    fun aDocFromATemplateIsCreatedOnTheServerOnceItsEditorOpens() {
        val (app, uid) = synced("13800000007")
        app.click("新建")
        assertTrue(app.waitFor { app.has("从模板新建") })
        app.settle(1000) // the sheet slides in
        app.click("从模板新建", leftBy = -60f, upBy = -70f) // the first template's cover, below the heading
        assertTrue(app.waitFor { app.route()!!.startsWith("HOME/EDIT") && app.has("书名") })
        val sn = MySessionInfo.currentDoc.value!!.sn
        assertTrue(app.waitFor { stub.docsOf(uid)["$sn.$uid"]?.get("title")?.asString == "读书笔记" })
        assertNull(localDoc(app, uid, sn)) // not stored here yet: only the open document's sync sent it
    }
}
