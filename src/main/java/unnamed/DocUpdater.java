/*
 * Runs one SQL UPDATE on the docs table over a given SQLite connection, choosing the column from
 * kind: 0 writes the title, any other value writes preferences. Both statements also raise
 * data_version by one and set update_time, and they touch only rows matching both uid and sn; if
 * none match, nothing changes and no error is raised.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocUpdater implements Function1 {
    public final int kind;
    public final String value;
    public final String sn;
    public final long updateTime;
    public final long uid;

    public DocUpdater(String value, String sn, long updateTime, long uid, int kind) {
        this.kind = kind;
        this.value = value;
        this.updateTime = updateTime;
        this.uid = uid;
        this.sn = sn;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0 -> {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("update docs set title=?,data_version=data_version+1,update_time=? WHERE uid=? and  sn =?");
                    try {
                        statement.bindText(1, this.value);
                        statement.bindLong(2, this.updateTime);
                        statement.bindLong(3, this.uid);
                        statement.bindText(4, this.sn);
                        // Bind positions are 1-based and follow the placeholder order: value,
                        // updateTime, uid, sn.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Closes the statement even when binding or step throws.
                        statement.close();
                    }
                }
                default -> {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("update docs set preferences=?,data_version=data_version+1,update_time=? WHERE uid=? and sn =?");
                    try {
                        statement.bindText(1, this.value);
                        statement.bindLong(2, this.updateTime);
                        statement.bindLong(3, this.uid);
                        statement.bindText(4, this.sn);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged; the throw-of-a-call form
            // lets the compiler treat this branch as never completing normally.
            throw rethrow(thrown);
        }
    }

    // rethrows any exception, checked ones included, unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
