/*
 * Reports one sn with its bizValue; state defaults to 0 when omitted.
 */
package com.lordevan.app.infrastructure.http.res.user

class UserRedDotVO (
    val sn: Int,
    val bizValue: Long,
    val state: Int = 0
)
