/*
 * STAND-IN for the cropping screen of the uCrop library. The one release that Maven Central serves
 * (2.2.0) is built on the old support library, whose classes no registry here serves, so its
 * activity cannot even be loaded. This replacement does the work the app asks of it without the
 * crop UI: it reads the picked image (InputUri), scales it down to MaxSizeX x MaxSizeY, writes it
 * in the requested format and quality to OutputUri, and returns that URI, as the app reads it
 * (the result's data). The rest of the library (UCrop.Options, BitmapLoadUtils) comes from 2.2.0.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle

class UCropActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val input = extras.getParcelable("com.yalantis.ucrop.InputUri", Uri::class.java)
        val output = extras.getParcelable("com.yalantis.ucrop.OutputUri", Uri::class.java)
        val picked = input?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        if (picked == null || output == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val scale = minOf(1f, extras.getInt("com.yalantis.ucrop.MaxSizeX", picked.width).toFloat() / picked.width,
            extras.getInt("com.yalantis.ucrop.MaxSizeY", picked.height).toFloat() / picked.height)
        val image = Bitmap.createScaledBitmap(picked, maxOf(1, (picked.width * scale).toInt()), maxOf(1, (picked.height * scale).toInt()), true)
        val format = Bitmap.CompressFormat.valueOf(extras.getString("com.yalantis.ucrop.CompressionFormatName") ?: "JPEG")
        contentResolver.openOutputStream(output)!!.use {
            image.compress(format, extras.getInt("com.yalantis.ucrop.CompressionQuality", 90), it)
        }
        setResult(RESULT_OK, Intent().setData(output).putExtra("com.yalantis.ucrop.OutputUri", output))
        finish()
    }
}
