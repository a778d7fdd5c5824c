/*
 * Runs one prepared SQLite statement on the connection passed to invoke and returns either a
 * changed-row count or a list of DocsDO rows. Kinds 0 and 1 run identical code: they bind intArg,
 * longArg and lastLongArg to the first three parameters and the strings after them, step once, and
 * return the connection's total changed rows as an Integer. Any other kind binds longArg, then the
 * strings, then lastLongArg, and collects every result row. Each path closes its statement in
 * finally, so a failure while binding or stepping still releases it.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.DocsDO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DocsQuery implements Function1 {
    public final long longArg;
    public final long lastLongArg;
    public final String sql;
    public final int intArg;
    public final List stringArgs;
    public final int kind;

    /**
     * This constructor always yields kind 2, the row-reading path, with the string list bound
     * before the final long.
     */
    public DocsQuery(String str, long j, List list, int i, long j2) {
        this.kind = 2;
        this.sql = str;
        this.longArg = j;
        this.stringArgs = list;
        this.intArg = i;
        this.lastLongArg = j2;
    }

    public DocsQuery(String str, int i, long j, long j2, List list, int i2) {
        this.kind = i2;
        this.sql = str;
        this.intArg = i;
        this.longArg = j;
        this.lastLongArg = j2;
        this.stringArgs = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int changedRows;
        int changedRows2;
        int changedRows3;
        switch (this.kind) {
            case 0:
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    // intArg is widened to long for binding. The strings start at index 4 because
                    // SQLite parameter indexes begin at 1 and three are already taken.
                    statement.bindLong(1, this.intArg);
                    statement.bindLong(2, this.longArg);
                    statement.bindLong(3, this.lastLongArg);
                    int i = 4;
                    for (String str : (List<String>) this.stringArgs) {
                        statement.bindText(i, str);
                        i++;
                    }
                    statement.step();
                    // The count is read from the connection after the single step. An empty string
                    // list still runs the statement, with only three values bound.
                    changedRows3 = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj);
                    return Integer.valueOf(changedRows3);
                } finally {
                    statement.close();
                }
            case 1:
                SQLiteStatement statement2 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    statement2.bindLong(1, this.intArg);
                    statement2.bindLong(2, this.longArg);
                    statement2.bindLong(3, this.lastLongArg);
                    int i2 = 4;
                    for (String str2 : (List<String>) this.stringArgs) {
                        statement2.bindText(i2, str2);
                        i2++;
                    }
                    statement2.step();
                    changedRows2 = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) obj);
                    return Integer.valueOf(changedRows2);
                } finally {
                    statement2.close();
                }
            default:
                SQLiteStatement statement3 = ((SQLiteConnection) obj).prepare(this.sql);
                try {
                    statement3.bindLong(1, this.longArg);
                    int i3 = 2;
                    for (String str3 : (List<String>) this.stringArgs) {
                        statement3.bindText(i3, str3);
                        i3++;
                    }
                    // the last argument follows the list, whose size is intArg
                    statement3.bindLong(this.intArg + 2, this.lastLongArg);
                    ArrayList arrayList = new ArrayList();
                    while (statement3.step()) {
                        DocsDO docsDO = new DocsDO();
                        docsDO.sn = statement3.isNull(0) ? null : statement3.getText(0);
                        // A null column stays null rather than becoming 0, and the long is
                        // narrowed to int, which keeps only its low 32 bits.
                        docsDO.deleted = statement3.isNull(1) ? null : Integer.valueOf((int) statement3.getLong(1));
                        arrayList.add(docsDO);
                    }
                    return arrayList;
                } finally {
                    statement3.close();
                }
        }
    }
}
