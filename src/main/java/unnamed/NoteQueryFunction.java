/*
 * Runs one of nine fixed SQLite queries against the docs and nodes tables, for a single user id
 * and a single string key. The query is chosen once, at construction, by an integer selector, and
 * invoke dispatches on it each time it is called with a connection. Every query method follows the
 * same pattern. It prepares the SQL, binds uid and key, and resolves column positions by name. It
 * then steps through the rows, copying each column into a DocsDO or NodesDO field with SQL NULL
 * kept as Java null, and closes the statement in a finally block. Depending on the selector, the
 * result is a single row or null, a list of rows, or a count.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.lordevan.app.infrastructure.repository.model.DocsDO;
import com.lordevan.app.infrastructure.repository.model.NodesDO;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1, so invoke takes and returns plain Object, and callers must
 * cast the result to the type the chosen selector produces. The three final fields are the only
 * state, and no query writes to them. The same instance can therefore be invoked repeatedly and
 * runs the same query each time, with fresh results from the connection it is given.
 */
public final class NoteQueryFunction implements Function1 {
   /**
    * Query choice read by invoke: 0 to 7 pick specific queries, and every other value, including
    * negatives, falls through to the nodes-by-doc query. Being final, it cannot be changed after
    * construction, so a different query needs a new instance.
    */
   public final int selector;
   /**
    * Bound as a long into the uid placeholder of every query. In all queries except the full-text
    * search it is parameter 1. In the search it is parameter 2, because the MATCH placeholder
    * comes first in that SQL.
    */
   public final long uid;
   /**
    * One string whose meaning depends on the selector. It is matched against docs.sn, docs.psn or
    * nodes.doc_sn, or passed as a full-text MATCH expression. Each query binds it to exactly one
    * placeholder, so a query needing two different keys cannot be expressed with this class.
    */
   public final String key;

   /**
    * Shortcut constructor that fixes the selector at 7, so invoke always runs the full-text node
    * search for this uid, with key as the search expression.
    */
   public NoteQueryFunction(long uid, String key) {
      this.selector = 7;
      this.key = key;
      this.uid = uid;
   }

   // The selector picks which fixed query runs on the given connection.
   @Override
   public final Object invoke(Object connection) {
      // Each case casts the argument to SQLiteConnection, so passing any other object throws
      // ClassCastException before any SQL runs. Result types by case are as follows. Cases 0, 4
      // and 5 give a DocsDO or null. Cases 1, 2 and 3 give an ArrayList of DocsDO. Case 6 gives an
      // Integer. Case 7 and default give an ArrayList of NodesDO. A selector of 8, -1 or 42 all
      // reach default.
      switch (this.selector) {
         case 0:
            // Only this case and case 4 return a row without a deleted filter in the SQL. Case 5
            // is the same lookup with deleted=0.
            return this.queryTypeOneDocBySn((SQLiteConnection)connection);
         case 1:
            return this.queryDocsByPsn((SQLiteConnection)connection);
         case 2:
            return this.queryDocsByPsnOrderedById((SQLiteConnection)connection);
         case 3:
            return this.queryTypeOneDocsByPsn((SQLiteConnection)connection);
         case 4:
            return this.queryDocBySnIncludingDeleted((SQLiteConnection)connection);
         case 5:
            return this.queryDocBySn((SQLiteConnection)connection);
         case 6:
            // The int returned by the method is autoboxed to Integer because invoke returns
            // Object.
            return this.countEntriesByPsn((SQLiteConnection)connection);
         case 7:
            // The FTS search binds key before uid, the reverse of every other case.
            return this.searchNodes((SQLiteConnection)connection);
         default:
            // Default, not case 8, so any unmatched selector lands here rather than failing.
            return this.queryNodesByDocSn((SQLiteConnection)connection);
      }
   }

