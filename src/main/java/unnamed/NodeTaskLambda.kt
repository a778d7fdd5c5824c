/*
 * Runs one prepared SQLite statement on the SQLiteConnection passed to invoke, with the SQL,
 * bindings and result chosen by kind. Either constructor fills the fields once, and invoke only
 * reads them, casts them for its branch, binds them by position and steps. Kind 2 reads every row
 * into a NodesDO list, while kind 3 and the else branch step once and return Unit. Every branch
 * closes its statement in a finally block, so it is released even when a bind, step or read
 * throws.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.NodesDO

import java.io.Serializable

/**
 * The nodes statements of NodesDao_Impl, dispatched on kind: 2 full-text search within docs, 3
 * preferences update, any other kind the soft delete built by the caller. The captured fields are
 * read as different types in each branch, so a mismatch between kind and field types fails with
 * ClassCastException in invoke. (The library draw kinds 0 and 1 that shared this class are not
 * part of the app and were left out.)
 */
class NodeTaskLambda : (Any?) -> Any? {
    /**
     * Kinds 2 and 3 each have their own statement, and every other value takes the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Bound as a long in every branch: at position 2 for kinds 2 and 3, at position 1 in the else
     * branch.
     */
    @JvmField
    val longArg: Long
    /**
     * Read as the SQL text for kind 2 and the else branch but as the preferences value for kind 3;
     * secondary is always bound as text, and tertiary is a string list for kind 2 and the else
     * branch and the sn value for kind 3.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Serializable?
    @JvmField
    val tertiary: Any?

    /**
     * The caller passes kind, so it must match the types given here. Kinds 2, 3 and the else
     * branch reach invoke through this constructor or the String one.
     */
    constructor(primary: Any?, secondary: Serializable?, longArg: Long, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.longArg = longArg
        this.tertiary = tertiary
    }

    /**
     * Fixes primary and secondary as String, which every branch casts them to, but tertiary must
     * still match kind: a List for kind 2, an ArrayList for the else branch, a String for kind 3.
     */
    constructor(primary: String, longArg: Long, secondary: String, tertiary: Serializable?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.longArg = longArg
        this.secondary = secondary
        this.tertiary = tertiary
    }

