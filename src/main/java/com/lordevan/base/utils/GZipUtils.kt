/*
 * Converts text to and from gzip-compressed Base64. compress turns the text into UTF-8 bytes,
 * gzips them and Base64-encodes the result, and decompress reverses those steps. Both return an
 * empty string for empty input, and decompress hands back its input unchanged when decoding or
 * unzipping fails.
 */
package com.lordevan.base.utils

import android.util.Base64

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object GZipUtils {
    fun compress(data: String): String {
        if (data.isEmpty()) return ""
        val outputStream = ByteArrayOutputStream()
        GZIPOutputStream(outputStream).use { gzip ->
            try {
                // Any failure while setting the deflate level is ignored, which leaves the stream
                // at its default level.
                val field = gzip.javaClass.getDeclaredField("def")
                field.isAccessible = true
                (field.get(gzip) as Deflater).setLevel(6) // 强制压缩级别
            } catch (e: Exception) {
            }
            gzip.write(data.toByteArray(Charsets.UTF_8))
            gzip.finish()
        }
        // NO_WRAP keeps the output on one line without line breaks.
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }

    fun decompress(compressedData: String): String {
        if (compressedData.isEmpty()) return ""
        return try {
            val compressedBytes = Base64.decode(compressedData, Base64.DEFAULT)
            if (compressedBytes.isEmpty()) throw IllegalArgumentException("Base64解码后数据为空")
            GZIPInputStream(ByteArrayInputStream(compressedBytes)).use { gzip ->
                gzip.bufferedReader(Charsets.UTF_8).use { it.readText() }
            }
        } catch (e: Exception) {
            compressedData // 失败返回原始字符串，避免java.util.zip.ZipException
        }
    }
}
