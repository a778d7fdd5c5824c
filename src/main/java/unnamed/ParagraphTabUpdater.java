/*
 * Builds a no-argument action that clears one table cell's image, recomputes the cell's row height
 * from the editor font size, writes the tallest height of that row into the table's row-height
 * list, and records the change with a before and after copy of the paragraph.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavHostController;

import com.lordevan.app.ApplicationMain;
import com.lordevan.app.common.extend.DeepKt;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab;
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO;
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR;
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO;
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParagraphTabUpdater implements Function0 {
    public final ParagraphDataTab tab;
    public final TextOrImgDTO textOrImg;
    public final TabR row;
    public final int rowIndex;
    public final DocEditViewModel viewModel;

    public ParagraphTabUpdater(final ParagraphDataTab tab, final TextOrImgDTO textOrImg, final TabR row, final int rowIndex, final DocEditViewModel viewModel) {
        this.tab = tab;
        this.textOrImg = textOrImg;
        this.row = row;
        this.rowIndex = rowIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        final ParagraphDataTab tab = this.tab;
        // Resolved before any mutation, so recordUpdate below receives the paragraph as it was
        // before the clear.
        final ParagraphData resolveParagraph = DeepKt.resolveParagraph(tab);
        final TextOrImgDTO textOrImg = this.textOrImg;
        textOrImg.getImg().setValue(new ImageDTO(null, null, 0, 0, 0, 0, 63, null));
        final NavHostController navController = ApplicationMain.navController;
        // row height: editor font size plus 10, packed as an sp unit
        textOrImg.setRH(ApplicationMain.Companion.pxToDp(ApplicationMain.Companion.spToPx(TextUnit.孙(TextUnitKt.周(TextUnit.孙(ApplicationMain.Companion.getEditPreference().getFontSize_XSAIIZE()) + 10.0F, 4294967296L)))));
        // Called after the image clear and setRH, so whatever height the tab derives for row getY
        // already sees this cell's new state.
        float maxHOfRow = tab.getMaxHOfRow(this.row.getY());
        ((TabR)tab.getPreferences().getRhs().get(this.rowIndex)).getHeight().沈(maxHOfRow);
        // The second resolveParagraph runs after all edits, giving recordUpdate the new version to
        // pair with the earlier one; updateTotalHeight2 follows only afterward.
        this.viewModel.recordUpdate(resolveParagraph, DeepKt.resolveParagraph(tab));
        tab.updateTotalHeight2();
        return Unit.INSTANCE;
    }
}
