/*
 * Tabs, each pairing a title string resource, normal and selected icon drawables, and an id
 * constant from TabsKt.
 */
package com.lordevan.app.common.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lordevan.app.R

enum class Tabs (@StringRes val title:Int, @DrawableRes val icon:Int, @DrawableRes val iconSelected:Int, val tabId: Int){
    /**
     * Declaration order matches tabId, so each entry's ordinal equals its tabId.
     */
    HOME_PAGE(R.string.home, R.drawable.menu_note, R.drawable.menu_note_selected, TAB_ID_HOME),
    DOC_STRUCT_PAGE(R.string.square, R.drawable.menu_overview, R.drawable.menu_overview_selected, TAB_ID_STRUCT),
    MINE_PAGE(R.string.mine, R.drawable.menu_mine, R.drawable.menu_mine_selected, TAB_ID_MINE),
}
