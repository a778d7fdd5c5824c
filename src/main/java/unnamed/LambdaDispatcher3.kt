/*
 * One Function2 class serves many two-argument lambdas, selected by kind. Kinds 0 to 17 forward a
 * Composer and an Int to screen content bodies and return their result. Kinds 19 to 21 are
 * combining steps over coroutine context elements. The remaining kinds are small callbacks:
 * pointer and drag handlers, savers for drawer and grid state, an equality check, a list key and a
 * grid span. Both arguments are cast to the types the selected kind expects, so mismatched
 * arguments throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.common.`ComposableSingletons$PasswordTextFieldKt`
import com.lordevan.app.ui.components.common.`ComposableSingletons$ProblemLinkKt`
import com.lordevan.app.ui.components.recycle_bin.`ComposableSingletons$RecycleBinScreenKt`
import com.lordevan.app.ui.components.search.`ComposableSingletons$SearchScreenKt`
import com.lordevan.app.ui.components.selectDir.`ComposableSingletons$SelectDirScreenKt`
import com.lordevan.app.ui.screens.home.component.`ComposableSingletons$MyEditTopBarKt`
import com.lordevan.app.ui.screens.mine.`ComposableSingletons$MineMainScreenKt`
import com.lordevan.app.ui.screens.mine.component.`ComposableSingletons$MineVipBuyScreenKt`
import com.lordevan.app.ui.screens.mine.component.`ComposableSingletons$MyBenefitsScreenKt`
import com.lordevan.app.ui.screens.mine.component.`ComposableSingletons$UserSettingScreenKt`
import com.lordevan.app.ui.screens.struct.`ComposableSingletons$StructDocsScreenKt`

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

/**
 * Two-argument lambdas merged into one class; [kind] selects which body runs.
 */
class LambdaDispatcher3(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The node argument is not stored; this constructor always creates kind 23.
     */
    constructor(node: DragAndDropSourceNode) : this(23)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The Composer and Int pass straight through, and the called body's result is
            // returned.
            0 -> `ComposableSingletons$MineMainScreenKt`.settingsRowsContent(p1 as Composer, p2 as Int)
            1 -> `ComposableSingletons$MineVipBuyScreenKt`.vipHeaderContent(p1 as Composer, p2 as Int)
            2 -> `ComposableSingletons$MineVipBuyScreenKt`.vipPlanContent(p1 as Composer, p2 as Int)
            3 -> `ComposableSingletons$MineVipBuyScreenKt`.vipBuyButtonContent(p1 as Composer, p2 as Int)
            4 -> `ComposableSingletons$MyBenefitsScreenKt`.benefitsRow(p1 as Composer, p2 as Int)
            5 -> `ComposableSingletons$MyBenefitsScreenKt`.benefitsContent(p1 as Composer, p2 as Int)
            6 -> `ComposableSingletons$MyEditTopBarKt`.exportContent(p1 as Composer, p2 as Int)
            7 -> `ComposableSingletons$MyEditTopBarKt`.deleteContent(p1 as Composer, p2 as Int)
            8 -> `ComposableSingletons$PasswordTextFieldKt`.trailingIcon(p1 as Composer, p2 as Int)
            9 -> `ComposableSingletons$ProblemLinkKt`.render(p1 as Composer, p2 as Int)
            10 -> `ComposableSingletons$RecycleBinScreenKt`.content(p1 as Composer, p2 as Int)
            11 -> `ComposableSingletons$SearchScreenKt`.searchEmptyContent(p1 as Composer, p2 as Int)
            12 -> `ComposableSingletons$SearchScreenKt`.noMatchContent(p1 as Composer, p2 as Int)
            13 -> `ComposableSingletons$SearchScreenKt`.goToDocContent(p1 as Composer, p2 as Int)
            14 -> `ComposableSingletons$SelectDirScreenKt`.selectDirTitle(p1 as Composer, p2 as Int)
            15 -> `ComposableSingletons$StructDocsScreenKt`.docsListContent(p1 as Composer, p2 as Int)
            16 -> `ComposableSingletons$StructDocsScreenKt`.emptyDocsContent(p1 as Composer, p2 as Int)
            17 -> `ComposableSingletons$UserSettingScreenKt`.settingContent(p1 as Composer, p2 as Int)
            18 -> {
                ConcurrentWeakMap.王
                // Returns the first argument unchanged.
                p1
            }
            19 -> {
                // Adds an element to a context, keeping the continuation interceptor last
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's key first makes an element with the same key replace the
                // old one rather than appear twice.
                val removed = context.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        // With no interceptor present, the element is simply appended after the
                        // remaining elements.
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // Only the interceptor remained, so the result is element followed by
                            // interceptor.
                            CombinedContext(result, interceptor)
                        } else {
                            // For example, context [A, interceptor] plus new element B gives [[A,
                            // B], interceptor]. If the context held only the element's own key,
                            // removed is empty and the result is the element alone.
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                result
            }
            20 -> {
                val booleanValue = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // An accumulator for a fold starting at false: once any element is a
                // CopyableThreadContextElement the result stays true, so folding false over [job,
                // copyable] gives true.
                booleanValue || element is CopyableThreadContextElement<*>
            }
            21 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are added as copyForChild copies, so the receiving context
                // gets its own copy; other elements are added as they are, and + replaces any
                // element with the same key.
                if (element is CopyableThreadContextElement<*>) context + element.copyForChild() else context + element
            }
            22 -> {
                p1 as PointerInputChange
                p2 as Offset
                // Kind 22 returns Unit; both arguments are only cast.
                Unit
            }
            23 -> {
                p1 as DragAndDropStartTransferScope
                p2 as Offset
                throw NullPointerException()
            }
            24 -> {
                p1 as SaverScope
                (p2 as DrawerState).currentValue
            }
            // Uses equals, so two nulls compare true.
            25 -> p1 == p2
            26 -> {
                p1 as Int
                val doc = p2 as MyDoc
                "${doc.sn}_${doc.id}"
            }
            27 -> {
                p1 as LazyGridItemSpanScope
                p2 as Int
                // Every grid item takes exactly one cell, whatever its index.
                GridItemSpan(1)
            }
            28 -> {
                p1 as SaverScope
                val state = p2 as LazyGridState
                LazyGridState.Saver
                // Saves the grid position as a two-element list, first visible index then scroll
                // offset, for example [12, 40].
                listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
            else -> {
                p1 as SaverScope
                val state = p2 as LazyGridState
                // Every kind above 28 saves the same two-element list as kind 28.
                listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
            }
        }
    }
}
