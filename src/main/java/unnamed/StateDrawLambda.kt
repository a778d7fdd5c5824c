/*
 * Wraps one Compose State in a Function1 whose behavior the variant picks, reading state.value
 * afresh on each call so that later changes to the state are seen. Some branches draw into a
 * DrawScope or ContentDrawScope with colors or styles taken from the state. Others pass a number
 * from the state to GraphicsLayerScope.孙, forward an Offset or Float to a function held in the
 * state, or turn a stored Offset or Dp into an IntOffset. Two branches add items from a stored
 * list to a LazyListScope. Every branch casts state.value to the type it expects, so the variant
 * must match what the state holds.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.components.message.`NotificationsScreenKt$NotificationsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`
import com.lordevan.app.ui.components.message.`NotificationsScreenKt$NotificationsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`
import com.lordevan.app.ui.components.search.`SearchScreenKt$SearchScreen$lambda$7$3$0$$inlined$itemsIndexed$default$2`
import com.lordevan.app.ui.components.search.`SearchScreenKt$SearchScreen$lambda$7$3$0$$inlined$itemsIndexed$default$3`
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.base.utils.MyNumUtil

class StateDrawLambda(
    @JvmField val state: State<*>,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as DrawScope
                val color = (state.value as Color).赵
                // Nothing is painted when Color.孙 reports true for the state's color against
                // Color.冯.
                if (!Color.孙(color, Color.冯)) {
                    DrawScope.水(scope, color, 0L, 0L, 0.0f, null, null, 126)
                }
                Unit
            }
            1 -> {
                // The state must hold a one-argument function, read at call time, so a replaced
                // function takes effect at once; its result is dropped, unlike in variant 12.
                val offset = p1 as Offset
                (state.value as Function1<Any?, Any?>).invoke(offset)
                Unit
            }
            2 -> {
                val delta = p1 as Float
                val dragFunction: Function3<*, *, *, *> = DraggableKt.赵
                (state.value as Function1<Any?, Any?>).invoke(delta)
                Unit
            }
            // Variants 3, 9, 10, 16, 17 and 18 all hand the state's number to 孙; any Number works,
            // since toFloat converts it, but a value that is not a Number throws.
            3 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            4 -> {
                val density = p1 as Density
                // Truncate both float coordinates to ints and pack them into one Long
                val x = Float.fromBits(((state.value as Offset).赵 shr 32).toInt()).toInt()
                val y = Float.fromBits(((state.value as Offset).赵 and 0xffffffffL).toInt()).toInt()
                // Masking y keeps a negative value's sign-extended bits out of the x half: x 12.7
                // and y -3.9 truncate toward zero to 12 and -3, and -3 stays confined to the low
                // 32 bits.
                val packed = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
                IntOffset(packed)
            }
            5 -> {
                val scope = p1 as ContentDrawScope
                // The box is drawn only for a non-empty fBgC, and a line only for a non-empty fTD,
                // where "1" picks one line and any other value picks the other; 裘 runs between
                // them in every case.
                if ((state.value as FontSpanStyleProperty).fBgC != "") {
                    val fBgC = (state.value as FontSpanStyleProperty).fBgC
                    val digits: CharArray = MyNumUtil.DIGITS
                    var colorValue = 0
                    try {
                        // An fBgC that is not a decimal integer leaves colorValue at 0 rather than
                        // stopping the draw, so the box is still painted with ColorKt.钱(0).
                        colorValue = Integer.parseInt(fBgC)
                    } catch (e: Exception) {
                    }
                    val color = ColorKt.钱(colorValue)
                    // Background box reaches a little past the text on every side
                    val left = 0.0f - scope.祝(4.0f)
                    val top = 0.0f - scope.祝(2.0f)
                    val leftBits = left.toRawBits().toLong()
                    // Pairs are packed with x or width in the high 32 bits and y or height in the
                    // low 32. Masking the low half stops a negative float such as top from
                    // overwriting the high half.
                    val topLeft = (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32)
                    val width = Float.fromBits((scope.李() shr 32).toInt())
                    // Example: if 李() packs a width of 100 and a height of 20, and 祝 gives 4, 2, 8
                    // and 4 for the insets, the box starts at (-4, -2) with size 108 by 24, so it
                    // reaches 4 and 2 past the far edges.
                    val boxWidth = scope.祝(8.0f) + width
                    val height = Float.fromBits((scope.李() and 0xffffffffL).toInt())
                    val boxHeight = scope.祝(4.0f) + height
                    val boxSize = (boxWidth.toRawBits().toLong() shl 32) or (boxHeight.toRawBits().toLong() and 0xffffffffL)
                    val radiusX = scope.祝(4.0f)
                    val radiusY = scope.祝(4.0f)
                    DrawScope.高(
                        scope, color, topLeft, boxSize,
                        (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL),
                        null, 240
                    )
                }
                scope.裘()
                if ((state.value as FontSpanStyleProperty).fTD != "") {
                    // Any exception while drawing the line is swallowed, and the background and
                    // the 裘 call have already run by then.
                    try {
                        if ((state.value as FontSpanStyleProperty).fTD == "1") {
                            // Line just below the text
                            val color = Color.钱
                            val startX = 0.0f - scope.祝(2.0f)
                            // Both ends sit 祝(1.5f) below the content height, and the line runs
                            // 祝(2.0f) past each horizontal edge.
                            val startY = Float.fromBits((scope.李() and 0xffffffffL).toInt()) + scope.祝(1.5f)
                            val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                            val endX = Float.fromBits((scope.李() shr 32).toInt()) + scope.祝(2.0f)
                            val endY = Float.fromBits((scope.李() and 0xffffffffL).toInt()) + scope.祝(1.5f)
                            DrawScope.霍(
                                scope, color, start,
                                (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                                scope.祝(1.5f), 0, 496
                            )
                        } else {
                            // Line through the middle of the text
                            val color = Color.钱
                            val startX = 0.0f - scope.祝(2.0f)
                            // Halving the low-half height puts both ends at mid-height: a height
                            // of 20 gives y 10.
                            val startY = Float.fromBits((scope.李() and 0xffffffffL).toInt()) / 2.0f
                            val start = (startX.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                            val endX = Float.fromBits((scope.李() shr 32).toInt()) + scope.祝(2.0f)
                            val endY = Float.fromBits((scope.李() and 0xffffffffL).toInt()) / 2.0f
                            DrawScope.霍(
                                scope, color, start,
                                (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                                scope.祝(1.5f), 0, 496
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                Unit
            }
            6 -> {
                val scope = p1 as ContentDrawScope
                // Variants 6, 7 and 8 differ only in which EditTypeEnums value selects the
                // ColorKt.李 color over Color.周: FILTER here, COVER in 7 and STRUCT in 8. In each
                // of them 裘 runs after 梁 either way.
                if ((state.value as EditTypeEnums) == EditTypeEnums.FILTER) {
                    DrawScope.梁(scope, ColorKt.李(4294111986L), 0.0f, 0L, null, 0, 126)
                } else {
                    DrawScope.梁(scope, Color.周, 0.0f, 0L, null, 0, 126)
                }
                scope.裘()
                Unit
            }
            7 -> {
                val scope = p1 as ContentDrawScope
                if ((state.value as EditTypeEnums) == EditTypeEnums.COVER) {
                    DrawScope.梁(scope, ColorKt.李(4294111986L), 0.0f, 0L, null, 0, 126)
                } else {
                    DrawScope.梁(scope, Color.周, 0.0f, 0L, null, 0, 126)
                }
                scope.裘()
                Unit
            }
            8 -> {
                val scope = p1 as ContentDrawScope
                if ((state.value as EditTypeEnums) == EditTypeEnums.STRUCT) {
                    DrawScope.梁(scope, ColorKt.李(4294111986L), 0.0f, 0L, null, 0, 126)
                } else {
                    DrawScope.梁(scope, Color.周, 0.0f, 0L, null, 0, 126)
                }
                scope.裘()
                Unit
            }
            9 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            10 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            11 -> {
                val scope = p1 as LazyListScope
                // The list is read once per call: its size fixes the item count, and the same list
                // is handed to both the content-type and the item-content lambdas, so they index
                // the list seen here.
                val value = state.value as List<*>
                val size = value.size
                val contentType = `NotificationsScreenKt$NotificationsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$2`(value)
                val itemContent = `NotificationsScreenKt$NotificationsScreen$lambda$2$1$0$$inlined$itemsIndexed$default$3`(value)
                scope.items(size, null, contentType, ComposableLambdaImpl(2039820996, itemContent, true))
                Unit
            }
            12 -> {
                // The function's result is returned and must be an Offset, or the cast throws.
                val offset = p1 as Offset
                (state.value as Function1<Any?, Any?>).invoke(offset) as Offset
            }
            13 -> {
                val delta = p1 as Float
                ((state.value as Function1<Any?, Any?>).invoke(delta) as Number).toFloat()
            }
            14 -> {
                val scope = p1 as LazyListScope
                val value = state.value as List<*>
                val size = value.size
                val contentType = `SearchScreenKt$SearchScreen$lambda$7$3$0$$inlined$itemsIndexed$default$2`(value)
                // Unlike variant 11, the item content also receives the state itself, not only the
                // list read at this call.
                val itemContent = `SearchScreenKt$SearchScreen$lambda$7$3$0$$inlined$itemsIndexed$default$3`(value, state)
                scope.items(size, null, contentType, ComposableLambdaImpl(2039820996, itemContent, true))
                Unit
            }
            // Example: if 郭 turns the Dp into 24, the value is 24 shl 32, which IntOffset reads as
            // x 24 and y 0. The shift leaves the low half clear even for a negative result.
            15 -> {
                // Horizontal offset only; the vertical half stays zero
                val packed = (p1 as Density).郭((state.value as Dp).郑).toLong() shl 32
                IntOffset(packed)
            }
            16 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            17 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            18 -> {
                (p1 as GraphicsLayerScope).孙((state.value as Number).toFloat())
                Unit
            }
            else -> {
                // Taken by variant 19 and above or by any negative variant; like variant 1, it
                // forwards the Offset and drops the result.
                val offset = p1 as Offset
                (state.value as Function1<Any?, Any?>).invoke(offset)
                Unit
            }
        }
    }
}
