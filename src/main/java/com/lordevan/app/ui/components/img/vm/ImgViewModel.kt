/*
 * Hands an image record to the injected repository for saving, running the write off the main
 * thread.
 */
package com.lordevan.app.ui.components.img.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordevan.app.infrastructure.repository.ImgRepository
import com.lordevan.app.infrastructure.repository.model.ImgDO
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ImgViewModel @Inject constructor(private val repository: ImgRepository):ViewModel() {
    fun saveImgToDb(ido: ImgDO) {
        // The caller gets no result back, and the write is cancelled if the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveImg(ido)
        }
    }
}
