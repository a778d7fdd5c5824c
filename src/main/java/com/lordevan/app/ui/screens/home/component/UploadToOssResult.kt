/*
 * Turns a pre-signed URL result into a filename. On Success it PUTs to result.data.url and returns
 * result.data.filename if that upload reports true, while an Error, a failed upload or any
 * exception gives an empty string.
 */
package com.lordevan.app.ui.screens.home.component

import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.img.PreSignedURLVO

private suspend fun uploadToOssResult(result: ApiResult<PreSignedURLVO>): String {
    try {
        return when (result) {
            is ApiResult.Success -> {
                if (ImageManager.uploadImageWithPut(null, null, result.data.url)) {
                    result.data.filename
                } else {
                    ""
                }
            }

            is ApiResult.Error -> {
                val errorMessage = result.error.toString()
                ""
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
