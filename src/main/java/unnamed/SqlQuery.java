/*
 * Runs one SQLite read on the connection passed to invoke and turns the rows into Strings, DocsDO
 * objects or NodesDO objects. The mode field picks the branch. Modes 0 to 5 prepare the caller's
 * SQL, bind uid to the first placeholder and each String from the args list to the next ones, then
 * map every row into a list. Any other mode runs a fixed nodes lookup keyed by uid, doc sn and
 * node sn, and returns one NodesDO or null. Every branch closes its statement in a finally block,
 * and failures leave invoke through rethrow without a wrapper.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.DocsDO;
import com.lordevan.app.infrastructure.repository.model.NodesDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlQuery implements Function1 {
    // Selects the query and row mapping run by invoke
    public final int mode;

    /**
     * Bound as a long to placeholder 1 in every mode, so every query given to this class must put
     * the uid parameter first.
     */
    public final long uid;

    /**
     * In modes 0 to 5 this is the SQL text that gets prepared; the three-argument constructor
     * instead stores a doc sn here, which the default branch binds as data to placeholder 2 of its
     * own fixed SQL.
     */
    public final String query;

    /**
     * Typed Object because it holds two shapes: a List of Strings bound after uid in modes 0 to 5,
     * or a single node sn String in the default branch. Each branch casts it without checking, so
     * a mismatch between mode and shape throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object args;

    /**
     * Builds a query for modes 0 to 5; args must be a List of Strings, one per placeholder after
     * the first. Example: SQL with a placeholder for uid and two for sns needs a two-element list.
     */
    public SqlQuery(String query, long uid, List args, int mode) {
        this.mode = mode;
        this.query = query;
        this.uid = uid;
        this.args = args;
    }

    /**
     * Fixes mode to 6, which lands in the default branch of invoke, and stores the doc sn in query
     * and the node sn in args to match that branch's casts.
     */
    public SqlQuery(String docSn, long uid, String sn) {
        this.mode = 6;
        this.uid = uid;
        this.query = docSn;
        this.args = sn;
    }

    /**
     * Resolves all sixteen nodes columns by name once, then builds one NodesDO per row into a new
     * ArrayList; the list is empty, not null, when no row matches. invoke reaches this method in
     * mode 4.
     */
    private final Object queryNodesAlt(SQLiteConnection connection) throws Exception {
        String str;
        long uid = this.uid;
        List list = (List) this.args;
        // The caller's SQL must have a placeholder for uid plus one for each list element, because
        // binding below walks the whole list.
        SQLiteStatement statement = connection.prepare(this.query);
        try {
            // Placeholder indexes are 1-based: uid takes 1 and list elements take 2 upward in
            // iteration order, so with args a, b the statement gets uid, a, b at 1, 2, 3. An empty
            // list binds only uid.
            statement.bindLong(1, uid);
            Iterator iterator = list.iterator();
            int i = 2;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            // Looked up before the first step so every row reuses the same indexes; a SELECT
            // lacking any of these names makes getColumnIndexOrThrow throw before any row is read,
            // while extra columns are ignored.
            int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
            int docSnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_sn");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
            int noIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "no");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
            int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
            int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            ArrayList arrayList = new ArrayList();
            // step returns false once the rows run out, so a query with no matches yields an empty
            // list.
            while (statement.step()) {
                NodesDO nodesDO = new NodesDO();
                // Each field checks isNull first, so a SQL NULL stays a Java null instead of being
                // read as a value.
                nodesDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                if (statement.isNull(docSnIndex)) {
                    str = null;
                } else {
                    str = statement.getText(docSnIndex);
                }
                nodesDO.docSn = str;
                nodesDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                // The long is narrowed with (int), so values outside int range wrap: 4294967297
                // becomes 1. The same cast applies to every Integer field in this mapping.
                nodesDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                nodesDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                nodesDO.no = statement.isNull(noIndex) ? null : Integer.valueOf((int) statement.getLong(noIndex));
                nodesDO.content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                nodesDO.preferences = statement.isNull(preferencesIndex) ? null : statement.getText(preferencesIndex);
                nodesDO.dataVersion = statement.isNull(dataVersionIndex) ? null : Long.valueOf(statement.getLong(dataVersionIndex));
                nodesDO.words = statement.isNull(wordsIndex) ? null : Integer.valueOf((int) statement.getLong(wordsIndex));
                nodesDO.size = statement.isNull(sizeIndex) ? null : Integer.valueOf((int) statement.getLong(sizeIndex));
                nodesDO.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                nodesDO.sn = statement.isNull(snIndex) ? null : statement.getText(snIndex);
                nodesDO.createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                nodesDO.updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
                nodesDO.deleted = statement.isNull(deletedIndex) ? null : Integer.valueOf((int) statement.getLong(deletedIndex));
                arrayList.add(nodesDO);
            }
            return arrayList;
        } finally {
            // Runs on success and on exception, so the prepared statement is released even when a
            // bind, a column lookup or a step throws.
            statement.close();
        }
    }

    /**
     * Expects a SQLiteConnection as obj and returns a List for modes 0 to 5, or a single NodesDO
     * that may be null otherwise; callers must know the mode to cast the result.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch, including the calls into queryNodesAlt and queryNodes, runs inside this
        // try, so checked exceptions from the SQLite calls reach rethrow.
        try {
            switch (this.mode) {
                // Returns a List of Strings taken from the first result column only; any other
                // selected columns are ignored.
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    List list = (List) this.args;
                    SQLiteStatement statement = connection.prepare(this.query);
                    try {
                        statement.bindLong(1, this.uid);
                        Iterator iterator = list.iterator();
                        int i = 2;
                        while (iterator.hasNext()) {
                            // Elements are cast to String, so a non-String element throws
                            // ClassCastException before the query runs.
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
                        ArrayList arrayList = new ArrayList();
                        // Reads column 0 by position, so the SELECT must put the wanted text
                        // column first.
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Maps full docs rows to DocsDO by column name, so SELECT order does not matter,
                // but all twenty-three names below must be present.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    List list = (List) this.args;
                    SQLiteStatement statement = connection.prepare(this.query);
                    try {
                        statement.bindLong(1, this.uid);
                        Iterator iterator = list.iterator();
                        int i = 2;
                        while (iterator.hasNext()) {
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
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
                        ArrayList arrayList = new ArrayList();
                        // Each row yields a new object even if the same id repeats; rows keep the
                        // order the SQL returns and are not merged.
                        while (statement.step()) {
                            DocsDO docsDO = new DocsDO();
                            docsDO.title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            docsDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                            docsDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                            docsDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            docsDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                            docsDO.cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
                            // top and size are read as Long, unlike the Integer fields narrowed
                            // with (int), so large values keep their full range; NodesDO.size in
                            // the node mappings is narrowed instead.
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
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Reads columns by position, so the SELECT must list a long, a long, a text and a
                // long, in that order. They fill id, uid, sn and dataVersion. No
                // other DocsDO field is set here.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    List list = (List) this.args;
                    SQLiteStatement statement = connection.prepare(this.query);
                    try {
                        // Binding follows the same uid-then-list scheme as mode 0.
                        statement.bindLong(1, this.uid);
                        Iterator iterator = list.iterator();
                        int i = 2;
                        while (iterator.hasNext()) {
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            DocsDO docsDO = new DocsDO();
                            docsDO.id = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                            docsDO.uid = statement.isNull(1) ? null : Long.valueOf(statement.getLong(1));
                            docsDO.sn = statement.isNull(2) ? null : statement.getText(2);
                            docsDO.dataVersion = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                            arrayList.add(docsDO);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Reads columns by position, so the SELECT must list a long, a text, a text and a
                // long, in that order. They fill id, sn, docSn and dataVersion. No
                // other NodesDO field is set here.
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    List list = (List) this.args;
                    SQLiteStatement statement = connection.prepare(this.query);
                    try {
                        // Same uid-then-list binding as the other list modes.
                        statement.bindLong(1, this.uid);
                        Iterator iterator = list.iterator();
                        int i = 2;
                        while (iterator.hasNext()) {
                            statement.bindText(i, (String) iterator.next());
                            i++;
                        }
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            NodesDO nodesDO = new NodesDO();
                            nodesDO.id = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                            nodesDO.sn = statement.isNull(1) ? null : statement.getText(1);
                            nodesDO.docSn = statement.isNull(2) ? null : statement.getText(2);
                            nodesDO.dataVersion = statement.isNull(3) ? null : Long.valueOf(statement.getLong(3));
                            arrayList.add(nodesDO);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Modes 4 and 5 go to queryNodesAlt and queryNodes, whose code is identical, so
                // both give the same full NodesDO list for the same SQL and args.
                case 4:
                    return queryNodesAlt((SQLiteConnection) obj);
                case 5:
                    return queryNodes((SQLiteConnection) obj);
                // Catches every mode other than 0 to 5, not only 6, so any such mode runs the
                // fixed lookup and casts args to String.
                default: {
                    // In this mode query holds the doc sn and args the node sn
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    String sql = (String) this.args;
                    // This SQL is fixed, and this.query is bound as data at placeholder 2, not
                    // prepared. deleted=0 drops rows whose deleted column is not 0, and order by
                    // id desc limit 1 keeps only the row with the highest id when several match.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM nodes where uid=? and doc_sn=? and sn = ? and deleted=0 order by id desc limit 1");
                    try {
                        statement.bindLong(1, this.uid);
                        statement.bindText(2, this.query);
                        statement.bindText(3, sql);
                        // Column lookups still run before stepping, so a nodes table missing one
                        // of these columns throws even when no row matches.
                        int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
                        int docSnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_sn");
                        int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
                        int noIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "no");
                        int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                        int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
                        int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
                        int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
                        int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                        int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        // Steps once: a match creates the object, and no match leaves nodesDO
                        // null, which is returned as is.
                        NodesDO nodesDO = statement.step() ? new NodesDO() : null;
                        if (nodesDO != null) {
                            nodesDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                            nodesDO.docSn = statement.isNull(docSnIndex) ? null : statement.getText(docSnIndex);
                            nodesDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                            nodesDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            nodesDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                            nodesDO.no = statement.isNull(noIndex) ? null : Integer.valueOf((int) statement.getLong(noIndex));
                            nodesDO.content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                            nodesDO.preferences = statement.isNull(preferencesIndex) ? null : statement.getText(preferencesIndex);
                            nodesDO.dataVersion = statement.isNull(dataVersionIndex) ? null : Long.valueOf(statement.getLong(dataVersionIndex));
                            nodesDO.words = statement.isNull(wordsIndex) ? null : Integer.valueOf((int) statement.getLong(wordsIndex));
                            nodesDO.size = statement.isNull(sizeIndex) ? null : Integer.valueOf((int) statement.getLong(sizeIndex));
                            nodesDO.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            nodesDO.sn = statement.isNull(snIndex) ? null : statement.getText(snIndex);
                            nodesDO.createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                            nodesDO.updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
                            nodesDO.deleted = statement.isNull(deletedIndex) ? null : Integer.valueOf((int) statement.getLong(deletedIndex));
                        }
                        // Null here means no row with deleted=0 matched uid, doc sn and node sn
                        // together.
                        return nodesDO;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow throws th itself, so callers see the original exception type, checked or
            // not, with no wrapper.
            throw rethrow(th);
        }
    }

    /**
     * Same binding and column mapping as queryNodesAlt; invoke reaches it in mode 5. Returns an
     * empty list, never null, when nothing matches.
     */
    private final Object queryNodes(SQLiteConnection connection) throws Exception {
        String str;
        long uid = this.uid;
        List list = (List) this.args;
        SQLiteStatement statement = connection.prepare(this.query);
        try {
            statement.bindLong(1, uid);
            Iterator iterator = list.iterator();
            int i = 2;
            while (iterator.hasNext()) {
                statement.bindText(i, (String) iterator.next());
                i++;
            }
            int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "psn");
            int docSnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "doc_sn");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "style");
            int noIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "no");
            int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
            int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preferences");
            int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "data_version");
            int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "words");
            int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sn");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
            ArrayList arrayList = new ArrayList();
            // Rows keep the order the SQL returns; nothing here sorts or removes duplicates.
            while (statement.step()) {
                NodesDO nodesDO = new NodesDO();
                nodesDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                if (statement.isNull(docSnIndex)) {
                    str = null;
                } else {
                    str = statement.getText(docSnIndex);
                }
                nodesDO.docSn = str;
                nodesDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                nodesDO.type = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                nodesDO.style = statement.isNull(styleIndex) ? null : Integer.valueOf((int) statement.getLong(styleIndex));
                nodesDO.no = statement.isNull(noIndex) ? null : Integer.valueOf((int) statement.getLong(noIndex));
                nodesDO.content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                nodesDO.preferences = statement.isNull(preferencesIndex) ? null : statement.getText(preferencesIndex);
                nodesDO.dataVersion = statement.isNull(dataVersionIndex) ? null : Long.valueOf(statement.getLong(dataVersionIndex));
                nodesDO.words = statement.isNull(wordsIndex) ? null : Integer.valueOf((int) statement.getLong(wordsIndex));
                nodesDO.size = statement.isNull(sizeIndex) ? null : Integer.valueOf((int) statement.getLong(sizeIndex));
                nodesDO.id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                nodesDO.sn = statement.isNull(snIndex) ? null : statement.getText(snIndex);
                nodesDO.createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
                nodesDO.updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
                nodesDO.deleted = statement.isNull(deletedIndex) ? null : Integer.valueOf((int) statement.getLong(deletedIndex));
                arrayList.add(nodesDO);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Throws the given Throwable unchanged: the cast to T is erased, so the compiler lets a
     * checked exception escape invoke, which declares none. The RuntimeException return type only
     * lets callers write throw rethrow(th) to end a branch; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
