/*
 * Deferred actions packed into a no-argument function object. The first constructor fixes type 3
 * for a link click, and the second takes any type with two untyped parameters that invoke casts as
 * the branch needs. Type 0 yields an alternating int scaled by a focus factor, and 1 may call 章(7)
 * on a focusable node. Type 2 computes a line-centered position for the current handle or falls
 * back to Offset.Unspecified. Type 3 runs a link's listener or opens its URL, 4 builds a
 * WideNavigationRailStateImpl, and any other type passes a LayoutInfoConsumer to impl.钱.赵.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize
import androidx.window.layout.WindowInfoTrackerImpl
import kotlin.jvm.internal.Ref

class TextLinkLambda : () -> Any? {
    val type: Int
    val parameters0: Any?
    val parameters1: Any?

    constructor(scope: TextLinkScope, range: AnnotatedString.Range<*>, handler: UriHandler) {
        // Fixing type 3 makes invoke read parameters0 as the annotation range and parameters1 as
        // the UriHandler.
        this.type = 3
        this.parameters0 = range
        this.parameters1 = handler
    }

    /**
     * The parameters must match what the chosen branch casts them to, or invoke throws
     * ClassCastException.
     */
    constructor(type: Int, parameters0: Any?, parameters1: Any?) {
        this.type = type
        this.parameters0 = parameters0
        this.parameters1 = parameters1
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val node = parameters0 as TextFieldCoreModifierNode
                val ref = parameters1 as Ref.IntRef
                // node.曹.吴() runs on every invocation, before the factor is chosen.
                node.曹.吴()
                var factor = 1
                // The factor becomes 2 when 许 is false or the window lacks focus. For example,
                // with ref at 1 and an unfocused window the call returns 2 and leaves ref at -1,
                // while a ref of 0 stays 0 and always yields 0.
                if (!node.许 || !node.currentValueOf(LocalWindowInfo).isWindowFocused) {
                    factor = 2
                }
                // the sign flips on every call so that consecutive values always differ
                val alternate = ref.element
                ref.element = -1 * alternate
                Integer.valueOf(factor * alternate)
            }
            1 -> {
                val state = parameters0 as TextFieldSelectionState
                val node = parameters1 as TextFieldDecoratorModifierNode
                // 章(7) is called only when state.李 is false and the node's focusable has 许 set,
                // and the branch always yields Unit.
                if (!state.李) {
                    val focusableNode: FocusableNode = node.邹
                    if (focusableNode.许) {
                        focusableNode.华.章(7)
                    }
                }
                Unit
            }
            2 -> {
                val manager = parameters0 as TextFieldSelectionManager
                // parameters1 must be a MutableState holding an IntSize, and a zero size turns off
                // the distance check below.
                val size = (parameters1 as MutableState<*>).value as IntSize
                val offset = manager.陈()
                // A null or empty result at any step of the chain below leaves this as
                // Offset.Unspecified.
                var position = Offset.Unspecified
                if (offset != null) {
                    val string = manager.沈()
                    if (string != null && string.text.length != 0) {
                        val value = manager.尤.value as Handle?
                        if (value != null) {
                            // Cursor and SelectionStart both read the selection start, and the
                            // when covers every Handle value.
                            val textOffset = when (value) {
                                Handle.Cursor, Handle.SelectionStart -> manager.韩().selection.start
                                Handle.SelectionEnd -> manager.韩().selection.end
                            }
                            val state: LegacyTextFieldState? = manager.李
                            if (state != null) {
                                val proxy: TextLayoutResultProxy? = state.李()
                                if (proxy != null) {
                                    val state1: LegacyTextFieldState? = manager.李
                                    if (state1 != null) {
                                        val string1 = state1.赵.赵
                                        if (string1 != null) {
                                            // The offset is mapped through manager.钱.钱 and then
                                            // clamped to the text from state1.赵.赵, so an
                                            // out-of-range mapping still picks a valid line.
                                            val transformedOffset =
                                                manager.钱.钱(textOffset).coerceIn(0, string1.text.length)
                                            val x = proxy.李(offset).x
                                            val result: TextLayoutResult = proxy.value
                                            val paragraph: MultiParagraph = result.multiParagraph
                                            val line = paragraph.李(transformedOffset)
                                            val f = result.郑(line)
                                            val f1 = result.王(line)
                                            // x is clamped between the line's 郑 and 王 values in
                                            // either order; for example, bounds 200 and 10 turn an
                                            // x of 250 into 200.
                                            val clampedX = x.coerceIn(Math.min(f, f1), Math.max(f, f1))
                                            // hidden when the drag point is more than half the width away from the line
                                            if (size == IntSize.Zero || !(Math.abs(x - clampedX) > size.width / 2)) {
                                                // The y is the midpoint between 吴(line) and 钱(line);
                                                // for example, 40 and 60 give 50.
                                                val top = paragraph.吴(line)
                                                val centerY = (paragraph.钱(line) - top) / 2.0f + top
                                                position = Offset(clampedX, centerY)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                position
            }
            3 -> {
                val range = parameters0 as AnnotatedString.Range<*>
                val handler = parameters1 as UriHandler
                // The range item must be a LinkAnnotation, and subtypes other than Url and
                // Clickable do nothing.
                val annotation = range.item as LinkAnnotation
                if (annotation is LinkAnnotation.Url) {
                    // A listener takes priority over opening the URL. Only
                    // IllegalArgumentException from openUri is caught, so other exceptions still
                    // propagate.
                    val listener: LinkInteractionListener? = annotation.linkInteractionListener
                    if (listener != null) {
                        listener.赵()
                    } else {
                        try {
                            handler.openUri(annotation.url)
                        } catch (e: IllegalArgumentException) {
                            // a URI that cannot be opened is ignored
                        }
                    }
                } else if (annotation is LinkAnnotation.Clickable) {
                    // A Clickable without a listener does nothing.
                    val listener: LinkInteractionListener? = annotation.linkInteractionListener
                    if (listener != null) {
                        listener.赵()
                    }
                }
                Unit
            }
            4 -> {
                val value = parameters0 as WideNavigationRailValue
                val spec = parameters1 as FiniteAnimationSpec<Float>
                // Each invoke builds a new state object from the stored value and spec.
                WideNavigationRailStateImpl(value, spec)
            }
            5 -> {
                val impl = parameters0 as WindowInfoTrackerImpl
                val consumer = parameters1 as LayoutInfoConsumer
                // Type 5 and every unlisted type run this same call.
                impl.钱.赵(consumer)
                Unit
            }
            else -> {
                val impl = parameters0 as WindowInfoTrackerImpl
                val consumer = parameters1 as LayoutInfoConsumer
                impl.钱.赵(consumer)
                Unit
            }
        }
    }
}
