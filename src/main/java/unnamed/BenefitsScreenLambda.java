/*
 * Adapts three composables from MyBenefitsScreenKt to a two-argument Compose callback, each given
 * the same utilization and line height style: mode 0 draws benefitUsageText, mode 1
 * benefitProgressBar, and any other value benefitIconAndName.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.LineHeightStyle;

import com.lordevan.app.common.dto.BenefitUtilization;
import com.lordevan.app.ui.screens.mine.component.MyBenefitsScreenKt;

import kotlin.jvm.functions.Function2;

public final class BenefitsScreenLambda implements Function2 {
    public final int mode;
    public final BenefitUtilization utilization;
    public final LineHeightStyle style;

    /**
     * The mode is the last constructor argument; invoke casts its Composer and Integer arguments
     * and passes them straight through.
     */
    public BenefitsScreenLambda(BenefitUtilization benefitUtilization, LineHeightStyle lineHeightStyle, int i) {
        this.mode = i;
        this.utilization = benefitUtilization;
        this.style = lineHeightStyle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return MyBenefitsScreenKt.benefitUsageText(this.utilization, this.style, (Composer) obj, (Integer) obj2);
            case 1:
                return MyBenefitsScreenKt.benefitProgressBar(this.utilization, this.style, (Composer) obj, (Integer) obj2);
            default:
                return MyBenefitsScreenKt.benefitIconAndName(this.utilization, this.style, (Composer) obj, (Integer) obj2);
        }
    }
}
