/*
 * Builds a path of straight segments for a paragraph tab and returns what CacheDrawScope.周 gives
 * for a TabIndicatorPath made from that path, Color.李, the width and the kind flag. Each segment
 * is a 赵 call then a 孙 call with two points that share an x or a y. Kind 0 lays one y-aligned pair
 * and one x-aligned pair per column. Any other kind lays one x-aligned pair per row, then one
 * x-aligned pair after the loop. Positions accumulate dpToPx of spacing plus each column width or
 * row height from the tab's preferences, starting half the width in.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TabIndicatorDrawer implements Function1 {
    public final int kind;
    public final float width;
    public final int index;
    public final State progressState;
    public final float halfWidth;
    public final ParagraphDataTab tab;
    public final int spacing;

    public TabIndicatorDrawer(float width, int index, State progressState, float halfWidth, ParagraphDataTab tab, int spacing, int kind) {
        this.kind = kind;
        this.width = width;
        this.index = index;
        this.progressState = progressState;
        this.halfWidth = halfWidth;
        this.tab = tab;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        switch (this.kind) {
            case 0: {
                // 颜色
                long color = Color.李;
                float lineWidth = this.width;
                float middle = this.width / 2f;
                float f = 0.0f;
                float j = middle;
                // The far x of the first pair: width plus dpToPx of the progress state. The state
                // must hold a Number, or the cast throws.
                float a = lineWidth + ApplicationMain.Companion.dpToPx(((Number) this.progressState.getValue()).floatValue());
                // Every x-aligned pair ends at y = c + lineWidth, which is two widths past
                // dpToPx(index).
                float c = lineWidth + ApplicationMain.Companion.dpToPx(this.index);

                AndroidPath path = AndroidPath_androidKt.赵();
                path.赵(f, j);
                path.孙(a, j);
                // Each x-aligned pair runs from y = -halfWidth to c + lineWidth. The first one
                // sits at x = width / 2.
                path.赵(middle, f - this.halfWidth);
                path.孙(middle, c + lineWidth);

                // 按列宽依次画竖线
                int i = 0;
                for (Object obj2 : this.tab.getPreferences().getCws()) {
                    int indexOfSpot = i + 1;
                    // i goes negative only after int overflow, which sends control to the branch
                    // that ends in a throw.
                    if (i >= 0) {
                        TabC tabC = (TabC) obj2;
                        // Worked example: width 4 gives a start of 2. If dpToPx yields 10 for each
                        // of two columns, the pairs sit at x = 2, 12 and 22.
                        middle += ApplicationMain.Companion.dpToPx((float) (this.spacing + tabC.getWidth().getValue()));
                        path.赵(middle, f - this.halfWidth);
                        path.孙(middle, c + lineWidth);
                        i = indexOfSpot;
                    } else {
                        CollectionsKt.鲁();
                        throw null;
                    }
                }
                // The trailing 0 marks this branch's TabIndicatorPath. The other branch passes 1.
                result = cacheDrawScope.周(new TabIndicatorPath(path, color, lineWidth, 0));
                break;
            }
            default: {
                // 颜色
                long qiangHuaColor = Color.李;
                float spacingLinePadding = this.width / 2.0f;
                float f2 = 0.0f;
                float width = this.width;
                // The first pair's y is width / 2 plus halfWidth. Here halfWidth is added, while
                // the first branch subtracts it.
                float piLeftDistance2 = spacingLinePadding + this.halfWidth;
                // The roles swap relative to kind 0. dpToPx(index) sets how far the x-aligned
                // pairs reach, and the progress state sets the length of the final pair.
                float qiangHuaHeight = ApplicationMain.Companion.dpToPx(this.index) + width;
                float yinQiangHuaAxis = ApplicationMain.Companion.dpToPx(((Number) this.progressState.getValue()).floatValue()) + width;

                AndroidPath path2 = AndroidPath_androidKt.赵();
                path2.赵(f2, piLeftDistance2);
                path2.孙(qiangHuaHeight, piLeftDistance2);

                // 按行高依次画横线
                float f3 = spacingLinePadding;
                int i = 0;
                for (Object obj3 : this.tab.getPreferences().getRhs()) {
                    int indexOfSpot = i + 1;
                    if (i >= 0) {
                        TabR tabR = (TabR) obj3;
                        f3 += ApplicationMain.Companion.dpToPx((float) (this.spacing + tabR.getHeight().getValue()));
                        // Each row's y is the running total plus halfWidth. With width 4,
                        // halfWidth 2 and dpToPx yielding 10 per row, the pairs sit at y = 4, 14
                        // and 24.
                        float indentY = f3 + this.halfWidth;
                        path2.赵(f2, indentY);
                        path2.孙(qiangHuaHeight, indentY);
                        i = indexOfSpot;
                    } else {
                        CollectionsKt.鲁();
                        throw null;
                    }
                }

                // Added after the loop, so the row pairs come first in the path. This pair shares
                // x = width / 2 and spans y from halfWidth to halfWidth plus the progress extent.
                path2.赵(spacingLinePadding, f2 + this.halfWidth);
                path2.孙(spacingLinePadding, this.halfWidth + yinQiangHuaAxis);
                result = cacheDrawScope.周(new TabIndicatorPath(path2, qiangHuaColor, width, 1));
                break;
            }
        }
        return result;
    }
}
