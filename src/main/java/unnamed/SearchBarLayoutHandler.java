/*
 * Single-argument callback over a SearchBarState with two behaviors. Mode 0 writes the received
 * LayoutCoordinates into the state's 李 field, cast to SnapshotMutableStateImpl. Any other mode
 * passes the state's 孙() result to the GraphicsLayerScope's 孙 method.
 */
package unnamed;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchBarLayoutHandler implements Function1 {
    public final int mode;
    public final SearchBarState searchState;

    public SearchBarLayoutHandler(SearchBarState searchBarState, int mode) {
        this.mode = mode;
        this.searchState = searchBarState;
    }

    @Override public Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) object;
                float f = SearchBarKt.赵;
                // Throws ClassCastException if 李 holds a MutableState implementation other than
                // SnapshotMutableStateImpl.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) this.searchState.李;
                // As snapshot state, the new coordinates become visible to any code that reads 李
                // afterwards.
                snapshotMutableStateImpl.setValue(layoutCoordinates);
                return Unit.INSTANCE;
            default:
                ((GraphicsLayerScope) object).孙(this.searchState.孙());
                return Unit.INSTANCE;
        }
    }
}
