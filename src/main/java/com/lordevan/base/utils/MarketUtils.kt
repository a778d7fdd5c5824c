/*
 * Opens this app's listing in an Android app store. openMarket builds a store-specific details URI
 * for one store package and reports whether the launch went through. getMarketPackage picks a
 * store from the build flavor, falls back to the device brand for other flavors, and returns null
 * for dev, stage and pre. openAppInMarket finds which known stores are installed, tries a
 * preferred or fallback store through openMarket, and otherwise opens the Google Play web page.
 * Every listing uses BuildConfig.APPLICATION_ID.
 */
package com.lordevan.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.net.toUri

import com.lordevan.app.BuildConfig

import java.util.Locale

// 分包渠道管理类 -------------------------------------------------------------------------------------------------------------------
object MarketUtils {

    /** 当前编译的分包枚举 */
    enum class MarketPackage(val packageName: String) {
        HUAWEI("com.huawei.appmarket"),     // 华为应用商店
        XIAOMI("com.xiaomi.market"),        // 小米应用商店
        OPPO("com.oppo.market"),            // OPPO应用商店
        MEIZU("com.meizu.mstore"),          // 魅族应用商店
        VIVO("com.bbk.appstore"),           // VIVO应用商店
        GOOGLE_PLAY("com.android.vending"), // Google Play商店
    }

    /**
     * 跳转到指定包名的应用商店
     * @param context 上下文
     * @param packageName 商店应用包名（如"com.xiaomi.market"）
     * @return 是否成功打开
     */
    fun openMarket(context: Context, packageName: String): Boolean {
        return try {
            // 不同商店的应用详情页URI格式不同，做适配
            val uri = when (packageName) {
                MarketPackage.HUAWEI.packageName -> {
                    "appmarket://details?id=${BuildConfig.APPLICATION_ID}"
                }

                MarketPackage.XIAOMI.packageName -> {
                    "mimarket://details?id=${BuildConfig.APPLICATION_ID}"
                }

                MarketPackage.OPPO.packageName -> {
                    "oppomarket://details?id=${BuildConfig.APPLICATION_ID}"
                }

                MarketPackage.VIVO.packageName -> {
                    "vivomarket://details?id=${BuildConfig.APPLICATION_ID}"
                }

                else -> {
                    // 默认使用标准URI（如Google Play）
                    "market://details?id=${BuildConfig.APPLICATION_ID}"
                }
            }

            val intent = Intent(Intent.ACTION_VIEW, uri.toUri()).apply {
                // With the package set, the intent resolves only to that store. If the store is
                // absent, startActivity throws ActivityNotFoundException, and the method returns
                // false.
                setPackage(packageName) // 强制指定应用商店包名
                // 在新任务栈中启动
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // A true result means only that the launch call did not throw.
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 根据当前分包返回对应商店包名，未匹配的分包按手机品牌判断
     */
    fun getMarketPackage(): String? {
        // 获取编译时传入的分包标识（BuildConfig）
        val channel = BuildConfig.FLAVOR
        // 根据分包返回对应商店包名
        return when (channel) {
            "huawei" -> MarketPackage.HUAWEI.packageName
            "xiaomi" -> MarketPackage.XIAOMI.packageName
            "oppo" -> MarketPackage.OPPO.packageName
            "vivo" -> MarketPackage.VIVO.packageName
            "meizu" -> MarketPackage.MEIZU.packageName
            "dev", "stage", "pre" -> null
            // 其他分包按手机品牌返回
            else -> when (Build.BRAND.lowercase(Locale.ROOT)) {
                "huawei", "honor" -> MarketPackage.HUAWEI.packageName
                "xiaomi", "redmi" -> MarketPackage.XIAOMI.packageName
                "oppo", "realme" -> MarketPackage.OPPO.packageName
                "vivo" -> MarketPackage.VIVO.packageName
                "meizu" -> MarketPackage.MEIZU.packageName
                else -> null
            }
        }
    }

    /**
     * 打开应用商店
     * @param context 上下文
     * @param preferredPackage 优先跳转的商店包名，为空或未安装则按优先顺序选择手机已安装的商店
     */
    fun openAppInMarket(context: Context, preferredPackage: String? = null) {
        // These are candidates for the installed check. The fallback choice below considers only
        // six of them, so the MEIZU entry and the later stores are used only when passed as
        // preferredPackage.
        val marketPackages = listOf(
            "com.android.vending",
            MarketPackage.HUAWEI.packageName,
            MarketPackage.XIAOMI.packageName,
            MarketPackage.OPPO.packageName,
            MarketPackage.VIVO.packageName,
            "com.sec.android.app.samsungapps", // 三星
            MarketPackage.MEIZU.packageName,
            "com.tencent.android.qqdownloader", // 应用宝
            "com.baidu.appsearch", // 百度手机助手
            "com.wandoujia.phoenix2", // 豌豆荚
            "com.qihoo.appstore", // 360手机助手
            "com.hiapk.marketpho" // 安智
        )


        // 检查手机是否安装商店
        val pm = context.packageManager
        // A package counts as installed when getPackageInfo finds it. Only NameNotFoundException
        // is caught, so any other exception propagates to the caller.
        val installedMarkets = marketPackages.filter { pkg ->
            try {
                pm.getPackageInfo(pkg, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        // 确定要跳转的商店
        val targetMarket = preferredPackage?.takeIf { it in installedMarkets }
            ?: listOf(
                "com.oppo.market",    // OPPO应用商店（oppo）
                "com.bbk.appstore",   // VIVO应用商店（vivo）
                "com.huawei.appmarket", // 华为商店
                "com.xiaomi.market",   // 小米商店
                "com.android.vending",  // Google Play
                "com.sec.android.app.samsungapps" // 三星应用商店
            ).firstOrNull { it in installedMarkets }

        // If the store launch fails, continue to the web fallback.
        targetMarket?.let {
            // A false return, for example when the store has no matching activity, falls through
            // to the web page below.
            if (openMarket(context, it)) return
        }

        // 都不支持：默认跳转谷歌商店（GMS 版本）
        try {
            // Reached when no fallback store is installed or the store launch failed. Any launch
            // failure here is swallowed without feedback.
            val intent = Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}".toUri()
            ).apply {
                // 在新任务栈中启动
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // No package is set here, so any app that handles the https link may open it.
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

}
