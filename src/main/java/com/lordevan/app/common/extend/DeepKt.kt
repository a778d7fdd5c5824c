/*
 * Resolves a paragraph by parsing its nested structure and passing that to parseParagraphData;
 * returns null when no structure is found.
 */
package com.lordevan.app.common.extend

import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData

fun ParagraphData<*>.resolveParagraph(): ParagraphData<*>? {
    val deep = parseCommonDataStruct()
    if(deep != null) {
        return parseParagraphData(deep)
    }
    return null
}
