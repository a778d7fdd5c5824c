/*
 * Runs one UPDATE on the docs table through the SQLiteConnection it is given. It writes top, psn
 * and update_time and increments data_version for rows that meet the uid, sn and psn conditions in
 * its WHERE clause.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateDocPositionAction implements Function1 {
    public final long top;
    public final String psn;
    public final long updateTime;
    public final long uid;
    public final String sn;

    public UpdateDocPositionAction(long top, String psn, long updateTime, long uid, String sn) {
        this.top = top;
        this.psn = psn;
        this.updateTime = updateTime;
        this.uid = uid;
        this.sn = sn;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        try {
            SQLiteStatement statement = ((SQLiteConnection) connection)
                    .prepare("update docs set top=?,psn=?,data_version=data_version+1,update_time=? WHERE uid=? and sn =? and psn!=?");
            try {
                statement.bindLong(1, this.top);
                statement.bindText(2, this.psn);
                statement.bindLong(3, this.updateTime);
                statement.bindLong(4, this.uid);
                statement.bindText(5, this.sn);
                statement.bindText(6, this.sn);
                // step runs the update once; its result is not read, so matching no rows still
                // returns Unit.
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchecked and unwrapped;
        // the declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
