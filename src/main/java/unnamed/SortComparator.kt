/*
 * Orders values by a rule fixed by kind: kind 0 sorts PriorityTask by 赵 in descending order, kind
 * 1 puts longer strings first, kind 2 sorts IntRange by 王 minus 郑, kind 3 sorts LayoutNode by the
 * float at 云.杨.水 and then by 邹(), and any other kind sorts LazyLayoutMeasuredItem by ascending
 * index.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.ui.node.LayoutNode

import org.jsoup.nodes.Entities

class SortComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(p1: Any?, p2: Any?): Int {
        when (this.kind) {
            0 -> {
                return (p2 as PriorityTask).赵.compareTo((p1 as PriorityTask).赵)
            }
            1 -> {
                val s1 = p1 as String
                val s2 = p2 as String
                val xhtml = Entities.EscapeMode.xhtml
                val length2 = s2.length
                val length1 = s1.length
                // For "abc" against "a" this gives 1 - 3 = -2, so "abc" comes first.
                return length2 - length1
            }
            2 -> {
                val intRange1 = p1 as IntRange
                val intRange2 = p2 as IntRange
                return (intRange1.王 - intRange1.郑) - (intRange2.王 - intRange2.郑)
            }
            3 -> {
                val layoutNode1 = p1 as LayoutNode
                val layoutNode2 = p2 as LayoutNode
                val errorMeasurePolicy = LayoutNode.马
                val f = layoutNode1.云.杨.水
                val f1 = layoutNode2.云.杨.水
                return if (f == f1) layoutNode1.邹()
                    .compareTo(layoutNode2.邹()) else f.compareTo(f1)
            }
            else -> {
                return (p1 as LazyLayoutMeasuredItem).index
                    .compareTo((p2 as LazyLayoutMeasuredItem).index)
            }
        }
    }
}
