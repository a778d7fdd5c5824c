/*
 * ApiException subtype that passes its message and cause straight through.
 */
package com.lordevan.app.infrastructure.http.exception

class NetworkException(message: String?, cause: Throwable?) : ApiException(message, cause)
