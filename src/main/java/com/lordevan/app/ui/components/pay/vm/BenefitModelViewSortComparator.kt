/*
 * Orders BenefitUtilization records by ascending no, which loadMyBenefits uses to sort the
 * benefits list.
 */
package com.lordevan.app.ui.components.pay.vm

import com.lordevan.app.common.dto.BenefitUtilization

import kotlin.comparisons.compareValues

@Suppress("unused")
class BenefitModelViewSortComparator<T> : Comparator<BenefitUtilization> {
    override fun compare(o1: BenefitUtilization, o2: BenefitUtilization): Int = compareValues(o1.no, o2.no)

}
