/*
 * Parses JSON into objects with one shared Gson instance, either from plain text with a Class or
 * from GZipUtils-compressed Base64 with a reflective Type. Null, empty and unparsable input all
 * give null.
 */
package com.lordevan.base.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class JsonUtils {

    companion object {
        // Gson线程安全，建议单例复用
        val gson = Gson()

        /**
         * 从普通JSON字符串反序列化对象
         * @param json 待解析的JSON字符串
         * @param clazz 目标对象的Class类型
         * @return 解析后的对象，失败返回null
         */
        fun <T> fromJson(json: String?, clazz: Class<T>): T? {
            if (json.isNullOrEmpty()) return null
            return try {
                gson.fromJson(json, TypeToken.get(clazz))
            } catch (e: Exception) {
                null
            }
        }

        /**
         * 从Gzip压缩的Base64字符串解压并反序列化对象
         * @param compressed 压缩后的Base64字符串（由compress生成）
         * @param type 目标对象的Type类型（支持泛型）
         * @return 解析后的对象，解压/解析失败返回null
         */
        fun fromGzipJson(compressed: String?, type: Type): Any? {
            if (compressed.isNullOrEmpty()) return null
            return try {
                // decompress returns its input when it fails, so plain uncompressed JSON also
                // parses here.
                val jsonStr = GZipUtils.decompress(compressed)
                gson.fromJson<Any>(jsonStr, type)
            } catch (e: Exception) {
                null
            }
        }
    }
}
