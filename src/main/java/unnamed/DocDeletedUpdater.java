package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Room connection callback that sets deleted and update_time on the docs rows matching uid and sn,
 * and increments data_version. It returns the Integer from SQLiteConnectionUtil.getTotalChangedRows on the same
 * connection.
 */
public final class DocDeletedUpdater implements Function1 {
    public final int deleted;
    public final long updateTime;
    public final long uid;
    public final String sn;

    /**
     * The constructor takes deleted last, even though it is bound first.
     */
    public DocDeletedUpdater(long j, long j2, String str, int i) {
        this.deleted = i;
        this.updateTime = j;
        this.uid = j2;
        this.sn = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
            SQLiteStatement statement = sQLiteConnection.prepare("update docs set deleted = ? , data_version=data_version+1,update_time=? WHERE uid=? and sn = ?");
            try {
                // Bind indexes are 1-based and follow placeholder order: deleted, update_time,
                // uid, sn.
                statement.bindLong(1, this.deleted);
                statement.bindLong(2, this.updateTime);
                statement.bindLong(3, this.uid);
                statement.bindText(4, this.sn);
                statement.step();
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sQLiteConnection));
            } finally {
                // The statement is closed even when binding or execution throws.
                statement.close();
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, propagates unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows the throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
