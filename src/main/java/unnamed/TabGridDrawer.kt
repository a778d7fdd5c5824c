package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import com.lordevan.app.ApplicationMain
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR

/**
 * Builds the table grid path: a line under each row and a line after each column, all shifted down
 * by top.
 */
class TabGridDrawer(
    val padding: Float,
    val top: Float,
    val tab: ParagraphDataTab,
    val spacing: Int,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(cacheDrawScope: CacheDrawScope): DrawResult {
        val lineColor = Color.LightGray
        val padding = this.padding
        val halfPadding = padding / 2.0f
        // Padding is added to the width.
        val right = cacheDrawScope.size.width + padding
        // The column lines run from top to the last row's line. Worked example: height 300 and
        // padding 8 give a bottom of 300 + 8 = 308.
        val bottom = cacheDrawScope.size.height + padding
        val path = Path()
        path.moveTo(0.0f, this.top + halfPadding)
        path.lineTo(right, this.top + halfPadding)
        // Row lines accumulate from halfPadding. With halfPadding 4 and rows converting to 50px
        // and 30px, the lines fall at top+54 and top+84.
        var y = halfPadding

        val spacing = this.spacing
        // Horizontal line below each row.
        for (next: TabR in tab.preferences.rhs) {
            y += ApplicationMain.dpToPx(spacing + next.height.floatValue)

            path.moveTo(0.0f, y + this.top)
            path.lineTo(right, y + this.top)
        }
        // The left border sits at halfPadding, and column lines accumulate from the same x in the
        // same way rows do.
        path.moveTo(halfPadding, 0.0f + this.top)
        path.lineTo(halfPadding, bottom)
        var x = halfPadding

        // Vertical line after each column.
        for (tabC: TabC in tab.preferences.cws) {
            x += ApplicationMain.dpToPx(spacing + tabC
                    .width
                    .floatValue)

            path.moveTo(x, 0.0f + this.top)
            path.lineTo(x, bottom)
        }
        // Only the finished path, the colour and the padding are handed on. The loops above have
        // already run once for this cache pass.
        return cacheDrawScope.onDrawBehind(TabIndicatorPath(path, lineColor, padding, 2))
    }
}

/** Strokes a grid path built by TabGridDrawer or TabIndicatorDrawer (kind 2, 0 or 1) in its colour and width. */
class TabIndicatorPath(val path: Path, val color: Color, val width: Float, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawPath(path, color, style = Stroke(width))
}
