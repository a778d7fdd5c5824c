package com.lordevan.app.common.helper

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import com.lordevan.app.common.dto.DeviceInfo

/**
 * Reads the current device and app version into a DeviceInfo. The device id is a fresh random
 * one; ApplicationMain replaces it with the id stored on first launch.
 */
object DeviceInfoHelper {
    fun create(context: Context): DeviceInfo {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val metrics = context.resources.displayMetrics
        return DeviceInfo(
            appVersionName = packageInfo.versionName ?: "",
            appVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt(),
            deviceModel = Build.MODEL ?: "",
            deviceManufacturer = Build.MANUFACTURER ?: "",
            androidVersion = Build.VERSION.RELEASE ?: "",
            androidSdkVersion = Build.VERSION.SDK_INT,
            deviceBrand = Build.BRAND ?: "",
            deviceProduct = Build.PRODUCT ?: "",
            screenResolution = "${metrics.widthPixels}x${metrics.heightPixels}"
        )
    }
}
