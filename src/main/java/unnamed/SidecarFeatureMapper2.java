/*
 * Converts a sidecar display feature through a static SidecarAdapter method, so the conversion can
 * be passed wherever a Function1 is expected.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SidecarDisplayFeature, or this cast throws ClassCastException.
        return SidecarAdapter.郑((SidecarDisplayFeature) obj);
    }
}
