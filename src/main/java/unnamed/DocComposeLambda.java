/*
 * Binds one MyDoc to one of three functions that each take the document, a composer and an int,
 * and returns that function's result. kind 0 calls HomeBottomUpdateDocKt.updateDocContent, 1 calls
 * RecycleBinScreenKt.recycleBinDocItemContent, and any other kind calls
 * recycleBinDocDialogContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.components.recycle_bin.RecycleBinScreenKt;
import com.lordevan.app.ui.screens.home.component.HomeBottomUpdateDocKt;

import kotlin.jvm.functions.Function2;

public final class DocComposeLambda implements Function2 {
    public final int kind;
    public final MyDoc doc;

    public DocComposeLambda(MyDoc myDoc, int i) {
        this.kind = i;
        this.doc = myDoc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        MyDoc myDoc = this.doc;
        Composer composer = (Composer) obj;
        // Unboxing throws for a null or non-Integer second argument before any call is made.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return HomeBottomUpdateDocKt.updateDocContent(myDoc, composer, intValue);
            case 1:
                return RecycleBinScreenKt.recycleBinDocItemContent(myDoc, composer, intValue);
            default:
                return RecycleBinScreenKt.recycleBinDocDialogContent(myDoc, composer, intValue);
        }
    }
}
