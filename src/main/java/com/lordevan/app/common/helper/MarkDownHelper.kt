package com.lordevan.app.common.helper

import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.base.utils.MyNumUtil

/**
 * Markdown import and export for text paragraphs. Span styles live per character in ssMap under
 * FontSpanStyleBiz.buildFontTag(index): bold is fW "700", italic fS "1", strike-through fTD "2".
 */
object MarkDownHelper {

    /** Inline markers: "**bold**", "~~strike~~" and "*italic*". */
    val regex = Regex("""(\*\*|~~|\*)(.+?)\1""")

    /** As regex, plus "***" for bold and italic together; inner text may hold further markers. */
    private val inlineRegex = Regex("""(\*\*\*|\*\*|~~|\*)(.+?)\1""")

    private val headingRegex = Regex("""^(#{1,4})\s+(.*)$""")
    private val bulletRegex = Regex("""^\s*[-*+]\s+(.*)$""")
    private val numberRegex = Regex("""^\s*(\d+)\.\s+(.*)$""")

    /**
     * Text plus its per-character styles as Markdown. Runs with the same bold/italic/strike flags
     * are wrapped together, e.g. "ab" with "b" bold gives "a**b**".
     */
    fun toMarkDown(text: String, ssMap: Map<String, FontSpanStyleProperty>): String {
        if (ssMap.isEmpty()) return text
        val sb = StringBuilder()
        var runStart = 0
        var runFlags = flagsAt(ssMap, 0)
        for (i in 1..text.length) {
            val flags = if (i < text.length) flagsAt(ssMap, i) else -1
            if (flags != runFlags) {
                sb.append(wrap(text.substring(runStart, i), runFlags))
                runStart = i
                runFlags = flags
            }
        }
        return sb.toString()
    }

    private fun flagsAt(ssMap: Map<String, FontSpanStyleProperty>, i: Int): Int {
        val p = ssMap[FontSpanStyleBiz.buildFontTag(i)] ?: return 0
        var flags = 0
        if (p.fW == "700") flags = flags or 1
        if (p.fS == "1") flags = flags or 2
        if (p.fTD == "2") flags = flags or 4
        return flags
    }

    private fun wrap(s: String, flags: Int): String {
        var r = s
        if (flags and 4 != 0) r = "~~$r~~"
        if (flags and 2 != 0) r = "*$r*"
        if (flags and 1 != 0) r = "**$r**"
        return r
    }

    /**
     * One text paragraph per non-blank line of the Markdown in content, for the doc docSn. "#".."####"
     * become h1..h4, "- " items the "ol" list and "3. " items the numbered "ul" list (the same
     * mapping the exporter writes); fence lines are dropped and their content kept as text.
     */
    fun parseMarkdownLines(content: String, docSn: String): List<ParagraphDataText> {
        val start = System.currentTimeMillis()
        val result = ArrayList<ParagraphDataText>()
        content.lines().forEach { raw ->
            val line = raw.trimEnd()
            if (line.isBlank() || line.trimStart().startsWith("```")) return@forEach
            val index = result.size
            val p = ParagraphDataText(
                docId = docSn,
                nodeId = MyNumUtil.encodeElapsedLong(start - index),
                rowNo = index,
            )
            var text = line
            headingRegex.matchEntire(line)?.let {
                p.preferences.ps.hn = "h" + it.groupValues[1].length
                text = it.groupValues[2]
            } ?: bulletRegex.matchEntire(line)?.let {
                p.preferences.ps.olUl = "ol"
                text = it.groupValues[1]
            } ?: numberRegex.matchEntire(line)?.let {
                p.preferences.ps.olUl = "ul"
                p.preferences.ps.ulV = it.groupValues[1]
                text = it.groupValues[2]
            }
            val plain = StringBuilder()
            appendInline(p, text, plain)
            p.data.updateTextFieldStateText(plain)
            result.add(p)
        }
        return result
    }

    private fun appendInline(p: ParagraphDataText, text: String, plain: StringBuilder) {
        var last = 0
        inlineRegex.findAll(text).forEach { m ->
            plain.append(text, last, m.range.first)
            val from = plain.length
            appendInline(p, m.groupValues[2], plain)
            for (i in from until plain.length) {
                val tag = FontSpanStyleBiz.buildFontTag(i)
                val prop = p.preferences.ssMap[tag] ?: FontSpanStyleProperty()
                when (m.groupValues[1]) {
                    "***" -> { prop.fW = "700"; prop.fS = "1" }
                    "**" -> prop.fW = "700"
                    "*" -> prop.fS = "1"
                    else -> prop.fTD = "2"
                }
                p.preferences.ssMap[tag] = prop
            }
            last = m.range.last + 1
        }
        plain.append(text, last, text.length)
    }
}
