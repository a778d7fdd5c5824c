package com.lordevan.app.ui.screens.home.enums

/**
 * Paragraph kinds. value is the node type stored in nodes.type (NodesConvert.toParagraphData
 * reads 0 text, 1 image, 2 table, 3 frame title).
 */
enum class ParagraphTypeEnums(val value: Int) {
    TXT(0), IMG(1), Tab(2), FrameTitle(3)
}
