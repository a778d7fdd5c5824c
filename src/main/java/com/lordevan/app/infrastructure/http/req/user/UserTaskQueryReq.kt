/*
 * Carries just one non-null field, the activitySn string.
 */
package com.lordevan.app.infrastructure.http.req.user

class UserTaskQueryReq (
    val activitySn:String,
)
