/*
 * Hosts a WebView inside Compose and links page permission requests to Android runtime
 * permissions. The composable keeps remembered state holders (the WebView, loading flag,
 * long-click flag, last URL and pending PermissionRequest) and passes them into WebViewFactory.
 * AndroidView shows the view that factory builds and destroys it on release. While webViewState
 * holds a view, an effect routes the navigator's events to it. A pending request placed in its
 * state starts a launcher for the mapped system permissions. rememberWebViewNavigator ties one
 * navigator to the given coroutine scope.
 */
package com.lordevan.app.infrastructure.web

import android.annotation.SuppressLint
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import kotlinx.coroutines.CoroutineScope

import unnamed.WebViewFactory

/**
 * WebView 组件
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun SiSeWebView(
    url: String,
    navigator: WebViewNavigator,
    modifier: Modifier = Modifier,
    title: (String?) -> Unit = {},
    view: (View?) -> Unit = {},
    onTitleChange: ((String) -> Unit)? = {},
) {

    val webViewState = remember { mutableStateOf<WebView?>(null) }

    val loadingState = remember { mutableStateOf(false) }

    val isLongClickState = remember { mutableStateOf(false) }

    val lastUrlState = remember { mutableStateOf<String?>(null) }

    val permissionRequestState = remember { mutableStateOf<PermissionRequest?>(null) }

    // Restarts whenever the held WebView or the navigator changes, so navigation events always
    // reach the current view; while webViewState is null nothing is handled.
    LaunchedEffect(webViewState.value, navigator) {

        webViewState.value?.let { webView ->

            navigator.handleNavigationEvents { webView }

        }

    }

    // 网页权限资源到系统权限的映射
    val requestPermissionsMap = mapOf(
        "android.webkit.resource.VIDEO_CAPTURE" to "android.permission.CAMERA",
        "android.webkit.resource.AUDIO_CAPTURE" to "android.permission.RECORD_AUDIO",
    )

    // If any requested permission comes back refused, the pending web request is denied; the
    // pending state is cleared in both cases.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), onResult = { if (it.containsValue(false)) permissionRequestState.value?.deny(); permissionRequestState.value = null }
    )

    // Runs on every change of the pending request, including the reset to null, which launches an
    // empty array. Resources with no map entry are dropped, so a request for VIDEO_CAPTURE plus an
    // unknown resource asks only for CAMERA.
    LaunchedEffect(permissionRequestState.value) {

        requestPermissionLauncher.launch(
            input = permissionRequestState.value?.resources?.mapNotNull { requestPermissionsMap[it] }?.toTypedArray() ?: emptyArray()
        )

    }

    // The page title goes to title (and is reported again when a cached view is reused); a
    // full-screen video view, or null when it closes, goes to view.
    val webViewFactory = remember(url, navigator, title, view) {

        // The state holders are passed as objects rather than values, so the factory shares the
        // same states this composable reads.
        WebViewFactory(
            url,
            lastUrlState,
            isLongClickState,
            navigator,
            loadingState,
            title,
            view,
            permissionRequestState,
            webViewState
        )

    }

    // The factory result is cast to WebView, so the factory must return one or the cast throws.
    AndroidView(
        factory = { context -> webViewFactory.invoke(context) as WebView },
        modifier = modifier,
        onRelease = { it.destroy() }
    )

}

/**
 * 创建 WebViewNavigator 实例
 */
@Composable
fun rememberWebViewNavigator(
    scope: CoroutineScope = rememberCoroutineScope()
): WebViewNavigator = remember(scope) { WebViewNavigator(scope) }
