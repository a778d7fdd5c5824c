package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.ui.screens.home.HomeMainScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two constructors share the same four arguments but set different modes. The parameter order
 * alone decides which HomeMainScreenKt function runs.
 */
public final class HomeMainScreenComposable implements Function2 {
    public final int mode;
    public final MyDoc doc;
    public final Function0 onClick;
    public final MutableState expandedState;
    public final MutableState selectedState;

    /**
     * Doc first selects mode 1, which calls 褚 (DocRowMeta, the content of DocRowTitle's meta row).
     */
    public HomeMainScreenComposable(MyDoc doc, Function0 onClick, MutableState expandedState, MutableState selectedState) {
        this.mode = 1;
        this.doc = doc;
        this.onClick = onClick;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (mode) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The callee returns nothing, so Unit is returned. The flags argument is passed
                // straight through, with no changed bits of its own.
                HomeMainScreenKt.DocRowTitle(doc, onClick, expandedState, selectedState, composer, flags);
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                HomeMainScreenKt.DocRowMeta(doc, onClick, expandedState, selectedState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * onClick first selects mode 0, which calls 郑 (DocRowTitle, the content of EveryRow's column).
     */
    public HomeMainScreenComposable(Function0 onClick, MyDoc doc, MutableState expandedState, MutableState selectedState) {
        this.mode = 0;
        this.onClick = onClick;
        this.doc = doc;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }
}
