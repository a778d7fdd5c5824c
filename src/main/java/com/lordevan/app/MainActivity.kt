/*
 * Starts the single Activity. It ties an AppLifecycleObserver to the process lifecycle for this
 * Activity's lifetime and sets a process-wide crash handler. It shows the splash screen and
 * edge-to-edge bars, then puts themedMainContent into a ComposeView, reusing one found in the
 * content frame or creating a new one. Afterwards it queues a CacheCleanupIdleHandler on the main
 * message queue and stores this Activity in ApplicationMain.context.
 */
package com.lordevan.app

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.lordevan.app.common.exception.GlobalExceptionHandler
import com.lordevan.app.common.observer.AppLifecycleObserver
import com.lordevan.app.infrastructure.web.WebViewManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CacheCleanupIdleHandler

// 屏幕主入口类
// 主要负责:
// 1. 初始化 Hilt 依赖注入环境
// 2. 构建根 Compose 视图
// 3. 处理初始生命周期及首帧等待
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // Removed again when this Activity is destroyed, so a recreated Activity does not add a second one.
    private val appLifecycleObserver = AppLifecycleObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A newly added observer is first brought up to the process lifecycle's current state by
        // replayed events, so it sees earlier events in order.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        })
        // 全局异常捕获,让程序可控
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler())

        val splashScreen = installSplashScreen()
        // The condition returns false, so the splash is not held beyond its normal dismissal.
        splashScreen.setKeepOnScreenCondition { false }
        enableEdgeToEdge(
            SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            ))
        val parent = findViewById<ViewGroup>(android.R.id.content)
        // With an empty content frame, getChildAt(0) returns null and the safe cast gives null, so
        // the else branch builds a new view. A child that is not a ComposeView also leads there.
        val composeView = parent?.getChildAt(0) as? ComposeView
        if (composeView != null) {
            // 清除父组合上下文
            composeView.setParentCompositionContext(null)
            composeView.setContent { themedMainContent() }
        } else {
            val view = ComposeView(this)
            // With no parent context set, the view takes its composition context from its window
            // once it is attached.
            view.setParentCompositionContext(null)
            view.setContent { themedMainContent() }

            // decorView 上缺少的 Lifecycle、ViewModelStore、SavedStateRegistry 所有者由当前 Activity 补上
            val decorView = window.decorView
            // An attached ComposeView looks these three owners up in the view tree. Each is set
            // only when absent, so an owner that is already installed is not replaced.
            if (decorView.findViewTreeLifecycleOwner() == null) {
                decorView.setViewTreeLifecycleOwner(this)
            }
            if (decorView.findViewTreeViewModelStoreOwner() == null) {
                decorView.setViewTreeViewModelStoreOwner(this)
            }
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) {
                decorView.setViewTreeSavedStateRegistryOwner(this)
            }
            setContentView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // 在应用启动时通过 Looper IdleHandler 注册消息队列空闲时执行的任务
        val appContext = applicationContext
        val webViewManager = WebViewManager.getInstance()
        // onCreate runs on the main thread, so the handler goes on the main looper's queue and
        // runs when that queue has no pending messages.
        Looper.myQueue().addIdleHandler(
            CacheCleanupIdleHandler(appContext, webViewManager)
        )
        ApplicationMain.context=this
        //把MainActivity实例存ApplicationMain
    }
}
