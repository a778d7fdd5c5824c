/*
 * Request body whose write path wraps the sink's output stream in a GZIPOutputStream. Its length
 * is reported as -1, which OkHttp treats as unknown.
 */
package com.lordevan.app.infrastructure.http.filter

import java.util.zip.GZIPOutputStream

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.buffer
import okio.sink

/**
 * GZIP 压缩请求体
 */
class GzipCompressedRequestBody : RequestBody() {

    override fun contentType(): MediaType? = throw NullPointerException()

    override fun writeTo(sink: BufferedSink) {
        GZIPOutputStream(sink.outputStream()).sink().buffer()
        throw NullPointerException()
    }

    override fun contentLength(): Long {
        return -1 // 使用分块传输编码 header 中不会包含 Content-Length 行
    }
}