   /**
    * Looks up at most one docs row of type 1 for this uid whose sn equals key. It returns null
    * when nothing matches. Deleted rows are not filtered out here, so the caller has to check
    * doc.deleted (the deleted column).
    */
   private final Object queryTypeOneDocBySn(SQLiteConnection connection) {
      // Stays null when step finds no row, which is how "not found" reaches the caller.
      DocsDO found = null;
      // Prepared outside the try, so if prepare itself throws there is no statement to close. With
      // limit 1 and no ORDER BY, the query does not determine which row comes back when several
      // rows share uid, sn and type 1.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and sn = ? and type=1 limit 1");

      try {
         // Bind positions are 1-based and follow the order of the ? marks in the SQL: uid first,
         // then key as sn.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
         // Positions are looked up by column name rather than assumed from SELECT * order, so a
         // reordered table schema still maps correctly. A renamed or dropped column makes the
         // lookup throw before any row is read, and the finally block still closes the statement.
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
         // A single if rather than a loop: at most one row is read, matching the limit 1 in the
         // SQL.
         if (statement.step()) {
            DocsDO doc = new DocsDO();
            // Starts null and is set only when the column is non-NULL, so a NULL deleted column
            // leaves doc.deleted null rather than 0.
            Long deletedValue = null;
            String text;
            // The isNull check comes first because SQLite reads a NULL column as 0 through its
            // integer getter, which would turn a missing value into a real-looking 0. Checking
            // keeps NULL as Java null for every nullable field. The same guard precedes each
            // column read below.
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            // Reused for every integer column. Each if/else assigns it in both branches, so a
            // value never leaks from one column into the next.
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            // Narrowed from long to int with intValue and no range check. A stored 1 becomes 1,
            // while a stored 4294967297 (2^32 + 1) would become 1 as well. The same narrowing
            // applies to style, share, collaboration, reward, words, children, collapse and
            // deleted.
            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            // top is kept as a Long without narrowing. It is the column the list queries sort on.
            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            // size and dataVersion stay Long here, while words and children are narrowed to int.
            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            // Inverted test compared with the other columns: deletedValue is already null, so only
            // the non-NULL case needs a branch.
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            found = doc;
         }

         // Returning from inside try still runs the finally block, so the statement is closed
         // before the caller sees the DocsDO or null.
         return found;
      } finally {
         // Runs on normal return and on any exception from binding, column lookup or stepping, so
         // the prepared statement is always released.
         statement.close();
      }
   }

   /**
    * Lists the non-deleted docs for this uid whose psn equals key, highest top first. When nothing
    * matches, it returns an empty ArrayList, never null. Rows with equal top come back in an order
    * the SQL does not fix. queryDocsByPsnOrderedById is the variant with a tie-breaker.
    */
   private final Object queryDocsByPsn(SQLiteConnection connection) {
      // The condition deleted=0 also drops rows whose deleted is NULL, because NULL=0 is not true
      // in SQL. In SQLite, NULL sorts below every value, so under desc, rows with NULL top come
      // last: top values 5, NULL and 2 come back as 5, 2, NULL.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and psn=? and deleted=0 order by `top` desc");

      ArrayList result;
      try {
         // Same bind order as the single-row lookups: uid, then key, here compared with psn.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         // Created before the loop, so zero matching rows yield an empty list rather than null.
         result = new ArrayList();

         // Each step advances to the next row and returns false after the last one. The rows are
         // added in the order the SQL sorted them.
         while (statement.step()) {
            // A fresh DocsDO per row, so list entries never share one object.
            DocsDO doc = new DocsDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            // deleted is always 0 for rows here, since the SQL filters on deleted=0.
            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            // Appended after all columns are copied, so the list only ever holds fully filled
            // objects.
            result.add(doc);
         }
      } finally {
         // Closes the statement even if a column read throws midway. In that case the partly built
         // list is discarded, because the exception propagates past the return.
         statement.close();
      }

      return result;
   }

   /**
    * Same filter as queryDocsByPsn, but with id desc as a second sort key, so the order is fully
    * determined among rows with the same top. For example, rows (top 1, id 4), (top 0, id 7) and
    * (top 1, id 9) come back as id 9, id 4, id 7.
    */
   private final Object queryDocsByPsnOrderedById(SQLiteConnection connection) {
      // The extra spaces in the SQL have no effect on the query. top is left unquoted here, while
      // the other list queries quote it with backticks.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and psn=?  and  deleted=0  order by top desc,id desc ");

      ArrayList result;
      try {
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         // Empty list on no match, as in the other list queries.
         result = new ArrayList();

         // The loop maps each row exactly as queryDocsByPsn does. Only the SQL differs between the
         // two methods.
         while (statement.step()) {
            DocsDO doc = new DocsDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            // Rows are added in top desc, then id desc, order.
            result.add(doc);
         }
      } finally {
         // Closed in finally, so the statement is released even if mapping a row fails.
         statement.close();
      }

      return result;
   }

