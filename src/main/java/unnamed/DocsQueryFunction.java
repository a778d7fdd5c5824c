/*
 * Runs one of four prepared SQLite statements against the docs table on the connection passed to
 * invoke, with firstValue and secondValue bound as the two parameters. Queries 0 and 2 collect
 * every matching row into a list. Query 1 runs an update and returns a changed-row count, and any
 * other id returns at most one fully populated row or null. Each statement is closed in a finally
 * block whether reading succeeds or fails, and any throwable is rethrown unchanged through
 * rethrow.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.DocsDO;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Instances hold no connection themselves; the SQLiteConnection comes in as p1, so the caller
 * decides which connection the statement runs on.
 */
public final class DocsQueryFunction implements Function1 {
    /**
     * 0 selects uid, sn and data_version rows, 1 runs the update, 2 selects full rows, and any
     * other value selects the single newest matching row.
     */
    public final int queryId;
    public final long firstValue;
    public final long secondValue;

    /**
     * Argument order differs from field order: the two longs come first and queryId last, so new
     * DocsQueryFunction(a, b, 2) binds a to the first parameter and b to the second.
     */
    public DocsQueryFunction(long firstValue, long secondValue, int queryId) {
        this.queryId = queryId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        try {
            int i = this.queryId;
            // Stays null unless the default branch finds a row.
            DocsDO result = null;
            long second = this.secondValue;
            long first = this.firstValue;
            switch (i) {
                case 0: {
                    // Rows must match the uid and either have deleted=1 with update_time strictly
                    // greater than the second parameter, or have deleted 0 or 2; the highest id
                    // comes first.
                    SQLiteStatement statement = ((SQLiteConnection) p1).prepare("SELECT uid,sn,data_version FROM docs where uid=? and ((deleted=1 and update_time >?) or deleted in(0,2)) order by id desc");
                    try {
                        // Parameters are bound by 1-based index, while the column reads below use
                        // 0-based positions matching the three selected columns.
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        ArrayList arrayList = new ArrayList();
                        // Loops until step returns false, adding one DocsDO per row in the
                        // statement's order.
                        while (statement.step()) {
                            DocsDO docsDO = new DocsDO();
                            // Only uid, sn and dataVersion are set; every other DocsDO field keeps
                            // whatever the DocsDO constructor leaves in it. A NULL column yields a
                            // null field rather than 0.
                            docsDO.uid = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                            docsDO.sn = statement.isNull(1) ? null : statement.getText(1);
                            docsDO.dataVersion = statement.isNull(2) ? null : Long.valueOf(statement.getLong(2));
                            arrayList.add(docsDO);
                        }
                        // An empty result set gives an empty list, never null.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) p1;
                    // Unlike the selects, this statement binds update_time first and uid second,
                    // so firstValue is the new update_time and secondValue the uid. Only rows with
                    // deleted 1 or 2 change; each gets deleted=4 and its data_version raised by
                    // one.
                    SQLiteStatement statement = connection.prepare("update docs set deleted=4 , data_version=data_version+1,update_time=? WHERE uid=? and deleted in(1,2)");
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        // A single step executes the update; without it no row would change and
                        // the count would not reflect this statement.
                        statement.step();
                        // The count is read from the connection, not the statement, after the step
                        // and boxed as an Integer.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    // Like query 0 but without deleted=0 rows: for the given uid it matches only
                    // deleted=2 rows, or deleted=1 rows updated after the second parameter.
                    SQLiteStatement statement = ((SQLiteConnection) p1).prepare("SELECT * FROM docs where uid=?  and  ((deleted=1 and update_time >?) or deleted=2) order by id desc");
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        // Column positions are looked up by name once, before stepping, because
                        // SELECT * gives no fixed order. getColumnIndexOrThrow throws if a name is
                        // absent, so renaming or dropping a docs column fails here before any row
                        // is read.
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
                        int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                        int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                        int topIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "top");
                        int shareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share");
                        int sharePwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_pwd");
                        int encryptPwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encrypt_pwd");
                        int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
                        int collaborationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collaboration");
                        int rewardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reward");
                        int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
                        int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int childrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "children");
                        int collapseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collapse");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
                        int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                        int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        // Each step fills a fresh DocsDO from all 23 looked-up columns, with NULL
                        // mapping to null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            DocsDO docsDO = new DocsDO();
                            docsDO.title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            docsDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                            docsDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                            // Integer-typed fields take the long value narrowed with an (int)
                            // cast, which keeps only the low 32 bits: a stored 4294967297 becomes
                            // 1. Long fields such as top, size and the timestamps keep the full
                            // value.
                            docsDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            docsDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                            docsDO.cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
                            docsDO.top = statement.isNull(topIndex) ? null : Long.valueOf(statement.getLong(topIndex));
                            docsDO.share = statement.isNull(shareIndex) ? null : Integer.valueOf((int) statement.getLong(shareIndex));
                            docsDO.sharePwd = statement.isNull(sharePwdIndex) ? null : statement.getText(sharePwdIndex);
                            docsDO.encryptPwd = statement.isNull(encryptPwdIndex) ? null : statement.getText(encryptPwdIndex);
                            docsDO.dataVersion = statement.isNull(dataVersionIndex) ? null : Long.valueOf(statement.getLong(dataVersionIndex));
                            docsDO.collaboration = statement.isNull(collaborationIndex) ? null : Integer.valueOf((int) statement.getLong(collaborationIndex));
                            docsDO.reward = statement.isNull(rewardIndex) ? null : Integer.valueOf((int) statement.getLong(rewardIndex));
                            docsDO.preferences = statement.isNull(preferencesIndex) ? null : statement.getText(preferencesIndex);
                            docsDO.words = statement.isNull(wordsIndex) ? null : Integer.valueOf((int) statement.getLong(wordsIndex));
                            docsDO.size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                            docsDO.children = statement.isNull(childrenIndex) ? null : Integer.valueOf((int) statement.getLong(childrenIndex));
                            docsDO.collapse = statement.isNull(collapseIndex) ? null : Integer.valueOf((int) statement.getLong(collapseIndex));
                            docsDO.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            docsDO.sn = statement.isNull(snIndex) ? null : statement.getText(snIndex);
                            docsDO.createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                            docsDO.updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
                            docsDO.deleted = statement.isNull(deletedIndex) ? null : Integer.valueOf((int) statement.getLong(deletedIndex));
                            arrayList.add(docsDO);
                        }
                        // As in query 0, no matches give an empty list.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // Picks one row for the uid, excluding rows whose psn is 'root'; since != is
                    // never true against NULL in SQL, rows with a NULL psn are excluded too. The
                    // deletion filter matches query 0. Sorting by update_time, then sn, then id,
                    // all descending, with limit 1 yields the most recently updated row, with ties
                    // broken by the larger sn and then the larger id.
                    SQLiteStatement statement = ((SQLiteConnection) p1).prepare("SELECT * FROM docs where uid=? and psn!='root' and ((deleted=1 and update_time >?) or deleted in(0,2)) order by update_time desc,sn desc,id desc limit 1");
                    try {
                        statement.bindLong(1, first);
                        statement.bindLong(2, second);
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
                        int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                        int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                        int topIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "top");
                        int shareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share");
                        int sharePwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_pwd");
                        int encryptPwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encrypt_pwd");
                        int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
                        int collaborationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collaboration");
                        int rewardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reward");
                        int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
                        int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int childrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "children");
                        int collapseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collapse");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
                        int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                        int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        // A single step is enough because of limit 1; when it returns false,
                        // result stays null and null is returned.
                        if (statement.step()) {
                            DocsDO docsDO = new DocsDO();
                            docsDO.title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            docsDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                            docsDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                            docsDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            docsDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                            docsDO.cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
                            docsDO.top = statement.isNull(topIndex) ? null : Long.valueOf(statement.getLong(topIndex));
                            docsDO.share = statement.isNull(shareIndex) ? null : Integer.valueOf((int) statement.getLong(shareIndex));
                            docsDO.sharePwd = statement.isNull(sharePwdIndex) ? null : statement.getText(sharePwdIndex);
                            docsDO.encryptPwd = statement.isNull(encryptPwdIndex) ? null : statement.getText(encryptPwdIndex);
                            docsDO.dataVersion = statement.isNull(dataVersionIndex) ? null : Long.valueOf(statement.getLong(dataVersionIndex));
                            docsDO.collaboration = statement.isNull(collaborationIndex) ? null : Integer.valueOf((int) statement.getLong(collaborationIndex));
                            docsDO.reward = statement.isNull(rewardIndex) ? null : Integer.valueOf((int) statement.getLong(rewardIndex));
                            docsDO.preferences = statement.isNull(preferencesIndex) ? null : statement.getText(preferencesIndex);
                            docsDO.words = statement.isNull(wordsIndex) ? null : Integer.valueOf((int) statement.getLong(wordsIndex));
                            docsDO.size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                            docsDO.children = statement.isNull(childrenIndex) ? null : Integer.valueOf((int) statement.getLong(childrenIndex));
                            docsDO.collapse = statement.isNull(collapseIndex) ? null : Integer.valueOf((int) statement.getLong(collapseIndex));
                            docsDO.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            docsDO.sn = statement.isNull(snIndex) ? null : statement.getText(snIndex);
                            docsDO.createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                            docsDO.updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
                            docsDO.deleted = statement.isNull(deletedIndex) ? null : Integer.valueOf((int) statement.getLong(deletedIndex));
                            result = docsDO;
                        }
                        return result;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Every throwable from preparing, binding, stepping or reading leaves unwrapped,
            // checked ones included; the finally blocks have already closed the statement by this
            // point.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no cast check happens and the original
        // throwable is thrown as is. The method never returns normally, which is why the caller
        // writes throw rethrow(th).
        throw (T) thrown;
    }
}
