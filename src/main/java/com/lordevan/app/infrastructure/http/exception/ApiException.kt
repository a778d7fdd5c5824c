/*
 * Open base exception type that carries an optional message and cause.
 */
package com.lordevan.app.infrastructure.http.exception

open class ApiException(message: String?, cause: Throwable?) : Exception(message, cause)
