/*
 * Carries an image's width, height and pixel count as plain values.
 */
package com.lordevan.app.common.dto

data class ImageInfo(
    val width: Int,
    val height: Int,
    val pixelCount: Int
)
