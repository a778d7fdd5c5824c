/*
 * Carries reload requests to whatever renders the page: reload() emits an event on the given
 * scope, and handleNavigationEvents, run in a long-lived coroutine, collects the events and
 * invokes the supplied callback. The loading flag and progress are Compose state kept alongside
 * for both sides to read and write.
 */
package com.lordevan.app.infrastructure.web

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * 增强型 WebView 导航控制器
 * 
 * 提供 WebView 浏览相关的导航功能
 */
@Stable
class WebViewNavigator(private val scope: CoroutineScope) {
    /** 导航事件流 */
    private val _navigationEvents = MutableSharedFlow<NavigationEvent>()
    
    /** 密封接口：导航事件类型 */
    sealed interface NavigationEvent {
        data object Reload : NavigationEvent  // 重新加载页面
    }

    /**
     * The flow keeps no replay, so a reload emitted while no collector is running is lost.
     */
    fun reload() = scope.launch { _navigationEvents.emit(NavigationEvent.Reload) }

    val isLoading = mutableStateOf(false)
    val progress = mutableFloatStateOf(0f)

    suspend fun handleNavigationEvents(reload: () -> Unit) {
        // Reloads arriving within 350 ms of each other collapse into one, which runs 350 ms after
        // the last of them.
        _navigationEvents
            .debounce(350)
            .collect {
                when (it) {
                    NavigationEvent.Reload -> reload()
                }
            }
    }
}
