/*
 * Pairs an activitySn string with a list of integer task ids.
 */
package com.lordevan.app.infrastructure.http.req.user

class UserActivityTaskCalculateReq (
    val activitySn: String,
    val taskIdList: List<Int>,
)
