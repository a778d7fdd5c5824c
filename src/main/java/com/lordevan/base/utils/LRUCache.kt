package com.lordevan.base.utils

/**
 * 缓存，基于 LinkedHashMap 实现
 */
class LRUCache<K, V> {
    /**
     * Every method locks on this instance. A single call is atomic, but a get followed by a put is
     * not.
     */
    private val map = LinkedHashMap<K, V>()

    /**
     * 读取
     */
    @Synchronized
    fun get(key: K): V? = map[key]

    /**
     * 写入或覆盖
     */
    @Synchronized
    fun put(key: K, value: V) {
        map[key] = value
    }

    /**
     * 删除
     */
    @Synchronized
    fun remove(key: K) {
        map.remove(key)
    }

    /**
     * 清空
     */
    @Synchronized
    fun clear() {
        map.clear()
    }

    /**
     * 当前大小
     */
    @Synchronized
    fun size(): Int = map.size
}
