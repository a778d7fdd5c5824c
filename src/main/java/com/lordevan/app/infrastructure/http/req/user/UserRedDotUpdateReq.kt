/*
 * Carries one sn with its bizValue; state defaults to null when omitted.
 */
package com.lordevan.app.infrastructure.http.req.user

class UserRedDotUpdateReq(
    val sn: Int,
    val bizValue: Long,
    val state:Int? = null
)
