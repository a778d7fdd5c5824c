/*
 * Recycle-bin states with Int codes; code 3 is unused, so the codes are not contiguous.
 */
package com.lordevan.app.common.enums

/**
 * 文档回收站状态
 *
 * @property value 回收站类型 :0表示正常，1表示无VIP回收站，2表示VIP回收站，4表示永久删除
 */
enum class DocDeletedEnums (val value: Int, val desc: String){
    Normal(0, "正常"),
    NoVipRecycleBin(1,"无VIP回收站"),
    VipRecycleBin(2,"VIP回收站"),
    PermanentlyDelete(4,"永久删除"),
}
