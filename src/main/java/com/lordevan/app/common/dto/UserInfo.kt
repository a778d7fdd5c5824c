/*
 * Holds one account's login token, profile, membership and storage figures in a Parcelable data
 * class where every field has a default, so an empty instance can be built and passed between
 * Android components.
 */
package com.lordevan.app.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val id: Long = 0,
    var token: String = "",
    var tokenExpire: Long = 0,
    var vipExpire: Int = 0,
    var wxUnionId: String = "",
    var wxOpenid: String = "",
    var qqId: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    var hasPwd: Boolean = false,
    var phone: String = "",
    var email: String = "",
    val createTime: Long = 0,
    var syncServer: Int = 0,
    var inviteUid: Long = 0,
    var inviteCode: String ="", // 邀请码
    var latestDocId: String = "",
    var latestDocVersion: Int = 0,
    var words: Int = 0,
    var docs: Int = 0,
    var usedSpace: Long = 0,
    var totalSpace: Long = 0,
    var completedSpaceTaskList: List<Int> = listOf(),
    var showActivity: Int = 0,
    var activityDesc: String = "",


    ) : Parcelable {
    companion object {
        /**
         * This is a compile-time constant, shared by all instances, meant as the key for a cached
         * copy of this object.
         */
        const val CACHE_KEY = "user_key"
    }

}
