package com.lordevan.app.common.helper

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.lordevan.app.common.session.MySessionInfo
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Saving exported files and images, and sharing them. Shared files go through the app's
 * FileProvider (authority com.lordevan.app.fileprovider, res/xml/file_paths.xml).
 */
object FileSaveShareHelper {
    private const val AUTHORITY = "com.lordevan.app.fileprovider"

    /**
     * Copies the stream into the public Downloads folder under fileName. Returns the saved file's
     * uri, or null when it could not be written.
     */
    fun saveToDownload(context: Context, inputStream: InputStream, fileName: String): Uri? = try {
        inputStream.use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                uri?.also { resolver.openOutputStream(it)?.use { out -> input.copyTo(out) } }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                val file = File(dir, fileName)
                FileOutputStream(file).use { out -> input.copyTo(out) }
                FileProvider.getUriForFile(context, AUTHORITY, file)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Writes bmp as a PNG into the app cache and returns a shareable FileProvider uri, or null. */
    fun saveBitmap(context: Context, bmp: Bitmap): Uri? = try {
        val file = File(context.cacheDir, "share_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, AUTHORITY, file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** Saves bmp as a PNG into the gallery (Pictures); returns its uri, or null on failure. */
    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Uri? =
        try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "lordevan_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            val resolver = context.contentResolver
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also {
                resolver.openOutputStream(it)?.use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 100, out) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /** Opens the system share sheet for fileUri, aimed at WeChat when it is installed. */
    fun shareToWeChat(context: Context, fileUri: Uri, fileName: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = context.contentResolver.getType(fileUri) ?: "*/*"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            putExtra(Intent.EXTRA_TITLE, fileName)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val weChat = Intent(intent).setPackage("com.tencent.mm")
        val target = if (weChat.resolveActivity(context.packageManager) != null) weChat
        else Intent.createChooser(intent, fileName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }

    /** Opens uri with an app that views mimeType. */
    fun showExportedFile(context: Context, uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            MySessionInfo.showInfo("没有可打开该文件的应用")
        }
    }
}
