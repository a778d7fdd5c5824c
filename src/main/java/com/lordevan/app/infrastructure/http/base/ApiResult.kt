/*
 * Sealed result type that holds either a Success with its data or an Error with an ApiError.
 */
package com.lordevan.app.infrastructure.http.base

sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val error: ApiError) : ApiResult<Nothing>()
}
