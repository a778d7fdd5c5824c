package com.lordevan.base.utils

/**
 * 固定大小的双端队列（FIFO），达到上限后自动弹出最老元素。
 * 使用方式：
 *   val buf = FixedSizeDeque<String>(maxSize = 100)
 *   buf.push("item")
 *   val snapshot = buf.toList()
 *
 * @param maxSize 最大容量，超过后弹出最老元素
 */
class FixedSizeDeque<T>(private val maxSize: Int) : Iterable<T> {

    private val deque = ArrayDeque<T>(maxSize)

    /**
     * 添加元素到队列尾部（右侧），若超过 maxSize 则从前端弹出
     */
    fun push(element: T) {
        // Drops the oldest first, so size never exceeds maxSize: with maxSize 3, pushing a, b, c,
        // d leaves b, c, d. maxSize must be positive.
        if (deque.size == maxSize) {
            deque.removeFirst()
        }
        deque.addLast(element)
    }

    /**
     * 弹出队列头部（左侧）元素
     */
    fun popFront(): T? = deque.removeFirstOrNull()

    /**
     * 弹出队列尾部（右侧）元素
     */
    fun popBack(): T? = deque.removeLastOrNull()

    /**
     * 返回当前队列元素总数
     */
    val size: Int
        get() = deque.size

    /**
     * 转换为 List 副本
     */
    fun toList(): List<T> = deque.toList()

    /**
     * Iterates the live deque rather than a copy; use toList for a snapshot.
     */
    override fun iterator(): Iterator<T> = deque.iterator()
}
