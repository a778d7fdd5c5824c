/*
 * Defines the three authentication outcomes as singleton states, so callers can match them
 * exhaustively.
 */
package com.lordevan.app.ui.screens.mine.vm

sealed class AuthState {
    object Authenticated : AuthState()
    object Expired : AuthState()
    object Unauthenticated : AuthState()
}