    override fun invoke(input: Any?): Any {
        val kind = this.kind
        val longArg = this.longArg
        val secondary = this.secondary
        // Next placeholder for the list values, starting at 3 because positions 1 and 2 already
        // hold the text and longArg; with two list values they go to 3 and 4.
        var i = 3
        val primary = this.primary
        when (kind) {
            2 -> {
                primary as String
                secondary as String
                val tertiary = this.tertiary as List<String>
                input as SQLiteConnection
                val statement: SQLiteStatement = input.prepare(primary)
                try {
                    statement.bindText(1, secondary)
                    statement.bindLong(2, longArg)
                    // The SQL must have exactly 2 + tertiary.size placeholders; an empty list
                    // binds nothing more.
                    for (value in tertiary) {
                        statement.bindText(i, value)
                        i++
                    }
                    // Columns are looked up by name once before any row is read, so their order in
                    // the SQL does not matter, but all sixteen must be in the result or
                    // getColumnIndexOrThrow throws before stepping.
                    val psnIndex = getColumnIndexOrThrow(statement, "psn")
                    val docSnIndex = getColumnIndexOrThrow(statement, "doc_sn")
                    val uidIndex = getColumnIndexOrThrow(statement, "uid")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val styleIndex = getColumnIndexOrThrow(statement, "style")
                    val noIndex = getColumnIndexOrThrow(statement, "no")
                    val contentIndex = getColumnIndexOrThrow(statement, "content")
                    val preferencesIndex = getColumnIndexOrThrow(statement, "preferences")
                    val dataVersionIndex = getColumnIndexOrThrow(statement, "data_version")
                    val wordsIndex = getColumnIndexOrThrow(statement, "words")
                    val sizeIndex = getColumnIndexOrThrow(statement, "size")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val snIndex = getColumnIndexOrThrow(statement, "sn")
                    val createTimeIndex = getColumnIndexOrThrow(statement, "create_time")
                    val updateTimeIndex = getColumnIndexOrThrow(statement, "update_time")
                    val deletedIndex = getColumnIndexOrThrow(statement, "deleted")
                    val nodes = ArrayList<NodesDO>()
                    // Each step that returns true yields one row; a query with no rows returns an
                    // empty list.
                    while (statement.step()) {
                        val nodesDO = NodesDO()
                        nodesDO.psn = (if (statement.isNull(psnIndex)) null else statement.getText(psnIndex))
                        nodesDO.docSn = (if (statement.isNull(docSnIndex)) null else statement.getText(docSnIndex))
                        nodesDO.uid = (if (statement.isNull(uidIndex)) null else statement.getLong(uidIndex))
                        // type, style, no, words, size and deleted are read as Long and narrowed
                        // with toInt, which keeps only the low 32 bits, so 4294967297 becomes 1.
                        nodesDO.type = (if (statement.isNull(typeIndex)) null else statement.getLong(typeIndex).toInt())
                        nodesDO.style = (if (statement.isNull(styleIndex)) null else statement.getLong(styleIndex).toInt())
                        nodesDO.no = (if (statement.isNull(noIndex)) null else statement.getLong(noIndex).toInt())
                        nodesDO.content = (if (statement.isNull(contentIndex)) null else statement.getText(contentIndex))
                        nodesDO.preferences = (if (statement.isNull(preferencesIndex)) null else statement.getText(preferencesIndex))
                        nodesDO.dataVersion = (if (statement.isNull(dataVersionIndex)) null else statement.getLong(dataVersionIndex))
                        nodesDO.words = (if (statement.isNull(wordsIndex)) null else statement.getLong(wordsIndex).toInt())
                        nodesDO.size = (if (statement.isNull(sizeIndex)) null else statement.getLong(sizeIndex).toInt())
                        nodesDO.id = (if (statement.isNull(idIndex)) null else statement.getLong(idIndex))
                        nodesDO.sn = (if (statement.isNull(snIndex)) null else statement.getText(snIndex))
                        nodesDO.createTime = (if (statement.isNull(createTimeIndex)) null else statement.getLong(createTimeIndex))
                        nodesDO.updateTime = (if (statement.isNull(updateTimeIndex)) null else statement.getLong(updateTimeIndex))
                        nodesDO.deleted = (if (statement.isNull(deletedIndex)) null else statement.getLong(deletedIndex).toInt())
                        nodes.add(nodesDO)
                    }
                    // The finally below still runs after this return, closing the statement once
                    // the list is built.
                    return nodes
                } finally {
                    statement.close()
                }
            }

            3 -> {
                primary as String
                secondary as String
                val tertiary = this.tertiary as String
                input as SQLiteConnection
                // data_version is raised in the same statement, so each matching row goes up by
                // exactly one; when no row matches, nothing changes and Unit is still returned.
                val statement: SQLiteStatement =
                    input.prepare("update nodes set preferences=?, data_version=data_version+1 WHERE  uid=? and doc_sn=? and sn =?")
                try {
                    // Bind order follows the SQL: preferences from primary, uid from longArg,
                    // doc_sn from secondary, sn from tertiary.
                    statement.bindText(1, primary)
                    statement.bindLong(2, longArg)
                    statement.bindText(3, secondary)
                    statement.bindText(4, tertiary)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }

            else -> {
                // Unlike kind 2, longArg goes to position 1 and the text to position 2, so the
                // caller's SQL must order its placeholders that way.
                val values = this.tertiary as ArrayList<*>
                val sql = primary as String
                val text = secondary as String
                input as SQLiteConnection
                val statement: SQLiteStatement = input.prepare(sql)
                try {
                    statement.bindLong(1, longArg)
                    statement.bindText(2, text)
                    val size2 = values.size
                    var index = 0
                    while (index < size2) {
                        // Each element is cast to String at bind time; a non-String element throws
                        // ClassCastException part way through binding, and the finally still
                        // closes the statement.
                        statement.bindText(i, values.get(index) as String)
                        index++
                        i++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
