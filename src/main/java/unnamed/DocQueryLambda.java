/*
 * Serves as one Function1 for several unrelated jobs. It reads the docs table through an
 * SQLiteConnection, converts nodes to view objects, builds an id-and-version record for a node,
 * echoes the captured id, or tests whether a MyDoc belongs to that id. Each SQL branch prepares
 * one statement, binds the captured long to its single placeholder, steps it and closes it in a
 * finally block, so the statement is released even when reading throws. Result types differ by
 * mode (Long, DocsDO or null, a list of Strings, node objects, IdAndVersionRes or Boolean), so a
 * caller must cast according to the mode it built.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.common.convert.NodesConvert;
import com.lordevan.app.common.helper.DocIdHelper;
import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes;
import com.lordevan.app.infrastructure.repository.domain.MyDoc;
import com.lordevan.app.infrastructure.repository.model.DocsDO;
import com.lordevan.app.infrastructure.repository.model.NodesDO;
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose branch is picked by mode. The captured long is read differently per branch:
 * a user id in 2, 3, 5, 6 and the default, a doc id in 4, and an owner id in 8 to 11. (The
 * library draw modes 0 and 1 that shared this class are not part of the app and were left out;
 * 0 and 1 now land in the default branch.) Each mode casts its argument to a different type, so a mismatched
 * argument throws ClassCastException.
 */
public final class DocQueryLambda implements Function1 {
    public final int mode;
    public final long uid;

