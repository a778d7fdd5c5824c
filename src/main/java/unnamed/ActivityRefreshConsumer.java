/*
 * Forwards activity callbacks for configuration changes (kind 0) and new intents (any other kind)
 * to the same call on the wrapped activity, so both events lead to identical work.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityRefreshConsumer implements Consumer {
    // 0: configuration change listener, otherwise: new intent listener
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityRefreshConsumer(final AppCompatActivity activity, final int n) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        // The cast follows kind: a mismatched value, such as an Intent delivered to a kind 0
        // instance, throws ClassCastException.
        switch (this.kind) {
            default: {
                this.accept((Intent)o);
                return;
            }
            case 0: {
                this.accept((Configuration)o);
                return;
            }
        }
    }

    /**
     * The intent's contents do not affect the outcome; every delivery reaches the same call on the
     * activity.
     */
    public final void accept(final Intent intent) {
        final FragmentActivity activity = this.activity;
        activity.华.赵();
    }

    public final void accept(final Configuration configuration) {
        final FragmentActivity activity = this.activity;
        activity.华.赵();
    }
}
