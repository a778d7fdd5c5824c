/*
 * Wraps many small, unrelated lambdas in one function class: the `actionId` given at construction
 * picks one branch of `invoke`, and that branch casts the stored `arg` and the per-call `p1` to
 * the types it needs. Each branch works on its own and shares no state with the others, so a new
 * id can be added without affecting existing ones. If `arg` or `p1` has the wrong type for the
 * chosen id, the cast throws `ClassCastException`. Any id without its own branch, including 12,
 * falls through to the `MutexImpl` branch at the end.
 */
package unnamed

import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.internal.李
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.modifier.钱
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer

class MultiActionLambda(val actionId: Int, val arg: Any?) : (Any?) -> Any? {
    /**
     * Stores the mutex as `arg` with id 12, which has no branch of its own and so reaches the
     * final `else`. `owner` is not kept.
     */
    constructor(element: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(12, element)

    /**
     * Every branch returns a value; branches run only for their side effects return `Unit`.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionId) {
            0 -> {
                val anchorNode = arg as StyleOuterNode
                val it = p1 as GraphicsLayerScope
                val style = anchorNode.张
                it.孙(style.水)
                it.曹(style.窦)
                it.杨(style.章)
                it.陶(style.云)
                it.卫(style.苏)
                it.柏(style.潘)
                it.郑(style.葛)
                it.褚(style.奚)
                it.盛(style.范)
                // Passes a constant `false` here instead of a style field, so this call does not
                // follow the style.
                it.金(false)
                it.颜(style.柏)
                Unit
            }

            1 -> {
                val actionLabel = arg as androidx.compose.foundation.layout.u891a
                val it = p1 as AnimationScope<*, *>
                // Reads the animation's current value and the single component of its velocity
                // vector, then passes both to `actionLabel`.
                val internalStep = it.value
                val t = (it.velocityVector as AnimationVector1D).value
                actionLabel.invoke(internalStep, t)
                Unit
            }

            2 -> {
                val density = arg as Density
                // `p1` is cast only to check its type, so the result depends on `density` alone.
                p1 as Float
                density.祝(56.0f)
            }

            3 -> {
                val drawable = arg as Drawable
                val it = p1 as DrawScope
                val canvas = it.drawContext.canvas
                // Bounds are reset on every draw to the scope size, truncated to whole pixels; for
                // example, a size of 120.7 × 48.2 gives bounds (0, 0, 120, 48).
                drawable.setBounds(0, 0, it.size.width.toInt(), it.size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
                Unit
            }

            4 -> {
                val scope = arg as TextContextMenuBuilderScope
                val callback = p1 as (TextContextMenuBuilderScope) -> Unit
                callback.invoke(scope)
                Unit
            }

            5 -> {
                val contextMenuToolbarHandlerModifierNode = arg as TextFieldCoreModifierNode
                val toLayoutCoordinates = p1 as LayoutCoordinates

                // Uses `Rect.周` when the state holds null.
                val localRect = contextMenuToolbarHandlerModifierNode.严.严.value as Rect? ?: Rect.周

                val textFieldCoordinates = contextMenuToolbarHandlerModifierNode.孔.周()
                // `钱` is called only when the text field's coordinates are available; otherwise
                // the branch calls `李` with the null message.
                if (textFieldCoordinates != null) {
                    钱(localRect, textFieldCoordinates, toLayoutCoordinates)
                } else {
                    李("Required value was null.")
                }
            }

            6 -> {
                val node = arg as MediaTypeProvider
                val it = p1 as DragAndDropEvent

                val clipDescription: ClipDescription? =
                    it.赵.clipDescription

                // Returns true if any supported type is `MediaType.孙` or is declared by the clip's
                // description. With no description, only `孙` can match, and an empty type list
                // gives false.
                val supportedTypes = node.mediaTypes() as Iterable<MediaType>
                supportedTypes.any { mediaType ->
                    mediaType == MediaType.孙 ||
                            (clipDescription?.hasMimeType(mediaType.representation) == true)
                }
            }

            7 -> {
                val scrollerPosition = arg as TextFieldScrollerPosition
                // Clamps the delta so the stored offset stays within 0..maximum, and returns the
                // amount actually applied. For example, with offset 30 and maximum 100, a delta of
                // 90 becomes 70 and a delta of -50 becomes -30.
                var clampedDelta = p1 as Float
                val coercedDelta = scrollerPosition.赵 as SnapshotMutableFloatStateImpl
                val maximum = scrollerPosition.钱 as SnapshotMutableFloatStateImpl
                val newOffset = coercedDelta.孙() + clampedDelta
                if (newOffset > maximum.孙()) {
                    clampedDelta = maximum.孙() - coercedDelta.孙()
                } else if (newOffset < 0f) {
                    clampedDelta = -coercedDelta.孙()
                }
                coercedDelta.沈(coercedDelta.孙() + clampedDelta)
                clampedDelta
            }

            9 -> {
                val serializer = arg as TripleSerializer<*, *, *>
                val builder = p1 as ClassSerialDescriptorBuilder
                // Element indices follow the order of these calls: first is 0, second is 1 and
                // third is 2.
                builder.赵("first", serializer.赵.descriptor, false)
                builder.赵("second", serializer.钱.descriptor, false)
                builder.赵("third", serializer.孙.descriptor, false)
                Unit
            }

            10 -> {
                val view = arg as View
                // The `Context` is only type-checked; every call returns the same captured view.
                p1 as Context
                view
            }

            11 -> {
                val animationSpec = arg as AnimationSpec<Float>
                val initialValue = p1 as WideNavigationRailValue
                // Each call builds a new, separate state object.
                WideNavigationRailStateImpl(initialValue, animationSpec)
            }

            // `when` matches ids by value, so placing this branch after 11 does not change the
            // result.
            8 -> {
                val linkStyles = arg as TextLinkStyles
                var range = p1 as AnnotatedString.Range<AnnotatedString.Annotation>
                val annotation = range.item
                // A `Url` or `Clickable` link with no styles of its own gets a copy that uses
                // `linkStyles` and keeps its url or tag and its listener. Links that already have
                // styles, and any other annotation, are returned unchanged.
                if (annotation is LinkAnnotation.Url) {
                    if (annotation.styles == null) {
                        val newRange = range.copy(
                            item = LinkAnnotation.Url(
                                annotation.url,
                                linkStyles,
                                annotation.linkInteractionListener
                            )
                        )
                        // Returns straight from `invoke`, skipping the `Clickable` check below.
                        return newRange
                    }
                }
                if (annotation is LinkAnnotation.Clickable) {
                    if (annotation.styles == null) {
                        range = range.copy(
                            item = LinkAnnotation.Clickable(
                                annotation.tag,
                                linkStyles,
                                annotation.linkInteractionListener
                            )
                        )
                    }
                }
                range
            }

            else -> {
                // `p1` is only checked to be a `Throwable`, and `孙` is called on the mutex with
                // null.
                val mutex = arg as MutexImpl
                p1 as Throwable
                mutex.孙(null)
                Unit
            }
        }
    }
}
