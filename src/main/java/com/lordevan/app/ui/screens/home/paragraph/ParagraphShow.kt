package com.lordevan.app.ui.screens.home.paragraph

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphData
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataText
import com.lordevan.app.ui.screens.home.paragraph.vo.FrameTitleParagraph
import com.lordevan.app.ui.screens.home.paragraph.vo.ParagraphImg
import com.lordevan.app.ui.screens.home.paragraph.vo.ParagraphTable
import com.lordevan.app.ui.screens.home.paragraph.vo.ParagraphText
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

@Composable
fun ParagraphShow(data: ParagraphData<*>, docEdit: DocEditViewModel? = hiltViewModel()) {
    // Each cast relies on type matching the concrete subclass; a mismatch throws
    // ClassCastException.
    when (data.type) {
        ParagraphTypeEnums.TXT -> {
            ParagraphText(data = data as ParagraphDataText, docEdit = docEdit)
        }
        ParagraphTypeEnums.IMG -> {
            ParagraphImg(data = data as ParagraphDataImg, docEdit = docEdit)
        }
        ParagraphTypeEnums.TAB -> {
            ParagraphTable(data = data as ParagraphDataTab, docEdit = docEdit)
        }
        ParagraphTypeEnums.FRAME_TITLE->{
            FrameTitleParagraph(data = data as ParagraphDataFrameTitle, docEdit = docEdit)
        }
    }


}
