package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Modes 0 and 1 do the same statement work on an SQLiteConnection: target is the SQL and extra
 * the list of psns. (The library Brush draw mode that shared this class is not part of the app and
 * was left out; any other mode throws.)
 */
public final class DocIdsQuery implements Function1 {
    public final Object target;

    public final long fromId;

    public final long toId;

    public final Object extra;

    public final int mode;

    public DocIdsQuery(Object target, long fromId, long toId, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.fromId = fromId;
        this.toId = toId;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every throwable, checked ones included, leaves through sneakyThrow without being
        // wrapped.
        try {
            int i = mode;
            long toId = this.toId;
            long fromId = this.fromId;
            Object extra = this.extra;
            Object target = this.target;
            switch (i) {
                case 0: {
                    String sql = (String) target;
                    List list = (List) extra;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                    try {
                        // Positions 1 and 2 take the two ids, and the list strings follow from
                        // position 3. A list of three strings binds positions 3, 4 and 5, so the
                        // SQL needs 2 + list.size() placeholders in that order.
                        statement.bindLong(1, fromId);
                        statement.bindLong(2, toId);
                        int index = 3;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // Each element is cast to String. A non-String element throws partway
                            // through binding, before statement.step runs.
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                        // The returned Integer comes from SQLiteConnectionUtil.getTotalChangedRows on the same
                        // connection, and is read while the statement is still open.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj));
                    } finally {
                        // Runs whether binding or execution succeeds or throws.
                        statement.close();
                    }
                }
                case 1: {
                    String sql = (String) target;
                    List list = (List) extra;
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare(sql);
                    try {
                        statement.bindLong(1, fromId);
                        statement.bindLong(2, toId);
                        int index = 3;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            statement.bindText(index, (String) it.next());
                            index++;
                        }
                        statement.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj));
                    } finally {
                        statement.close();
                    }
                }
                default:
                    throw new IllegalArgumentException("mode " + i);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
