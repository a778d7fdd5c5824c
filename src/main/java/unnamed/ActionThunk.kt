/*
 * Bundles several unrelated no-argument bodies behind one Function0: invoke switches on kind,
 * casts payload to the type that branch expects, and returns a computed value or Unit. Kinds 0 to
 * 28 each have their own branch, and any other kind falls to the last branch. The only state is
 * the fixed pair of kind and payload, so each call stands alone, and a kind paired with the wrong
 * payload type fails at the cast. The bodies flip or read Compose state, invalidate drawing, build
 * Coil disk and memory caches, decode a GIF into a MovieDrawable, and create small helper objects.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Movie
import android.graphics.Picture
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.room.BaseRoomConnectionManager
import androidx.room.InvalidationTracker

import coil3.ExtrasKt
import coil3.ImageLoader
import coil3.Image_androidKt
import coil3.decode.DecodeResult
import coil3.disk.DiskCache
import coil3.gif.AnimatedTransformation
import coil3.gif.GifDecoder
import coil3.gif.ImageRequestsKt
import coil3.gif.MovieDrawable
import coil3.gif.PixelOpacity
import coil3.gif.internal.FrameDelayRewritingSourceKt
import coil3.gif.internal.`UtilsKt$animatable2CompatCallbackOf$1`
import coil3.memory.MemoryCache
import coil3.request.ImageRequests_androidKt
import coil3.util.BitmapsKt

import com.airbnb.lottie.compose.LottieAnimationState
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.lordevan.app.ui.components.app_upgrade.DownloadState
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle

import java.io.File
import java.io.IOException
import java.util.Collections

import kotlin.Pair
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

import okio.Path

/**
 * Several small no-argument lambdas share this class; [kind] selects the body that runs on [payload].
 */
class ActionThunk(val kind: Int, val payload: Any?) : Function0<Any?> {

