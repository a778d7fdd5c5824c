package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR;

import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Builds the table grid path: a line under each row and a line after each column, all shifted down
 * by top.
 */
public final class TabGridDrawer implements Function1 {
    public final float padding;
    public final float top;
    public final ParagraphDataTab tab;
    public final int spacing;

    public TabGridDrawer(float padding, float top, ParagraphDataTab paragraphDataTab, int spacing) {
        this.padding = padding;
        this.top = top;
        this.tab = paragraphDataTab;
        this.spacing = spacing;
    }

    @Override public Object invoke(Object object) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) object;
        long lineColor = Color.李;
        float padding = this.padding;
        float halfPadding = padding / 2.0f;
        // The size long holds two floats: the high 32 bits give the width and the low 32 bits give
        // the height. Padding is added to the width.
        float right = Float.intBitsToFloat((int) (cacheDrawScope.郑.李() >> 32)) + padding;
        // Worked example: height 300, top 40 and padding 8 give a bottom of 300 - 40 + 8 = 268.
        float bottom = Float.intBitsToFloat((int) (cacheDrawScope.郑.李() & 4294967295L)) - this.top + padding;
        AndroidPath path = AndroidPath_androidKt.赵();
        path.赵(0.0f, this.top + halfPadding);
        path.孙(right, this.top + halfPadding);
        ParagraphData data = this.tab;
        ListIterator it = data.getPreferences().getRhs().listIterator();
        // Row lines accumulate from halfPadding. With halfPadding 4 and rows converting to 50px
        // and 30px, the lines fall at top+54 and top+84.
        float y = halfPadding;
        int i = 0;

        int spacing = this.spacing;
        // Horizontal line below each row.
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index turns negative only after int overflow, and this branch always ends in an
            // exception.
            if (i < 0) {
                CollectionsKt.鲁();
                throw null;
            }

            NavHostController navController = ApplicationMain.navController;
            y += ApplicationMain.Companion.dpToPx(spacing + ((TabR) next).getHeight()
                    .孙());

            path.赵(0.0f, y + this.top);
            path.孙(right, y + this.top);
            i = i2;
        }
        // The left border sits at halfPadding, and column lines accumulate from the same x in the
        // same way rows do.
        path.赵(halfPadding, 0.0f + this.top);
        path.孙(halfPadding, bottom);
        ListIterator it2 = data.getPreferences().getCws().listIterator();
        float x = halfPadding;
        int i3 = 0;

        // Vertical line after each column.
        while (it2.hasNext()) {
            Object next2 = it2.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.鲁();
                throw null;
            }
            TabC tabC = (TabC) next2;
            NavHostController navController2 = ApplicationMain.navController;
            x += ApplicationMain.Companion.dpToPx(spacing + tabC
                    .getWidth()
                    .孙());

            path.赵(x, 0.0f + this.top);
            path.孙(x, bottom);
            i3 = i4;
        }
        // Only the finished path, the colour and the padding are handed on. The loops above have
        // already run once for this cache pass.
        return cacheDrawScope.周(new TabIndicatorPath(path, lineColor, padding, 2));
    }
}
