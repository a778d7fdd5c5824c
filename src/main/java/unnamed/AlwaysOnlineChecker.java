/*
 * Tells Coil's network layer that the device is online on every check, whatever the real
 * connectivity.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class AlwaysOnlineChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return true;
    }
}
