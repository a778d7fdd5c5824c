/*
 * Implements many small one-argument lambdas as one class, where the constructor's index picks
 * which body runs on each call. Most bodies cast the argument to an expected type and build a
 * value from it. These include text styling objects rebuilt from saved integers and lists, a
 * scroll state, a 2D animation vector and an offset converted into each other by their raw float
 * bits, and serializers looked up for a class. Other bodies act for their side effects: they push
 * route strings onto the navigation controller obtained from the application companion, set
 * semantics properties, or hand a web view back to its manager, and they return Unit. Instances
 * hold no state besides the immutable index, so one instance always runs the same body.
 */
package unnamed

import android.view.View
import android.webkit.WebView

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavController

import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.web.WebViewManager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.PlatformKt

import kotlin.collections.ArraysKt
import kotlin.reflect.KClass

/**
 * Single-argument function whose behaviour is selected by [index];
 * each index stands for one separate lambda.
 */
class LambdaDispatcher(val index: Int) : Function1<Any?, Any?> {

    /**
     * The argument is untyped, so each branch casts it. A value of the wrong type fails with
     * ClassCastException. A null cast to a non-null type, or a null reaching a !!, fails with
     * NullPointerException.
     */
    override fun invoke(p1: Any?): Any? {
        // Indices 0 to 28 have their own branches; any other value, negative or above 28, falls to
        // the last branch.
        return when (this.index) {
            0 -> {
                // The saved form of this mode is just its Int, wrapped directly.
                LineHeightStyle.Mode(p1 as Int)
            }

            1 -> {
                // A null argument passes this cast but then fails at the !! below, so the branch
                // needs a non-null string.
                val linkLabel: String? = if (p1 != null) { p1 as String } else { null }
                VerbatimTtsAnnotation(
                    verbatim = linkLabel!!
                )
            }

            2 -> {
                // Same shape as branch 1, but the string becomes the url of a URL annotation.
                val label: String? = if (p1 != null) { p1 as String } else { null }
                UrlAnnotation(
                    url = label!!
                )
            }

            3 -> {
                // Expects a list of at least nine saved entries, in the order textAlign,
                // textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                // lineBreak, hyphens, textMotion; a shorter list throws IndexOutOfBoundsException.
                val list = p1 as List<*>
                val alignment: Any? = list[0]
                ParagraphStyle(
                    textAlign = SaversKt.尤.let { saver ->
                        if (((alignment == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || alignment == null) null
                        else saver.钱.invoke(alignment) as TextAlign

                    }!!,
                    textDirection = SaversKt.许.let { saver ->
                        val earlyCall = list[1]
                        // Every entry follows the same rule: it becomes null when it is null, or
                        // when it is false and the saver is not a NonNullValueClassSaver;
                        // otherwise the saver's 钱 function converts it and the result is cast to
                        // the field's type. Fields ending in !! (alignment, direction, line
                        // height, line break, hyphens) turn such a null into NullPointerException,
                        // while textIndent, platformStyle, lineHeightStyle and textMotion accept
                        // null.
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as TextDirection
                    }!!,
                    lineHeight = SaversKt.张.let { saver ->
                        val earlyCall = list[2]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as TextUnit
                    }!!,
                    textIndent = SaversKt.蒋.let { saver ->
                        val earlyCall = list[3]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as TextIndent
                    },
                    platformStyle = Savers_androidKt.赵.let { saver ->
                        val earlyCall = list[4]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as PlatformParagraphStyle
                    },
                    lineHeightStyle = SaversKt.金.let { saver ->
                        val earlyCall = list[5]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as LineHeightStyle
                    },
                    lineBreak = Savers_androidKt.孙.let { saver ->
                        val earlyCall = list[6]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as LineBreak
                    }!!,
                    hyphens = SaversKt.何.let { saver ->
                        val earlyCall = list[7]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as Hyphens

                    }!!,
                    textMotion = Savers_androidKt.李.let { saver ->
                        val earlyCall = list[8]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as TextMotion
                    }
                )
            }

            4 -> {
                val list = p1 as List<*>
                // Entry 0 is the include-font-padding flag and must be a non-null Boolean; entry 1
                // goes through the same null-or-false rule as branch 3 and must not end up null.
                val includeFontPadding = (list[0] as Boolean?)!!
                PlatformParagraphStyle(
                    emojiSupportMatch = Savers_androidKt.钱.let { saver ->
                        val earlyCall = list[1]
                        if (((earlyCall == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || earlyCall == null) null
                        else saver.钱.invoke(earlyCall) as EmojiSupportMatch
                    }!!,
                    includeFontPadding = includeFontPadding
                )
            }

            5 -> {
                // Branches 5, 6 and 8 each rebuild a value class straight from its saved Int, so a
                // null argument fails the cast.
                EmojiSupportMatch(
                    value = p1 as Int
                )
            }

            6 -> {
                LineBreak(
                    mask = p1 as Int
                )
            }

            7 -> {
                val list = p1 as List<*>
                // Entry 0 becomes the linearity through the null-or-false rule and must come out
                // non-null; entry 1 is the subpixel positioning flag and must be a non-null
                // Boolean.
                val linearity: Any? = list[0]
                TextMotion(
                    linearity = Savers_androidKt.周.let { saver ->
                        if (((linearity == false) && (saver !is androidx.compose.ui.text.NonNullValueClassSaver<*, *>)) || linearity == null) null
                        else saver.钱.invoke(linearity) as TextMotion.Linearity

                    }!!,
                    subpixelTextPositioning = (list[1] as Boolean?)!!
                )
            }

            8 -> {
                TextMotion.Linearity(
                    value = p1 as Int
                )
            }

            9 -> {
                // The saved initial scroll position must be a non-null Int; null fails at the !!.
                val initial = p1 as Int?
                ScrollState(
                    initial = initial!!
                )
            }

            10 -> {
                val type = p1 as PointerType?
                ScrollableKt.赵
                // Returns false only when the pointer type is non-null and its 赵 equals 2; a null
                // type yields true.
                !(type != null && type.赵 == 2)
            }

            11 -> {
                // The offset is cast but otherwise ignored; the call depends only on the
                // navigation controller.
                p1 as Offset?
                ApplicationMain.Companion.getNavController().钱()
                Unit
            }

            12 -> {
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver?
                SemanticsPropertiesKt.朱(semanticsPropertyReceiver, 3)
                return Unit
            }

            13 -> {
                // The receiver must be non-null; the property is set with Unit as its value, so
                // only its presence carries information.
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver?
                semanticsPropertyReceiver!!.set<Unit>(
                    SemanticsProperties.周, Unit
                )
                return Unit
            }

            14 -> {
                val corner = p1 as Offset?
                val corner1 = SelectionMagnifierKt.赵
                // Offsets whose packed bits equal the unspecified pattern map to the unspecified vector
                if ((corner!!.赵 and 9223372034707292159L) != 9205357640488583168L) {
                    // For a specified offset, the high 32 bits of the packed Long are read as the
                    // first float and the low 32 bits as the second; for example, packed
                    // 0x3F80000040000000 gives (1.0, 2.0).
                    AnimationVector2D(
                        Float.fromBits((corner.赵 shr 32).toInt()),
                        (corner.赵 and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) }
                    )
                } else {
                    // Offsets caught by the check above skip bit decoding and return the value
                    // held by SelectionMagnifierKt.赵.
                    corner1
                }
            }

            15 -> {
                val corner = p1 as AnimationVector2D?
                val corner1 = SelectionMagnifierKt.赵
                // Reverses branch 14: each float's raw bits are taken as an Int and widened to
                // Long, with 赵 going to the high half and 钱 to the low half.
                val l1 = corner!!.赵.toRawBits().toLong()
                val l2 = corner.钱.toRawBits().toLong()

                // The low half is masked with 0xFFFFFFFF because widening a negative Int
                // sign-extends; for -1.0f the bits 0xBF800000 widen to 0xFFFFFFFFBF800000, and
                // without the mask those ones would overwrite the high half.
                Offset((l1 shl 32).or(l2 and 4294967295L))
            }

            16 -> {
                // The argument must be a non-null Long, which is passed straight to the
                // constructor.
                SelectionRegistrarImpl(p1 as Long)
            }

            17 -> {
                // Returns true exactly when the argument is null.
                val other: Any? = p1 as Any?
                other == null
            }

            18 -> {
                ArraysKt.孙(p1, null)
            }

            19 -> {
                val type = (p1 as KClass<*>)
                val concurrentHashMap = SerializersCacheKt.赵
                // When the lookup finds no serializer, a PolymorphicSerializer is created only if
                // PlatformKt.孙 accepts the class; otherwise the result is null.
                val serializer = SerializersKt.孙(type)
                if (serializer != null) serializer
                else if (PlatformKt.孙(type)) PolymorphicSerializer(type)
                else null
            }

            20 -> {
                val type = (p1 as KClass<*>)
                val concurrentHashMap = SerializersCacheKt.赵
                var serializer: KSerializer<*>? = SerializersKt.孙(type)
                if (serializer == null) serializer = if (PlatformKt.孙(type)) PolymorphicSerializer(type) else null
                // Uses the same lookup as branch 19, but a found serializer is passed through
                // BuiltinSerializersKt.赵 before being returned, and null stays null.
                if (serializer != null) BuiltinSerializersKt.赵(serializer) else null
            }

            21 -> {
                val value = p1 as SheetValue?
                SheetDefaultsKt.赵
                true
            }

            22 -> {
                val webViewUrl = p1 as String
                val navController = ApplicationMain.Companion.getNavController()
                // The argument is appended unchanged as the url query value of the route.
                NavController.赵(navController, "MINE/webView?url=" + webViewUrl)
                Unit
            }

            23 -> {
                val driver = p1 as String?
                if (driver!!.isNotEmpty()) {
                    // An empty name still navigates, with an empty folderSn value; a null argument
                    // fails at the !! before any navigation.
                    val navController = ApplicationMain.Companion.getNavController()
                    NavController.赵(navController, "HOME/index?folderSn=" + driver)
                } else {
                    val navController = ApplicationMain.Companion.getNavController()
                    NavController.赵(navController, "HOME/index?folderSn=")
                }
                Unit
            }

            24 -> {
                val activityIntent = p1 as String
                val navController = ApplicationMain.Companion.getNavController()
                // Branches 24 and 25 follow the same pattern, appending the argument as the
                // folderSn or type value of their routes.
                NavController.赵(navController, "STRUCT/doc?folderSn=" + activityIntent)
                Unit
            }

            25 -> {
                val path = p1 as String
                val navController = ApplicationMain.Companion.getNavController()
                NavController.赵(navController, "MINE/feedback/content?type=" + path)
                Unit
            }

            26 -> {
                // Branches 26 and 27 only cast their argument and return Unit, so a value of the
                // wrong type has an effect only by failing the cast.
                val tempPhotoFullUri = p1 as String?
                Unit
            }

            27 -> {
                val view = p1 as View?
                Unit
            }

            28 -> {
                val view = p1 as WebView?
                WebViewManager.Companion.getInstance()
                // The web view must be non-null. Any exception from recycling, including the
                // NullPointerException from a null view, is caught and discarded, so this branch
                // returns Unit either way.
                try { WebViewManager.recycleWebView(view!!) }
                catch (e: Exception) { e.message }
                return Unit
            }

            else -> {
                // Reached by every index without its own branch; the id set is cast and not used
                // further.
                val it = p1 as SnapshotIdSet?
                SnapshotKt.赵
                return Unit
            }
        }
    }
}
