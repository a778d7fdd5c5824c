/*
 * Pairs a folder id with a typed result list and a Long update time.
 */
package com.lordevan.app.ui.screens.home.state

data class IndexDocsState<T>(
    val folderId : String,
    val result : List<T>,
    val updateTime : Long
)
