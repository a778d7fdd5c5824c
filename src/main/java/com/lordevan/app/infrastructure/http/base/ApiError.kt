package com.lordevan.app.infrastructure.http.base

/**
 * A failed call as HttpApiManager.executeApiCall maps it: the business or HTTP code (negative for
 * local failures, see ApiCode), the message to show and where the failure came from.
 */
data class ApiError(
    val code: Int,
    val message: String,
    val type: ErrorType
) {
    enum class ErrorType {
        /** code 0/200 with null data */
        DATA_EMPTY,
        CLIENT,
        SERVER,
        NETWORK,
        UNKNOWN
    }
}
