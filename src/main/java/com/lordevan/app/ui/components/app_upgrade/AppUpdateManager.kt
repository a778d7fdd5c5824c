/*
 * Checks whether a newer app version exists, downloads its APK through the system DownloadManager,
 * and opens the installer once the download has succeeded. checkUpdate first tries the locally
 * saved upgrade info and then the server response. Both go through evaluateUpgrade, which
 * publishes a found upgrade into the upgrade flows. startDownload enqueues the request and stores
 * its ID in downloadIdFlow. That ID can then be passed to installApk, or to a
 * StartProgressListener that polls on handler.
 */
package com.lordevan.app.ui.components.app_upgrade

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.res.user.AppUpgradeConfRes
import com.lordevan.base.utils.JsonUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppUpdateManager(private val context: Context) {
    /**
     * 是否存在可供更新的版本
     * */
    private val upgradeAvailable = MutableStateFlow(false)
    /**
     * Only evaluateUpgrade sets this, and only to true. Nothing in this class sets it back to
     * false.
     */
    val upgradeAvailableFlow: StateFlow<Boolean> = upgradeAvailable.asStateFlow()

    /**
     * 当存在可供升级的版本时,这里为升级信息,否则该字段为null
     * */
    private val upgradeInfo = MutableStateFlow<AppUpgradeConfRes?>(null)
    val upgradeInfoFlow: StateFlow<AppUpgradeConfRes?> = upgradeInfo.asStateFlow()

    /**
     * 下载请求ID,如果没有执行下载,将为:-1
     */
    private val downloadId = MutableStateFlow(-1L)
    val downloadIdFlow: StateFlow<Long> = downloadId.asStateFlow()

    val downloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * Handler on the main looper, so progress polls posted on it run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        //开始下载新版本
        @JvmStatic
        fun startDownload(
            manager: AppUpdateManager,
            apkUrl: String,
        ) {
            // The file is always saved as app_update.apk in the public Downloads directory. It may
            // download over metered and roaming networks, and the notification stays visible after
            // completion.
            val request = DownloadManager.Request(Uri.parse(apkUrl)).apply {
                setTitle("应用更新")
                setDescription("正在下载新版本")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "app_update.apk"
                )
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
            }
            // enqueue returns the new download ID. Writing it replaces any earlier ID, so only the
            // latest download is tracked.
            manager.downloadId.value = manager.downloadManager.enqueue(request)
        }
        //判断当前版本是否需要更新
        fun evaluateUpgrade(
            currentVersionNumber:Int,
            manager: AppUpdateManager,
            upgradeRes: AppUpgradeConfRes, //升级信息
            isSaveToDatabase: Boolean, //是否保存升级信息
        ):AppUpgradeConfRes?{
            // takeIf keeps the server version only when it is strictly greater. With current
            // version 119, a versionNum of 120 passes, while 119, 118 or null give null, and the
            // method returns null without touching the flows.
            val serverVersionNumber: Int? = upgradeRes.versionNum?.takeIf  { currentVersionNumber < it }
            if (serverVersionNumber != null) { //当前版本号小于服务器的最新版本号，则可能存在升级
                manager.upgradeAvailable.value = true //当前版本存在升级
                manager.upgradeInfo.value = upgradeRes
                // Only the server path passes true. The path that reads saved info passes false,
                // so it does not write back what it just read.
                if(isSaveToDatabase) { //保存升级信息
                    ApplicationMain.saveRedDot(MyRedHot.APP_UPGRADE,ApplicationMain.gson.toJson(upgradeRes))
                }
                return upgradeRes
            }
            return null
        }
    }
    /* 当前版本是否存在升级,注意即使该方法返回null,则不一定没有可升级版本,因无网络或网络无响应都会是该方法返回null  */
    suspend fun checkUpdate(): AppUpgradeConfRes? {
        //先获取本地已保存的升级信息
        val localUpgradeRes:AppUpgradeConfRes? = JsonUtils.fromJson(
            ApplicationMain.getRedDot(MyRedHot.APP_UPGRADE),
            AppUpgradeConfRes::class.java
        )
        // If saved info already shows a newer version, it is returned at once and the server is
        // not asked.
        if(localUpgradeRes!=null){
            val versionNumber = 119 //当前应用版本号
            evaluateUpgrade(versionNumber,this,localUpgradeRes,false)?.let{
                return it
            }
        }
        //获取服务器的升级信息
        val response = HttpApiManager.executeApiCall {
            HttpApiManager.getUsersApi().checkUpgrade()
        }
        val versionNumber = 119 //当前应用版本号
        // An error result yields null without changing the flows, so the return value alone cannot
        // tell a failed request from no upgrade.
        return when (response) {
            is ApiResult.Success -> evaluateUpgrade(versionNumber,this,response.data,true)
            is ApiResult.Error -> null
        }
    }
    //安装指定id的APK
    fun installApk(downloadId: Long) {
        // 查询下载状态
        val query = DownloadManager.Query().setFilterById(downloadId)
        // use closes the cursor on every path. Nothing happens if the ID has no row, the download
        // has not succeeded, or no file URI is returned.
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val statusIdx = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                if (cursor.getInt(statusIdx) == DownloadManager.STATUS_SUCCESSFUL) {
                    val uri = downloadManager.getUriForDownloadedFile(downloadId)
                    uri?.let {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(it, "application/vnd.android.package-archive")
                            // NEW_TASK is needed to start an activity from a context that may not
                            // be an Activity. READ_URI_PERMISSION lets the installer read the
                            // downloaded file's content URI.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
    var progressListener: StartProgressListener? = null
}
