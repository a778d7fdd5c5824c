/*
 * Backs the recycle-bin screen by loading the current user's deleted documents into a Loading,
 * Empty or Success state, and by restoring, permanently deleting or clearing them. Every
 * repository call runs on the IO dispatcher in viewModelScope. The user id is read from
 * ApplicationMain each time a method is called. After a single restore or delete, the matching row
 * is removed from the list already held in Success rather than reloaded.
 */
package com.lordevan.app.ui.components.recycle_bin.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.session.MySessionInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.screens.home.state.DocListUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RecycleBinVM @Inject constructor(private val repository: DocsRepository):ViewModel() {

    /**
     * Nothing in this class writes query or keyword; refreshDeletedWithin7Days takes its keyword
     * as a parameter instead.
     */
    private val mutableQuery = MutableStateFlow("")
    val query: StateFlow<String> = mutableQuery

    private val mutableKeyword = MutableStateFlow("")
    val keyword: StateFlow<String> = mutableKeyword

    private val mutableUiState = MutableStateFlow<DocListUiState>(DocListUiState.Loading)
    val uiState: StateFlow<DocListUiState> = mutableUiState

    /** sn of the row whose restore/delete dialog was opened last; written by the screen. */
    val selectedSn = MutableStateFlow("")

    /**
     * Only the latest refresh may publish, so each new call cancels the previous job.
     */
    private var refreshJob: Job? = null


    fun refreshDeletedWithin7Days(keyword: String) {
        val userId = ApplicationMain.userId
        mutableUiState.value = DocListUiState.Loading
        val startTime = System.currentTimeMillis()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            if (keyword.isNotEmpty()) {
                val docsList = repository.getDeletedWithin7DaysByPsn(userId, keyword)
                // Checking here stops an older, cancelled refresh from overwriting the state set
                // by a newer one.
                ensureActive()
                mutableUiState.value = if (docsList.isEmpty()) DocListUiState.Empty else DocListUiState.Success(docsList as SnapshotStateList<Any>)
            }else{
                val docsList = repository.getAllDeletedWithin7Days(userId)
                ensureActive()
                if (docsList.isEmpty()) {
                    mutableUiState.value = DocListUiState.Empty
                } else {
                    // Keep the loading state visible for at least 240 ms
                    val elapsed = System.currentTimeMillis() - startTime
                    // If the fetch took 100 ms, this waits 140 ms more, and a fetch over 240 ms
                    // adds no wait. The keyword path and empty results publish at once.
                    if (elapsed < 240) delay(240 - elapsed)
                    mutableUiState.value = DocListUiState.Success(docsList as SnapshotStateList<Any>)
                }
            }
        }
    }
    /**
     * 清空回收站
     */
    fun clearAll() {
        val userId = ApplicationMain.userId
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearRecycleBin(userId)
            // The state is set to Empty directly instead of reloading from the repository.
            mutableUiState.value = DocListUiState.Empty
        }
    }

    fun restore(docSn: String) {
        val userId = ApplicationMain.userId
        viewModelScope.launch(Dispatchers.IO) {
            repository.recoverBySn(userId, docSn)
            val currentState = mutableUiState.value
            if (currentState is DocListUiState.Success) {
                val docs = currentState.docsList
                // Removes the first row with a matching sn by editing the Success list in place,
                // without emitting a new uiState. The message is shown only when the state is
                // Success.
                val ind = docs.indexOfFirst { (it as MyDoc).sn == docSn }
                if (ind >= 0) docs.removeAt(ind)
                MySessionInfo.showInfo(
                    "已恢复至首页并置顶", icon = R.drawable.gouxuan_white
                )
            }
        }
    }

    fun deleteForever(docSn: String) {
        val userId = ApplicationMain.userId
        viewModelScope.launch(Dispatchers.IO) {
            repository.permanentlyDeleteBySn(userId, docSn)
            val currentState = mutableUiState.value
            if (currentState is DocListUiState.Success) {
                val docs = currentState.docsList
                val ind = docs.indexOfFirst { (it as MyDoc).sn == docSn }
                // This is the same in-place removal as in restore, but no message is shown.
                if (ind >= 0) docs.removeAt(ind)
            }
        }
    }
}
