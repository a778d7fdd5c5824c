/*
 * Computes an int from a PagerState on demand as a no-argument function, with the branch fixed by
 * type at construction. Types 0 and 1, and any value above 3 or below 0, return state.韩(). Types 2
 * and 3 pick a page from several sources, and type 3 finally passes its choice through state.陈.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerStateCalculator implements Function0 {
    public final int type;
    public final PagerState state;

    public PagerStateCalculator(PagerState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        PagerState state = this.state;
        int result;
        switch (type) {
            case 0:
                result = state.韩();
                break;
            case 1:
                result = state.韩();
                break;
            case 2:
                return state.褚.赵() ? ((SnapshotMutableIntStateImpl) state.秦).周() : state.褚();
            case 3:
                {
                    ScrollableState scrollableState = state.褚;
                    MutableIntState pageState = state.朱;
                    int page;
                    if (!scrollableState.赵()) {
                        page = state.褚();
                    } else {
                        SnapshotMutableIntStateImpl impl = (SnapshotMutableIntStateImpl) pageState;
                        // A stored -1 in the 朱 int state falls through to the threshold test
                        // below; any other stored value is used as the page directly.
                        if (impl.周() != -1) {
                            page = impl.周();
                        } else {
                            float abs = Math.abs(state.卫());
                            Density density = state.沈;
                            Density defaultDensity = PagerStateKt.赵;
                            // The threshold is |min(祝(56), 杨()/2) / 杨()|. If 祝(56) returns 147 and
                            // 杨() is 1000, the min is 147 and the threshold 0.147; with 杨() at
                            // 200, the min is 100 and the threshold 0.5. Meeting it picks 周 + 1
                            // when 蒋() is true, or 周 itself otherwise.
                            if (abs >= Math.abs(Math.min(density.祝(56.0F), state.杨() / 2.0F) / state.杨())) {
                                boolean forward = state.蒋();
                                int current = state.周;
                                page = forward ? current + 1 : current;
                            } else {
                                page = state.褚();
                            }
                        }
                    }
                    result = state.陈(page);
                    break;
                }
            default:
                result = state.韩();
                break;
        }
        return result;
    }
}
