/*
 * Runs one prepared SQL query on a given SQLiteConnection and maps each result row into a NodesDO,
 * returning the rows as an ArrayList in the order the statement steps through them. The query text
 * and its bind values are fixed at construction: one long parameter followed by two lists of
 * strings, bound into consecutive placeholders. invoke prepares the statement, binds the values,
 * resolves each column index by name once, then steps through the rows. A finally block closes the
 * statement whether the method returns or throws. Both switch branches do identical work, so kind
 * only chooses between equal copies.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.NodesDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NodesByIdsQuery implements Function1 {
    /**
     * Picks the switch branch. It is set from the last constructor argument, and any value other
     * than 0 takes the default branch.
     */
    public final int kind;
    public final String sql;
    /**
     * Bound as a long to placeholder 1.
     */
    public final long firstParam;
    /**
     * Strings bound to placeholders 2 onward, one per element, in iteration order.
     */
    public final List firstValues;
    /**
     * Must equal the size of firstValues. This field, not the number of values actually bound,
     * decides where the second list starts, so a different value would shift or overlap
     * placeholders.
     */
    public final int firstValuesSize;
    /**
     * Strings bound in the placeholders that follow the first list.
     */
    public final List secondValues;

    /**
     * Parameter order is the SQL text, the long, the first list, its size, the second list, and
     * kind last.
     */
    public NodesByIdsQuery(String str, long j, List list, int i, List list2, int i2) {
        this.kind = i2;
        this.sql = str;
        this.firstParam = j;
        this.firstValues = list;
        this.firstValuesSize = i;
        this.secondValues = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a SQLiteConnection. Prepare runs before the try, so if it
                // fails there is no statement to close.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    // SQLite placeholders are numbered from 1, so the long takes index 1 and the
                    // first list begins at 2.
                    statement.bindLong(1, this.firstParam);
                    Iterator it = this.firstValues.iterator();
                    int i = 2;
                    while (it.hasNext()) {
                        statement.bindText(i, (String) it.next());
                        i++;
                    }
                    // The second list is bound right after the placeholders of the first one
                    int i2 = this.firstValuesSize + 2;
                    for (String value : (List<String>) this.secondValues) {
                        statement.bindText(i2, value);
                        i2++;
                    }
                    // Column indexes are looked up by name once, before stepping, and each row
                    // then reads by index. A missing column makes this lookup throw before any row
                    // is read.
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
                    // Stays empty and is still returned when the query yields no rows.
                    ArrayList arrayList = new ArrayList();
                    // step returns true while a row is available and false once the rows run out.
                    while (statement.step()) {
                        NodesDO nodesDO = new NodesDO();
                        // Each column is checked for NULL first, so an SQL NULL becomes a null
                        // field rather than 0 or an empty string.
                        nodesDO.psn = statement.isNull(psnIndex) ? null : statement.getText(psnIndex);
                        nodesDO.docSn = statement.isNull(docSnIndex) ? null : statement.getText(docSnIndex);
                        nodesDO.uid = statement.isNull(uidIndex) ? null : Long.valueOf(statement.getLong(uidIndex));
                        // Integer fields are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits; a stored 4294967301 (2^32 + 5) becomes 5.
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
                    // Returned from inside the try, so the finally block closes the statement
                    // after the list is complete.
                    return arrayList;
                } finally {
                    // Runs on every exit, including an exception from binding, column lookup or
                    // stepping, so the prepared statement is released in each case.
                    statement.close();
                }
            }
            // Same steps as kind 0: prepare, bind the long and then both string lists, resolve the
            // same sixteen columns, map each row to a NodesDO, and close in finally.
            default: {
                SQLiteStatement statement2 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    statement2.bindLong(1, this.firstParam);
                    Iterator it2 = this.firstValues.iterator();
                    int i3 = 2;
                    while (it2.hasNext()) {
                        statement2.bindText(i3, (String) it2.next());
                        i3++;
                    }
                    // As in kind 0, firstValuesSize rather than the iterator count sets where the
                    // second list starts; with two first values it starts at 4.
                    int i4 = this.firstValuesSize + 2;
                    for (String value : (List<String>) this.secondValues) {
                        statement2.bindText(i4, value);
                        i4++;
                    }
                    // Throws before the loop if the result lacks any of these column names.
                    int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "psn");
                    int docSnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "doc_sn");
                    int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "uid");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "type");
                    int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "style");
                    int noIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "no");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "content");
                    int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "preferences");
                    int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "data_version");
                    int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "words");
                    int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "size");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sn");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "update_time");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "deleted");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        NodesDO nodesDO2 = new NodesDO();
                        nodesDO2.psn = statement2.isNull(psnIndex) ? null : statement2.getText(psnIndex);
                        nodesDO2.docSn = statement2.isNull(docSnIndex) ? null : statement2.getText(docSnIndex);
                        // Long columns such as uid keep their full 64-bit value; only the fields
                        // stored as Integer are narrowed.
                        nodesDO2.uid = statement2.isNull(uidIndex) ? null : Long.valueOf(statement2.getLong(uidIndex));
                        nodesDO2.type = statement2.isNull(typeIndex) ? null : Integer.valueOf((int) statement2.getLong(typeIndex));
                        nodesDO2.style = statement2.isNull(styleIndex) ? null : Integer.valueOf((int) statement2.getLong(styleIndex));
                        nodesDO2.no = statement2.isNull(noIndex) ? null : Integer.valueOf((int) statement2.getLong(noIndex));
                        nodesDO2.content = statement2.isNull(contentIndex) ? null : statement2.getText(contentIndex);
                        nodesDO2.preferences = statement2.isNull(preferencesIndex) ? null : statement2.getText(preferencesIndex);
                        nodesDO2.dataVersion = statement2.isNull(dataVersionIndex) ? null : Long.valueOf(statement2.getLong(dataVersionIndex));
                        nodesDO2.words = statement2.isNull(wordsIndex) ? null : Integer.valueOf((int) statement2.getLong(wordsIndex));
                        nodesDO2.size = statement2.isNull(sizeIndex) ? null : Integer.valueOf((int) statement2.getLong(sizeIndex));
                        nodesDO2.id = statement2.isNull(idIndex) ? null : Long.valueOf(statement2.getLong(idIndex));
                        nodesDO2.sn = statement2.isNull(snIndex) ? null : statement2.getText(snIndex);
                        nodesDO2.createTime = statement2.isNull(createTimeIndex) ? null : Long.valueOf(statement2.getLong(createTimeIndex));
                        nodesDO2.updateTime = statement2.isNull(updateTimeIndex) ? null : Long.valueOf(statement2.getLong(updateTimeIndex));
                        nodesDO2.deleted = statement2.isNull(deletedIndex) ? null : Integer.valueOf((int) statement2.getLong(deletedIndex));
                        arrayList2.add(nodesDO2);
                    }
                    // A query with no rows gives an empty list, not null.
                    return arrayList2;
                } finally {
                    // Closing here also covers an exception thrown partway through building the
                    // list; in that case no partial list is returned.
                    statement2.close();
                }
            }
        }
    }
}
