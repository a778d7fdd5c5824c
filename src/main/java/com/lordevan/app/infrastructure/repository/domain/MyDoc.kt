/*
 * Holds one document record as a serializable data class, plus a private counter flow that is not
 * serialized. refresh(other) overwrites every stored field in place from another instance, so code
 * holding this object sees the new values. needRefresh increments the counter that collectors of
 * refresh observe. Equality and hashing look only at the stored fields, never at the counter.
 */
package com.lordevan.app.infrastructure.repository.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class MyDoc(
    @Transient private val _refresh: MutableStateFlow<Int> = MutableStateFlow(0),
    @Transient val refresh: StateFlow<Int> = _refresh.asStateFlow(),
    var children: MutableSet<String> = mutableSetOf(),
    var id: Long = 0,
    var sn: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var deleted: Int = 0,
    var title: String = "",
    var psn: String = "",
    var uid: Long = 0,
    var type: Int = 0,
    var style: Int = 0,
    var cover: String? = "",
    var top: Long = 0,
    var share: Int? = 0,
    var sharePwd: String? = "",
    var encryptPwd: String? = null,
    var dataVersion: Long = 0,
    var collaboration: Int = 0,
    var reward: Int = 0,
    var preferences: DocPreferences = DocPreferences(),
    var words: Int = 0,
    var size: Long = 0,
    var collapse: Int = 0
) {

    /**
     * Compares the document fields; the refresh flows are left out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyDoc) return false

        return children == other.children &&
            id == other.id &&
            sn == other.sn &&
            createTime == other.createTime &&
            updateTime == other.updateTime &&
            deleted == other.deleted &&
            title == other.title &&
            psn == other.psn &&
            uid == other.uid &&
            type == other.type &&
            style == other.style &&
            cover == other.cover &&
            top == other.top &&
            share == other.share &&
            sharePwd == other.sharePwd &&
            encryptPwd == other.encryptPwd &&
            dataVersion == other.dataVersion &&
            collaboration == other.collaboration &&
            reward == other.reward &&
            preferences == other.preferences &&
            words == other.words &&
            size == other.size &&
            collapse == other.collapse
    }

    override fun hashCode(): Int {
        // Uses only fields that equals also compares, so equal documents get equal hashes; for
        // example id 2, uid 5, empty sn and dataVersion 1 give 2*31+5+0+1 = 68.
        return (id * 31 + uid.hashCode() + sn.hashCode() + dataVersion.hashCode()).toInt()
    }

    fun needRefresh() {
        var oldValue: Int
        // The compare-and-set loop retries after losing a race, so concurrent calls each add
        // exactly one and no increment is lost.
        do {
            oldValue =  _refresh.value
        } while (!_refresh.compareAndSet(oldValue, oldValue + 1))
    }

    /**
     * Copies the stored fields but leaves the counter untouched, so collectors of refresh hear of
     * the change only once needRefresh is called.
     */
    fun refresh(other: MyDoc) {
        // The set is assigned by reference, so this document and other share one children set
        // afterwards.
        children = other.children
        this.id = other.id
        this.sn = other.sn
        this.createTime = other.createTime
        this.updateTime = other.updateTime
        this.deleted = other.deleted
        this.title = other.title
        this.psn = other.psn
        this.uid = other.uid
        this.type = other.type
        this.style = other.style
        this.cover = other.cover
        this.top = other.top
        this.share = other.share
        this.sharePwd = other.sharePwd
        this.encryptPwd = other.encryptPwd
        this.dataVersion = other.dataVersion
        this.collaboration = other.collaboration
        this.reward = other.reward
        this.preferences = other.preferences
        this.words = other.words
        this.size = other.size
        this.collapse = other.collapse
    }

}
