/*
 * A typed lookup helper for kotlinx JSON objects.
 */
package com.lordevan.app.common.extend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

// 按键取出嵌套的值并解码为指定类型，键不存在时返回null
inline fun <reified T> JsonObject.getValue(key: String): T? {
    val e = this[key] ?: return null
    // A value that is present but does not match T throws instead of returning null.
    return Json.decodeFromJsonElement<T>(e)
}
