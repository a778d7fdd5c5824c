package com.lordevan.app.common.helper

import com.hankcs.hanlp.seg.Viterbi.ViterbiSegment

/**
 * Splits Chinese text into words (HanLP) joined by spaces, so that the full-text index and the
 * search keyword can match words inside Chinese runs.
 */
object ChineseSegmenter {
    @JvmField
    val segment: ViterbiSegment = ViterbiSegment()

    fun segment(text: String?): String =
        if (text.isNullOrEmpty()) "" else segment.seg(text).joinToString(" ") { it.word }
}
