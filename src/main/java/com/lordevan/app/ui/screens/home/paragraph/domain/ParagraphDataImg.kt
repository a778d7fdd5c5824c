/*
 * Represents an image paragraph whose ImageDTO sits in Compose state and whose style preferences
 * (indent and alignment) are edited in place. Each style change writes a new copy of
 * preferences.ps and then calls needRefresh, so observers of refresh know to re-render.
 * parseCommonDataStruct turns the paragraph into a NodesDO row, storing the image and the
 * preferences as gson JSON. parseParagraphData reverses this, building a new instance from such a
 * row and restoring its preferences, version and parent id.
 */
package com.lordevan.app.ui.screens.home.paragraph.domain

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.repository.domain.NodePreferences
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.helper.ParagraphBiz
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.base.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class ParagraphDataImg(
    override val docId: String = "",
    override val nodeId: String = "",
    override val dbId: Long? = null,
    override var data: MutableState<ImageDTO> = mutableStateOf(ImageDTO()),
    override var rowNo: Int = 0,
) : ParagraphData<MutableState<ImageDTO>>(
    type = ParagraphTypeEnums.IMG,
    data = mutableStateOf(ImageDTO())
) {

    /**
     * The counter starts at 0 and only its changes matter to observers, not its value.
     */
    private val _refresh = MutableStateFlow(0)

    /**
     * 点击缩进等样式操作后，通过递增该值通知界面重新渲染
     */
    val refresh: StateFlow<Int> = _refresh.asStateFlow()

    /**
     * The update call applies the increment atomically, so concurrent calls each count (for
     * example 0 becomes 1, then 2).
     */
    fun needRefresh() {
        _refresh.update {
            it + 1
        }
    }

    override fun sumSize(): Long {
        // Size comes only from the image's own size field, widened to Long.
        return this.data.value.size.toLong()
    }

    /**
     * Images contribute no words, so the stored words is always 0.
     */
    override fun sumWords(): Int {
        return 0
    }

    override fun updateDataContent(updateData: Any) {
        // Any other update type is ignored without error, and assigning value notifies Compose
        // readers of data.
        if (updateData is ImageDTO) this.data.value = updateData
    }


    override fun refresh(paragraphData: ParagraphData<*>) {
        // The base class refreshes first, then the image fields are overwritten. The cast throws
        // ClassCastException for a non-image paragraph.
        super.refresh(paragraphData)
        val curData = paragraphData as ParagraphDataImg
        // Assigns the other paragraph's MutableState object itself, so both paragraphs then share
        // one state and see each other's writes.
        this.data = curData.data
        this.preferences = curData.preferences
        this.updateTimestamp = System.currentTimeMillis()
    }

    override fun isNull(): Boolean {
        // An image counts as empty when its uri is the empty string, whatever its other fields
        // hold.
        return this.data.value.uri.isEmpty()
    }


    /**
     * Equality covers only docId, nodeId, dbId, data and rowNo. Preferences, dataVersion and the
     * refresh counter do not affect it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphDataImg) return false

        if (docId != other.docId) return false
        if (nodeId != other.nodeId) return false
        if (dbId != other.dbId) return false
        if (data != other.data) return false
        if (rowNo != other.rowNo) return false

        return true
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = docId.hashCode()
        result = 31 * result + nodeId.hashCode()
        result = 31 * result + (dbId?.hashCode() ?: 0)
        result = 31 * result + data.hashCode()
        result = 31 * result + rowNo
        return result
    }

    /**
     * 当输入回车键时，应当是操作目标段落的所在文档
     */
    fun genOnNextKeyboardActionsForImg(
        curEdit: DocEditViewModel,
        coroutineScope: CoroutineScope,
    ) {
        // The row index is read before launching, so the new content is added directly below this
        // image, at the position it held when called.
        val rowNo: Int = curEdit.indexOfParagraph(this)
        coroutineScope.launch {
            curEdit.addOneContent(rowNo + 1)
        }
    }


    /*-------------------------------------------* 段落样式团 *---------------------------*/
    override fun onclickAdjustTextIndent(shiftLeft: Boolean) {
        // The indent tI stays within 0 to 10. For example, at tI 10 a right shift shows a message
        // and leaves tI at 10.
        if (shiftLeft) {
            if (this.preferences.ps.tI > 0) {
                this.preferences.ps = this.preferences.ps.copy(tI = this.preferences.ps.tI - 1)
            } else {
                MySessionInfo.showInfo("缩进不能小于0")
            }
        } else {
            if (this.preferences.ps.tI < 10) {
                this.preferences.ps = this.preferences.ps.copy(tI = this.preferences.ps.tI + 1)
            } else {
                MySessionInfo.showInfo("缩进不能超过10")
            }

        }
        // A refresh is requested even when the indent did not change.
        this.needRefresh()
    }

    fun onclickChangeParagraphStyle(
        textAlign: TextAlign? = null,
        textIndent: TextIndent? = null,
    ) {
        val curBasicStyle =
            ParagraphBiz.paragraphStyle
        val targetStyle =
            ParagraphBiz.paragraphStyle
        val ps = this.preferences.ps

        // Only alignment is acted on, and a null textAlign skips both the change and the refresh.
        // Choosing the base style's alignment stores "" in ali.
        textAlign?.apply {
            if (this.value == curBasicStyle.textAlign?.value) {
                this@ParagraphDataImg.preferences.ps = ps.copy(ali = "")
            } else {
                when (this.value) {
                    TextAlign.Center.value -> {
                        if (ps.ali != TextAlign.Center.value.toString()) {
                            this@ParagraphDataImg.preferences.ps =
                                ps.copy(ali = TextAlign.Center.value.toString())
                        }
                    }

                    TextAlign.Right.value -> {
                        if (ps.ali != TextAlign.Right.value.toString()) {
                            this@ParagraphDataImg.preferences.ps =
                                ps.copy(ali = TextAlign.Right.value.toString())
                        }
                    }

                    // Left is stored as "" too, like the base alignment, while Center, Right and
                    // Justify store their numeric value as a string.
                    TextAlign.Left.value -> {
                        if (ps.ali != TextAlign.Left.value.toString()) {
                            this@ParagraphDataImg.preferences.ps = ps.copy(ali = "")
                        }
                    }

                    TextAlign.Justify.value -> {
                        if (ps.ali != TextAlign.Justify.value.toString()) {
                            this@ParagraphDataImg.preferences.ps =
                                ps.copy(ali = TextAlign.Justify.value.toString())
                        }
                    }
                }
            }
            needRefresh()
        }
    }

    override fun parseCommonDataStruct(): NodesDO? {

        val imgModel = this.data.value
        // Without an sn, content stays empty and the method returns null, so no node is produced.
        val insert = if (imgModel.sn.isEmpty()) ""
        else ApplicationMain.gson.toJson(imgModel)

        if (insert.isNotEmpty()) {

            // docSn holds docId, sn holds nodeId, no holds rowNo. parseParagraphData reads them
            // back the same way.
            return NodesDO().apply {
                this.uid = ApplicationMain.userId
                this.docSn = docId
                this.sn = nodeId
                this.no = rowNo
                this.psn = this@ParagraphDataImg.parentNodeId
                // Each serialization bumps dataVersion before storing it, so calling this twice
                // raises the version twice. The node's dataVersion carries that version, and
                // psn carries the paragraph's parent node id.
                this@ParagraphDataImg.dataVersion += 1
                this.dataVersion = this@ParagraphDataImg.dataVersion
                this.words = sumWords()
                this.size = sumSize().toInt()
                this.type = this@ParagraphDataImg.type.value
                this.content = insert
                // Preferences are converted to NodePreferences before serializing, which
                // parseParagraphData reads back.
                this.preferences = ApplicationMain.gson.toJson(this@ParagraphDataImg.preferences.toNodePreferences())
                this.updateTime = System.currentTimeMillis()
                // Creation and update times are set to the same moment on every serialization.
                this.createTime = this.updateTime
                // The row id is set only for a paragraph already stored. Otherwise NodesDO keeps
                // its default id.
                if (dbId != null) this.id = dbId
            }

        } else
            return null
    }

    override fun parseParagraphData(data: NodesDO): ParagraphDataImg {
        // Content that is missing or does not parse yields an empty ImageDTO, and missing
        // preferences fall back to a default NodePreferences.
        val imgModel = JsonUtils.fromJson(data.content, ImageDTO::class.java) ?: ImageDTO()
        val curPs = JsonUtils.fromJson(data.preferences, NodePreferences::class.java)
        return ParagraphDataImg(
            docId = data.docSn,
            nodeId = data.sn,
            dbId = data.id,
            rowNo = data.no
        ).also {
            it.preferences = PreferencesDTO.toNodePreferences(curPs ?: NodePreferences())
            it.data = mutableStateOf(imgModel)
            // Restoring the stored dataVersion makes the next serialization continue counting from
            // it.
            it.dataVersion = data.dataVersion
            it.parentNodeId = data.psn
        }

    }
}
