/*
 * Renders one document row by calling either HomeMainScreenKt.updateEveryRow or
 * RecycleBinScreenKt.EveryRowUpdateScope with the captured document, callback and flags. caseId 0
 * selects the first call and any other value the second. The Int passed to invoke is unboxed but
 * never used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.recycle_bin.RecycleBinScreenKt;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DocScreenContent implements Function2 {
    public final MyDoc doc;
    public final Function0 onBack;
    public final int flags;
    public final int caseId;

    public DocScreenContent(MyDoc doc, Function0 onBack, int flags, int caseId) {
        this.doc = doc;
        this.onBack = onBack;
        this.flags = flags;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = this.caseId;
        Unit unit = Unit.INSTANCE;
        MyDoc localDoc = this.doc;
        Function0 localOnBack = this.onBack;
        int localFlags = this.flags;

        // Both casts happen before the switch, so wrong argument types fail whichever branch would
        // run.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        switch (id) {
            case 0: {
                HomeMainScreenKt.updateEveryRow(localDoc, localOnBack, composer, localFlags);
                return unit;
            }
            default: {
                RecycleBinScreenKt.EveryRowUpdateScope(localDoc, localOnBack, composer, localFlags);
                return unit;
            }
        }
    }
}
