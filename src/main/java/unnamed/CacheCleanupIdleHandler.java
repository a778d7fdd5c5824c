/*
 * Runs once, when the main message queue goes idle, to trim the web cache directory to a bounded
 * set of files. It lists the directory, sorts the files by the reverse of
 * CreationTimeDescendingComparator, and then passes each path in that order into the LRU map owned
 * by WebViewManager. That map is shared with the manager. When the map already holds 16 entries,
 * the first key in its iteration order is removed and that file is deleted from disk.
 */
package unnamed;

import android.content.Context;
import android.os.MessageQueue;

import com.lordevan.app.infrastructure.web.WebViewManager;
import com.lordevan.app.infrastructure.web.CreationTimeDescendingComparator;
import com.lordevan.base.utils.CacheUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public final class CacheCleanupIdleHandler implements MessageQueue.IdleHandler {

    public final Context context;

    public final WebViewManager webViewManager;

    public CacheCleanupIdleHandler(Context context, WebViewManager webViewManager) {
        this.context = context;
        this.webViewManager = webViewManager;
    }

    @Override
    public final boolean queueIdle() {
        String str = CacheUtils.INSTANCE.getWebCacheDir(this.context);
        File cacheDir = new File(str);
        // A missing path also fails isDirectory, so the handler does nothing unless the directory
        // exists.
        if (!cacheDir.isDirectory()) {
            cacheDir = null;
        }
        if (cacheDir != null) {
            File[] fileArray = cacheDir.listFiles();
            // listFiles returns null on an I/O error, and then no file is registered or deleted.
            if (fileArray != null) {
                CreationTimeDescendingComparator comparator = new CreationTimeDescendingComparator();
                if (fileArray.length != 0) {
                    // The array is sorted as a copy. Zero or one file needs no sort.
                    fileArray = Arrays.copyOf(fileArray, fileArray.length);
                    if (fileArray.length > 1) {
                        Arrays.sort(fileArray, Collections.reverseOrder(comparator));
                    }
                }
                // Registers each cached file; once 16 entries are held, the oldest one is evicted and deleted.
                Iterator iterator = Arrays.asList(fileArray).iterator();
                while (iterator.hasNext()) {
                    String absolutePath = ((File) iterator.next()).getAbsolutePath();
                    LinkedHashMap<String, String> linkedHashMap = this.webViewManager.getLruCache();
                    // Only one entry is removed per insert, so a map that already holds more than
                    // 16 keys shrinks no further here. An entry is also removed when the path is
                    // already a key. Example: at 16 entries, the 17th path removes the first key
                    // and size stays 16.
                    Object remove = linkedHashMap.size() >= 16 ? linkedHashMap.remove(CollectionsKt.first((Iterable) linkedHashMap.keySet())) : null;
                    linkedHashMap.put(absolutePath, absolutePath);
                    String str2 = (String) remove;
                    // remove is null when nothing was evicted, so no file is deleted.
                    if (str2 != null) {
                        new File(str2).delete();
                    }
                }
            }
        }
        // Returning false makes the queue drop this handler after one run.
        return false;
    }
}
