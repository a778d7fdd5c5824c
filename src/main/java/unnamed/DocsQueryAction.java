/*
 * Runs one of six operations on the docs table over a SQLiteConnection passed to invoke, chosen by
 * the mode fixed at construction and driven by a uid, a time value and an sn string. Modes 0, 1
 * and 4 are UPDATE statements: 0 returns Unit, while 1 and 4 return a changed-row count as an
 * Integer. Mode 2 and the default collect into an ArrayList of DocsDO every row whose psn equals
 * the sn field and whose deleted is 2, or is 1 with update_time above the time value; mode 3
 * applies the same filter to sn through findDeletedDoc and yields at most one row. Every statement
 * is closed in a finally block, and any throwable leaves invoke unchecked.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.DocsDO;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DocsQueryAction implements Function1 {
    /**
     * Selects the branch in invoke. The values 0 to 4 each have their own case, and any other
     * value, negatives included, takes the default ordered listing.
     */
    public final int mode;
    public final long uid;
    /**
     * In the read modes this is the exclusive lower bound on update_time for rows with deleted=1;
     * rows with deleted=2 pass regardless of their time.
     */
    public final long updateTime;
    /**
     * Matched against the sn column in modes 0, 1, 3 and 4, but against the psn column in mode 2
     * and the default.
     */
    public final String sn;

    /**
     * One of two constructors that differ only in the order of the time and sn parameters. A call
     * typed (long, long, String, int) resolves here, and both constructors fill the same four
     * fields.
     */
    public DocsQueryAction(long uid, long updateTime, String sn, int mode) {
        this.mode = mode;
        this.uid = uid;
        this.updateTime = updateTime;
        this.sn = sn;
    }

    /**
     * Returns at most one docs row for this uid and sn whose deleted is 2, or is 1 with
     * update_time strictly above updateTime, mapped into a new DocsDO, or null when nothing
     * matches. With updateTime 1000, a deleted=1 row at 1000 is skipped because the comparison is
     * strict, a row at 1001 matches, a deleted=2 row matches at any time, and deleted=0 never
     * does. The query has limit 1 and no ORDER BY, so it does not fix which of several matches
     * comes back.
     */
    private final Object findDeletedDoc(Object input) throws Exception {
        long uid = this.uid;
        String sn = this.sn;
        long updateTime = this.updateTime;
        SQLiteStatement statement = ((SQLiteConnection) input)
                .prepare("SELECT * FROM docs where uid=? and sn = ? and ((deleted=1 and update_time >?) or deleted=2) limit 1");
        Object result;
        try {
            // Placeholders are numbered from 1 in the order the ? marks appear in the SQL text.
            statement.bindLong(1, uid);
            statement.bindText(2, sn);
            statement.bindLong(3, updateTime);
            // Column positions are resolved once by name before stepping, and
            // getColumnIndexOrThrow throws for a name missing from the SELECT * result. A table
            // without any of these columns therefore fails here rather than partway through a row.
            int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int psnIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
            int uidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int styleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
            int coverIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
            int topIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "top");
            int shareIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share");
            int sharePwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_pwd");
            int encryptPwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encrypt_pwd");
            int dataVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
            int collaborationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collaboration");
            int rewardIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reward");
            int preferencesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
            int wordsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
            int sizeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
            int childrenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "children");
            int collapseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collapse");
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int snIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
            int createTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int updateTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
            int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            // One step is enough because limit 1 allows at most one row; false means no match, and
            // result then stays null.
            boolean found = statement.step();
            Integer deleted = null;
            result = null;
            if (found) {
                DocsDO ddo = new DocsDO();
                // Each column is checked with isNull first, so SQL NULL becomes a null field
                // rather than 0 or an empty value.
                ddo.title = statement.isNull(titleIdx) ? null : statement.getText(titleIdx);
                ddo.psn = statement.isNull(psnIdx) ? null : statement.getText(psnIdx);
                ddo.uid = statement.isNull(uidIdx) ? null : Long.valueOf(statement.getLong(uidIdx));
                // Integer-typed fields are read as long and narrowed with an int cast, which keeps
                // only the low 32 bits; a stored 4294967297 would arrive as 1.
                ddo.type = statement.isNull(typeIdx) ? null : Integer.valueOf((int) statement.getLong(typeIdx));
                ddo.style = statement.isNull(styleIdx) ? null : Integer.valueOf((int) statement.getLong(styleIdx));
                ddo.cover = statement.isNull(coverIdx) ? null : statement.getText(coverIdx);
                ddo.top = statement.isNull(topIdx) ? null : Long.valueOf(statement.getLong(topIdx));
                ddo.share = statement.isNull(shareIdx) ? null : Integer.valueOf((int) statement.getLong(shareIdx));
                ddo.sharePwd = statement.isNull(sharePwdIdx) ? null : statement.getText(sharePwdIdx);
                ddo.encryptPwd = statement.isNull(encryptPwdIdx) ? null : statement.getText(encryptPwdIdx);
                ddo.dataVersion = statement.isNull(dataVersionIdx) ? null : Long.valueOf(statement.getLong(dataVersionIdx));
                ddo.collaboration = statement.isNull(collaborationIdx) ? null : Integer.valueOf((int) statement.getLong(collaborationIdx));
                ddo.reward = statement.isNull(rewardIdx) ? null : Integer.valueOf((int) statement.getLong(rewardIdx));
                ddo.preferences = statement.isNull(preferencesIdx) ? null : statement.getText(preferencesIdx);
                ddo.words = statement.isNull(wordsIdx) ? null : Integer.valueOf((int) statement.getLong(wordsIdx));
                ddo.size = statement.isNull(sizeIdx) ? null : Long.valueOf(statement.getLong(sizeIdx));
                ddo.children = statement.isNull(childrenIdx) ? null : Integer.valueOf((int) statement.getLong(childrenIdx));
                ddo.collapse = statement.isNull(collapseIdx) ? null : Integer.valueOf((int) statement.getLong(collapseIdx));
                ddo.id = statement.isNull(idIdx) ? null : Long.valueOf(statement.getLong(idIdx));
                ddo.sn = statement.isNull(snIdx) ? null : statement.getText(snIdx);
                ddo.createTime = statement.isNull(createTimeIdx) ? null : Long.valueOf(statement.getLong(createTimeIdx));
                ddo.updateTime = statement.isNull(updateTimeIdx) ? null : Long.valueOf(statement.getLong(updateTimeIdx));
                // A NULL deleted column leaves the field null.
                if (!statement.isNull(deletedIdx)) {
                    deleted = (int) statement.getLong(deletedIdx);
                    result = deleted;
                }
                ddo.deleted = deleted;
                // The populated DocsDO is the value returned for a found row.
                result = ddo;
            }
        } finally {
            // Closing in finally releases the prepared statement on the found, not-found and
            // exception paths alike.
            statement.close();
        }
        return result;
    }

    /**
     * Dispatches on mode. The argument must be a SQLiteConnection, or the cast throws
     * ClassCastException, and that error, like any SQL failure, leaves through the catch below as
     * the same throwable.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int mode = this.mode;
            long updateTime = this.updateTime;
            String sn = this.sn;
            long uid = this.uid;
            switch (mode) {
                // Increments data_version and sets update_time on rows matching uid and sn, then
                // returns Unit rather than a count. Since NULL+1 is NULL in SQL, a NULL
                // data_version stays NULL, while 7 becomes 8.
                case 0: {
                    SQLiteStatement statement = ((SQLiteConnection) input)
                            .prepare("update docs set data_version=data_version+1,update_time=? WHERE uid=? and sn =?");
                    try {
                        statement.bindLong(1, uid);
                        statement.bindLong(2, updateTime);
                        statement.bindText(3, sn);
                        statement.step();
                    } finally {
                        // Closed in finally, so a failed step still releases the statement before
                        // the throwable reaches the outer catch.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Sets deleted back to 0 on rows whose deleted is 1 or 2, empties psn, sets top,
                // and bumps data_version and update_time. Rows already at 0 or 4 fall outside the
                // deleted in(1,2) filter and are left alone.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("update docs set deleted=0 ,psn='',top=?, data_version=data_version+1,update_time=? WHERE uid=? and sn = ? and deleted in(1,2)");
                    int changes;
                    try {
                        statement.bindLong(1, uid);
                        statement.bindLong(2, uid);
                        statement.bindLong(3, updateTime);
                        statement.bindText(4, sn);
                        statement.step();
                        // The count comes from the connection rather than the statement and is
                        // read right after step, before close; the return boxes it into an
                        // Integer. A second call on the same row finds deleted already 0, so the
                        // UPDATE touches no row.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Lists every row whose psn equals the sn field, under the same deleted and time
                // filter as findDeletedDoc. With no ORDER BY, the list keeps whatever order SQLite
                // yields; the default branch is the ordered variant.
                case 2: {
                    SQLiteStatement statement = ((SQLiteConnection) input)
                            .prepare("SELECT * FROM docs where uid=? and psn=? and  ((deleted=1 and update_time >?) or deleted=2)");
                    ArrayList list;
                    try {
                        statement.bindLong(1, uid);
                        statement.bindText(2, sn);
                        statement.bindLong(3, updateTime);
                        int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int psnIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
                        int uidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int styleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                        int coverIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                        int topIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "top");
                        int shareIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share");
                        int sharePwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_pwd");
                        int encryptPwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encrypt_pwd");
                        int dataVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
                        int collaborationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collaboration");
                        int rewardIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reward");
                        int preferencesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
                        int wordsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
                        int sizeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int childrenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "children");
                        int collapseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collapse");
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int snIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
                        int createTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                        int updateTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                        int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        // The list exists before the first step, so a query with no matches
                        // returns an empty list, never null.
                        list = new ArrayList<>();
                        // Each step moves to the next row, and each row gets a fresh DocsDO, so
                        // list entries share no state.
                        while (statement.step()) {
                            DocsDO ddo = new DocsDO();
                            String title;
                            if (statement.isNull(titleIdx)) {
                                title = null;
                            } else {
                                title = statement.getText(titleIdx);
                            }
                            ddo.title = title;
                            ddo.psn = statement.isNull(psnIdx) ? null : statement.getText(psnIdx);
                            ddo.uid = statement.isNull(uidIdx) ? null : Long.valueOf(statement.getLong(uidIdx));
                            // These are the same NULL-to-null reads as the ternary lines, written
                            // as if/else; the long is narrowed to int before boxing.
                            Integer type;
                            if (statement.isNull(typeIdx)) {
                                type = null;
                            } else {
                                type = (int) statement.getLong(typeIdx);
                            }
                            ddo.type = type;
                            ddo.style = statement.isNull(styleIdx) ? null : Integer.valueOf((int) statement.getLong(styleIdx));
                            ddo.cover = statement.isNull(coverIdx) ? null : statement.getText(coverIdx);
                            ddo.top = statement.isNull(topIdx) ? null : Long.valueOf(statement.getLong(topIdx));
                            ddo.share = statement.isNull(shareIdx) ? null : Integer.valueOf((int) statement.getLong(shareIdx));
                            ddo.sharePwd = statement.isNull(sharePwdIdx) ? null : statement.getText(sharePwdIdx);
                            ddo.encryptPwd = statement.isNull(encryptPwdIdx) ? null : statement.getText(encryptPwdIdx);
                            // data_version keeps its full long value, unlike the int-narrowed
                            // columns around it.
                            ddo.dataVersion = statement.isNull(dataVersionIdx) ? null : Long.valueOf(statement.getLong(dataVersionIdx));
                            ddo.collaboration = statement.isNull(collaborationIdx) ? null : Integer.valueOf((int) statement.getLong(collaborationIdx));
                            ddo.reward = statement.isNull(rewardIdx) ? null : Integer.valueOf((int) statement.getLong(rewardIdx));
                            ddo.preferences = statement.isNull(preferencesIdx) ? null : statement.getText(preferencesIdx);
                            Integer words;
                            if (statement.isNull(wordsIdx)) {
                                words = null;
                            } else {
                                words = (int) statement.getLong(wordsIdx);
                            }
                            ddo.words = words;
                            ddo.size = statement.isNull(sizeIdx) ? null : Long.valueOf(statement.getLong(sizeIdx));
                            Integer children;
                            if (statement.isNull(childrenIdx)) {
                                children = null;
                            } else {
                                children = (int) statement.getLong(childrenIdx);
                            }
                            ddo.children = children;
                            Integer collapse;
                            if (statement.isNull(collapseIdx)) {
                                collapse = null;
                            } else {
                                collapse = (int) statement.getLong(collapseIdx);
                            }
                            ddo.collapse = collapse;
                            ddo.id = statement.isNull(idIdx) ? null : Long.valueOf(statement.getLong(idIdx));
                            String sn2;
                            if (statement.isNull(snIdx)) {
                                sn2 = null;
                            } else {
                                sn2 = statement.getText(snIdx);
                            }
                            ddo.sn = sn2;
                            // Timestamps are kept as full long values with no narrowing.
                            Long createTime;
                            if (statement.isNull(createTimeIdx)) {
                                createTime = null;
                            } else {
                                createTime = statement.getLong(createTimeIdx);
                            }
                            ddo.createTime = createTime;
                            Long updateTime2;
                            if (statement.isNull(updateTimeIdx)) {
                                updateTime2 = null;
                            } else {
                                updateTime2 = statement.getLong(updateTimeIdx);
                            }
                            ddo.updateTime = updateTime2;
                            // deleted is stored on each entry, so callers can tell rows with
                            // deleted=1 from rows with deleted=2.
                            Integer deleted;
                            if (statement.isNull(deletedIdx)) {
                                deleted = null;
                            } else {
                                deleted = (int) statement.getLong(deletedIdx);
                            }
                            ddo.deleted = deleted;
                            list.add(ddo);
                        }
                    } finally {
                        // The statement is closed even when a row read throws, and the partly
                        // filled list is then discarded.
                        statement.close();
                    }
                    return list;
                }
                // A single-row lookup that matches sn instead of psn; it returns a DocsDO or null.
                case 3:
                    return findDeletedDoc(input);
                // Moves rows with deleted 1 or 2 to deleted=4, bumps data_version and update_time,
                // and returns the changed-row count. Repeating the call on the same row matches
                // nothing the second time, because 4 is outside in(1,2).
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("update docs set deleted=4 , data_version=data_version+1,update_time=? WHERE uid=? and sn = ? and deleted in(1,2)");
                    int changes;
                    try {
                        statement.bindLong(1, uid);
                        statement.bindLong(2, updateTime);
                        statement.bindText(3, sn);
                        statement.step();
                        // The count is taken after step and before close, the same way as in mode
                        // 1.
                        changes = SQLiteConnectionUtil.getTotalChangedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changes;
                }
                // Reached for mode 5 and above or any negative mode. It runs the mode 2 query plus
                // order by id desc, so rows with ids 3, 9 and 5 come back as 9, 5, 3.
                default: {
                    SQLiteStatement statement = ((SQLiteConnection) input)
                            .prepare("SELECT * FROM docs where uid=? and psn=? and ((deleted=1 and update_time >?) or deleted=2) order by id desc");
                    ArrayList list;
                    try {
                        statement.bindLong(1, uid);
                        statement.bindText(2, sn);
                        statement.bindLong(3, updateTime);
                        int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int psnIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
                        int uidIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int typeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int styleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                        int coverIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                        int topIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "top");
                        int shareIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share");
                        int sharePwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_pwd");
                        int encryptPwdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "encrypt_pwd");
                        int dataVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
                        int collaborationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collaboration");
                        int rewardIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reward");
                        int preferencesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
                        int wordsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
                        int sizeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int childrenIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "children");
                        int collapseIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "collapse");
                        int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int snIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
                        int createTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                        int updateTimeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                        int deletedIdx = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        // Allocated after every column index is resolved, and empty when nothing
                        // matches.
                        list = new ArrayList<>();
                        while (statement.step()) {
                            DocsDO ddo = new DocsDO();
                            String title;
                            if (statement.isNull(titleIdx)) {
                                title = null;
                            } else {
                                title = statement.getText(titleIdx);
                            }
                            ddo.title = title;
                            ddo.psn = statement.isNull(psnIdx) ? null : statement.getText(psnIdx);
                            ddo.uid = statement.isNull(uidIdx) ? null : Long.valueOf(statement.getLong(uidIdx));
                            Integer type;
                            if (statement.isNull(typeIdx)) {
                                type = null;
                            } else {
                                type = (int) statement.getLong(typeIdx);
                            }
                            ddo.type = type;
                            ddo.style = statement.isNull(styleIdx) ? null : Integer.valueOf((int) statement.getLong(styleIdx));
                            ddo.cover = statement.isNull(coverIdx) ? null : statement.getText(coverIdx);
                            // top is read as a full long, while share on the next line is narrowed
                            // to int.
                            ddo.top = statement.isNull(topIdx) ? null : Long.valueOf(statement.getLong(topIdx));
                            ddo.share = statement.isNull(shareIdx) ? null : Integer.valueOf((int) statement.getLong(shareIdx));
                            ddo.sharePwd = statement.isNull(sharePwdIdx) ? null : statement.getText(sharePwdIdx);
                            ddo.encryptPwd = statement.isNull(encryptPwdIdx) ? null : statement.getText(encryptPwdIdx);
                            ddo.dataVersion = statement.isNull(dataVersionIdx) ? null : Long.valueOf(statement.getLong(dataVersionIdx));
                            ddo.collaboration = statement.isNull(collaborationIdx) ? null : Integer.valueOf((int) statement.getLong(collaborationIdx));
                            ddo.reward = statement.isNull(rewardIdx) ? null : Integer.valueOf((int) statement.getLong(rewardIdx));
                            ddo.preferences = statement.isNull(preferencesIdx) ? null : statement.getText(preferencesIdx);
                            Integer words;
                            if (statement.isNull(wordsIdx)) {
                                words = null;
                            } else {
                                words = (int) statement.getLong(wordsIdx);
                            }
                            ddo.words = words;
                            ddo.size = statement.isNull(sizeIdx) ? null : Long.valueOf(statement.getLong(sizeIdx));
                            Integer children;
                            if (statement.isNull(childrenIdx)) {
                                children = null;
                            } else {
                                children = (int) statement.getLong(childrenIdx);
                            }
                            ddo.children = children;
                            Integer collapse;
                            if (statement.isNull(collapseIdx)) {
                                collapse = null;
                            } else {
                                collapse = (int) statement.getLong(collapseIdx);
                            }
                            ddo.collapse = collapse;
                            // id is read as a full long; it is the column the descending order
                            // sorts on.
                            ddo.id = statement.isNull(idIdx) ? null : Long.valueOf(statement.getLong(idIdx));
                            String sn2;
                            if (statement.isNull(snIdx)) {
                                sn2 = null;
                            } else {
                                sn2 = statement.getText(snIdx);
                            }
                            ddo.sn = sn2;
                            Long createTime;
                            if (statement.isNull(createTimeIdx)) {
                                createTime = null;
                            } else {
                                createTime = statement.getLong(createTimeIdx);
                            }
                            ddo.createTime = createTime;
                            Long updateTime2;
                            if (statement.isNull(updateTimeIdx)) {
                                updateTime2 = null;
                            } else {
                                updateTime2 = statement.getLong(updateTimeIdx);
                            }
                            ddo.updateTime = updateTime2;
                            Integer deleted;
                            if (statement.isNull(deletedIdx)) {
                                deleted = null;
                            } else {
                                deleted = (int) statement.getLong(deletedIdx);
                            }
                            // A NULL deleted column gives a null field, as in the other read
                            // branches.
                            ddo.deleted = deleted;
                            list.add(ddo);
                        }
                    } finally {
                        // Closing in finally frees the statement whether the loop ends normally or
                        // throws.
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable, checked or not, is rethrown as the same object by rethrow$. This
            // throw is never reached, because rethrow$ never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A call typed (long, String, long, int) resolves here and fills the same fields as the other
     * constructor.
     */
    public DocsQueryAction(long uid, String sn, long updateTime, int mode) {
        this.mode = mode;
        this.uid = uid;
        this.sn = sn;
        this.updateTime = updateTime;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through invoke.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
