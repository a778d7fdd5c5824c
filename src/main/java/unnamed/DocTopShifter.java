/*
 * Applies one fixed UPDATE to the docs table when invoked with an SQLiteConnection, using three
 * longs captured at construction. shift serves both as the amount subtracted from top and as the
 * threshold a row's top must exceed. Each matched row also gets data_version incremented and
 * update_time overwritten.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocTopShifter implements Function1 {
    public final long shift;
    public final long updateTime;
    public final long uid;

    public DocTopShifter(long shift, long updateTime, long uid) {
        this.shift = shift;
        this.updateTime = updateTime;
        this.uid = uid;
    }

    // Lowers the top value of the user's non-deleted docs whose top is above the given value.
    @Override
    public final Object invoke(Object conn) {
        long shift = this.shift;
        long updateTime = this.updateTime;
        long uid = this.uid;
        SQLiteConnection connection = (SQLiteConnection) conn;
        // With shift 3 and top values 1, 3, 5 and 7 for a user, the rows at 1 and 3 stay as they
        // are, 5 becomes 2 and 7 becomes 4.
        SQLiteStatement statement = connection.prepare("update docs set top=top-?,data_version=data_version+1,update_time=? WHERE uid=? and deleted=0 and top>?");
        try {
            // Bind indexes are 1-based and follow the placeholder order; index 4 binds shift again
            // as the threshold.
            statement.bindLong(1, shift);
            statement.bindLong(2, updateTime);
            statement.bindLong(3, uid);
            statement.bindLong(4, shift);
            // A single step runs the UPDATE to completion; it yields no rows to read.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the statement even when binding or step throws.
            statement.close();
        }
    }
}
