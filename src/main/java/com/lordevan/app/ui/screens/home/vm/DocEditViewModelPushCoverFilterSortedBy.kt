/*
 * Orders strings by the integer after the first "f_"; strings lacking it or a number sort last.
 */
package com.lordevan.app.ui.screens.home.vm

class DocEditViewModelPushCoverFilterSortedBy : Comparator<String>{
    override fun compare(
        p0: String,
        p1: String
    ) : Int {
        // Example: "f_12" gives 12, while "cover" or "f_3x" give MAX_VALUE.
        val v1 = p0.substringAfter("f_",p0).toIntOrNull()?:Int.Companion.MAX_VALUE
        val v2 = p1.substringAfter("f_",p1).toIntOrNull()?:Int.Companion.MAX_VALUE

        return v1.compareTo(v2)
    }
}
