/*
 * Parcelable document record with an id, a nullable name, creation and update times and a
 * syncServer value, all defaulted.
 */
package com.lordevan.app.common.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * desc   : 文档结构
 */
@Parcelize
data class DocInfo(
    val id: String = "",
    var name: String? = "",
    val createTime: Long = 0L,
    var updateTime: Long = 0L,
    var syncServer: Int = 0
) : Parcelable {
    /**
     * Holds CACHE_KEY, which is read as DocInfo.CACHE_KEY without an instance.
     */
    companion object {
        const val CACHE_KEY = "user_key"
    }
}