    /**
     * Results come back as Any?, so callers must cast to what their kind produces: kind 3 gives a
     * DiskCache or null, kind 19 a DecodeResult or null, kind 22 a MemoryCache or null, and kinds
     * 0, 1, 13, 21 and 27 give Unit.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val androidRippleIndicationInstance = this.payload as AndroidRippleIndicationInstance
                val state = androidRippleIndicationInstance.杨
                val value = state.value as Boolean
                // Each run negates the stored Boolean, so two runs bring back the first value; the
                // cast fails if the state holds anything that is not a Boolean.
                state.value = value.not()
                return Unit
            }

            1 -> {
                (this.payload as AndroidRippleNode).invalidateDraw()
                return Unit
            }

            2 -> {
                return (this.payload as TextContextMenuDataProvider).狄()
            }

            3 -> {
                val context = this.payload as Context
                // The directory sits under the app's cacheDir; mkdirs is tried only when it is
                // missing, and if that also fails, this branch returns null instead of a cache.
                val dir = File(context.cacheDir, "coil_disk_cache")
                return if (dir.exists() || dir.mkdirs()) {
                    // All builder fields are assigned before build(), which is the step that
                    // produces the DiskCache.
                    val builder = DiskCache.Builder()
                    builder.赵 = Path.Companion.赵(dir)
                    builder.孙 = 0.0
                    builder.吴 = 536870912L
                    builder.build()
                } else {
                    null
                }
            }

            4 -> {
                // Makes a fresh iterator over the payload array on each call, so every invocation
                // starts again at the first element.
                return (this.payload as Array<Any?>).iterator()
            }

            5 -> {
                // Kinds 5 and 7 hand back the payload unchanged, acting as a supplier of a fixed
                // value.
                return this.payload as AnnotatedString
            }

            6 -> {
                return (this.payload as BottomSheetScaffoldState).赵.周.郑()
            }

            7 -> {
                return this.payload as Rect
            }

            8 -> {
                // singletonList gives an immutable one-element list, so adding to it throws
                // UnsupportedOperationException.
                return Collections.singletonList(this.payload as Pair<*, *>)
            }

            9 -> {
                // ":memory:" is SQLite's reserved name for a database held only in memory rather
                // than in a file.
                return (this.payload as BaseRoomConnectionManager.DriverWrapper).赵(":memory:")
            }

            10 -> {
                return (this.payload as LegacyTextFieldState).李()
            }

            11 -> {
                // Each call builds a new scroller position in the given orientation, with 0f as
                // its initial value.
                return TextFieldScrollerPosition(this.payload as Orientation, 0f)
            }

            12 -> {
                return (this.payload as CursorAnchorInfoController).赵()
            }

            13 -> {
                val textContextMenuSession = this.payload as TextContextMenuSession
                // Closes the session and returns Unit, since the caller expects a value from every
                // kind.
                textContextMenuSession.close()
                return Unit
            }

            14 -> {
                val twoRowsTopAppBarOverrideScope = this.payload as TwoRowsTopAppBarOverrideScope
                val topAppBarScrollBehavior = twoRowsTopAppBarOverrideScope.秦
                // Falls back to 0f when the scroll behavior or its state is absent, so the result
                // is always a Float.
                return if (topAppBarScrollBehavior != null) {
                    val topAppBarState = topAppBarScrollBehavior.state
                    topAppBarState?.赵() ?: 0f
                } else {
                    0f
                }
            }

            15 -> {
                // Only the Downloading subtype is accepted; any other DownloadState fails the
                // cast.
                return (this.payload as DownloadState.Downloading).progress
            }

            16 -> {
                // A new callback object is created on each call, bound to the given painter.
                return `DrawablePainter$callback$2$1`(this.payload as DrawablePainter)
            }

            17 -> {
                val drawerState = this.payload as DrawerState
                // Null means no density has been stored on the drawer yet; the message below names
                // the drawer composables that store it.
                val density = drawerState.李.value as Density?
                return if (density != null) {
                    density.祝(400f)
                } else {
                    Checks.failWithValue("The density on DrawerState (", drawerState, ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?")
                    null
                }
            }

            18 -> {
                val paragraphDataFrameTitle = this.payload as ParagraphDataFrameTitle
                return paragraphDataFrameTitle.data.textFieldState.李().冯
            }

            19 -> {
                val gifDecoder = this.payload as GifDecoder
                val source = gifDecoder.source
                val options = gifDecoder.options
                // The source is wrapped before decoding, and use closes the wrapped source even if
                // decodeStream throws.
                val source2 = FrameDelayRewritingSourceKt.赵(source, true)
                val decodeStream = source2.use { Movie.decodeStream(it.source().inputStream()) }
                // A null Movie, or one with a zero or negative width or height, counts as a failed
                // decode.
                return if (decodeStream == null || decodeStream.width() <= 0 || decodeStream.height() <= 0) {
                    Failures.illegalState("Failed to decode GIF.")
                    null
                } else {
                    val movieDrawable = MovieDrawable(
                        decodeStream,
                        if (decodeStream.isOpaque() && ExtrasKt.钱(options, ImageRequests_androidKt.郑) as Boolean) {
                            Bitmap.Config.RGB_565
                        } else if (BitmapsKt.赵(ImageRequests_androidKt.赵(options))) {
                            Bitmap.Config.ARGB_8888
                        } else {
                            ExtrasKt.钱(options, ImageRequests_androidKt.钱) as Bitmap.Config
                        },
                        options.scale
                    )
                    // -2 leaves the drawable's own repeat count untouched.
                    if ((ExtrasKt.钱(options, ImageRequestsKt.赵) as Number).toInt() != -2) {
                        // Only -1 and above are accepted. For example, 3 is stored on the
                        // drawable, while -5 raises an invalid-argument failure and the branch
                        // returns null.
                        val frCount = (ExtrasKt.钱(options, ImageRequestsKt.赵) as Number).toInt()
                        if (frCount >= -1) {
                            movieDrawable.施 = frCount
                        } else {
                            Failures.invalidArgument(StringConcat.prefixed(frCount, "Invalid repeatCount: "))
                            return null
                        }
                    }
                    // Start and end callbacks are both optional; one adapter is registered only
                    // when at least one of them is present.
                    val start = ExtrasKt.钱(options, ImageRequestsKt.孙) as (() -> Unit)?
                    val end = ExtrasKt.钱(options, ImageRequestsKt.李) as (() -> Unit)?
                    if (start != null || end != null) {
                        val animatableCallback = `UtilsKt$animatable2CompatCallbackOf$1`(start, end)
                        movieDrawable.褚.add(animatableCallback)
                    }
                    val animatedTransformation = ExtrasKt.钱(options, ImageRequestsKt.钱) as AnimatedTransformation?
                    movieDrawable.张 = animatedTransformation
                    val movie = movieDrawable.郑
                    // Without a transformation, or for an empty movie, the picture is cleared,
                    // opacity goes back to UNCHANGED and the flag is reset, so no earlier
                    // transformation state remains.
                    if (animatedTransformation == null || movie.width() <= 0 || movie.height() <= 0) {
                        movieDrawable.孔 = null
                        movieDrawable.曹 = PixelOpacity.UNCHANGED
                        movieDrawable.严 = false
                    } else {
                        // The transformation is called while a Picture of the movie's size is
                        // recording, its result becomes the drawable's opacity, and the finished
                        // picture is kept on the drawable.
                        val picture = Picture()
                        picture.beginRecording(movie.width(), movie.height())
                        movieDrawable.曹 = animatedTransformation.赵()
                        picture.endRecording()
                        movieDrawable.孔 = picture
                        movieDrawable.严 = true
                    }
                    // Invalidation comes after every field is set, so the next draw sees the final
                    // configuration.
                    movieDrawable.invalidateSelf()
                    // isSampled is reported as false for every GIF decoded here.
                    DecodeResult(
                        image = Image_androidKt.钱(movieDrawable),
                        isSampled = false
                    )
                }
            }

            20 -> {
                // The state's value is read as a Number and widened to Float.
                return ((this.payload as LottieAnimationState).value as Number).toFloat()
            }

            21 -> {
                val http2Connection = this.payload as Http2Connection
                try {
                    // An IOException from the write is not rethrown; the connection is handed
                    // PROTOCOL_ERROR for both codes, together with the exception.
                    http2Connection.writer.沈(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    http2Connection.赵(errorCode, errorCode, e)
                }
                return Unit
            }

            22 -> {
                val builder = this.payload as ImageLoader.Builder
                val builder2 = MemoryCache.Builder()
                val context = builder.赵
                // The share starts at 0.2 and drops to 0.15 on a low-RAM device; if the
                // ActivityManager lookup throws, 0.2 is kept.
                var d = 0.2
                try {
                    if (context.getSystemService(ActivityManager::class.java).isLowRamDevice) {
                        d = 0.15
                    }
                } catch (ex: Exception) {
                    // Keep the default share when the activity manager cannot be queried.
                }
                // Both possible shares, 0.2 and 0.15, pass this check, so as written this branch
                // returns a MemoryCache.
                if (0.0 <= d && d <= 1.0) {
                    builder2.赵 = MemoryCacheSizeCalculator(d, context)
                    return builder2.build()
                } else {
                    Failures.illegalArgument("percent must be in the range [0.0, 1.0].")
                    return null
                }
            }

            23 -> {
                return SuspendAnimationKt.陈((this.payload as CoroutineScope).coroutineContext)
            }

            24 -> {
                val inputMethodManagerImpl = this.payload as InputMethodManagerImpl
                val context = inputMethodManagerImpl.赵.context
                // "input_method" is the platform's input method service name; the service is
                // looked up from the context of the view held by the manager.
                return context.getSystemService("input_method") as InputMethodManager
            }

            25 -> {
                val invalidationTracker = this.payload as InvalidationTracker
                val impl = invalidationTracker.赵
                // True when the first check on impl is false or the second is true; the second
                // call is skipped once the first has decided.
                return !impl.褚() || impl.蒋()
            }

            26 -> {
                val objectRef = this.payload as Ref.ObjectRef<MutableState<LayoutCoordinates?>>
                // Reads the ref's element when the thunk runs, so a state that was reassigned
                // after creation is the one seen.
                return objectRef.element.value
            }

            27 -> {
                val node = (this.payload as LazyLayoutItemAnimator).陈
                // When no node is attached, this branch does nothing and only returns Unit.
                if (node != null) {
                    node.invalidateDraw()
                }
                return Unit
            }

            28 -> {
                val legacyTextInputMethodRequest = this.payload as LegacyTextInputMethodRequest
                // The false argument asks for a connection that is not a full editor.
                return BaseInputConnection(legacyTextInputMethodRequest.赵, false)
            }

            else -> {
                // Every kind outside 0 to 28 lands here, so the cast fails unless the payload is a
                // ModalWideNavigationRailState.
                return (this.payload as ModalWideNavigationRailState).钱
            }
        }
    }
}
