/*
 * Event data where sn and cTs are required and body defaults to null.
 */
package com.lordevan.app.infrastructure.http.req.event

data class EveryDayEventReq(val sn: String, val cTs: Long, val body: String? = null)
