/*
 * Reads an image from a content Uri fully into memory and sends it as the body of an HTTP PUT to a
 * given pre-signed URL, on the IO dispatcher. The Boolean result is true only when the response is
 * successful, and any thrown exception is printed and turns into false.
 */
package com.lordevan.app.ui.screens.home.component

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Immutable
import com.lordevan.app.infrastructure.http.HttpApiManager
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@Immutable
class ImageManager {
    companion object {
        suspend fun uploadImageWithPut(context: Context?, imageUri: Uri?, preSignedUrl: String): Boolean =
            withContext(Dispatchers.IO) {
                try {
                    // If openInputStream returns null, the use block is skipped and execution
                    // falls through to the final false.
                    context!!.contentResolver.openInputStream(imageUri!!)?.use { inputStream ->
                        // 先读取图片数据到内存
                        val imageBytes = inputStream.run {
                            val size = inputStream.available()
                            // available() is only an estimate, so the buffer starts at 8192 bytes
                            // or more and grows as copyTo writes. For example, an available() of
                            // 3000 gives an initial capacity of 8192.
                            val buffer = ByteArrayOutputStream(max(8192, size))
                            inputStream.copyTo(buffer)
                            buffer.toByteArray()
                        }

                        // 创建请求体
                        val contentType = "image/*".toMediaTypeOrNull()
                        val requestBody = imageBytes.toRequestBody(contentType)

                        // 构建请求
                        val request = Request.Builder()
                            .url(preSignedUrl)
                            .put(requestBody)
                            .header("Content-Type", "image/*")
                            .build()

                        // 执行请求并获取响应
                        val response = HttpApiManager.okHttpClient.newCall(request).execute()

                        // use closes the response after its status is read, and isSuccessful is
                        // true for codes 200 to 299.
                        return@withContext response.use { it.isSuccessful }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                false
            }
    }
}
