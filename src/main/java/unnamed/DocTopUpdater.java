/*
 * Runs one parameterized UPDATE on the docs table through a supplied SQLite connection, setting
 * top and update_time and raising data_version by one for the row matching uid and sn. The four
 * values are captured at construction and bound on each call, so the same instance repeats the
 * same write each time it is invoked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocTopUpdater implements Function1 {
    public final long top;
    public final long updateTime;
    public final long uid;
    public final String sn;

    public DocTopUpdater(long l, long l2, long l3, String string) {
        top = l;
        updateTime = l2;
        uid = l3;
        sn = string;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            long l = top;
            long l2 = updateTime;
            long l3 = uid;
            String string = sn;
            // Binding indexes are 1-based and follow the placeholder order: top, update_time, uid,
            // sn. If no row matches, step changes nothing.
            SQLiteStatement statement = ((SQLiteConnection) object)
                    .prepare("update docs set top=?,data_version=data_version+1,update_time=? WHERE uid=? and  sn =?");
            try {
                statement.bindLong(1, l);
                statement.bindLong(2, l2);
                statement.bindLong(3, l3);
                statement.bindText(4, string);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when a bind or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
