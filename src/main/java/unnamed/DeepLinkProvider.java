/*
 * Turns a captured string into a value on demand. Kind 0 parses it as a feedback type and passes
 * the result to SnapshotStateKt.周, and any other kind builds a NavDeepLink from it.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavDeepLink;

import com.lordevan.app.common.enums.FeedbackEnums;

import kotlin.jvm.functions.Function0;

public final class DeepLinkProvider implements Function0 {
    public final int kind;
    public final String value;

    /**
     * The string comes first here and the kind second, the reverse of the field order.
     */
    public DeepLinkProvider(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.value;
        switch (i) {
            case 0:
                return SnapshotStateKt.周(FeedbackEnums.Companion.parseByType(str));
            default:
                NavDeepLink.Builder builder = new NavDeepLink.Builder();
                builder.赵 = str;
                return new NavDeepLink(builder.赵);
        }
    }
}
