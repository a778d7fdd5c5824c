/*
 * Sends the app-wide navigation controller to the feedback route when run.
 */
package com.lordevan.app.ui.screens.mine.component

import com.lordevan.app.ApplicationMain

/**
 * 导航到反馈页面的副作用处理类
 * 封装了与导航相关的副作用操作
 */
class NavigateToFeedbackEffect() {
    /**
     * The feedback submit effect calls this on the main dispatcher.
     */
    suspend fun run() {
        // 直接执行导航到反馈页面
        ApplicationMain.navController.navigate("MINE/feedback")
    }
}
