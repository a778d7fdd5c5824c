/*
 * Carries a single field, a list of integer sn values.
 */
package com.lordevan.app.infrastructure.http.req.user

class UserRedDotQueryReq(
    val snList:List<Int>
)
