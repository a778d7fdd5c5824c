package com.lordevan.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.MyEditScreen

/*
 * The routes of the table whose screens do not compile yet (see the README's list of what stays out
 * of the build), with their destination lambdas. MainNavHost calls pendingRoutes() once this file
 * compiles; until then the editor route is not registered.
 */

fun NavGraphBuilder.pendingRoutes() {
    // Both docId and nodeId are declared string arguments; the route lists them as query
    // parameters.
    composable("HOME/EDIT?docId={docId}&nodeId={nodeId}",
        arguments = listOf(navArgument("docId") { type = NavType.StringType }, navArgument("nodeId") { type = NavType.StringType }),
        enterTransition = noEnter, exitTransition = noExit, popEnterTransition = noEnter, popExitTransition = noExit,
        content = myEditScreenLambda)
}

/**
 * nodeId may be null and is passed through unchanged, so the session folder can be cleared. docId
 * falls back to an empty string.
 */
val myEditScreenLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val arguments = requireNotNull(backStackEntry.arguments)
    val docId: String = arguments.getString("docId") ?: ""
    val nodeId: String? = arguments.getString("nodeId")
    // 将点击节点的 id 赋值到文件夹中
    MySessionInfo.setFolderSn(nodeId)
    MyEditScreen(docId)
}
