/*
 * Rasterises vector drawable resources into Compose ImageBitmaps scaled to fit a target width and
 * height while keeping the drawable's aspect ratio. Callers go through loadDirImageBitmapAsync,
 * which builds a width_height_resId key and reads the shared LoadingCache on the IO dispatcher. On
 * a miss, the cache's loader parses the key, draws the drawable at its intrinsic size and then
 * rescales that bitmap. Failures yield the shared 1x1 emptyBitmap rather than an exception, and
 * that result is cached like any other, up to 32 entries, each dropped 24 hours after it was
 * written.
 */
package com.lordevan.app.common.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.createBitmap

import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.lordevan.app.ApplicationMain

import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SvgImageBitmapHelper {
        /**
         * 空白图片
         * */
        val emptyBitmap = ImageBitmap(1,1)
        /**
         * svgBitmap 缓存,键格式为 宽_高_资源id
         * */
        val bitmapCache: LoadingCache<String, ImageBitmap> = CacheBuilder.newBuilder().maximumSize(32L).expireAfterWrite(Duration.ofHours(24L))
            .build(object : CacheLoader<String, ImageBitmap>() {
                override fun load(key: String): ImageBitmap {
                    val splits = key.split("_")
                    // A key built by loadDirImageBitmapAsync always has three parts, and any other
                    // key returns emptyBitmap. A part that isn't an integer becomes 0, which later
                    // ends in emptyBitmap as well.
                    if (splits.size != 3) {
                        return emptyBitmap
                    }
                    val 长度 = splits.getOrNull(0)?.toIntOrNull() ?: 0
                    val 高度 = splits.getOrNull(1)?.toIntOrNull() ?: 0
                    val resId = splits.getOrNull(2)?.toIntOrNull() ?: 0
                    //矢量
                    var imageBitmapDirImg: ImageBitmap? = null
                    try {
                        val drawable = ApplicationMain.getContext().getDrawable(resId)
                        // Only VectorDrawable is handled. Any other drawable type, or a lookup
                        // that throws (such as one for an unknown id), leaves imageBitmapDirImg
                        // null.
                        val vectorDrawable = drawable as? VectorDrawable
                        if (vectorDrawable != null) {
                            // The drawable is first drawn at its intrinsic pixel size. A zero or
                            // negative intrinsic size makes createBitmap throw, and the catch
                            // turns that into emptyBitmap.
                            val bitmap = createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
                            val canvas = Canvas(bitmap)
                            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
                            vectorDrawable.draw(canvas)
                            imageBitmapDirImg = bitmap.asImageBitmap()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    //判空
                    if (imageBitmapDirImg == null) {
                        return emptyBitmap
                    }
                    //获取图片的宽高
                    val imgWidth = imageBitmapDirImg.asAndroidBitmap().width
                    val imgHeight = imageBitmapDirImg.asAndroidBitmap().height
                    //如果原始图片的宽高有效则进行放缩
                    return if (imgWidth > 0 && imgHeight > 0 && 长度 > 0 && 高度 > 0) {
                        //计算宽高比例 如果原始宽高比例大于控件宽高比例，则以最大宽度比例进行放大,否则以最大高度比例进行放大
                        var targetWidth: Int
                        var targetHeight: Int
                        val scale: Float = imgWidth.toFloat() / imgHeight.toFloat()
                        // The image is fitted inside the box: a 48x24 drawable (scale 2.0) in a
                        // 100x100 box is wider than the box's 1.0 ratio, so it becomes 100x50,
                        // while a 24x48 drawable (scale 0.5) becomes 50x100.
                        if (scale > 长度.toFloat() / 高度.toFloat()) {
                            //以宽度最大缩放比例进行等比放大,并得到高度
                            val 比例: Int = (长度.toFloat() / scale).toInt()
                            targetWidth = 长度
                            targetHeight = 比例
                        } else {
                            //以高度最大缩放比例进行等比放大
                            val 比例: Int = (scale * 高度.toFloat()).toInt()
                            targetWidth = 比例
                            targetHeight = 高度
                        }
                        //放缩原始图片
                        val imageBitmap = try {
                            Bitmap.createScaledBitmap(imageBitmapDirImg.asAndroidBitmap(), targetWidth, targetHeight, true)
                                .asImageBitmap()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            null
                        }
                        imageBitmap?:emptyBitmap
                    } else {
                        emptyBitmap
                    }
                }
            })

        /**
         * 等比例放缩bitmap
         * @param resId 矢量图片资源
         * @param 长度 控件宽度px
         * @param 高度 控件高度px
         * */
        suspend fun loadDirImageBitmapAsync(resId: Int, 长度: Int, 高度: Int): ImageBitmap {
            // The lookup runs on Dispatchers.IO because a cache miss draws and scales bitmaps
            // synchronously on the calling thread.
            return withContext(Dispatchers.IO) {
                bitmapCache.get("${长度}_${高度}_$resId")
            }
        }

}
