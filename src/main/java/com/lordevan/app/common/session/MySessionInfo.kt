/*
 * The companion object holds process-wide session state: the open doc, the current folder, a map
 * of docs keyed by sn, the visible doc list, struct nodes, progress and a message bar, each
 * exposed as a StateFlow or a Compose snapshot list. The doc mutators keep three places in step:
 * the docsBySn map, the docList entry with the same sn and uid, and the current doc. Changes made
 * in place through a flow's map value do not emit a new value; only replacing the map does. Until
 * infoScope and ioScope are assigned from outside, showInfo, saveDocAsync and refreshMyBenefits do
 * nothing.
 */
package com.lordevan.app.common.session

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.dialog.message.MessageSpec
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.struct.data.StructNode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Everything lives in the companion, so callers use MySessionInfo.x directly and all screens share
 * one copy.
 */
class MySessionInfo {
    companion object {
        // 外部注入的作用域与标签
        var infoScope: CoroutineScope? = null
        @JvmField var logTag: String = ""
        /**
         * Scope used by saveDocAsync and refreshMyBenefits; while it is null both calls return
         * without launching anything.
         */
        var ioScope: CoroutineScope? = null

        var initialized: Boolean = false

        /**
         * Written only through setProgress, which skips equal values.
         */
        private val progressFlow = MutableStateFlow(0)
        val progress: StateFlow<Int> = progressFlow.asStateFlow()

        val timeoutMillis = MutableStateFlow(10000L)

        /**
         * The last message set by showInfo; a null value makes showInfo display the next message
         * at once, without the hide-and-wait step.
         */
        val messageSpecFlow = MutableStateFlow<MessageSpec?>(null)
        val messageSpec: StateFlow<MessageSpec?> = messageSpecFlow.asStateFlow()

        val messageVisibleFlow = MutableStateFlow(false)
        val messageVisible: StateFlow<Boolean> = messageVisibleFlow.asStateFlow()

        // Written by AuthGuardListener on each destination change.
        val enabledFlow = MutableStateFlow(true)
        val enabled: StateFlow<Boolean> = enabledFlow.asStateFlow()

        /**
         * Puts, removes and children edits here change the map in place, so collectors of docsBySn
         * are not notified of them.
         */
        private val docsBySnFlow = MutableStateFlow<MutableMap<String, MyDoc>>(mutableMapOf())
        // Writable, so a folder load can replace the whole map.
        val docsBySn: MutableStateFlow<MutableMap<String, MyDoc>> = docsBySnFlow

        /**
         * setCurrentDoc compares by identity, so a different object with the same sn still
         * replaces the value.
         */
        private val currentDocFlow = MutableStateFlow<MyDoc?>(null)
        val currentDoc: StateFlow<MyDoc?> = currentDocFlow.asStateFlow()

        private val folderSnFlow = MutableStateFlow<String?>(null)
        val folderSn: StateFlow<String?> = folderSnFlow.asStateFlow()

        private val currentFolderFlow = MutableStateFlow<MyDoc?>(null)
        val currentFolder: StateFlow<MyDoc?> = currentFolderFlow.asStateFlow()

        /**
         * Entries are matched to the map by both sn and uid, never by position.
         */
        val docList = SnapshotStateList<MyDoc>()

        /**
         * Time of the last click accepted by isRapidClick; 0 means no click has been accepted yet.
         */
        private val lastClickTimeFlow = MutableStateFlow(0L)
        val lastClickTime = lastClickTimeFlow.asStateFlow()

        /**
         * putStructNode writes into this map in place, so structNodes observers see no new
         * emission.
         */
        private val structNodesFlow = MutableStateFlow<MutableMap<String, StructNode>>(mutableMapOf())
        val structNodes: StateFlow<MutableMap<String, StructNode>> = structNodesFlow

        // Paragraphs handed to the editor by the next screen (e.g. a template), taken over once.
        var pendingDocs: List<ParagraphData<*>> = emptyList()
        // The paragraphs of the doc open in the editor.
        val recentDocs: SnapshotStateList<ParagraphData<*>> = SnapshotStateList()

        // Bumped after each save of the open doc, so observers see a change even for the same doc.
        val docChangeVersion = MutableStateFlow(0L)

        private val syncTimeFlow = MutableStateFlow(0L)
        val syncTime: StateFlow<Long> = syncTimeFlow.asStateFlow()

        /**
         * The identity check matters when the caller passes recentDocs itself: clear() would empty
         * the source and addAll would then add nothing.
         */
        fun setDocList(list: SnapshotStateList<ParagraphData<*>>) {
            if (recentDocs !== list) {
                recentDocs.clear()
                recentDocs.addAll(list)
            }
        }

        /**
         * Goes up one level from the current folder to its parent (psn); it returns false and does
         * not navigate when there is no folder or its sn is empty. Example: folder sn "f2" with
         * psn "f1" gives route "HOME/index?folderSn=f1", and an empty psn gives the root route.
         */
        fun navigateToFolder(): Boolean {
            if(currentFolderFlow.value != null && currentFolderFlow.value!!.sn.isNotEmpty()) {
                val folderSn = currentFolderFlow.value!!.psn
                if(folderSn.isEmpty()) {
                    ApplicationMain.navController.navigate("HOME/index?folderSn=")
                }
                else {
                    ApplicationMain.navController.navigate("HOME/index?folderSn=" + folderSn)
                }
                return true
            }
            return false
        }

        /**
         * Fetches the benefit list on the IO dispatcher, then merges each entry into the record
         * returned by ApplicationMain.getBenefitUtilization. A thrown error during the fetch ends
         * the coroutine, and a non-success result yields null, so nothing is merged in either
         * case.
         */
        fun refreshMyBenefits() {
            ioScope?.launch {
                val benefits = try {
                    withContext(Dispatchers.IO) {
                        val result = HttpApiManager.executeApiCall {
                            HttpApiManager.lazyService2.value.findMyBenefits()
                        }
                        when (result) {
                            is ApiResult.Success -> {
                                result.data
                            }
                            else -> {
                                null
                            }
                        }
                    }
                }
                catch (e: Throwable) {
                    return@launch
                }
                try {
                    if (benefits != null && benefits.isNotEmpty()) {
                        benefits.forEach { res ->
                            val type: VipBenefitType = VipBenefitType.parseVipBenefitTypeByType(res.type.toInt())
                            val util = ApplicationMain.getBenefitUtilization(type)
                            var changed = false
                            // Setting type alone never marks the record as changed.
                            util.type = type
                            // Any non-null total counts as a change even if it equals the stored
                            // value, so such a benefit is always saved.
                            if (res.total != null) {
                                util.total = res.total.toLong()
                                if (!res.totalDesc.isNullOrEmpty()) {
                                    util.totalDesc = res.totalDesc ?: ""
                                }
                                changed = true
                            }
                            // used counts as a change only when it differs, and usage is copied
                            // only together with a differing used.
                            if (res.used != null && util.used != res.used.toLong()) {
                                util.used = res.used.toLong()
                                if (!res.usage.isNullOrEmpty()) {
                                    util.usage = res.usage ?: ""
                                }
                                changed = true
                            }
                            // icon, no, usedDesc and percent are applied only when the response
                            // also carries a non-empty name.
                            if (!res.name.isNullOrEmpty() && res.name.length > 0) {
                                if (util.name != res.name) {
                                    util.name = res.name
                                    changed = true
                                }
                                if (!res.icon.isNullOrEmpty() && res.icon.length > 0 && util.icon != res.icon) {
                                    util.icon = res.icon
                                    changed = true
                                }
                                if (res.no != null && util.no != res.no.toInt()) {
                                    util.no = res.no.toInt()
                                    changed = true
                                }
                                if (!res.usedDesc.isNullOrEmpty() && res.usedDesc.length > 0 && util.usedDesc != res.usedDesc) {
                                    util.usedDesc = res.usedDesc
                                    changed = true
                                }
                                if (!res.percent.isNullOrEmpty() && res.percent.length > 0 && util.percent != res.percent) {
                                    util.percent = res.percent
                                    changed = true
                                }
                            }
                            var changed2 = false
                            // For cloud storage, the same used and total figures are mirrored into
                            // the user info, which is saved only when one of them differs.
                            if (type == VipBenefitType.CloudStorage) {
                                val userInfo = ApplicationMain.userInfo
                                if (res.used != null && userInfo.usedSpace != res.used.toLong()) {
                                    userInfo.usedSpace = res.used.toLong()
                                    changed2 = true
                                }
                                if (res.total != null && userInfo.totalSpace != res.total.toLong()) {
                                    userInfo.totalSpace = res.total.toLong()
                                    changed2 = true
                                }
                                if (changed2) {
                                    ApplicationMain.saveUserInfo(userInfo)
                                }
                            }
                            // needRefresh runs before saving, and a change to the user info alone
                            // also re-saves the benefit record.
                            if (changed || changed2) {
                                util.needRefresh()
                                ApplicationMain.saveBenefitUtilization(type, util)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // 忽略异常
                }
            }
        }

        /**
         * Returns an empty string, not null, when no doc is open.
         */
        fun getCurrentDocSn(): String {
            return currentDocFlow.value?.sn ?: ""
        }

        /**
         * With no open doc the current time is returned, so each such call gives a new value.
         */
        fun getCurrentDocCreateTime(): Long {
            return currentDocFlow.value?.createTime ?: System.currentTimeMillis()
        }

        /**
         * 检查是否在短时间内重复点击（防抖）
         * 如果在 2 秒内第二次点击，则返回true，否则返回false
         */
        fun isRapidClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = lastClickTimeFlow.value
            
            // A rejected click does not move lastClickTime, so the window is measured from the
            // last accepted click: clicks at 0, 1500 and 2100 ms give false, true, false. The
            // first call always passes because lastClickTime starts at 0.
            if (currentTime - lastClickTime < 2000) { // 2秒 = 2000毫秒
                return true
            }
            
            lastClickTimeFlow.value = currentTime
            return false
        }

        fun setFolderSn(sn: String?) {
            // Skips the write when the value is equal, so collectors see no duplicate emission.
            if (folderSnFlow.value != sn) folderSnFlow.update { sn }
        }

        /**
         * Updates the open doc, then the map entry with its sn, then the matching docList entry.
         * The list is only checked when the map holds the sn, and an entry that is the same object
         * as the open doc already matches, so needRefresh is not called on it.
         */
        fun setCurrentDocWords(words: Int) {
            val doc = currentDocFlow.value
            if (doc != null && doc.words != words) {
                doc.words = words
                val storedDoc = docsBySnFlow.value[doc.sn]
                if (storedDoc != null) {
                    if (storedDoc.words != doc.words) {
                        storedDoc.words = doc.words
                        storedDoc.needRefresh()
                    }
                    if(docList.isNotEmpty()) {
                        val idx = docList.indexOfFirst { it.sn == doc.sn && it.uid == doc.uid }
                        if(idx >= 0) {
                            val listDoc = docList[idx]
                            if (listDoc.words != doc.words) {
                                listDoc.words = doc.words
                                listDoc.needRefresh()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Resolves the parent's child sn list through the map, drops sns with no entry and docs of
         * another uid, and sorts by top descending. Example: children [a, b, c] with c missing,
         * a.top 0 and b.top 1 gives [b, a]; an unknown parent gives an empty list.
         */
        fun getDocsByParentSn(uid: Long, parentSn: String): List<MyDoc> {
            val parentDoc = docsBySnFlow.value[parentSn]
            return parentDoc?.children
                ?.asSequence()
                ?.map { sn -> docsBySnFlow.value[sn] }
                ?.filterNotNull()
                ?.filter { it.uid == uid }
                ?.sortedByDescending { it.top }
                ?.toList()
                ?: emptyList()
        }

        /**
         * Returns null both for an unknown sn and for a doc owned by another uid.
         */
        fun findDocByUid(uid: Long, sn: String): MyDoc? {
            val doc = docsBySnFlow.value[sn]
            return if (doc != null && doc.uid == uid) {
                doc
            } else {
                null
            }
        }

        fun saveDocAsync(block: suspend () -> Unit) {
            // If ioScope is null the block never runs. Exceptions from the block are reported
            // through showInfo.
            ioScope?.launch {
                try {
                    block()
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling ioScope still stops the block instead of being
                    // shown as a message.
                    throw e
                } catch (e: Exception) {
                    showInfo(e.message ?: e.toString())
                }
            }
        }

        fun putStructNode(sn: String, node: StructNode) {
            // Overwrites any node already stored under the same sn.
            structNodesFlow.value[sn] = node
        }

        /**
         * Stamps the open doc with the current time, then copies it to the map entry and to the
         * docList entry. As in setCurrentDocWords, the list is only synced when the map holds the
         * doc.
         */
        fun touchCurrentDocUpdateTime() {
            val doc = currentDocFlow.value
            if (doc != null) {
                doc.updateTime = System.currentTimeMillis()
                docsBySnFlow.value[doc.sn]?.let { existing ->
                    // 更新存储中目标记录的 updateTime
                    if (existing.updateTime != doc.updateTime) {
                        existing.updateTime = doc.updateTime
                        existing.needRefresh()
                    }
                    // 同步 docList 中匹配的文档
                    if (docList.isNotEmpty()) {
                        val idx = docList.indexOfFirst { it.sn == doc.sn && it.uid == doc.uid }
                        if (idx >= 0) {
                            val listDoc = docList[idx]
                            if (listDoc.updateTime != doc.updateTime) {
                                listDoc.updateTime = doc.updateTime
                                listDoc.needRefresh()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Unlinks the doc from its parent's children, removes it from docList inside a mutable
         * snapshot, and then removes the map entry. For an sn not in the map, only the final
         * remove runs, and it changes nothing.
         */
        fun deleteDoc(sn: String) {
            val cur = docsBySnFlow.value[sn]
            if (cur != null) {
                val parent = docsBySnFlow.value[cur.psn]
                if (parent != null) {
                    parent.children?.remove(cur.sn)
                }
                if(docList.isNotEmpty()) {
                    val idx = docList.indexOfFirst { it.sn == cur.sn && it.uid == cur.uid }
                    if(idx >= 0) {
                        Snapshot.withMutableSnapshot {
                            docList.removeAt(idx)
                        }
                    }
                }
            }
            // Runs even when no entry was found, so the method can be called with any sn.
            docsBySnFlow.value.remove(sn)
        }

        /**
         * Deleted docs and docs with uid <= 0 are ignored. A known sn is updated in place when the
         * doc differs by equality or dataVersion; an unknown sn is added to the map and may be put
         * at the top of docList.
         */
        fun upsertDoc(doc: MyDoc) {
            if (doc.deleted != 0 || doc.uid <= 0) return
            docsBySnFlow.value[doc.sn]?.let { existing ->
                if (existing != doc || existing.dataVersion != doc.dataVersion) {
                    // Copying children first keeps existing.refresh(doc) from replacing the known
                    // child list with the incoming one.
                    doc.children = existing.children  // NOTE: 更新 children 属性
                    existing.refresh(doc)
                    // Only a current doc that is a different object with an older dataVersion is
                    // replaced; if it is existing itself, refresh has already aligned the versions
                    // and nothing is reset.
                    if (currentDoc.value?.let { it.sn == existing.sn && it.uid == existing.uid && it.dataVersion != existing.dataVersion } == true) {
                        setCurrentDoc(existing) // NOTE: 更新当前文档
                    }
                    if(docList.isNotEmpty()) {
                        // 更新 docList 中匹配的文档
                        val idx = docList.indexOfFirst { it.sn == doc.sn && it.uid == doc.uid }
                        if(idx >= 0) {
                            val listDoc = docList[idx]
                            listDoc.refresh(doc) // NOTE: 更新 docList 中的文档
                            listDoc.needRefresh()
                        }
                    }
                    doc.needRefresh()
                }
            } ?: run {
                docsBySnFlow.value[doc.sn] = doc
                val folderSn = currentFolderFlow.value?.sn ?: ""
                // The new doc is shown only when the list is empty or already shows the current
                // folder, judged by its first entry's psn. Example: current folder "f1" and a
                // first entry with psn "f1" puts the doc at index 0; a first entry from another
                // folder leaves the list unchanged.
                if(docList.isEmpty() || docList.first().psn == folderSn) {
                    docList.add(0, doc) // NOTE: 插到顶部（当前文件夹下）
                }
                doc.needRefresh()
            }
            // 更新父节点 children（若不存在）
            val parent = docsBySnFlow.value[doc.psn]
            // The parent's count is recomputed only when this sn is new to it. A type 0 child
            // counts as 1, a type 2 child adds its own preferences.children, and other types add
            // 0; for example two type 0 children and a type 2 child holding 3 give 5.
            if (parent != null && !parent.children.contains(doc.sn)) {
                parent.children.add(doc.sn)
                parent.preferences.children = parent.children
                    .mapNotNull { childSn -> docsBySnFlow.value[childSn] }
                    .sumOf { d ->
                        when (d.type) {
                            0 -> 1
                            2 -> d.preferences.children
                            else -> 0
                        }
                    }
                parent.needRefresh()
            }
        }

        fun setProgress(value: Int) {
            // Skips equal values, so setting the same progress twice emits once.
            if (progressFlow.value != value) progressFlow.update { value }
        }

        /**
         * Empty messages are dropped. The first message is shown directly; later ones hide the
         * bar, wait 200 ms so the hide can be seen, swap in the new spec and show it again.
         * Duration defaults to 2000 ms.
         */
        fun showInfo(message: String, duration: Long = 2000L, icon: Int? = null) {
            if (message.isEmpty()) return
            infoScope?.launch {
                if (messageSpecFlow.value == null) {
                    messageSpecFlow.update { MessageSpec(message, duration, prefixIcon = icon) }
                    messageVisibleFlow.update { true }
                } else {
                    messageVisibleFlow.update { false }
                    delay(200)
                    while (true) {
                        val currentValue = messageSpecFlow.value
                        // compareAndSet fails if another writer changed the spec between the read
                        // and the set, and the loop then retries with the newer value.
                        if (messageSpecFlow.compareAndSet(currentValue, MessageSpec(message, duration, prefixIcon = icon))) {
                            break
                        }
                    }
                    messageVisibleFlow.update { true }
                }
            }
        }

        // The names the account screens use for the same message bar.
        fun showToast(message: String) = showInfo(message)
        fun showMessage(message: String) = showInfo(message)
        fun showSnackbar(message: String) = showInfo(message)

        /**
         * Also clears folderSn and the editor paragraphs, so a stale folder filter or stale text
         * is not carried over to the next doc.
         */
        fun clearCurrentDoc() {
            currentDocFlow.update { null }
            folderSnFlow.value = null
            recentDocs.clear()
        }

        /**
         * Any actual replacement also resets folderSn to null; passing the object already set
         * keeps folderSn as it is.
         */
        fun setCurrentDoc(doc: MyDoc) {
            if (currentDocFlow.value == null) {
                currentDocFlow.value = doc
                folderSnFlow.value = null
            } else if (currentDocFlow.value !== doc) {
                currentDocFlow.value = doc
                folderSnFlow.value = null
            }
        }

        fun setCurrentFolder(doc: MyDoc?) {
            // Compared by sn, so a new object with the same sn does not replace the stored folder,
            // and null to null is a no-op.
            if (currentFolderFlow.value?.sn != doc?.sn) {
                currentFolderFlow.value = doc
            }
        }

        /**
         * Returns an empty string for the root, where no folder is set.
         */
        fun getCurrentFolderSn(): String {
            return currentFolderFlow.value?.sn ?: ""
        }
    }
}
