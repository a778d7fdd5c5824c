package com.lordevan.app.ui.screens.home.enums

/**
 * The editor's modes: edit text, read only, filter paragraphs, cover (highlight) view and the
 * structure (mind-map) view.
 */
enum class EditTypeEnums {
    EDIT, VIEW, FILTER, COVER, STRUCT
}
