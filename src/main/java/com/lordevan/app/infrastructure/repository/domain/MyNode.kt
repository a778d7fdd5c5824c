/*
 * Holds one node record as a mutable data class with identifiers, timestamps, flags, sharing and
 * password fields, counters and preferences, plus optional links to a parent node and child nodes.
 */
package com.lordevan.app.infrastructure.repository.domain

/**
 * Every parameter has a default, so a no-argument constructor exists; parent and children, though
 * private, still count in the generated equals, hashCode and toString.
 */
data class MyNode (
    private val parent: MyNode? = null,
    private val children: List<MyNode>? = null,
    var id: Long? = null,
    var sn: String? = null,
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var deleted: Int = 0,
    var title: String? = null,
    var psn: String? = null,
    var uid: Long? = 0,
    var type: Int? = 0,
    var style: Int? = 0,
    var cover: String? = "",
    var top: Long? = 0,
    var share: Int? = 0,
    var sharePwd: String? = "",
    var encryptPwd: String? = null,
    var dataVersion: Long? = 0,
    var collaboration: Int? = 0,
    var reward: Int? = 0,
    var preferences: NodePreferences = NodePreferences(),
    var words: Int? = 0,
    var size: Long? = 0,
    var collapse: Int? = null
)
