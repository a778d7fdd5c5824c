/*
 * Composable content lambda carrying an int and a label. invoke passes them, with the Composer and
 * Integer it receives, to the import/export item, menu item or mine-screen item helper chosen by
 * classId. It returns that helper's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.ui.screens.home.component.HomeBottomImportOrExportKt;
import com.lordevan.app.ui.screens.home.component.HomeBottomMenuKt;
import com.lordevan.app.ui.screens.mine.MineMainScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenSectionContent implements Function2 {

    // 0: import/export item, 1: menu item, otherwise: mine screen item
    public final int classId;
    public final int i;
    public final String text;

    public ScreenSectionContent(String text, int i, int n) {
        this.classId = n;
        this.i = i;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The Integer is unboxed here and forwarded as is, without setting any bit.
        int intValue = (Integer)object2;
        switch (this.classId) {
            case 0: {
                return HomeBottomImportOrExportKt.importExportItem(this.i, this.text, composer, intValue);
            }
            case 1: {
                return HomeBottomMenuKt.menuItem(this.i, this.text, composer, intValue);
            }
            default: {
                return MineMainScreenKt.labeledItem(this.i, this.text, composer, intValue);
            }
        }
    }
}
