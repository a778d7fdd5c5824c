package com.lordevan.base.utils

/**
 * 缓存，基于 LinkedHashMap 实现
 */
class LRUCache<K, V>(private val maxSize: Int) {
    /**
     * Every method locks on this instance. A single call is atomic, but a get followed by a put is
     * not. Entries are kept in access order, and a put past maxSize drops the least recently used.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?) = size > maxSize
    }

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
