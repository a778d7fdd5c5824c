/*
 * Routes a paragraph to the composable for its type: text, image, table or frame title. Each
 * branch casts the data to the matching subclass and passes along the edit view model.
 */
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
    // Each cast depends on type matching the runtime subclass. If they differ, the cast throws
    // ClassCastException.
    when (data.type) {
        ParagraphTypeEnums.TXT -> {
            ParagraphText(paragraph = data as ParagraphDataText, model = docEdit!!)
        }
        ParagraphTypeEnums.IMG -> {
            ParagraphImg(img = data as ParagraphDataImg, model = docEdit!!)
        }
        ParagraphTypeEnums.Tab -> {
            ParagraphTable(data as ParagraphDataTab, docEdit!!)
        }
        ParagraphTypeEnums.FrameTitle->{
            FrameTitleParagraph(title = data as ParagraphDataFrameTitle, model = docEdit!!)
        }
    }


}
