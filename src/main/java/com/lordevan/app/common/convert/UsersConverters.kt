/*
 * Flattens the server's user response into UserInfo. Nullable profile fields get "", 0 or false.
 * Usage counters, space figures and the latest document are read from the response's preferences
 * JSON, where a missing key gives 0, "" or an empty list.
 */
package com.lordevan.app.common.convert

import com.google.gson.JsonArray
import com.lordevan.app.common.dto.UserInfo
import com.lordevan.app.infrastructure.http.res.user.UserRes

class UsersConverters {
    companion object{
        fun toUserInfo(user: UserRes): UserInfo {
            val result = UserInfo(
                id = user.id,
                token =  user.token?:"",
                tokenExpire = user.tokenExpire?:0,
                nickname =  user.nickname?:"",
                avatar =  user.avatar?:"",
                hasPwd =  user.hasPwd?:false,
                phone =  user.phone?:"",
                createTime =  user.ct,
                inviteUid =  user.inviteUid?:0,
                inviteCode =  user.inviteCode?:""
            )

            // 处理preferences
            val preferences = user.preferences
            // containsKey guards only against a missing key; a present key must hold a value
            // readable as the requested type, and preferences itself is read without a null check.
            val preferencesMap = preferences.asMap()
            result.words = if (preferencesMap.containsKey("words")) preferences.get("words").asInt else 0
            result.docs = if (preferencesMap.containsKey("docs")) preferences.get("docs").asInt else 0
            result.latestDocId = if (preferencesMap.containsKey("latestDocId")) preferences.get("latestDocId").asString else ""
            result.latestDocVersion = if (preferencesMap.containsKey("latestDocVersion")) preferences.get("latestDocVersion").asInt else 0
            result.usedSpace = if (preferencesMap.containsKey("usedSpace")) preferences.get("usedSpace").asLong else 0
            result.totalSpace = if (preferencesMap.containsKey("totalSpace")) preferences.get("totalSpace").asLong else 0
            // The cast accepts a missing key as null, which gives an empty list; otherwise each
            // element is read as an Int.
            result.completedSpaceTaskList = (preferencesMap["completedSpaceTaskList"] as JsonArray?)?.map { 
                it.asInt 
            } ?: emptyList()

            // 计算vipExpire
            result.vipExpire = user.vipExpire?.let {
                // Dashes are removed and the rest is parsed as an Int: "12-34" gives 1234, while
                // non-numeric text or null gives 0.
                it.replace("-", "").toIntOrNull() ?: 0
            } ?: 0

            // 复制其他字段
            result.showActivity = user.showActivity?:0
            result.activityDesc = user.activityDesc?:""
            return result
        }
    }
}
