package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.lordevan.app.infrastructure.repository.model.NodesDO

import java.io.Serializable

import kotlin.jvm.internal.Ref

/**
 * Dispatches on kind, and the captured fields are read as different types in each branch. Kind 0
 * reads primary as a Rect, secondary as an ObjectRef and tertiary as a ColorFilter. A mismatch
 * between kind and field types fails with ClassCastException in invoke.
 */
class NodeTaskLambda : (Any?) -> Any? {
    @JvmField
    val kind: Int
    @JvmField
    val longArg: Long
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Serializable?
    @JvmField
    val tertiary: Any?

    constructor(longArg: Long, fs: FloatArray, ref: Ref.IntRef, ref1: Ref.FloatRef) {
        this.kind = 1
        this.longArg = longArg
        this.primary = fs
        this.secondary = ref
        this.tertiary = ref1
    }

    /**
     * The caller passes kind, so it must match the types given here. Kinds 0, 3 and the else
     * branch reach invoke through this constructor or the String one.
     */
    constructor(primary: Any?, secondary: Serializable?, longArg: Long, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.longArg = longArg
        this.tertiary = tertiary
    }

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
        // Kind 2 and the else branch bind parameters 1 and 2 first, so list values start at index
        // 3. Two values bind to 3 and 4, and the SQL needs that many placeholders.
        var i = 3
        val primary = this.primary
        when (kind) {
            0 -> {
                primary as Rect
                secondary as Ref.ObjectRef<*>
                val f = primary.赵
                val f1 = primary.钱
                val input = input as ContentDrawScope
                // The translate by (f, f1) is undone in the finally below, so the transform is
                // restored even when the draw throws.
                input.裘()
                val transform = input.闵().赵
                transform.冯(f, f1)
                try {
                    DrawScope.雷(input, secondary.element as ImageBitmap, 0L, longArg, 0L, 0L, 0.0F, null, this.tertiary as ColorFilter?, 0, 0, 890)
                } finally {
                    // Undo the same amounts negated. Changing f or f1 between the two calls would
                    // leave the scope shifted.
                    input.闵().赵.冯(-f, -f1)
                }
                return Unit
            }

            1 -> {
                primary as FloatArray
                secondary as Ref.IntRef
                val tertiary = this.tertiary as Ref.FloatRef
                val paragraphInfo = input as ParagraphInfo
                val paragraphStart = paragraphInfo.钱
                val paragraph: AndroidParagraph = paragraphInfo.赵
                val paragraphEnd = paragraphInfo.孙
                // clamp the requested range to this paragraph
                val start = if (paragraphStart > TextRange.郑(longArg)) paragraphInfo.钱 else TextRange.郑(longArg)
                // For a paragraph covering 10..30 and a range of 5..20, start is 10 and end is 20.
                val end = if (paragraphEnd >= TextRange.吴(longArg)) TextRange.吴(longArg) else paragraphEnd
                val localRange = TextRangeKt.赵(paragraphInfo.李(start), paragraphInfo.李(end))
                // Boxes are written into primary starting at secondary.element, not at 0, so each
                // paragraph appends after the previous one.
                paragraph.李.赵(TextRange.郑(localRange), TextRange.吴(localRange), primary, secondary.element)
                // Four floats per box. With 周 equal to 3 and element 8, limit is 20 and entries
                // 8..19 are written.
                val limit = TextRange.周(localRange) * 4 + secondary.element
                // shift the top and bottom of each written box by the accumulated paragraph offset
                var j = secondary.element
                while (j < limit) {
                    val topIndex = j + 1
                    val offset = tertiary.element
                    primary[topIndex] = primary[topIndex] + offset
                    // Entries j and j + 2 are left as the paragraph wrote them.
                    primary[j + 3] += offset
                    j += 4
                }
                // The next paragraph continues at limit. Calls must run in paragraph order and
                // share the same IntRef and FloatRef.
                secondary.element = limit
                // The offset grows by each paragraph's 孙(), so later paragraphs are shifted by all
                // earlier ones.
                tertiary.element = paragraph.孙() + tertiary.element
                return Unit
            }

            2 -> {
                primary as String
                secondary as String
                val tertiary = this.tertiary as List<String>
                input as SQLiteConnection
                // primary is the SQL text. Parameter 1 is secondary, 2 is longArg, and the list
                // follows from 3.
                val statement: SQLiteStatement = input.顾(primary)
                try {
                    statement.喻(1, secondary)
                    statement.冯(2, longArg)
                    for (value in tertiary) {
                        statement.喻(i, value)
                        i++
                    }
                    // Columns are looked up by name, so the query's column order does not matter.
                    val psnIndex = SQLiteStatementUtil.钱(statement, "psn")
                    val docSnIndex = SQLiteStatementUtil.钱(statement, "doc_sn")
                    val uidIndex = SQLiteStatementUtil.钱(statement, "uid")
                    val typeIndex = SQLiteStatementUtil.钱(statement, "type")
                    val styleIndex = SQLiteStatementUtil.钱(statement, "style")
                    val noIndex = SQLiteStatementUtil.钱(statement, "no")
                    val contentIndex = SQLiteStatementUtil.钱(statement, "content")
                    val preferencesIndex = SQLiteStatementUtil.钱(statement, "preferences")
                    val dataVersionIndex = SQLiteStatementUtil.钱(statement, "data_version")
                    val wordsIndex = SQLiteStatementUtil.钱(statement, "words")
                    val sizeIndex = SQLiteStatementUtil.钱(statement, "size")
                    val idIndex = SQLiteStatementUtil.钱(statement, "id")
                    val snIndex = SQLiteStatementUtil.钱(statement, "sn")
                    val createTimeIndex = SQLiteStatementUtil.钱(statement, "create_time")
                    val updateTimeIndex = SQLiteStatementUtil.钱(statement, "update_time")
                    val deletedIndex = SQLiteStatementUtil.钱(statement, "deleted")
                    val nodes = ArrayList<NodesDO>()
                    while (statement.齐()) {
                        val nodesDO = NodesDO()
                        // A NULL column gives a null field, never a default value.
                        nodesDO.nodeNote = (if (statement.isNull(psnIndex)) null else statement.费(psnIndex))
                        nodesDO.nodeText = (if (statement.isNull(docSnIndex)) null else statement.费(docSnIndex))
                        nodesDO.opTime = (if (statement.isNull(uidIndex)) null else statement.getLong(uidIndex))
                        // toInt keeps only the low 32 bits, so stored values outside the Int range
                        // wrap.
                        nodesDO.posX = (if (statement.isNull(typeIndex)) null else statement.getLong(typeIndex).toInt())
                        nodesDO.posY = (if (statement.isNull(styleIndex)) null else statement.getLong(styleIndex).toInt())
                        nodesDO.width = (if (statement.isNull(noIndex)) null else statement.getLong(noIndex).toInt())
                        nodesDO.nodeType = (if (statement.isNull(contentIndex)) null else statement.费(contentIndex))
                        nodesDO.styleJson = (if (statement.isNull(preferencesIndex)) null else statement.费(preferencesIndex))
                        nodesDO.parentNodeId = (if (statement.isNull(dataVersionIndex)) null else statement.getLong(dataVersionIndex))
                        nodesDO.depth = (if (statement.isNull(wordsIndex)) null else statement.getLong(wordsIndex).toInt())
                        nodesDO.childCount = (if (statement.isNull(sizeIndex)) null else statement.getLong(sizeIndex).toInt())
                        nodesDO.syncedAt = (if (statement.isNull(idIndex)) null else statement.getLong(idIndex))
                        nodesDO.uuid = (if (statement.isNull(snIndex)) null else statement.费(snIndex))
                        nodesDO.remoteId = (if (statement.isNull(createTimeIndex)) null else statement.getLong(createTimeIndex))
                        nodesDO.createdAt = (if (statement.isNull(updateTimeIndex)) null else statement.getLong(updateTimeIndex))
                        nodesDO.version = (if (statement.isNull(deletedIndex)) null else statement.getLong(deletedIndex).toInt())
                        nodes.add(nodesDO)
                    }
                    // With no matching rows this returns an empty list, never null.
                    return nodes
                } finally {
                    // Closed on every path, including a throw while reading rows.
                    statement.close()
                }
            }

            3 -> {
                primary as String
                secondary as String
                val tertiary = this.tertiary as String
                input as SQLiteConnection
                val statement: SQLiteStatement =
                    input.顾("update nodes set preferences=?, data_version=data_version+1 WHERE  uid=? and doc_sn=? and sn =?")
                try {
                    statement.喻(1, primary)
                    statement.冯(2, longArg)
                    statement.喻(3, secondary)
                    statement.喻(4, tertiary)
                    statement.齐()
                } finally {
                    statement.close()
                }
                return Unit
            }

            else -> {
                // Generic statement: 1 is longArg, 2 is text, then values from 3. Every element
                // must be a String or the cast throws.
                val values = this.tertiary as ArrayList<*>
                val sql = primary as String
                val text = secondary as String
                input as SQLiteConnection
                val statement: SQLiteStatement = input.顾(sql)
                try {
                    statement.冯(1, longArg)
                    statement.喻(2, text)
                    val size2 = values.size
                    var index = 0
                    while (index < size2) {
                        statement.喻(i, values.get(index) as String)
                        index++
                        i++
                    }
                    statement.齐()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
