package com.lordevan.app.common.helper

import com.lordevan.app.infrastructure.repository.domain.MyDoc

object MyListHelper {
    /**
     * True when both lists hold the same docs in the same order, each at the same dataVersion.
     * A reorder, an added or removed doc, or any saved change makes them differ.
     */
    @JvmStatic
    fun areDataVersionsEqual(a: List<MyDoc>, b: List<MyDoc>): Boolean {
        if (a === b) return true
        if (a.size != b.size) return false
        return a.indices.all { a[it].sn == b[it].sn && a[it].dataVersion == b[it].dataVersion }
    }
}