   /**
    * Restricts queryDocsByPsn to rows whose type is 1, keeping the deleted=0 filter and the top
    * desc order. It returns an empty list when no type-1 child under this psn exists.
    */
   private final Object queryTypeOneDocsByPsn(SQLiteConnection connection) {
      // type=1 excludes rows with NULL or any other type. No id tie-breaker is present, so rows
      // with equal top have no fixed order.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and psn=? and type=1 and deleted=0 order by `top` desc");

      ArrayList result;
      try {
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         result = new ArrayList();

         while (statement.step()) {
            DocsDO doc = new DocsDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            // Always 1 for rows returned here, because the SQL filters on type=1 and a NULL type
            // cannot match.
            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            // Each row matched is added, in the order SQLite returns them.
            result.add(doc);
         }
      } finally {
         // Released whether the loop ends normally or throws.
         statement.close();
      }

      return result;
   }

   /**
    * Fetches one docs row by uid and sn with no deleted filter, so soft-deleted rows are found too
    * and the caller has to inspect doc.deleted (the deleted column). Unlike queryTypeOneDocBySn, any type qualifies. It
    * returns null when no row matches.
    */
   private final Object queryDocBySnIncludingDeleted(SQLiteConnection connection) {
      // Stays null if no row has this uid and sn.
      DocsDO found = null;
      // No type or deleted condition, so this is the broadest single-row lookup by sn. With limit
      // 1 and no ORDER BY, the SQL does not fix which row is returned if sn repeats for the uid.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and sn = ? limit 1");

      try {
         // uid is parameter 1 and key, compared with sn, is parameter 2.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         // Only the first row is read, as the SQL limits output to one.
         if (statement.step()) {
            DocsDO doc = new DocsDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            // Can be 0, 1, another value or null here, since the SQL does not filter on deleted.
            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            found = doc;
         }

         // The finally block closes the statement before this value reaches the caller.
         return found;
      } finally {
         statement.close();
      }
   }

