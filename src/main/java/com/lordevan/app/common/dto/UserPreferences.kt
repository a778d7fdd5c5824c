/*
 * Parcelable, mutable holder for the latest folder id, latest doc id, latestDocCt and an edit
 * background colour, each nullable.
 */
package com.lordevan.app.common.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserPreferences(
    var latestFolderId: String? = null,
    var latestDocId: String? = null,
    var latestDocCt: Long? = 0L,
    var editBgColor: String? = null,
) : Parcelable {
    companion object  {
        const val LATEST_FOLDER_ID = "UP_latest_folder_id"
        const val LATEST_DOC_ID = "UP_latest_doc_id"
        const val LATEST_DOC_CT = "UP_latest_doc_ct"
        const val EDIT_BG_COLOR = "UP_edit_bg_color"
    }
}
