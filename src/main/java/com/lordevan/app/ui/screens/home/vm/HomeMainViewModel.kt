/*
 * Backs the home document list by keeping the shown docs, the template list, the sync flag and a
 * set of sheet flags in StateFlows, and by starting repository, network and sync work in
 * viewModelScope, mostly on Dispatchers.IO. The doc list starts from MySessionInfo.docList.
 * refreshDocListByFolderSn keeps that session list and mutableDocsState in step, and compares data
 * versions first so that an unchanged list causes no write. Sync, folder loading and template
 * refresh are handed to helpers that receive this view model and work on its internal flows. Each
 * mode setter clears the other sheet flags when it raises its own.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.helper.DocIdHelper
import com.lordevan.app.common.helper.MyListHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.user.UpdateUserPreferencesReq
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes
import com.lordevan.app.infrastructure.http.res.doc.DocVO
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.state.IndexDocsState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DocDataProvider

@HiltViewModel
class HomeMainViewModel @Inject constructor(
    internal val docsRepository: DocsRepository,
    internal val nodesRepository: NodesRepository,
) : ViewModel() {
    internal var currentJob: Job? = null

    /**
     * Volatile so that startAutoSync sees the latest job reference when it checks isActive before
     * launching another loop.
     */
    @Volatile
    var autoSyncJob: Job? = null
    internal val initialLoading = MutableStateFlow(true)
    internal val syncIntervalMultiple = AtomicInteger(1)

    /**
     * Holds the LazyListState of the doc list, starting at item 0 with offset 0; scrollToTop
     * scrolls whatever state is current in this flow.
     */
    val listStateFlow = MutableStateFlow(LazyListState(0, 0))

    // Internal Mutable StateFlow
    @JvmField internal val mutableDocsState = MutableStateFlow(
        IndexDocsState<MyDoc>(
            folderId = "",
            result = mutableListOf(),
            updateTime = 0L,
        )
    )

    /**
     * Read-only view for the UI. All writes go through mutableDocsState.update, so each change
     * replaces the whole IndexDocsState.
     */
    val docsState: StateFlow<IndexDocsState<MyDoc>> = mutableDocsState.asStateFlow()

    /**
     * Seeds the list from the session cache when its data version differs from the empty initial
     * result. The session list itself is stored as result, and updateTime is stamped so collectors
     * can tell that it changed.
     */
    init {
        val list = MySessionInfo.docList
        if (!MyListHelper.areDataVersionsEqual(mutableDocsState.value.result, list)) {
            mutableDocsState.update { current ->
                current.copy(
                    result = list,
                    updateTime = System.currentTimeMillis(),
                )
            }
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument List<DocTemplateRes>, which a
     * plain class literal would lose to erasure, so Gson can parse template JSON into a typed
     * list.
     */
    internal val docTemplateListType = object : TypeToken<List<DocTemplateRes>>() {}.type

    internal val mutableDocTemplates = MutableStateFlow<List<DocTemplateRes>>(emptyList())
    val docTemplates: StateFlow<List<DocTemplateRes>> = mutableDocTemplates.asStateFlow()


    /**
     * syncAllDoc raises this only when its clearUse argument is true.
     */
    internal val syncing = MutableStateFlow(false)
    val syncingState: StateFlow<Boolean> = syncing

    @JvmField val selectMode = MutableStateFlow(false)
    val selectModeFlow: StateFlow<Boolean> = selectMode

    val selectedDoc = MutableStateFlow<MyDoc?>(null)
    val selectedDocFlow: StateFlow<MyDoc?> = selectedDoc.asStateFlow()
    @JvmField val renameMode = MutableStateFlow(false)
    val renameModeFlow: StateFlow<Boolean> = renameMode
    @JvmField val deleteMode = MutableStateFlow(false)
    val deleteModeFlow: StateFlow<Boolean> = deleteMode
    @JvmField val exportMode = MutableStateFlow(false)
    val exportModeFlow: StateFlow<Boolean> = exportMode
    @JvmField val moveMode = MutableStateFlow(false)
    val moveModeFlow: StateFlow<Boolean> = moveMode
    // The select-folder sheet (SelectDirScreen) for moving selectedDoc; its confirm calls moveToDir.
    @JvmField val showSelectDir = MutableStateFlow(false)
    val showSelectDirFlow: StateFlow<Boolean> = showSelectDir

    /** "移动" in the doc menu opens the select-folder sheet. */
    fun startMoveDoc() {
        showSelectDir.value = true
    }

    /** Recounts words, docs and docs plus folders into the red-dot store, as a sync pass does. */
    suspend fun countAllDoc() {
        // The user id is read on the calling thread. The three repository counts then run on IO,
        // each saved as a string under its own red-dot key.
        val userId = ApplicationMain.getUserId()
        withContext(Dispatchers.IO) {
            ApplicationMain.saveRedDot(MyRedHot.DOC_TOTAL_WORDS, docsRepository.countWordsForAllDoc(userId).toString())
            ApplicationMain.saveRedDot(MyRedHot.Files, docsRepository.countForAllDoc(userId).toString())
            ApplicationMain.saveRedDot(MyRedHot.DOCS, docsRepository.countForAllDocAndFolder(userId).toString())
        }
    }


    /**
     * Returns early while a loop is active, so repeated calls never start two loops. A finished or
     * cancelled job is replaced, and because the job lives in viewModelScope it ends with the
     * ViewModel.
     */
    fun startAutoSync() {
        if (autoSyncJob?.isActive == true) return
        autoSyncJob = viewModelScope.launch {
            autoSyncLoop(this)
        }
    }

    /**
     * Walks the folder tree depth-first. It sets parent.children to the sn set of docList, then
     * caches the parent and each child by sn, and recurses into every type-1 doc that has children
     * in the repository. Example: root holds A (type 1) and B, and A holds C; the map ends with
     * root, A, B and C, and A.children = {C}. A type-1 doc with no children is cached but not
     * recursed, so its children field is left as it was. Lookups use parent.uid for every level.
     */
    suspend fun fillDocMapCache(
        parent: MyDoc,
        docList: List<MyDoc>,
        cacheMap: MutableMap<String, MyDoc>
    ) {
        parent.children = docList.asSequence().map { it.sn }.toMutableSet()
        cacheMap[parent.sn] = parent

        docList.forEach { doc ->
            cacheMap[doc.sn] = doc
            if (doc.type == 1) {
                docsRepository.getListByParentSn(parent.uid, doc.sn)
                    .takeIf { it.isNotEmpty() }?.let { fillDocMapCache(doc, it.toMutableStateList(), cacheMap) }
            }

        }

    }

    fun setDocTop(doc: MyDoc) {
        // The uid comes from the doc itself, not from the session, so the doc's owner is the one
        // updated.
        val userId = doc.uid
        viewModelScope.launch(Dispatchers.IO) {
            setTopPositionAndRefresh(userId, doc)
        }
    }

    suspend fun getLocalDocTemplates(): String {
        // The template call runs on IO. An Error result is turned into an empty string instead of
        // an exception reaching the caller.
        return when (val result = withContext(Dispatchers.IO) {
            localDocTemplatesResponseLambda()
        }) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> ""
        }
    }

    /**
     * Merges incoming templates into the current list by templateId and then orders the result by
     * no. When the current list is empty, a copy of the new list is stored as is, without sorting.
     */
    fun mergeDocTemplates(newTemplates: List<DocTemplateRes>) {

        // 1. 获取当前版本
        val currentList = mutableDocTemplates.value

        // 2. 如果原列表为空，直接赋值（最简单的情况）
        if (currentList.isEmpty()) {
            mutableDocTemplates.value = newTemplates.toList()
            return
        }

        // 3. 将原列表转为以 templateId 为 Key 的 Map，方便快速查找
        // 这里使用 LinkedHashMap 以保持原有的顺序
        val combinedMap = currentList.associateBy { it.templateId }.toMutableMap()
        // 4. 遍历新列表中的每一个模板
        for (newTemplate in newTemplates) {
            // 在合并后的 Map 中寻找是否已存在同 ID 的模板
            val existingTemplate = combinedMap[newTemplate.templateId]

            if (existingTemplate == null) {
                // 情况 A：不存在，添加新 Key
                combinedMap[newTemplate.templateId] = newTemplate
            } else {
                // 情况 B：已存在，用新模板的字段覆盖
                val mergedTemplate = existingTemplate.copy(
                    id = newTemplate.id,
                    name = newTemplate.name,
                    cover = newTemplate.cover,
                    no = newTemplate.no,
                    // 覆盖 doc
                    doc = newTemplate.doc,
                    // 覆盖 nodes
                    nodes = newTemplate.nodes
                )
                // 更新 Map 中的值
                combinedMap[newTemplate.templateId] = mergedTemplate
            }
            combinedMap[newTemplate.templateId] = newTemplate
        }

        // 5. 将合并后的 Map 的值（Values）转为 List
        val mergedList = combinedMap.values.toList().sortedBy { it.no }

        // 6. 更新 mutableDocTemplates
        mutableDocTemplates.value = mergedList
    }


    /**
     * Fetches the user's benefit usage on IO. For each item, it updates and saves the locally
     * stored utilization of the matching VipBenefitType. On Error, the message is shown through
     * MySessionInfo.
     */
    suspend fun refreshMyBenefits() {
        when (val result = withContext(Dispatchers.IO) {
            fetchMyBenefits()
        }) {
            is ApiResult.Success -> result.data.forEach { item ->
                val benefitType = VipBenefitType.parseVipBenefitTypeByType(item.type.toInt())
                ApplicationMain.getBenefitUtilization(benefitType).apply {
                    // A null total from the server becomes 0, so total always follows the server.
                    total = item.total?.toLong() ?: 0L // 使用 Elvis 操作符提供默认值
                    val usedValue = item.used?.toLong()
                    if (usedValue != null) {
                        // Used only rises: with 5 stored, a server value of 3 leaves 5, while 8
                        // replaces it. The usage text is updated only together with such a rise.
                        if (used < usedValue) {
                            used = usedValue
                            usage = item.usage ?: ""
                        }
                        // For cloud storage, the user's usedSpace follows the same rise-only rule,
                        // and the user info is saved only when it grows.
                        if (benefitType == VipBenefitType.CloudStorage) {
                            val userInfo = ApplicationMain.getUserInfo()
                            if (userInfo.usedSpace < usedValue) {
                                userInfo.usedSpace = usedValue
                                ApplicationMain.saveUserInfo(userInfo)
                            }
                        }
                    }
                }.let {
                    // The utilization object is saved after the apply block, whether or not any
                    // field changed.
                    ApplicationMain.saveBenefitUtilization(benefitType, it)
                }

            }

            is ApiResult.Error -> MySessionInfo.showInfo(result.error.message)
        }
    }

    /*
     * The four setters each drive the flag of a bottom sheet, not the flag of their own name, and
     * every caller compiled from the app (HomeMenuActionLambda, HomeNewFolderAction,
     * DeferredActionTask, DocImportExportAction, ToggleMenuHandler) relies on that:
     * setDeleteMode -> renameMode (the "新建" menu, HomeBottomMenu), setMoveMode -> deleteMode
     * (import/export sheet), setExportMode -> moveMode (doc menu, HomeBottomUpdateDoc),
     * setDocTemplateListMode -> exportMode.
     */

    fun setDocTemplateListMode(enable: Boolean) {
        // Does nothing when the flag already has the requested value, so a repeated call neither
        // re-emits nor clears the other flags.
        if (exportMode.value != enable) {
            // Only enabling clears the other flags. Disabling lowers this one flag and leaves the
            // rest as they are.
            if (enable) {
                selectMode.value = false
                renameMode.value = false
                moveMode.value = false
                deleteMode.value = false
            }
            exportMode.value = enable
        }
    }

    /**
     * Same pattern as above. The flags cleared when enabling are every flag except the one this
     * setter raises.
     */
    fun setDeleteMode(enable: Boolean) {
        if (renameMode.value != enable) {
            if (enable) {
                selectMode.value = false
                moveMode.value = false
                exportMode.value = false
                deleteMode.value = false
            }
            renameMode.value = enable
        }
    }

    fun setMoveMode(enable: Boolean) {

        if (deleteMode.value != enable) {
            if (enable) {
                selectMode.value = false
                renameMode.value = false
                moveMode.value = false
                exportMode.value = false
            }

            deleteMode.value = enable
        }
    }

    fun setExportMode(enable: Boolean) {
        if (moveMode.value != enable) {
            if (enable) {
                selectMode.value = false
                renameMode.value = false
                exportMode.value = false
                deleteMode.value = false
            }
            moveMode.value = enable
        }
    }


    fun refreshDocListByFolderSn(
        folderSn: String,
        clearUse: Boolean = false,
    ) {
        // Reads the folder's docs from the session cache first. Only a root request with an empty
        // cache, or a clearUse request, gets past the early return.
        val userId = ApplicationMain.getUserId()
        val list = MySessionInfo.getDocsByParentSn(userId, folderSn)
        val isGetRootDoc = folderSn.isEmpty()
        val checkRoot = isGetRootDoc && list.isEmpty()
        // Example: with clearUse false and a cached non-empty list whose version differs, the
        // session list and the state are rewritten and the method returns. With clearUse true and
        // a non-empty folderSn, nothing at all happens.
        if (!clearUse && !checkRoot) {
            if (!MyListHelper.areDataVersionsEqual(mutableDocsState.value.result, list)) {
                val mutableList = list.toMutableStateList()
                val socList = MySessionInfo.docList
                if (!MyListHelper.areDataVersionsEqual(socList, mutableList)) {
                    // Refills the shared session list in place rather than replacing it, so
                    // holders of that list instance see the new contents.
                    socList.clear()
                    socList.addAll(mutableList)
                }
                // Checked again against the state, which may differ from the session list. The
                // state gets its own copy through toMutableList.
                if (!MyListHelper.areDataVersionsEqual(mutableDocsState.value.result, mutableList)) {
                    mutableDocsState.update {
                        it.copy(
                            result = mutableList.toMutableList(),
                            updateTime = System.currentTimeMillis(),
                        )
                    }
                }
            }
            return
        }

        if (isGetRootDoc) {
            viewModelScope.launch {
                // For the root, loading is handed to FolderDocListLoader in viewModelScope;
                // nothing is awaited here.
                FolderDocListLoader(this@HomeMainViewModel, userId, folderSn)(this)
            }

        }
    }

    fun moveToDir(doc: MyDoc, folderSn: String) {
        val userId = doc.uid
        viewModelScope.launch(Dispatchers.IO) {
            moveToDirLambda(doc, userId, folderSn)
        }
    }

    fun moveFinished(sourcePosition: Int, targetPosition: Int) {
        // A drop on the start position is a no-op. A target beyond the session list size is
        // ignored as well.
        if (sourcePosition == targetPosition) return
        val nodeList = MySessionInfo.docList
        if (targetPosition < nodeList.size) {
            viewModelScope.launch {
                moveFinishedLambda(nodeList, targetPosition)
            }
        }
    }

    suspend fun syncAllDoc(userId: Long, isAutoSync: Boolean, clearUse: Boolean): String {
        // A non-positive user id returns the login prompt without starting any work.
        if (userId <= 0L) return "请先登录"

        // 1. 记录固定的同步开始时间
        val lastSyncTime = System.currentTimeMillis()

        if (clearUse) {
            syncing.value = true
        }

        // 2. 执行同步任务
        viewModelScope.launch(Dispatchers.IO) {
            // A manual sync runs as a forced sync. The notifyUi flag follows clearUse, the same
            // flag that raised syncing above.
            SyncAllDocSyncJob(
                forceSync = !isAutoSync,
                viewModel = this@HomeMainViewModel,
                userId = userId,
                notifyUi = clearUse,
                refreshDelay = lastSyncTime
            ).run(this)
        }.join()

        // Only auto-sync scrolls the list back to the top; a manual sync returns the text without
        // moving the list.
        if (!isAutoSync) return "同步成功"
        scrollToTop()
        return "同步成功"
    }

    fun refreshLaterDocTemplateList() {
        viewModelScope.launch(Dispatchers.IO) {
            LaterDocTemplateRefresher(this@HomeMainViewModel)(this)
        }
    }

    /**
     * 从文本导入文档
     * */
    fun importDocFromText(markdown: String, docPath: String, folderSn: String, fileName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            importDocFromTextLambda(markdown, docPath, folderSn, fileName)
        }
    }

    suspend fun scrollToTop() {
        // scrollToItem suspends and works on the current LazyListState; syncAllDoc calls it on the
        // caller's context after the join.
        listStateFlow.value.scrollToItem(0, 0)
    }

    fun removeDoc(sn: String) {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch(Dispatchers.IO) {
            removeDocAndRefresh(userId, sn)
        }
    }

    fun renameDoc(sn: String, psn: String, title: String) {
        val userId = ApplicationMain.getUserId()
        // Unlike removeDoc, this launches on viewModelScope's default dispatcher, not on IO.
        viewModelScope.launch {
            docsRepository.updateTitle(userId, psn, sn, title)
        }
    }

    fun updateDocColor(sn: String, color: String) {
        val userId = ApplicationMain.getUserId()
        viewModelScope.launch {
            docsRepository.updateColor(userId, sn, color)
        }
    }

    /** Set while a doc of the list is dragged; draggedDoc is that doc (DocUpdateCallback). */
    val dragging = MutableStateFlow(false)
    @JvmField val draggedDoc = MutableStateFlow<MyDoc?>(null)
    fun setDragging(value: Boolean) { dragging.value = value }

    /** Opens a folder's list or a document's editor. */
    fun openDoc(doc: MyDoc) { DocDataProvider(doc, 0).invoke() }

    /** 保存到我的最近查看: the doc, its version and its folder become the user's latest on the server. */
    fun addRecentView(doc: MyDoc?) {
        // A null doc returns before any request is built.
        if (doc == null) return
        val req = UpdateUserPreferencesReq()
        // The server sees the doc as an id built from uid and sn, along with its version and its
        // parent sn as the folder.
        req.latestDocId = DocIdHelper.buildDocId(doc.uid, doc.sn)
        req.latestDocVersion = doc.dataVersion.toInt()
        req.latestFolderId = doc.psn
        viewModelScope.launch(Dispatchers.IO) {
            HttpApiManager.executeApiCall { HttpApiManager.getUsersApi().updatePreferences(req) }
        }
    }

    fun createDir(folderSn: String, cName: String) {
        viewModelScope.launch {
            createDirBody(folderSn, cName)
        }
    }

    fun exportDoc(
        directoryUri: DocVO,
        list: List<ParagraphData<*>>,
        exportFileType: Int,
        mode: Int
    ) {
        // The notice is shown on the calling thread before the export starts on IO. The callers
        // (DocImportExportAction) pass the edit type third and the format (0 pdf, 1 word, 2 md) last.
        MySessionInfo.showInfo("开始导出，请稍等...")
        // The call with mode first and the DocVO third resolves to a different exportDoc overload,
        // not back to this method.
        viewModelScope.launch(Dispatchers.IO) {
            exportDoc(mode, list, directoryUri, exportFileType)
        }
    }
}
