package com.lordevan.app.ui.screens.home.paragraph.vo

/**
 * This class is stateless, so one instance can serve every row.
 */
class ParagraphLeftKeyFn : (Int) -> Any {
    /**
     * 左侧行头列表的 key 函数，调用时抛出空指针异常。
     * @param index 当前循环项在数据列表中的索引。
     */
    override fun invoke(index: Int): Any = throw NullPointerException()
}
