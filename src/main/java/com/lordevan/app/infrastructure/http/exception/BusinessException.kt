/*
 * ApiException subtype that always passes a null message and a null cause.
 */
package com.lordevan.app.infrastructure.http.exception

class BusinessException protected constructor() : ApiException(null, null)
