/*
 * Tracks one user's daily usage of a VIP benefit, with a version counter that observers can
 * collect to learn when the data changed. refresh overwrites the fields in place from a newer
 * instance. needRefresh then bumps the version so that collectors of version react. The version
 * lives in the class body, so it is not part of the data-class equals or copy.
 */
package com.lordevan.app.common.dto

import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.base.utils.JsonUtils
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.Serializable

@Serializable
data class BenefitUtilization(
    var day: String = LocalDate.now().toString(),
    var uid: Long = 0,
    var usage: String = "",        // 用法
    var used: Long = 0,            // 已用额度
    var usedDesc: String = "",            // 已用额度描述
    var total: Long = 0,           // 总额度
    var totalDesc: String = "",            // 总额度描述
    var type: VipBenefitType = VipBenefitType.UNKNOWN,        // 权益类型
    var name: String = "",         // 名字
    var icon: String = "",         // 图标
    var percent: String = "",      // 使用占比
    var no: Int = 0
) {

    /**
     * 状态流相关字段
     */
    private var _version = MutableStateFlow(0)
    val version: StateFlow<Int> = _version

    /**
     * Compares ISO date strings from LocalDate.toString, so a value created on an earlier day
     * returns false.
     */
    fun isToday() = day == LocalDate.now().toString()

    /** 递增版本号以通知刷新 */
    fun needRefresh() {
        // The compare-and-set loop retries if another thread changed the value between read and
        // write, so concurrent calls each add one. StateFlow skips equal values, so each new
        // number is emitted, e.g. 3 becomes 4.
        while (true) {
            val current = _version.value
            val next = current + 1
            if (_version.compareAndSet(current, next)) {
                break
            }
        }
    }

    /**
     *  刷新
     */
    fun refresh(freshBenefit: BenefitUtilization) {
        // uid is not copied, so the instance keeps its owner, and the version is left unchanged
        // here.
        this.day = freshBenefit.day
        this.usage = freshBenefit.usage
        this.used = freshBenefit.used
        this.usedDesc = freshBenefit.usedDesc
        this.total = freshBenefit.total
        this.totalDesc = freshBenefit.totalDesc
        this.type = freshBenefit.type
        this.name = freshBenefit.name
        this.icon = freshBenefit.icon
        this.percent = freshBenefit.percent
        this.no = freshBenefit.no
    }

    fun toJsonStr(): String {
        // Uses the shared Gson instance, which reads the object's fields by reflection.
        return JsonUtils.gson.toJson(this)
    }
}
