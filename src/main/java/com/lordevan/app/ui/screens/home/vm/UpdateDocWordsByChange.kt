/*
 * Refreshes word-count state after a document changes, recomputing words on one coroutine while
 * another stores three repository counts for the document as red-dot values.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * [菜单功能] - [菜单]
 * 初始化字数状态相关
 */
internal fun DocEditViewModel.updateDocWordsByChange(docId: Long) {
  viewModelScope.launch {
    // coroutineScope waits for both child jobs, and a failure in either cancels the other.
    coroutineScope {
      launch(Dispatchers.Default) {
        updateDocWords()
      }
      // The repository counts run on the IO dispatcher, saved one after another in this order.
      launch(Dispatchers.IO) {
        ApplicationMain.saveRedDot(MyRedHot.DOC_TOTAL_WORDS, docsRepository.countWordsForAllDoc(docId).toString())
        ApplicationMain.saveRedDot(MyRedHot.Files, docsRepository.countForAllDoc(docId).toString())
        ApplicationMain.saveRedDot(MyRedHot.DOCS, docsRepository.countForAllDocAndFolder(docId).toString())
      }
    }
  }
}
