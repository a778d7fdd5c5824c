/*
 * Inserts one new paragraph of text, image, table or framed title at index in the current
 * document's node list (MySessionInfo.recentDocs), then selects and focuses it. run first checks
 * the per-document node limit. Text goes to viewModel.appendParagraphAt. The other types build a
 * paragraph whose nodeId comes from the encoded document creation time; it is inserted through
 * insertParagraph when index lies inside the list, otherwise appended, and then passed to
 * recordAdd. An image added while a table is selected fills the table's current cell instead.
 * Afterwards, unless the selected paragraph is a table, the cursor index is clamped to the list
 * and that node is focused.
 */
package com.lordevan.app.ui.screens.home.vm

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.extend.resolveParagraph
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataFrameTitle
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataImg
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.ParagraphStylePropertyDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.TabC
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.paragraph.dto.TextOrImgDTO
import com.lordevan.base.utils.MyNumUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 在笔记列表的指定 index 处插入新段落（文本/图片/表格/标题）
 * 当前选中段落不是表格时，添加后选中并聚焦到 index 处的段落
 */
class AddOneContentAction(
    private val viewModel: DocEditViewModel,
    private val index: Int,
    private val type: ParagraphTypeEnums,
    private val fieldState: TextFieldState?,
    private val stateMap: ConcurrentHashMap<String, FontSpanStyleProperty>,
    private val style: ParagraphStylePropertyDTO?,
    private val imageUrl: String,
    private val size: Int,
    private val height: Int,
    private val width: Int,
    private val tabCount: Int,
    private val rowCount: Int,
    private val frameTitle: BottomEnums.FrameTitle
) {

    /**
     * 添加单个新段落
     */
    fun run() {
        // syncCounter is set to 1 before the limit check, so it stays set even when the check
        // below returns early.
        viewModel.syncCounter.set(1)
        val curNoteAllNodesList = MySessionInfo.recentDocs

        // 单篇文档粒度节点数量限制
        if (curNoteAllNodesList.size > 300) {
            // The benefit is only looked up once the document holds more than 300 nodes.
            val snBenefit = ApplicationMain.getBenefitUtilization(VipBenefitType.SingleArticleNodeCount)
            // A total of zero or less only refreshes the benefits, and the insert still goes
            // ahead. Only a positive total can block it: 301 nodes against a total of 500
            // continues, while 501 against 500 shows the message.
            if (snBenefit.total <= 0) {
                MySessionInfo.refreshMyBenefits()
            } else if (curNoteAllNodesList.size > snBenefit.total) {
                MySessionInfo.showInfo(
                    "您已达单篇文档节点上限，请删除部分节点或者新建文档继续编辑",
                )
                // Returning here skips both the insert and the focus step below.
                return
            }
        }
        when (type) {
            ParagraphTypeEnums.TXT -> {
                // Text is handed over whole to the view model, and this branch calls no recordAdd
                // of its own.
                viewModel.appendParagraphAt(index, fieldState, stateMap, style)
            }

            ParagraphTypeEnums.IMG -> {
                // sn and uri both take imageUrl, and w takes the same width as ow.
                val dto = ImageDTO(
                    sn = imageUrl,
                    uri = imageUrl,
                    ow = width,
                    oh = height,
                    size = size,
                    w = width
                )
                val newParagraph = ParagraphDataImg(
                    docId = MySessionInfo.getCurrentDocSn(),
                    nodeId = MyNumUtil.encodeElapsedLong(MySessionInfo.getCurrentDocCreateTime()),
                    data = mutableStateOf(dto),
                    rowNo = index,
                )
                val curParagraph = viewModel.selectedParagraphState

                // With a table selected, the image goes into the current cell's img. newParagraph
                // is then neither inserted nor recorded. If curItem is null, nothing is added at
                // all.
                if (curParagraph.value is ParagraphDataTab) {
                    val p = curParagraph.value as ParagraphDataTab
                    if (p.curItem != null) {
                        p.curItem?.img?.value = dto

                        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                            // Focus on the cell is requested 50 ms later on the main dispatcher,
                            // not right away.
                            delay(50)
                            p.curItem?.focusRequester?.requestFocus()
                        }
                    }

                } else if (index < curNoteAllNodesList.size) {
                    // An index equal to or past the list size takes the append branch instead.
                    viewModel.insertParagraph(index, newParagraph)
                } else {
                    // Only the direct append touches the document update time here.
                    curNoteAllNodesList.add(newParagraph)
                    MySessionInfo.touchCurrentDocUpdateTime()
                }
                // The same check as above keeps a table-cell image out of the add record.
                if (curParagraph.value !is ParagraphDataTab) viewModel.recordAdd(newParagraph.resolveParagraph())
            }

            ParagraphTypeEnums.Tab -> {
                val colList: SnapshotStateList<TabC> = SnapshotStateList()
                for (i in 0 until tabCount) {
                    // x is the column position as a string, e.g. tabCount 3 gives "0", "1", "2". A
                    // count of 0 gives no columns.
                    colList.add(TabC(x = i.toString()))
                }

                // Row positions follow the same pattern, taken from rowCount.
                val rowList = SnapshotStateList<TabR>()
                for (i in 0 until rowCount) {
                    rowList.add(TabR(y = i.toString()))
                }
                // The table's data map starts empty. Its columns and rows live only in
                // preferences.cws and preferences.rhs.
                val newParagraph = ParagraphDataTab(
                    rowNo = index,
                    docId = MySessionInfo.getCurrentDocSn(),
                    nodeId = MyNumUtil.encodeElapsedLong(MySessionInfo.getCurrentDocCreateTime()),
                    data = mutableMapOf(),
                )
                // preferences gets a fresh PreferencesDTO before cws and rhs are assigned.
                newParagraph.preferences = PreferencesDTO()
                newParagraph.preferences.cws = colList
                newParagraph.preferences.rhs = rowList

                if (index < curNoteAllNodesList.size) {
                    viewModel.insertParagraph(index, newParagraph)
                } else {
                    curNoteAllNodesList.add(newParagraph)
                    MySessionInfo.touchCurrentDocUpdateTime()
                }
                viewModel.recordAdd(newParagraph.resolveParagraph())
            }

            ParagraphTypeEnums.FrameTitle -> {
                val newParagraph = ParagraphDataFrameTitle(
                    docId = MySessionInfo.getCurrentDocSn(),
                    nodeId = MyNumUtil.encodeElapsedLong(MySessionInfo.getCurrentDocCreateTime()),
                    data = TextOrImgDTO(),
                    rowNo = index,
                )
                newParagraph.preferences = PreferencesDTO()
                // The chosen frame style is kept in preferences.style, and the title data starts
                // as an empty TextOrImgDTO.
                newParagraph.preferences.style = frameTitle
                if (index < curNoteAllNodesList.size) {
                    viewModel.insertParagraph(index, newParagraph)
                } else {
                    curNoteAllNodesList.add(newParagraph)
                    MySessionInfo.touchCurrentDocUpdateTime()
                }
                viewModel.recordAdd(newParagraph.resolveParagraph())
            }
        }

        var cursorIndex = index
        val curP = viewModel.selectedParagraph.value
        // When the selected paragraph is a table, focus stays where it is and no new selection is
        // made.
        if (curP?.type != ParagraphTypeEnums.Tab) {

            // An index past the end points at the last node. For example, index 10 in a list of 5
            // gives cursor 4.
            if (index >= curNoteAllNodesList.size) {
                cursorIndex = curNoteAllNodesList.size - 1
            }
            // This covers an empty list (size − 1 = −1) or a negative index.
            if (cursorIndex < 0) {
                cursorIndex = 0
            }
            if (curNoteAllNodesList.isNotEmpty()) {
                // 添加新段落后，将新加的段落作为文章选中段落，并聚焦光标
                viewModel.ensureItemVisible(cursorIndex)
                // The node at cursorIndex becomes the focused one through the view model's
                // catchFocus.
                val newP = curNoteAllNodesList[cursorIndex]
                viewModel.catchFocus(newP)
            }
        }

    }

}
