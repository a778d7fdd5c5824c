/*
 * Adds up sumSize over every recent paragraph in the session, giving 0 when there are none.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.common.session.MySessionInfo

val docSize: Long
get() {
    var total = 0L
    val paragraphs = MySessionInfo.recentDocs
    if (paragraphs.isEmpty()) {
        return 0L
    }
    for (paragraph in paragraphs) {
        total += paragraph.sumSize()
    }
    return total
}
