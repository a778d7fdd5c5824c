package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import com.lordevan.app.common.enums.DocDeletedEnums;
import com.lordevan.app.infrastructure.repository.model.DocsDO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 is a predicate on DocsDO and mode 1 draws. In mode 0, strokeWidth is the cutoff compared
 * against updateTime plus thresholdMillis. In mode 1, both values are passed to
 * ProgressIndicatorDefaults.赵.
 */
public final class TrashFilterDrawer implements Function1 {
    public final int thresholdMillis;

    public final long strokeWidth;

    public final int mode;

    /**
     * The two constructors differ only in argument order, and that order alone selects the mode.
     */
    public TrashFilterDrawer(int thresholdMillis, long strokeWidth) {
        this.mode = 0;
        this.thresholdMillis = thresholdMillis;
        this.strokeWidth = strokeWidth;
    }

    public TrashFilterDrawer(long strokeWidth, int thresholdMillis) {
        this.mode = 1;
        this.strokeWidth = strokeWidth;
        this.thresholdMillis = thresholdMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.mode) {
            case 0:
                DocsDO docsDO = (DocsDO) obj;
                Integer status = docsDO.deleted;
                int value = DocDeletedEnums.NoVipRecycleBin.getValue();
                // Only rows whose deleted equals NoVipRecycleBin's value can match. A null deleted
                // never matches.
                if (status != null && status.intValue() == value) {
                    Long timestamp = docsDO.updateTime;
                    // A missing timestamp counts as 0, without the threshold added
                    long limit = timestamp != null ? timestamp.longValue() + this.thresholdMillis : 0L;
                    // An updateTime of 1000, a threshold of 500 and a cutoff of 2000 give 1500 <
                    // 2000, which matches. A null updateTime therefore matches for any positive
                    // cutoff.
                    if (limit < this.strokeWidth) {
                        matches = true;
                        return matches;
                    }
                }
                matches = false;
                return matches;
            default:
                DrawScope drawScope = (DrawScope) obj;
                CubicBezierEasing easing = ProgressIndicatorKt.赵;
                // min is the smaller of 祝(4f) and the float held in the low 32 bits of 李().
                float min = Math.min(drawScope.祝(4.0f), Float.intBitsToFloat((int) (drawScope.李() & 4294967295L)));
                float gap = drawScope.祝(6.0f);
                float halfRemaining = (Float.intBitsToFloat((int) (drawScope.李() & 4294967295L)) - min) / 2.0f;
                // The gap is capped at halfRemaining. The negated test also takes halfRemaining
                // when it is NaN.
                if (!(halfRemaining > gap)) {
                    gap = halfRemaining;
                }
                if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    long center = drawScope.钟();
                    CanvasDrawScope$drawContext$1 drawContext = drawScope.闵();
                    long previousSize = drawContext.李();
                    drawContext.赵().陈();
                    try {
                        // Mirror horizontally around the center for right-to-left layouts
                        drawContext.赵.郑(-1.0f, 1.0f, center);
                        ProgressIndicatorDefaults.赵(drawScope, this.thresholdMillis, this.strokeWidth, min, gap);
                    } finally {
                        // Sits in finally so restore runs with the size read before the mirror,
                        // even when drawing throws.
                        DrawContextSupport.restore(drawContext, previousSize);
                    }
                } else {
                    ProgressIndicatorDefaults.赵(drawScope, this.thresholdMillis, this.strokeWidth, min, gap);
                }
                return Unit.INSTANCE;
        }
    }
}