    /**
     * The id comes first and the mode second; swapping them compiles, because both are numeric,
     * but selects the wrong branch.
     */
    public DocQueryLambda(long j, int i3) {
        this.mode = i3;
        this.uid = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Read once and used by every branch, as a bind value, a conversion input or the
        // comparison key.
        long j = this.uid;
        switch (this.mode) {
            case 2:
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // COALESCE turns the NULL that sum yields over zero rows into 0, so a user with no
                // undeleted docs gets 0 instead of a NULL column.
                String str = "SELECT COALESCE(sum(`words`),0) as total  FROM docs where uid=? and deleted=0";
                SQLiteStatement statement = sQLiteConnection.prepare(str);
                try {
                    // Stays 0 only if step returns no row; an aggregate query without GROUP BY,
                    // like this one, produces exactly one row.
                    long j7 = 0;
                    statement.bindLong(1, j);
                    if (statement.step()) {
                        j7 = statement.getLong(0);
                    }
                    return Long.valueOf(j7);
                } finally {
                    statement.close();
                }
            case 3:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                // Counts the user's undeleted docs that pass the sn filter, returning 0 when none
                // match.
                String str2 = "SELECT count(*) as total  FROM docs where uid=? and deleted=0 and sn!=''";
                SQLiteStatement statement2 = sQLiteConnection2.prepare(str2);
                try {
                    long j10 = 0;
                    statement2.bindLong(1, j);
                    if (statement2.step()) {
                        j10 = statement2.getLong(0);
                    }
                    return Long.valueOf(j10);
                } finally {
                    statement2.close();
                }
            case 4:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                // limit 1 means at most one row is mapped, and an unknown id yields null instead
                // of throwing.
                String str3 = "SELECT * FROM docs where id=? limit 1";
                SQLiteStatement statement3 = sQLiteConnection3.prepare(str3);
                try {
                    statement3.bindLong(1, j);
                    // Column positions are looked up by name before stepping, so a column missing
                    // from the result set throws here instead of reading the wrong field.
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "title");
                    int psnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "psn");
                    int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "uid");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "type");
                    int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "style");
                    int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "cover");
                    int topIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "top");
                    int shareIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "share");
                    int sharePwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "share_pwd");
                    int encryptPwdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "encrypt_pwd");
                    int dataVersionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "data_version");
                    int collaborationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "collaboration");
                    int rewardIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "reward");
                    int preferencesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "preferences");
                    int wordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "words");
                    int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "size");
                    int childrenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "children");
                    int collapseIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "collapse");
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
                    int snIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "sn");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "update_time");
                    int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "deleted");
                    DocsDO docsDO = null;
                    if (statement3.step()) {
                        DocsDO docsDO2 = new DocsDO();
                        // Every column is checked with isNull first, so a SQL NULL becomes a Java
                        // null rather than 0.
                        docsDO2.title = statement3.isNull(titleIndex) ? null : statement3.getText(titleIndex);
                        docsDO2.psn = statement3.isNull(psnIndex) ? null : statement3.getText(psnIndex);
                        docsDO2.uid = statement3.isNull(uidIndex) ? null : Long.valueOf(statement3.getLong(uidIndex));
                        // Integer fields are read as long and narrowed with an int cast, which
                        // keeps only the low 32 bits. A stored 4294967297, for example, becomes 1.
                        docsDO2.type = statement3.isNull(typeIndex) ? null : Integer.valueOf((int) statement3.getLong(typeIndex));
                        docsDO2.style = statement3.isNull(styleIndex) ? null : Integer.valueOf((int) statement3.getLong(styleIndex));
                        docsDO2.cover = statement3.isNull(coverIndex) ? null : statement3.getText(coverIndex);
                        docsDO2.top = statement3.isNull(topIndex) ? null : Long.valueOf(statement3.getLong(topIndex));
                        docsDO2.share = statement3.isNull(shareIndex) ? null : Integer.valueOf((int) statement3.getLong(shareIndex));
                        docsDO2.sharePwd = statement3.isNull(sharePwdIndex) ? null : statement3.getText(sharePwdIndex);
                        docsDO2.encryptPwd = statement3.isNull(encryptPwdIndex) ? null : statement3.getText(encryptPwdIndex);
                        docsDO2.dataVersion = statement3.isNull(dataVersionIndex) ? null : Long.valueOf(statement3.getLong(dataVersionIndex));
                        docsDO2.collaboration = statement3.isNull(collaborationIndex) ? null : Integer.valueOf((int) statement3.getLong(collaborationIndex));
                        docsDO2.reward = statement3.isNull(rewardIndex) ? null : Integer.valueOf((int) statement3.getLong(rewardIndex));
                        docsDO2.preferences = statement3.isNull(preferencesIndex) ? null : statement3.getText(preferencesIndex);
                        docsDO2.words = statement3.isNull(wordsIndex) ? null : Integer.valueOf((int) statement3.getLong(wordsIndex));
                        docsDO2.size = statement3.isNull(sizeIndex) ? null : Long.valueOf(statement3.getLong(sizeIndex));
                        docsDO2.children = statement3.isNull(childrenIndex) ? null : Integer.valueOf((int) statement3.getLong(childrenIndex));
                        docsDO2.collapse = statement3.isNull(collapseIndex) ? null : Integer.valueOf((int) statement3.getLong(collapseIndex));
                        docsDO2.id = statement3.isNull(idIndex) ? null : Long.valueOf(statement3.getLong(idIndex));
                        docsDO2.sn = statement3.isNull(snIndex) ? null : statement3.getText(snIndex);
                        docsDO2.createTime = statement3.isNull(createTimeIndex) ? null : Long.valueOf(statement3.getLong(createTimeIndex));
                        docsDO2.updateTime = statement3.isNull(updateTimeIndex) ? null : Long.valueOf(statement3.getLong(updateTimeIndex));
                        Integer deleted = null;
                        if (!statement3.isNull(deletedIndex)) {
                            deleted = Integer.valueOf((int) statement3.getLong(deletedIndex));
                        }
                        docsDO2.deleted = deleted;
                        docsDO = docsDO2;
                    }
                    // Still null when step found no row for this id.
                    return docsDO;
                } finally {
                    statement3.close();
                }
            case 5:
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                // Selects rows whose deleted value is 1 or 2, leaving out 0 and any other value.
                String str4 = "select sn from  docs WHERE uid=? and deleted in(1,2)";
                SQLiteStatement statement4 = sQLiteConnection4.prepare(str4);
                try {
                    statement4.bindLong(1, j);
                    // The list is created before stepping, so no matches give an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList();
                    while (statement4.step()) {
                        arrayList.add(statement4.getText(0));
                    }
                    return arrayList;
                } finally {
                    statement4.close();
                }
            case 6:
                SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj;
                // Same shape as mode 3, but the filter is type=0 instead of the sn condition.
                String str5 = "SELECT count(*) as total  FROM docs where uid=? and deleted=0 and type=0";
                SQLiteStatement statement5 = sQLiteConnection5.prepare(str5);
                try {
                    long j14 = 0;
                    statement5.bindLong(1, j);
                    if (statement5.step()) {
                        j14 = statement5.getLong(0);
                    }
                    return Long.valueOf(j14);
                } finally {
                    statement5.close();
                }
            case 7:
                // Ignores its argument and returns the captured id boxed as a Long.
                return Long.valueOf(j);
            case 8:
                // Parses the ParagraphData into its common structure first, then converts it with
                // the captured owner id.
                return NodesConvert.Companion.toNodeVO(j, ((ParagraphData) obj).parseCommonDataStruct());
            case 9:
                // Modes 9 and 11 run the same conversion directly on a NodesDO.
                return NodesConvert.Companion.toNodeVO(j, (NodesDO) obj);
            case 10:
                NodesDO nodesDO = (NodesDO) obj;
                IdAndVersionRes idAndVersionRes = new IdAndVersionRes();
                // The node id is derived from j together with the node's docSn and sn.
                String buildNodeId = DocIdHelper.buildNodeId(j, nodesDO.docSn, nodesDO.sn);
                idAndVersionRes.setId(buildNodeId);
                // The version is copied from the node's dataVersion as it stands.
                idAndVersionRes.setV(nodesDO.dataVersion);
                return idAndVersionRes;
            case 11:
                return NodesConvert.Companion.toNodeVO(j, (NodesDO) obj);
            default:
                // Returns true only when the MyDoc's uid equals the captured id. For example, a
                // captured 42 gives true for uid 42 and false for 43.
                return Boolean.valueOf(((MyDoc) obj).getUid() == j);
        }
    }
}
