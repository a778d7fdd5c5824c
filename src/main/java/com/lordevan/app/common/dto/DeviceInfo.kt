package com.lordevan.app.common.dto

import java.util.UUID

/**
 * desc  : 当前设备信息
 */
data class DeviceInfo(
    val appVersionName: String,
    val appVersionCode: Int,
    val deviceModel: String,
    val deviceManufacturer: String,
    val androidVersion: String,
    val androidSdkVersion: Int,
    val deviceBrand: String,
    val deviceProduct: String,
    val screenResolution: String,
    var deviceId: String = UUID.randomUUID().toString().replace("-", "")
)
