package com.lordevan.app.ui.components.img

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.ui.components.img.controlPoint.SimpleImageControlPoints
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import java.io.File
import unnamed.ComposeLambdaFunction
import unnamed.ImageSizeLambda

/**
 * A server image whose copy is in the local coil cache (named by the SHA-256 of its URL, as
 * ImagePickerComponent stores it) resolves to that file; any other image resolves to its server URL.
 * content:// and file:// Uris are returned as they are.
 */
fun Uri.resolveImageUri(): Uri {
    if (scheme == "content" || scheme == "file") return this
    val url = AppConfig.toImageUrl(toString())
    val local = File(AppConfig.coilCacheDir + AppConfig.sha256Hex(url))
    return if (local.exists()) Uri.fromFile(local) else Uri.parse(url)
}

/**
 * An image paragraph's picture. Its width is imageDto.w, or maxWidth when w is not set yet, and at
 * most widthToRight; its height keeps the picture's own ratio (ow to oh) once both are known (an
 * ImageDTO's default is 0). A tap goes to onTap; a double tap opens the picture full screen. While
 * captureFocus is true the corner control points resize it: each new width goes to onWidthChanged
 * and then to onResized.
 */
@Composable
fun FullScreenLocalImage(
    modifier: Modifier,
    uri: Uri,
    imageDto: ImageDTO,
    maxWidth: Dp,
    widthToRight: Dp,
    contentScale: ContentScale,
    onWidthChanged: (Int) -> Unit,
    onTap: (Offset) -> Unit,
    onResized: (Int) -> Unit,
    captureFocus: Boolean,
) {
    val context = LocalContext.current
    val request = remember(uri) { ImageRequest.Builder(context).data(uri.resolveImageUri()).build() }
    val width = remember(imageDto.w, ImageSizeLambda(imageDto, maxWidth.value) as () -> MutableIntState)
    val showFull = remember { mutableStateOf(false) }
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    Box(modifier = modifier) {
        AsyncImage(
            model = request,
            contentDescription = null,
            contentScale = contentScale,
            modifier = Modifier
                .width(minOf(width.intValue.dp, widthToRight))
                .then(if (imageDto.ow > 0 && imageDto.oh > 0) Modifier.aspectRatio(imageDto.ow.toFloat() / imageDto.oh) else Modifier)
                .pointerInput(onTap) {
                    detectTapGestures(onTap = onTap, onDoubleTap = { showFull.value = true })
                }
        )
        SimpleImageControlPoints(this, captureFocus, imageDto, { w ->
            onWidthChanged(w)
            onResized(w)
        }, widthToRight.value)
    }
    if (showFull.value) {
        Dialog(
            onDismissRequest = { scale.floatValue = 1f; offset.value = Offset.Zero; showFull.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            FullScreenImageContent(showFull, scale, offset, request)
        }
    }
}

/**
 * Full-screen view of request: pinch to zoom and pan (ComposeLambdaFunction kind 0), tap to close.
 * Closing resets the zoom and pan.
 */
@Composable
fun FullScreenImageContent(
    show: MutableState<Boolean>,
    scale: MutableFloatState,
    offset: MutableState<Offset>,
    request: ImageRequest,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    scale.floatValue = 1f
                    offset.value = Offset.Zero
                    show.value = false
                })
            }
            .pointerInput(Unit) {
                detectTransformGestures(onGesture = ComposeLambdaFunction(0, scale, offset) as (Offset, Offset, Float, Float) -> Unit)
            }
    ) {
        AsyncImage(
            model = request,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale.floatValue,
                    scaleY = scale.floatValue,
                    translationX = offset.value.x,
                    translationY = offset.value.y
                )
        )
    }
}

/** The sum of two packed Offsets, boxed, for ComposeLambdaFunction (Java cannot call Offset's constructor or plus). */
internal fun offsetPlus(a: Long, b: Long): Any = Offset(a) + Offset(b)
