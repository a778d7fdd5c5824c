/*
 * Ends an auth guard's registration. When the DisposableEffect that returned it is disposed, it
 * removes the listener from navController.
 */
package com.lordevan.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavHostController
import unnamed.AuthGuardListener

/**
 * 移除监听器
 */
class AuthInterceptorOnDispose(
    private val navController: NavHostController,
    private val listener: AuthGuardListener,
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
