/*
 * Acts as a per-item predicate over ClipData items that also collects. When an item has a Uri, it
 * is appended to the shared SnapshotStateList, and the Boolean result says whether a Uri was
 * found.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class UriListCollector implements Function1 {
    public final int kind;
    public final SnapshotStateList list;

    public UriListCollector(SnapshotStateList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        final boolean b = false;
        switch (n) {
            case 0:
            // case 0 and default share one body, so the value of kind does not change behavior.
            default: {
                final Uri uri = ((ClipData.Item)obj).getUri();
                if (uri != null) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                if (n != 0) {
                    this.list.add(uri);
                }
                // Returns true when the item had a Uri. Items without one leave the list
                // untouched; a text-only item, for example, returns false.
                return uri != null ? true : b;
            }
        }
    }
}
