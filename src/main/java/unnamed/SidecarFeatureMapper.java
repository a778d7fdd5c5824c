/*
 * Function1 that casts its argument to SidecarDisplayFeature and returns what SidecarAdapter.吴
 * produces for it; any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    public SidecarFeatureMapper() {
    }

    @Override
    public Object invoke(Object o) {
        return SidecarAdapter.吴((SidecarDisplayFeature)o);
    }
}