   /**
    * Single-row lookup by sn that returns null for soft-deleted rows. For the same uid and sn, a
    * row with deleted=1 gives null here but a DocsDO from queryDocBySnIncludingDeleted. A row with
    * NULL deleted is also excluded here.
    */
   private final Object queryDocBySn(SQLiteConnection connection) {
      // Null unless step finds a matching non-deleted row.
      DocsDO found = null;
      // Any type qualifies, unlike queryTypeOneDocBySn, but deleted must equal 0.
      SQLiteStatement statement = connection.prepare("SELECT * FROM docs where uid=? and sn = ? and deleted=0 limit 1");

      try {
         // Same placeholder order as the other sn lookups: uid, then key.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         // At most one row is consumed, matching limit 1.
         if (statement.step()) {
            DocsDO doc = new DocsDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(titleIndex)) {
               text = null;
            } else {
               text = statement.getText(titleIndex);
            }

            doc.title = text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            doc.psn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            doc.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            doc.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            doc.style = number != null ? number.intValue() : null;
            if (statement.isNull(coverIndex)) {
               text = null;
            } else {
               text = statement.getText(coverIndex);
            }

            doc.cover = text;
            if (statement.isNull(topIndex)) {
               number = null;
            } else {
               number = statement.getLong(topIndex);
            }

            doc.top = number;
            if (statement.isNull(shareIndex)) {
               number = null;
            } else {
               number = statement.getLong(shareIndex);
            }

            doc.share = number != null ? number.intValue() : null;
            if (statement.isNull(sharePwdIndex)) {
               text = null;
            } else {
               text = statement.getText(sharePwdIndex);
            }

            doc.sharePwd = text;
            if (statement.isNull(encryptPwdIndex)) {
               text = null;
            } else {
               text = statement.getText(encryptPwdIndex);
            }

            doc.encryptPwd = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            doc.dataVersion = number;
            if (statement.isNull(collaborationIndex)) {
               number = null;
            } else {
               number = statement.getLong(collaborationIndex);
            }

            doc.collaboration = number != null ? number.intValue() : null;
            if (statement.isNull(rewardIndex)) {
               number = null;
            } else {
               number = statement.getLong(rewardIndex);
            }

            doc.reward = number != null ? number.intValue() : null;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            doc.preferences = text;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            doc.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            doc.size = number;
            if (statement.isNull(childrenIndex)) {
               number = null;
            } else {
               number = statement.getLong(childrenIndex);
            }

            doc.children = number != null ? number.intValue() : null;
            if (statement.isNull(collapseIndex)) {
               number = null;
            } else {
               number = statement.getLong(collapseIndex);
            }

            doc.collapse = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            doc.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            doc.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            doc.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            doc.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            // Always 0 here when a row is returned, because of the deleted=0 filter.
            doc.deleted = deletedValue != null ? deletedValue.intValue() : null;
            found = doc;
         }

         // Returned from inside try, so the finally block closes the statement first.
         return found;
      } finally {
         statement.close();
      }
   }

   /**
    * Computes one number for the non-deleted docs under this psn: the sum of their children values
    * plus the count of rows whose type is 0. Example: three matching rows with (children 3, type
    * 0), (children NULL, type 1) and (children 2, type 0) give sum 5 and count 2, so the result is
    * 7.
    */
   private final Object countEntriesByPsn(SQLiteConnection connection) {
      // SUM skips NULL children and returns NULL when no rows match, which COALESCE turns into 0.
      // The CASE yields 1 for type 0 and NULL otherwise, and count ignores NULLs, so only type-0
      // rows are counted. A row with NULL type counts nowhere.
      SQLiteStatement statement = connection.prepare("SELECT (COALESCE(sum(`children`),0)+ count(CASE WHEN type = 0 THEN 1 ELSE null END) ) as total   FROM docs where uid=? and psn = ? and deleted=0");

      int total;
      try {
         // uid is parameter 1 and key, compared with psn, is parameter 2.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
         // An aggregate with no GROUP BY produces one row even when no docs match. In that case
         // both terms evaluate to 0 and the total is 0.
         if (statement.step()) {
            // Read by position 0 because the query has a single output column. The long is cast to
            // int without a range check, then boxed to Integer on return.
            return (int)statement.getLong(0);
         }

         // Result used only when step reports no row.
         total = 0;
      } finally {
         // Runs for the early return above too, so the statement is closed on every path.
         statement.close();
      }

      return total;
   }

   /**
    * Full-text search over nodes. It joins each nodes row to its nodes_fts entry by id equal to
    * rowid, keeps matches for this uid with deleted=0, and maps every row to a NodesDO. The SQL
    * has no ORDER BY, so result order is not fixed by the query. It returns an empty list when
    * nothing matches.
    */
   private final Object searchNodes(SQLiteConnection connection) {
      // key is used as an SQLite FTS query expression rather than a literal string, so FTS
      // operators and syntax inside it take effect. An expression that FTS cannot parse makes the
      // statement fail with an exception. The finally block still closes it.
      SQLiteStatement statement = connection.prepare("SELECT * FROM nodes JOIN nodes_fts ON nodes.id = nodes_fts.rowid WHERE nodes_fts MATCH ? and nodes.uid=? and nodes.deleted=0");

      ArrayList result;
      try {
         // Parameter order here is key first, then uid, following the ? order in this SQL.
         // Swapping them would bind the uid as the search expression.
         statement.bindText(1, this.key);
         statement.bindLong(2, this.uid);
         // The lookups by name run against the joined nodes and nodes_fts columns that SELECT *
         // returns. The mapping reads the nodes fields listed below.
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
         // Empty list when no node matches, never null.
         result = new ArrayList();

         while (statement.step()) {
            // One new NodesDO per joined row.
            NodesDO node = new NodesDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            node.psn = text;
            if (statement.isNull(docSnIndex)) {
               text = null;
            } else {
               text = statement.getText(docSnIndex);
            }

            node.docSn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            node.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            node.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            node.style = number != null ? number.intValue() : null;
            if (statement.isNull(noIndex)) {
               number = null;
            } else {
               number = statement.getLong(noIndex);
            }

            // no is narrowed from long to int, like type and style.
            node.no = number != null ? number.intValue() : null;
            if (statement.isNull(contentIndex)) {
               text = null;
            } else {
               text = statement.getText(contentIndex);
            }

            node.content = text;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            node.preferences = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            // dataVersion stays Long for nodes, as it does for docs.
            node.dataVersion = number;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            node.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            // size is narrowed to int here, unlike the Long size of DocsDO.
            node.size = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            node.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            node.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            node.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            node.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            // Always 0 for rows here, because the SQL requires nodes.deleted=0.
            node.deleted = deletedValue != null ? deletedValue.intValue() : null;
            // Rows are added in whatever order SQLite returns them.
            result.add(node);
         }
      } finally {
         // Closed in every case, including a failed MATCH.
         statement.close();
      }

      return result;
   }

   /**
    * Lists the non-deleted nodes of one doc, where key is compared with doc_sn, in ascending no
    * order. NULL sorts below every value in SQLite, so with no values 2, NULL and 1 the order is
    * NULL, 1, 2. It returns an empty list when the doc has no live nodes.
    */
   private final Object queryNodesByDocSn(SQLiteConnection connection) {
      // This query is used for selector 8 and for every selector without its own case.
      SQLiteStatement statement = connection.prepare("SELECT * FROM nodes where  uid=? and doc_sn=? and deleted=0 order by `no` asc");

      ArrayList result;
      try {
         // uid is parameter 1 and key, compared with doc_sn, is parameter 2.
         statement.bindLong(1, this.uid);
         statement.bindText(2, this.key);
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
         // Built before stepping, so an empty result is an empty list.
         result = new ArrayList();

         // Rows arrive sorted by no, and the list keeps that order.
         while (statement.step()) {
            NodesDO node = new NodesDO();
            Long deletedValue = null;
            String text;
            if (statement.isNull(psnIndex)) {
               text = null;
            } else {
               text = statement.getText(psnIndex);
            }

            node.psn = text;
            if (statement.isNull(docSnIndex)) {
               text = null;
            } else {
               text = statement.getText(docSnIndex);
            }

            node.docSn = text;
            Long number;
            if (statement.isNull(uidIndex)) {
               number = null;
            } else {
               number = statement.getLong(uidIndex);
            }

            node.uid = number;
            if (statement.isNull(typeIndex)) {
               number = null;
            } else {
               number = statement.getLong(typeIndex);
            }

            node.type = number != null ? number.intValue() : null;
            if (statement.isNull(styleIndex)) {
               number = null;
            } else {
               number = statement.getLong(styleIndex);
            }

            node.style = number != null ? number.intValue() : null;
            if (statement.isNull(noIndex)) {
               number = null;
            } else {
               number = statement.getLong(noIndex);
            }

            // no is narrowed to int. It is the value the SQL sorts on.
            node.no = number != null ? number.intValue() : null;
            if (statement.isNull(contentIndex)) {
               text = null;
            } else {
               text = statement.getText(contentIndex);
            }

            node.content = text;
            if (statement.isNull(preferencesIndex)) {
               text = null;
            } else {
               text = statement.getText(preferencesIndex);
            }

            node.preferences = text;
            if (statement.isNull(dataVersionIndex)) {
               number = null;
            } else {
               number = statement.getLong(dataVersionIndex);
            }

            node.dataVersion = number;
            if (statement.isNull(wordsIndex)) {
               number = null;
            } else {
               number = statement.getLong(wordsIndex);
            }

            node.words = number != null ? number.intValue() : null;
            if (statement.isNull(sizeIndex)) {
               number = null;
            } else {
               number = statement.getLong(sizeIndex);
            }

            // Narrowed to int for nodes, matching the search query's mapping.
            node.size = number != null ? number.intValue() : null;
            if (statement.isNull(idIndex)) {
               number = null;
            } else {
               number = statement.getLong(idIndex);
            }

            node.id = number;
            if (statement.isNull(snIndex)) {
               text = null;
            } else {
               text = statement.getText(snIndex);
            }

            node.sn = text;
            if (statement.isNull(createTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(createTimeIndex);
            }

            node.createTime = number;
            if (statement.isNull(updateTimeIndex)) {
               number = null;
            } else {
               number = statement.getLong(updateTimeIndex);
            }

            node.updateTime = number;
            if (!statement.isNull(deletedIndex)) {
               deletedValue = statement.getLong(deletedIndex);
            }

            // deleted is 0 for every row returned, given the SQL filter.
            node.deleted = deletedValue != null ? deletedValue.intValue() : null;
            result.add(node);
         }
      } finally {
         // Released on both normal completion and failure.
         statement.close();
      }

      return result;
   }

   /**
    * General constructor. Selector 0 to 7 picks a specific query, and any other value runs the
    * nodes-by-doc query. Neither uid nor key is checked here. A null key reaches bindText
    * unchanged when invoke runs.
    */
   public NoteQueryFunction(int selector, long uid, String key) {
      this.selector = selector;
      this.uid = uid;
      this.key = key;
   }
}
