/*
 * Shows a page inside a web view under a title bar, with a thin progress bar while the page loads.
 * SiSeWebView gets the url and a remembered navigator. It writes the page title into currentTitle,
 * which the top bar reads, and onTitleChange is passed on to it. SiSeWebView can also report a
 * view, which is stored in webview state. That one state drives both the system-bar effect and the
 * overlay drawn last in the Box.
 */
package com.lordevan.app.infrastructure.web

import android.app.Activity
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.lordevan.app.R
import com.lordevan.app.ui.components.common.ComTopReturn

// Column content that draws nothing.
internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}

/**
 * WebView 页面组件
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebScreen(
    url: String,
    onClose: (() -> Unit)? = {},
    onTitleChange: ((String) -> Unit)? = {},
) {
    // LocalContext must be an Activity, because the effect below casts it to get the window, and
    // any other context makes that cast throw.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Holds the view reported by SiSeWebView. Null means there is no full-screen view. Non-null
    // hides the system bars and lays the view over the whole screen.
    var webview: View? by remember { mutableStateOf(null) }
    // 全屏视图出现时隐藏系统栏，离开时交还系统栏状态
    DisposableEffect(webview) {
        val window = (context as Activity).window
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // The effect is keyed on webview, so it restarts on every change. The old onDispose shows
        // the bars first, and the new run hides them again only when a view is present, so going
        // back to null leaves the bars shown.
        if (webview != null) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose {
            insetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }
    val webViewNavigator = rememberWebViewNavigator()
    // Starts as an empty string, and the top bar also turns a null title into "".
    val currentTitle = remember {
        mutableStateOf<String?>("")
    }

    // Box draws its children in order, so the full-screen view added last sits above the Scaffold.
    Box {
        // The sheet has empty content, zero peek height, no handle and swiping turned off, so only
        // its content area appears. The progress bar shows only while progress is strictly between
        // 0 and 1: at 0.4 it is visible, while 0 and 1 hide it.
        Scaffold(
            topBar = {
                ComTopReturn(
                    currentTitle.value ?: "",
                )
            },
            contentWindowInsets = WindowInsets.statusBars,
            content = {
                BottomSheetScaffold(
                    sheetContent = emptyColumnContent,
                    modifier = Modifier.padding(it),
                    sheetPeekHeight = 0.dp,
                    sheetShape = RoundedCornerShape(0.dp),
                    sheetShadowElevation = 10.dp,
                    sheetDragHandle = null,
                    sheetSwipeEnabled = false,
                    content = {
                        AnimatedVisibility(
                            visible = webViewNavigator.progress.floatValue > 0 && webViewNavigator.progress.floatValue < 1,
                            content = {
                                LinearProgressIndicator(
                                    progress = { webViewNavigator.progress.floatValue },
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(R.color.text_333),
                                    trackColor = colorResource(R.color.white),
                                )
                            }
                        )
                        SiSeWebView(
                            url,
                            webViewNavigator,
                            Modifier.fillMaxSize().padding(it),
                            view = {
                                webview = it
                            },
                            title = {
                                currentTitle.value = it
                            },
                            onTitleChange = onTitleChange,
                        )
                    }
                )
            }
        )
        // Copied into a local val because a delegated var cannot be smart-cast to non-null.
        val fullScreenView = webview
        if (fullScreenView != null) {
            AndroidView(factory = { fullScreenView })
        }
    }

}
