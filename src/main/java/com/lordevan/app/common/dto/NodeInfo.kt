/*
 * Parcelable node record; every field has a default, so it can be built with no arguments.
 */
package com.lordevan.app.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NodeInfo(
    val id: String = "",
    var name: String? = "",
    val createTime:Long = 0L,
    var updateTime:Long = 0L,
    var syncServer:Int = 0
):Parcelable {
    companion object {
        const val CACHE_KEY = "user_key"
    }
}
