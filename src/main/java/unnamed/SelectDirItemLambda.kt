/*
 * Captures the data for one document row in a directory-picker list and, when invoked as a
 * lazy-list item, forwards it with the item scope, Composer and Int to one of four row renderers
 * in SelectDirScreenKt chosen by branch. Every branch passes the same six captured values in the
 * same order; only the target function differs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.lordevan.app.infrastructure.repository.domain.MyDoc
import com.lordevan.app.ui.components.selectDir.SelectDirScreenKt
import com.lordevan.app.ui.components.selectDir.vm.SelectDirModelView
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class SelectDirItemLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * 0 selects calDocItem, 1 calLibDocNeu, 2 calDocNormal, and any other value calLibDocSelected.
     */
    val branch: Int
    val flag: Ref.BooleanRef
    val doc: MyDoc
    val view: SelectDirModelView
    val selectedDoc: MyDoc
    val state: State<*>
    val threshold: Float


    /**
     * threshold comes after selectedDoc here but after doc in the second constructor; both store
     * into the same fields, so only the call site's argument order differs.
     */
    constructor(
        flag: Ref.BooleanRef,
        doc: MyDoc,
        view: SelectDirModelView,
        selectedDoc: MyDoc,
        threshold: Float,
        state: State<*>,
        branch: Int,
    ) {
        this.branch = branch
        this.flag = flag
        this.doc = doc
        this.view = view
        this.selectedDoc = selectedDoc
        this.threshold = threshold
        this.state = state
    }

    constructor(
        flag: Ref.BooleanRef,
        doc: MyDoc,
        threshold: Float,
        view: SelectDirModelView,
        selectedDoc: MyDoc,
        state: State<*>,
    ) {
        // This constructor always selects calDocItem.
        branch = 0
        this.flag = flag
        this.doc = doc
        this.threshold = threshold
        this.view = view
        this.selectedDoc = selectedDoc
        this.state = state
    }


    /**
     * p1 must be the LazyItemScope, p2 the Composer and p3 the Int; the captured fields go first,
     * with threshold between doc and view whichever constructor was used.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (branch) {
        0 -> {
            SelectDirScreenKt.calDocItem(
                flag,
                doc,
                threshold,
                view,
                selectedDoc,
                state,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
        }

        1 -> {
            SelectDirScreenKt.calLibDocNeu(
                flag,
                doc,
                threshold,
                view,
                selectedDoc,
                state,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
        }

        2 -> {
            SelectDirScreenKt.calDocNormal(
                flag,
                doc,
                threshold,
                view,
                selectedDoc,
                state,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
        }

        else -> {
            SelectDirScreenKt.calLibDocSelected(
                flag,
                doc,
                threshold,
                view,
                selectedDoc,
                state,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
        }
    }

}
