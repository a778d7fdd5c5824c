/*
 * Orders DocTemplateRes items in ascending order of their no field, using compareValues.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes

class HomeMainViewModelSetDocTemplateListComparator<T>() : Comparator<DocTemplateRes> {
    override fun compare(p1: DocTemplateRes, p2: DocTemplateRes): Int = compareValues(p1.no, p2.no)
}
