/*
 * Runs on a SQLiteConnection supplied by the caller. It sets `no` and increments data_version on
 * the nodes rows that match uid, doc_sn and sn, then returns the changed-row count as an Integer.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class NodeVersionUpdater implements Function1 {
    public final String docSn;
    public final long uid;
    public final String sn;
    public final int no;

    public NodeVersionUpdater(int i, long j, String str, String str2) {
        this.no = i;
        this.uid = j;
        this.docSn = str;
        this.sn = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) obj;
            // data_version is incremented in SQL, so a row at version 3 ends at 4, whatever this
            // object holds.
            SQLiteStatement statement = connection.prepare("update nodes set `no`=?, data_version=data_version+1 WHERE uid=? and doc_sn=? and sn =?");
            long no = this.no;
            int changedRows;
            try {
                statement.bindLong(1, no);
                statement.bindLong(2, this.uid);
                statement.bindText(3, this.docSn);
                statement.bindText(4, this.sn);
                statement.step();
                // Read right after step() on the same connection and before the statement is
                // closed.
                changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
            return changedRows;
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates as the original throwable, because invoke
            // cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
