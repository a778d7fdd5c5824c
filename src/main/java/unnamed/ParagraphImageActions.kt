/*
 * Implements a one-argument function object whose behavior is fixed by the constructor that built
 * it. The kind 0 constructor captures a dialog view model, a tab, a paragraph item, a tab record,
 * a width and an edit view model. Invoking it opens a confirm dialog whose confirm callback is a
 * DeleteParagraphImageAction built from those captured values. The kind 1 constructor captures a
 * measure scope, a header reference, an item list, a vertical arrangement and a spacing state.
 * Invoking it with a placement scope places an optional header at the top and the items in the
 * height that remains.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.孙
import androidx.compose.material3.李
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

import kotlin.jvm.internal.Ref

/**
 * Kind 0 asks to confirm deleting a paragraph image; kind 1 places a header
 * and a vertically arranged list of items.
 */
@Suppress("ktlint")
class ParagraphImageActions : (Any?) -> Any {
    /**
     * The five slots are typed Any so both constructors can share them, and invoke casts each one
     * back according to kind, so what a slot holds depends on kind.
     */
    val primary: Any
    val secondary: Any
    val tertiary: Any?
    val quaternary: Any
    val quinary: Any
    /**
     * In kind 1 this is the vertical extent handed to the arrangement; in kind 0 it is only passed
     * on to the delete action.
     */
    val width: Int
    /**
     * Only the constructors set this, to 1 or 0, and invoke treats any value other than 0 as
     * layout.
     */
    val kind: Int

    @Suppress("ktlint")
    constructor(
        width: Int,
        primary: MeasureScope,
        secondary: Ref.ObjectRef<*>,
        tertiary: ArrayList<*>?,
        quaternary: Arrangement.Vertical,
        quinary: State<*>,
    ): super() {
        kind = 1
        this.width = width
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    @Suppress("ktlint")
    constructor(
        primary: GlobalConfirmDialogViewModel,
        secondary: ParagraphDataTab,
        tertiary: TextOrImgDTO,
        quaternary: TabR,
        width: Int,
        quinary: DocEditViewModel,
    ): super() {
        kind = 0
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.width = width
        this.quinary = quinary
    }

    override fun invoke(arg1: Any?): Any {
        when (kind) {
            0 -> {
                val dialogViewModel = primary as GlobalConfirmDialogViewModel
                val tab = secondary as ParagraphDataTab
                val dto = tertiary as TextOrImgDTO
                val tabR = quaternary as TabR
                val docEditViewModel = quinary as DocEditViewModel
                // Nothing is deleted here; the delete action is only passed as the onConfirm
                // callback, next to the fixed escaped title and message strings.
                dialogViewModel.showConfirm(
                    "\u5220\u9664\u786e\u8ba4",
                    "\u5220\u9664\u70b9\u51fb\u7684\u56fe\u7247\u5417?",
                    onConfirm = DeleteParagraphImageAction(tab, dto, tabR, width, docEditViewModel),
                )
            }
            else -> {
                val density = primary as MeasureScope
                val headerRef = secondary as Ref.ObjectRef<*>
                val items = tertiary as List<*>?
                val vertical = quaternary as Arrangement.Vertical
                val spacing = quinary as State<*>
                // In kind 1 the argument must be a Placeable.PlacementScope, or the cast throws.
                val scope = arg1 as Placeable.PlacementScope
                // Space for the items starts as width minus the pixel value of 孙, for example 600
                // - 16 = 584.
                var available = width - with(density) { 孙.roundToPx() }
                val header = headerRef.element
                var headerOffset: Int
                // A header with zero height is treated as absent, so no gap is added above the
                // items.
                if (header != null && (header as Placeable).height > 0) {
                    with(scope) { header.placeRelative(0, 0) }
                    // Items are shifted down by the header height plus the pixel value of 李, for
                    // example 40 + 8 = 48.
                    headerOffset = (headerRef.element as Placeable).height + with(density) { 李.roundToPx() }
                } else {
                    headerOffset = 0
                }
                if (items != null) {
                    val center = Arrangement.Center
                    // A centered arrangement ignores the header's space
                    if (vertical != center) {
                        available -= headerOffset
                    }
                    // Each item's size is its height plus the spacing, except for the last item,
                    // so spacing falls only between items: heights 50, 50, 50 with 10 px spacing
                    // give sizes 60, 60, 50.
                    val sizes = IntArray(items.size)
                    for (index in 0 until items.size) {
                        sizes[index] = (items[index] as Placeable).height
                        if (index < items.size - 1) {
                            sizes[index] = with(density) { (spacing.value as Dp).roundToPx() } + sizes[index]
                        }
                    }
                    val positions = IntArray(items.size)
                    // The arrangement writes each item's top within available into positions, for
                    // example Top with sizes 60, 60, 50 gives 0, 60, 120.
                    with(vertical) { density.arrange(available, sizes, positions) }
                    if (vertical == center) {
                        // Positions from a centered arrangement are used as they are, so the
                        // header offset is dropped for them.
                        headerOffset = 0
                    }
                    for (index in 0 until items.size) {
                        with(scope) { (items[index] as Placeable).placeRelative(0, positions[index] + headerOffset) }
                    }
                }
            }
        }
        return Unit
    }
}
