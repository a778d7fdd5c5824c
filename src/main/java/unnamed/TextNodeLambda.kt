/*
 * Three callbacks bound to one TextAnnotatedStringNode, chosen by branch. Branch 0 copies the
 * node's current layout result into a caller's list, with the style rebuilt from the node's style
 * and color. Branch 1 installs or updates substituted text on the node, and any other branch sets
 * a Boolean on an existing substitution. Branch 1, and the other branch when a substitution
 * exists, finish with the same three node calls. Each branch returns a Boolean: branch 0 whether a
 * result was added, branch 1 always true, the other whether a substitution existed.
 */
package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import kotlin.jvm.functions.Function1

class TextNodeLambda : Function1<Any?, Any> {
    val branch: Int
    val node: TextAnnotatedStringNode

    constructor(node: TextAnnotatedStringNode, branch: Int) {
        this.branch = branch
        this.node = node
    }


    override fun invoke(p1: Any?): Any = when (branch) {
        0 -> {
            // results is appended to in place; when node.龚().韩 is null nothing is added and false
            // is returned.
            val results = p1 as MutableList<TextLayoutResult>
            var textLayoutResult: TextLayoutResult? = null
            val layoutResult: TextLayoutResult? = node.龚().韩
            if (layoutResult != null) {
                val textLayoutInput: TextLayoutInput = layoutResult.赵
                val color: ColorProducer? = node.姜
                // Every field of the original input is kept except the style, which TextStyle.吴
                // rebuilds from node.吕 with the color from node.姜, or Color.冯 when no color
                // producer is set.
                val newInput = TextLayoutInput(
                    textLayoutInput.赵,
                    TextStyle.吴(
                        node.吕, color?.赵() ?: Color.冯, 0L,
                        null, null, null, 0L, null, 0, 0L, 16777214
                    ),
                    textLayoutInput.孙,
                    textLayoutInput.李,
                    textLayoutInput.周,
                    textLayoutInput.吴,
                    textLayoutInput.郑,
                    textLayoutInput.王,
                    textLayoutInput.冯,
                    textLayoutInput.陈
                )
                // layoutResult.钱 and layoutResult.孙 are reused unchanged, so the new result
                // differs from the cached one only in its input.
                textLayoutResult = TextLayoutResult(newInput, layoutResult.钱, layoutResult.孙)
                results.add(textLayoutResult)
            }
            textLayoutResult != null
        }

        1 -> {
            val text = p1 as AnnotatedString
            // With no substitution yet, a new value holding node.何 and a fresh cache built from
            // the node's current text settings is stored in node.水; otherwise the text is replaced
            // only when it differs.
            val substitution: TextAnnotatedStringNode.TextSubstitutionValue? = node.水
            val placeholders = emptyList<Nothing>()
            if (substitution != null) {
                if (text != substitution.钱) {
                    substitution.钱 = text
                    val cache: MultiParagraphLayoutCache? = substitution.李
                    // With no cache attached to the substitution, only substitution.钱 changes.
                    if (cache != null) {
                        val style: TextStyle = node.吕
                        val resolver: FontFamily.Resolver = node.施
                        val overflow = node.孔
                        val softWrap = node.曹
                        val maxLines = node.严
                        val minLines = node.华
                        val autoSize: TextAutoSize? = node.戚
                        // update the existing cache and drop its previous layout
                        cache.赵 = text
                        cache.吴(style)
                        cache.钱 = resolver
                        cache.孙 = overflow
                        cache.李 = softWrap
                        cache.周 = maxLines
                        cache.吴 = minLines
                        cache.郑 = placeholders
                        cache.王 = autoSize
                        // Shifts 尤 left by 2 and sets its low bits to 2: a value of 1 becomes 6.
                        cache.尤 = (cache.尤 shl 2) or 2L
                        cache.蒋 = null
                        cache.韩 = null
                        cache.朱 = -1
                        cache.杨 = -1
                        cache.秦 = null
                    }
                }
            } else {
                val value = TextAnnotatedStringNode.TextSubstitutionValue(node.何, text)
                val paragraph = MultiParagraphLayoutCache(
                    text, node.吕, node.施, node.孔, node.曹, node.严, node.华, placeholders, node.戚
                )
                // The new cache receives node.龚().褚 through paragraph.李 before it is attached to
                // value and stored on the node.
                paragraph.李(node.龚().褚)
                value.李 = paragraph
                node.水 = value
            }
            // These calls run on every branch-1 call, including when the text was equal and
            // nothing was changed.
            DelegatableNodeKt.郑(node).鲁()
            DelegatableNodeKt.郑(node).郎()
            DrawModifierNodeKt.赵(node)
            true
        }

        else -> {
            val booleanValue = p1 as Boolean
            val needsRedraw: Boolean
            // With no active substitution nothing happens and false is returned.
            val currentTextSubstitutionValue: TextAnnotatedStringNode.TextSubstitutionValue? = node.水
            if (currentTextSubstitutionValue == null) {
                needsRedraw = false
            } else {
                val onSubstitutionEnd = node.谢
                if (onSubstitutionEnd != null) {
                    // node.谢, when set, is called with the substitution before its 孙 flag is
                    // updated to p1, so the callback sees the previous flag value.
                    onSubstitutionEnd.invoke(currentTextSubstitutionValue)
                }
                node.水?.孙 = booleanValue
                DelegatableNodeKt.郑(node).鲁()
                DelegatableNodeKt.郑(node).郎()
                DrawModifierNodeKt.赵(node)
                needsRedraw = true
            }
            needsRedraw
        }
    }

}
