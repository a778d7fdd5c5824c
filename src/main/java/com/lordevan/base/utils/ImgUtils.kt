/*
 * Reads image metadata from a content or file Uri without loading pixels. The byte size comes from
 * the opened file descriptor, and the dimensions come from a bounds-only BitmapFactory decode.
 * Both run on the IO dispatcher, print any exception and return null on failure, including when
 * the resolver returns no descriptor or stream.
 */
package com.lordevan.base.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImgUtils {

    /**
     * 获取图片文件大小（单位：字节，byte）
     * @param context 上下文对象
     * @param uri 图片文件的Uri路径（可以是content://或file://格式）
     * @return 文件大小（byte），获取失败返回null
     */
    suspend fun getImageFileSize(context: Context, uri: Uri): Long? = withContext(Dispatchers.IO) {
        return@withContext try {
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
                ?: return@withContext null
            parcelFileDescriptor.use { pfd ->
                pfd.statSize // 直接从描述符获取文件大小
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * 获取图片分辨率（单位：像素，px）
     * 不加载完整Bitmap，只读取尺寸信息（高效）
     * @param context 上下文对象
     * @param uri 图片文件的Uri路径
     * @return 宽高对（Pair(宽度, 高度)），获取失败返回null
     */
    suspend fun getImageSize(
        context: Context,
        uri: Uri
    ): Pair<Int, Int>? = withContext(Dispatchers.IO) {
        return@withContext try {
            // 使用InputStream而非Bitmap，避免内存占用
            val inputStream = context.contentResolver.openInputStream(uri) ?: return@withContext null
            inputStream.use {
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true // 仅解码边界，不加载像素
                }
                BitmapFactory.decodeStream(it, null, options)
                // 有效性检查
                if (options.outWidth == -1 || options.outHeight == -1) return@use null
                Pair(options.outWidth, options.outHeight)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
