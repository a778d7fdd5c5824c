/*
 * Exercises the local database through the repositories held by HomeMainViewModel, taken from the
 * running activity after a fixed phone number signs in. Each test instance starts the app and
 * signs in, then reads uid once, and every query is keyed by that uid. The doc helper builds rows
 * that are inserted directly. titles reads the child titles of a parent in descending top order,
 * and deleted reads a row's deleted value even after deletion. The tests cover ordering, renaming
 * with a version bump, refreshing child counts, and how delete, recover and permanent delete carry
 * down to child documents, nodes and search rows.
 */
package com.lordevan.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.enums.DocDeletedEnums
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.vm.HomeMainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The local database through the repositories that Hilt hands the home list's view model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class DataTest {
    @get:Rule val ending = AppDriver.ending()

    /**
     * Field initializers run in order, so the app is started and signed in before vm needs its
     * activity and before uid reads the stored user.
     */
    private val app: AppDriver = run {
        ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
        AppDriver().start().also { it.signIn("13700137000") }
    }
    private val vm = ViewModelProvider(app.activity as ComponentActivity)[HomeMainViewModel::class.java]
    private val docs = vm.docsRepository
    private val uid = ApplicationMain.getUserId()

    /** A row of `docs` as the home list writes one. */
    private fun doc(sn: String, psn: String, title: String, folder: Boolean, top: Long) = DocsDO().apply {
        // type is 1 for a folder and 0 for a document, and updateTime is set to the same value as
        // createTime.
        this.sn = sn; this.psn = psn; this.title = title; type = if (folder) 1 else 0
        this.uid = this@DataTest.uid; this.top = top; createTime = System.currentTimeMillis(); updateTime = createTime
    }

    private fun titles(psn: String) = runBlocking { docs.findDocListByPsnOrderByTopDesc(uid, psn) }.map { it.title }

    /**
     * This is null when no row matches.
     */
    private fun deleted(sn: String) = runBlocking { docs.docsDao.findBySnIncludingDeleted(uid, sn) }?.deleted

    @Test
    fun aFolderAndADocumentAreListedUnderTheirParentByTopAndRenameBumpsTheVersion() {
        vm.createDir("", "A")
        // waitFor is needed because the folder may appear only after createDir's work finishes.
        assertTrue(app.waitFor { "A" in titles("") })
        val aTop = runBlocking { docs.findDocListByPsnOrderByTopDesc(uid, "") }.single { it.title == "A" }.top
        // B gets a top one above A, so it sorts ahead of A in descending top order.
        runBlocking { docs.insert(doc("b", "", "B", false, aTop + 1)) }
        // The new user's own folders are listed there too.
        assertEquals(listOf("B", "A"), titles("").filter { it == "A" || it == "B" })
        val before = DocsConvert.toMyDoc(runBlocking { docs.getBySn(uid, "b") }!!).dataVersion
        runBlocking { docs.updateTitle(uid, "B", "b", "C") }
        val after = DocsConvert.toMyDoc(runBlocking { docs.getBySn(uid, "b") }!!)
        assertEquals("C", after.title)
        // A rename must raise dataVersion by exactly one.
        assertEquals(before + 1, after.dataVersion)
    }

    @Test
    fun childCountsAreRefreshedPastATopFolderWithoutSubfolders() {
        runBlocking {
            // E has the highest top and is read first, but it has no children, so the refresh must
            // go on past it to P.
            docs.insert(doc("e", "", "E", true, Long.MAX_VALUE / 2)) // listed first, holds nothing
            docs.insert(doc("p", "", "P", true, Long.MAX_VALUE / 2 - 1))
            docs.insert(doc("q", "p", "Q", false, 1))
            // After this refresh, P should count its one child, Q.
            docs.refreshFolderChildrenCountFromTop(uid)
        }
        assertEquals(1, DocsConvert.toMyDoc(runBlocking { docs.getBySn(uid, "p") }!!).preferences.children)
    }

    @Test
    fun deleteRecoverAndPermanentDeleteOfAFolderWithItsNodesAndTheirSearchRows() {
        runBlocking {
            docs.insert(doc("f", "", "F", true, 1))
            docs.insert(doc("d", "f", "D", false, 1))
            // The content holds both a Chinese word and a Latin word, so search is checked for
            // both kinds of text.
            vm.nodesRepository.insert(NodesDO().apply { sn = "n1"; this.uid = this@DataTest.uid; docSn = "d"; content = "复习笔记 notes" })
        }
        fun found(word: String) = runBlocking { vm.nodesRepository.search(uid, word, emptyList()) }.map { it.sn }
        assertEquals(listOf("n1"), found("笔记"))
        assertEquals(listOf("n1"), found("notes"))
        runBlocking { docs.deleteBySn(uid, "f") }
        // A user without VIP: the subtree goes to the recycle bin of the plain account.
        assertEquals(DocDeletedEnums.NoVipRecycleBin.value, deleted("f"))
        // Deleting the folder marks its child document as well.
        assertEquals(DocDeletedEnums.NoVipRecycleBin.value, deleted("d"))
        runBlocking { docs.recoverBySn(uid, "f") }
        // Recovering the folder lists its child under it again.
        assertEquals(listOf("D"), titles("f"))
        runBlocking { docs.deleteBySn(uid, "f"); docs.permanentlyDeleteBySn(uid, "f") }
        assertEquals(DocDeletedEnums.PermanentlyDelete.value, deleted("d"))
        // Permanent deletion also removes the node's search row, and the query below shows the
        // node itself is gone.
        assertEquals(emptyList<String>(), found("notes"))
        assertEquals(emptyList<NodesDO>(), runBlocking { docs.nodesDao.queryTreeByIds(uid, listOf("d")) })
    }
}
