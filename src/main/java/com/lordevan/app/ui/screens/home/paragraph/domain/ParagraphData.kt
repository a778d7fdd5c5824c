/*
 * Base model for an editor paragraph. It holds identity fields, the row position, typed content,
 * display and focus flags, and sync metadata. catchFocus records this paragraph and its focus
 * requester in the view model, and releaseFocus clears the flag. Both methods touch the requester
 * only while isShow is set. Subclasses supply NodesDO conversion, word counts, content updates,
 * emptiness checks and indent handling, which the base throws for. refresh copies view and sync
 * state from another instance.
 */
package com.lordevan.app.ui.screens.home.paragraph.domain

import androidx.compose.ui.focus.FocusRequester
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.ParagraphTypeEnums
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel

open class ParagraphData<T>(
    open var rowNo: Int = 0,
    /** 主键 与dateBase一致 **/
    open val docId: String = "",
    open val nodeId: String = "",
    /** 数据库主键 **/
    open val dbId: Long? = null,
    open val type: ParagraphTypeEnums = ParagraphTypeEnums.TXT,
    open var data: T = TODO(),
    var isShow:Boolean = false,
    var isFocus: Boolean = false,
    val focusRequester: FocusRequester = FocusRequester(),
    var parentNodeId:String = "",
    var dataVersion: Long = 0,
    var updateTimestamp: Long = 0,
    var preferences: PreferencesDTO = PreferencesDTO()
) {



    open fun catchFocus(docEdit: DocEditViewModel) {
        isFocus = true
        docEdit.selectedParagraph.value = this
        docEdit.focusRequesterFlow.value = focusRequester
        // Even when the paragraph is not shown, the requester is still published to
        // focusRequesterFlow. Only a shown paragraph asks for focus right away.
        if(isShow) {
            focusRequester.requestFocus()
        }
    }

    open fun releaseFocus() {
        isFocus = false
        if(isShow) {
            focusRequester.freeFocus()
        }
    }




    open fun parseParagraphData(data: NodesDO): ParagraphData<T>  {
        throw NotImplementedError()
    }

    open fun parseCommonDataStruct(): NodesDO? {
        throw NotImplementedError()
    }

    open fun sumSize(): Long {
        return 0
    }

    open fun sumWords(): Int {
        throw NotImplementedError()
    }

    open fun updateDataContent(updateData: Any) {
        throw NotImplementedError()
    }

    open fun isNull(): Boolean {
        throw NotImplementedError()
    }

    open fun onclickAdjustTextIndent(shiftLeft: Boolean) {
        throw NotImplementedError()
    }

    /**
     * Keeps this instance's ids, type and data, and copies only visibility, focus, parent,
     * version, timestamp and preferences.
     */
    open fun refresh(paragraphData: ParagraphData<*>) {
        this.rowNo = this.rowNo
        this.isShow = paragraphData.isShow
        this.isFocus = paragraphData.isFocus
        this.parentNodeId=paragraphData.parentNodeId
        this.dataVersion=paragraphData.dataVersion
        this.updateTimestamp=paragraphData.updateTimestamp
        this.preferences=paragraphData.preferences
    }


}
