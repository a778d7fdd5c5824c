/*
 * Static helpers around Android platform APIs: they create a CloseGuard, open one with a fixed
 * close-call message, and read the SdkExtensions version for extension 30, while noOp does
 * nothing.
 */
package unnamed;

import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

public abstract class CloseGuardHelper {

    public static void noOp() {
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
