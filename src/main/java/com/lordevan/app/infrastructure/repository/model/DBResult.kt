/*
 * Sealed result state; every case but Success extends DBResult<Nothing>, and because T is declared
 * out, each of them can stand in for any DBResult<T>.
 */
package com.lordevan.app.infrastructure.repository.model

sealed class DBResult<out T : Any> {
    data class Success<out T : Any>(val data: T? = null) : DBResult<T>()
    data class Error(val exception: Exception? = null) : DBResult<Nothing>()
    data object Loading : DBResult<Nothing>()
    data object Empty : DBResult<Nothing>()
}
