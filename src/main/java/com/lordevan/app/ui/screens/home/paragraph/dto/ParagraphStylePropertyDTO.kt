/*
 * Holds one paragraph's editor style as mutable fields: heading, alignment code, list kind and
 * number, indent level and character range. It converts to and from the stored
 * ParagraphStyleProperty and to a Compose ParagraphStyle. An empty string or zero means unset, so
 * toParagraphStyleProperty leaves such fields out and merge never lets them overwrite. The list
 * helpers build and recognise the marker text at a line's start: "●" for "ol", "○" for "ol2", and
 * a number plus ". " for "ul".
 */
package com.lordevan.app.ui.screens.home.paragraph.dto

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent

import com.lordevan.app.ApplicationMain
import com.lordevan.app.infrastructure.repository.domain.ParagraphStyleProperty
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz

data class ParagraphStylePropertyDTO(
    var hn: String = "",
    var hnT: Int? = null,
    var ali: String = "",
    var olUl: String = "",
    var ulV: String = "",
    var tI: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
    var lineNo: Int = 0,
    var isEnter: Boolean = false,
    var change: Boolean = false,
    var no: Int = 0,
    var language: String? = null,
) {

    companion object {
        fun copyFrom(dto: ParagraphStylePropertyDTO): ParagraphStylePropertyDTO {
            // The copy keeps the style and range but resets isEnter and change to false and leaves
            // language at null.
            return dto.run { ParagraphStylePropertyDTO(hn, hnT, ali, olUl, ulV, tI, start, end, lineNo, false, false,no) }
        }

        /**
         * Null fields on the stored object keep the DTO defaults, so a missing value comes back as
         * "" or 0.
         */
        fun toParagraphStyleProperty(data: ParagraphStyleProperty): ParagraphStylePropertyDTO {
            val dto = ParagraphStylePropertyDTO()
            data.hn?.let { dto.hn = it }
            data.hnT?.let { dto.hnT = it }
            data.ali?.let { dto.ali = it }
            data.olUl?.let { dto.olUl = it }
            data.ulV?.let { dto.ulV = it }
            data.tI?.let { dto.tI = it }
            data.start?.let { dto.start = it }
            data.end?.let { dto.end = it }
            data.lineNo?.let { dto.lineNo = it }
            data.no?.let { dto.no = it }

            return dto
        }

        const val OL_PREFIX = "●"
        const val OL_PREFIX_OTHER = "○"
        const val UL_PREFIX = "."
    }



    fun toParagraphStyleProperty(): ParagraphStyleProperty {
        val data = ParagraphStyleProperty()
        if (hn != "") {
            data.hn = hn
        }
        // Unlike the other fields, hnT is written even when null.
        data.hnT = hnT
        if (ali != "") {
            data.ali = ali
        }
        if (olUl != "") {
            data.olUl = olUl
        }
        if (ulV != "") {
            data.ulV = ulV
        }
        if (tI != 0) {
            data.tI = tI
        }
        if (start != 0) {
            data.start = start
        }
        if (end != 0) {
            data.end = end
        }
        if (no != 0) {
            data.no = no
        }
        return data
    }

    fun genNextUlV(): Int {
        // An empty or non-numeric ulV counts as 0, so the next number is 1; ulV "3" gives 4.
        val current = try { ulV.toInt() } catch (e: Exception) { 0 }
        return current + 1
    }

    fun genNextUlSuffix(): String {
        return "${genNextUlV()}. "
    }

    fun genOlSuffix(): String {
        // With "ul" the marker is the current number, so ulV "2" gives "2. ", while
        // genNextUlSuffix would give "3. ".
        return if (olUl == "ol") "${OL_PREFIX} " else if (olUl == "ol2") "${OL_PREFIX_OTHER} " else if (olUl == "ul") "$ulV. " else ""
    }

    fun genUlSuffix(): String {
        return "$ulV. "
    }

    fun getCurUlV(): Int {
        return try { ulV.toInt() } catch (e: Exception) { 0 }
    }

    fun getTag(): String {
        return if (olUl == "ol") "${OL_PREFIX} " else if (olUl == "ol2") "${OL_PREFIX_OTHER} " else if (olUl == "ul") "$ulV. " else ""
    }

    /**
     * Gives the indent level plus one character when a list marker is present; tI 2 with "ul"
     * gives 3.
     */
    fun hasFirstLineWords(): Int {
        return tI + if (olUl == "ol" || olUl == "ol2" || olUl == "ul") 1 else 0
    }

    /**
     * A list number in ulV alone, without a list kind, does not count as a style.
     */
    fun hasV(): Boolean {
        return hn.isNotEmpty() || olUl.isNotEmpty() || ali.isNotEmpty() || tI > 0
    }

    fun isHn(): Boolean {
        return hn.isNotEmpty()
    }

    fun isOl(): Boolean {
        return olUl == "ol" || olUl == "ol2"
    }

    fun isOlSuffix(suffix: String): Boolean {
        return if (suffix.length != 2) false else ((suffix == "$OL_PREFIX "
                || suffix == "$OL_PREFIX_OTHER "))
    }

    fun isUl(): Boolean {
        return olUl == "ul"
    }

    fun isUlOrOl(): Boolean {
        return isOl() || isUl()
    }

    fun isUlSuffix(suffix: String): Boolean {
        // Only a single digit 1 to 9 followed by ". " matches: "3. " is true, "0. " is false, and
        // "12. " fails the length check.
        return if (suffix.length != 3) false else (if (suffix.substring(1, 3) == ". ") (try {
            suffix.substring(0, 1).toInt()
        } catch (e: Exception) {
            0
        }) > 0 else false)
    }

    /**
     * Non-empty or non-zero fields of other win; hnT, no and language are never merged, and
     * isEnter and change can only be switched on here.
     */
    fun merge(other: ParagraphStylePropertyDTO) {
        if (other.hn != "") {
            hn = other.hn
        }
        if (other.ali != "") {
            ali = other.ali
        }
        if (other.olUl != "") {
            olUl = other.olUl
        }
        if (other.ulV != "") {
            ulV = other.ulV
        }
        if (other.tI != 0) {
            tI = other.tI
        }
        if (other.start != 0) {
            start = other.start
        }
        if (other.end != 0) {
            end = other.end
        }
        if (other.lineNo != 0) {
            lineNo = other.lineNo
        }
        if (other.isEnter) {
            isEnter = true
        }
        if (other.change) {
            change = true
        }
    }

    fun notHn(): Boolean {
        return hn.isEmpty()
    }

    /**
     * True for either bullet character or a digit 1 to 9; '0' parses to 0 and is rejected.
     */
    fun prefixWithOlOrUlTag(s: Char): Boolean {
        return s.toString() == OL_PREFIX || s.toString() == OL_PREFIX_OTHER || (try {
            s.toString().toInt()
        } catch (e: Exception) {
            0
        }) > 0
    }

    // Alignment codes: "1" = left, "2" = right, "3" = center.
    fun toParagraphStyle(style: ParagraphStylePropertyDTO): ParagraphStyle {
        // Any other code, including empty, falls back to Left.
        val alignment = if (style.ali == "1") TextAlign.Left else if (style.ali == "3") TextAlign.Center else if (style.ali == "2") TextAlign.Right else TextAlign.Left

        // The first line is indented by tI font-size widths and the wrapped lines by one more when
        // a marker is present, so continuation text lines up after the marker: at 16sp with tI 1
        // and a list, that is 16sp and 32sp.
        val indent = TextIndent(
            ApplicationMain.getEditPreference().fontSize * style.tI,
            ApplicationMain.getEditPreference().fontSize * style.hasFirstLineWords()
        )
        return ParagraphStyle(
            textAlign = alignment, textIndent = indent
        )
    }

    /**
     * Starts from the shared ParagraphBiz style and replaces only its alignment; the indent fields
     * are not applied here.
     */
    fun toParagraphStyle(): ParagraphStyle {
        val style = ParagraphBiz.paragraphStyle
        if (ali != "" && ali != "1") {
            val alignment = if (ali == "3") TextAlign.Center else if (ali == "2") TextAlign.Right else TextAlign.Left
            return style.copy(textAlign = alignment)
        }
        return style
    }

    /**
     * Clearing tI as well removes the paragraph's indentation together with its marker.
     */
    fun delOlOrUlTag() {
        this.olUl = ""
        this.ulV = ""
        this.tI = 0
    }

    override fun toString(): String {
        return "ParagraphStylePropertyDTO(hn=$hn, hnT=$hnT, ali=$ali, olUl=$olUl, ulV=$ulV, tI=$tI, start=$start, end=$end, lineNo=$lineNo, isEnter=$isEnter, change=$change, no=$no, language=$language)"
    }


}
