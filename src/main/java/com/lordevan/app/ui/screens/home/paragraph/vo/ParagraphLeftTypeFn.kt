/*
 * Gives every left-header row the same content type, null; reading the entry first makes an
 * out-of-range index throw.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.runtime.snapshots.SnapshotStateList

class ParagraphLeftTypeFn(private val list: SnapshotStateList<*>) : (Int) -> Any? {
    /**
     * 左侧行头列表的 contentType 函数，读取对应项后返回 null。
     * @param index 当前循环项在数据列表中的索引。
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
