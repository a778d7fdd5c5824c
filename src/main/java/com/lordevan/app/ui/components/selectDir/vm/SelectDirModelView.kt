/*
 * Builds and holds the state of the folder picker screen. findMyDocDirsByParentSn loads, on the IO
 * dispatcher, one "root" entry plus child lists keyed by parent sn, starting from "", and
 * publishes the finished map to docTree in one step. mutableSelectedDir holds the picked folder's
 * sn. mutableSelectedList holds the sns of expanded folders, which isSelected checks.
 */
package com.lordevan.app.ui.components.selectDir.vm

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SelectDirModelView @Inject constructor(
    val repository: DocsRepository
) : ViewModel() {

    /**
     * Null means no folder is picked; the screen disables its confirm button while it is null.
     */
    val mutableSelectedDir = MutableStateFlow<String?>(null)
    val selectedDirFlow = mutableSelectedDir.asStateFlow()

    private val _docTree = MutableStateFlow<Map<String, List<MyDoc>>>(emptyMap())
    val docTree: StateFlow<Map<String, List<MyDoc>>> = _docTree

    /**
     * The list is changed in place, so the flow keeps the same instance; Compose sees the adds and
     * removes through snapshot state, not through new flow values.
     */
    val mutableSelectedList = MutableStateFlow(SnapshotStateList<String>())
    val selectedList: StateFlow<SnapshotStateList<String>> = mutableSelectedList

    fun isSelected(sn: String) = mutableSelectedList.value.contains(sn)

    fun findMyDocDirsByParentSn() {
        val tempNavController = ApplicationMain.navController
        val uid = ApplicationMain.getUserId()
        val ioDispatcher = Dispatchers.IO

        viewModelScope.launch(ioDispatcher) {
            val treeMap = mutableMapOf<String, List<MyDoc>>()
            // 根MyDoc代表全部笔记
            treeMap["root"] = listOf(
                repository.getDocByUidAndSn(uid)?.let { DocsConvert.toMyDoc(it) }
                    ?: MyDoc(psn = "", title = "全部", sn = "root", type = 1)
            )

            // Each call adds "" again, because the list is never cleared here.
            mutableSelectedList.value.add("")

            // 加载子文件夹
            val children = repository.getDocDirsByParentSn(userId = uid, parentDocSn = "")
            // With no top-level children, the tree holds only the root entry, so the screen shows
            // just that one row.
            if (children.isEmpty()) {
                _docTree.value = treeMap
                return@launch
            }
            treeMap[""] = children

            // 逐层加载子目录，最多向下四层
            val dirChildren = children.filter { it.type == 1 }
            // Only folders with a non-empty child list get a key, so a missing key means no
            // children. For a chain "" → A → B → C → D, D's children are stored under D's sn, but
            // no deeper level is fetched.
            for (dir in dirChildren) {
                val subChildren = repository.getDocDirsByParentSn(userId = uid, parentDocSn = dir.sn)
                if (subChildren.isEmpty()) continue
                treeMap[dir.sn] = subChildren

                for (subDir in subChildren.filter { it.type == 1 }) {
                    val subChildren2 = repository.getDocDirsByParentSn(userId = uid, parentDocSn = subDir.sn)
                    if (subChildren2.isEmpty()) continue
                    treeMap[subDir.sn] = subChildren2

                    for (subDir2 in subChildren2.filter { it.type == 1 }) {
                        val subChildren3 = repository.getDocDirsByParentSn(userId = uid, parentDocSn = subDir2.sn)
                        if (subChildren3.isEmpty()) continue
                        treeMap[subDir2.sn] = subChildren3

                        for (subDir3 in subChildren3.filter { it.type == 1 }) {
                            val subChildren4 = repository.getDocDirsByParentSn(userId = uid, parentDocSn = subDir3.sn)
                            if (subChildren4.isNotEmpty()) {
                                treeMap[subDir3.sn] = subChildren4
                            }
                        }
                    }
                }
            }

            // The map is set once, after every query has run, so the screen never shows a
            // half-loaded tree.
            _docTree.value = treeMap
        }
    }
}
