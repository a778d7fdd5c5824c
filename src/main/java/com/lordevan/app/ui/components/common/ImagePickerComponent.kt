/*
 * Provides a Compose wrapper that turns a tap on its content into a pick, crop and upload flow.
 * The flow has four steps. First, a tap requests a presigned upload URL and stores the name and
 * URL in ApplicationMain.pairCache. Second, the tap opens the photo picker, and cropFirstPicked
 * sends the first image to UCropActivity, writing the crop file under a name built from that key.
 * Third, the crop result checks storage quota and VIP codes. Fourth, handleImageUpload finds the
 * cached pair from the crop file's path, saves an ImgDO, reports the upload start and PUTs the
 * file, retrying once.
 */
package com.lordevan.app.ui.components.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.common.enums.ApiCode
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.repository.model.ImgDO
import com.lordevan.app.ui.components.img.vm.ImgViewModel
import com.lordevan.app.ui.screens.home.component.ImageManager
import com.lordevan.base.domain.BaseData
import com.lordevan.base.utils.ImgUtils
import com.lordevan.base.utils.MyNumUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.util.BitmapLoadUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ImagePickerComponent(
    scope: CoroutineScope,
    content: @Composable BoxScope.() -> Unit,
    onCancel: (() -> Unit)? = null,
    onUploadStart: ((imgUrl: String, imgBytesSize: Int, imgHeight: Int, imgWidth: Int) -> Unit)? = null,
    onUploadDone: (() -> Unit)? = null
) {
    // Hilt supplies this, and it is passed to handleImageUpload only to save the ImgDO row.
    val imgViewModel: ImgViewModel = hiltViewModel()
    // Uses plain remember, so it is lost on recreation, unlike pickedImageDataState below.
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }// 记录选择的原图
    val context: Context = LocalContext.current// 页面运行时的上下文
    // The MutableState object itself is passed to cropFirstPicked, so the picker callback reads
    // the key as it stands when the result arrives, not when the launcher was created.
    val pickedImageDataState = rememberSaveable { mutableStateOf<String?>(null) }// 记录选择图片数据，重建时恢复
    var pickedImageData by pickedImageDataState
    var errTips by rememberSaveable { mutableStateOf("") }
    // 记录升级VIP的状态
    val vipExpireDate by ApplicationMain.vipExpireDate.collectAsState()
    // Keyed on vipExpireDate, so any change to the expiry date resets this back to null.
    var upgradeVipDate by rememberSaveable(vipExpireDate) { mutableStateOf<String?>(null) }
    // 处理图片裁剪结果
    val cropLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = result@{ result ->

            // A full storage (used >= total, the quota check of ImagePickResultHandler) refuses
            // any crop result; isVipExpired() is true while VIP is valid.
            val user = ApplicationMain.getUserInfo()
            if (user.usedSpace >= user.totalSpace) {
                errTips = if (ApplicationMain.isVipExpired()) "存储空间已满,请联系我们" else "存储空间已满,请升级会员"
                MySessionInfo.showInfo(errTips)
                return@result
            }
            // Checked before RESULT_OK, so this custom code sets the upgrade marker and stops
            // without uploading or calling onCancel.
            if (result.resultCode == BaseData.RESULT_VIP_OUT) {
                errTips = "提升你的存储容量，立即升级VIP吧！"
                // 设置VIP过期状态
                upgradeVipDate = BaseData.UPGRADE_VIP
                return@result
            }
            // Any other non-OK code, such as a dismissed cropper, returns quietly without
            // onCancel.
            if (result.resultCode != Activity.RESULT_OK) return@result

            val croppedUri = result.data?.data
            // A missing intent, data or path is reported through onCancel instead of a silent
            // return.
            if (croppedUri?.path != null) {
                scope.handleImageUpload(
                    croppedUri,
                    context,
                    imgViewModel,
                    onUploadStart,
                    onCancel
                )
            } else {
                onCancel?.invoke()
            }
        }
    )


    // 处理图片选择结果
    val pickMedia = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(),
        // An empty result means the picker was dismissed: nothing is done and onCancel is not
        // called. Otherwise the first image is kept and handed to the cropper, its output file
        // named after pickedImageData.
        onResult = { uris -> cropFirstPicked(uris, context, selectedImageUri, pickedImageDataState, cropLauncher) }
    )

    // The whole Box is the tap target, so content() drawn inside it starts the flow from any
    // point.
    Box(
        modifier = Modifier
            .pointerInput(Unit) {
                // tryAwaitRelease returns false when the gesture is cancelled, so a press that is
                // dragged away does not start a request.
                detectTapGestures(
                    onPress = {
                        if (tryAwaitRelease()) {
                            // Up to two images may be chosen, but cropFirstPicked uses only the
                            // first one.
                            val singleImageRequest = PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                .setMaxItems(2)
                                .setDefaultTab(ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab)
                                .build()
                            // The presigned URL is requested first and the picker opens once it
                            // has come back, so the crop file is named after this tap's key. The
                            // crop result later finds it in pairCache, so both steps must
                            // use the same cache key.
                            scope.launch {
                                //获取预签名的上传URL
                                val userId = ApplicationMain.getUserId()
                                val userCreateTime = ApplicationMain.getUserCreateTime()
                                var imgKey = "${Math.round(Math.random() * 91)}-${System.nanoTime() % 10000}-${
                                    MyNumUtil.encodeBase62(System.currentTimeMillis() - userCreateTime)
                                }-${MyNumUtil.encodeBase62(userId)}.webp"
                                // The network call runs on IO, and the result is handled back on
                                // the caller's dispatcher, which is where the state writes happen.
                                val result = withContext(Dispatchers.IO) {
                                    HttpApiManager.executeNavApiCall {
                                        HttpApiManager.filesApi.getImgPreSignedURL4Upload(imgKey)
                                    }
                                }
                                when (result) {
                                    is ApiResult.Success -> {
                                        // 这里解析OSS对象的实际名称，确保PUT上传到正确的位置
                                        val preUrlvo = result.data
                                        val ossImgName = preUrlvo.filename
                                        imgKey = ossImgName
                                        // The server filename is hashed through its image URL.
                                        // handleImageUpload must derive this same hash from the
                                        // crop path, or its lookup finds nothing.
                                        val diskImgKey = AppConfig.sha256Hex(
                                            AppConfig.toImageUrl(ossImgName)
                                        )
                                        // Stores the pair as (server filename, presigned PUT URL),
                                        // keyed by that hash.
                                        ApplicationMain.pairCache.put(
                                            diskImgKey, imgKey to preUrlvo.url
                                        )

                                        // Setting this before pickMedia.launch below lets the crop
                                        // file name carry this tap's key.
                                        pickedImageData = imgKey// 记录图片名称
                                        errTips = ""
                                    }

                                    is ApiResult.Error -> {
                                        // errTips always gets the raw server message. Only the
                                        // toast is replaced with a generic message, and only for
                                        // codes other than STORAGE_SPACE_LIMIT and BIZ_ERR.
                                        var tips = result.error.message
                                        errTips = tips
                                        if (result.error.code != ApiCode.STORAGE_SPACE_LIMIT.code &&
                                            result.error.code != ApiCode.BIZ_ERR.code
                                        ) {
                                            tips = "图片上传发生异常，请重新选择图片"
                                        }
                                        MySessionInfo.showInfo(tips)
                                    }
                                }
                                // Runs after both branches, so the picker also opens after an
                                // error. In that case pickedImageData keeps whatever it held
                                // before.
                                pickMedia.launch(singleImageRequest)
                            }
                        }
                    }
                )
            },
    ) {
        content()
    }

}

/**
 * 处理图片上传逻辑，在协程中执行
 * @param imageUri 待处理的图片URI
 * @param context 应用上下文，用于获取系统服务和资源
 * @param imgViewModel 图片ViewModel，用于管理图片数据和状态
 * @param onUploadStart 上传开始的回调函数，参数为图片名称、大小及宽高
 * @param onCancel 重试上传仍失败时的回调函数
 */
private fun CoroutineScope.handleImageUpload(
    imageUri: Uri,
    context: Context,
    imgViewModel: ImgViewModel,
    onUploadStart: ((imgUrl: String, imgBytesSize: Int, imgHeight: Int, imgWidth: Int) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    launch {
        // 从ImagePicker的URI路径中提取缓存键
        // 示例: content://media/picker/0/com.android.providers.media.photopicker/media/1000000097
        val diskImgKey = AppConfig.extractCacheKey(imageUri.path.toString())
        // A missing key becomes ("" to ""), so an empty name means no presigned pair was cached
        // for this crop file.
        val preUrlPair = ApplicationMain.pairCache.getIfPresent(diskImgKey) ?: ("" to "")
        if (preUrlPair.first.isEmpty()) {
            Log.e(
                "ImagePickerComponent", "图片名称和上传预签名URL获取失败. imageUri: ${imageUri.path} diskImgKey:$diskImgKey"
            )
            return@launch
        }// 图片名称为空时不进行本次上传

        // 获取图片文件大小和尺寸信息
        val imgSize = ImgUtils.getImageFileSize(context, imageUri)
        // Returning here and at the dimension check happens before any DB write or callback, and
        // the cached pair is left in place.
        if (imgSize == null) {
            MySessionInfo.showInfo("图片大小获取失败，请重新选择图片")
            return@launch
        }
        val imgSizeDim = ImgUtils.getImageSize(context, imageUri)
        if (imgSizeDim == null) {
            MySessionInfo.showInfo("图片宽高获取失败，请重新选择图片")
            return@launch
        }
        val rs = imgSizeDim
        // getImageSize returns width first and height second.
        val imgHeight = rs.second.toInt()/*图像高度*/

        val imgWidth = rs.first.toInt()/*图像宽度*/
        val userId = ApplicationMain.getUserId()

        // 本地缓存的图片路径
        val coilCacheDir = AppConfig.coilCacheDir
        // Hashes the same image URL as the cache key, so the local path is the coil cache dir
        // followed by the same hex digest.
        val dstImgPath = coilCacheDir + AppConfig.sha256Hex(AppConfig.toImageUrl(preUrlPair.first))
        // The row is written before the upload starts, with the byte count as an Int. It stays
        // even if both upload attempts fail.
        imgViewModel.saveImgToDb(
            ImgDO(
                0L,
                preUrlPair.first,
                userId,
                imgSize.toInt(),// 直接存入字节数
                dstImgPath,
                0
            )
        )
        // The cache entry is dropped here only when a callback exists. Without one, it is dropped
        // only after a successful PUT.
        if (onUploadStart != null) {
            onUploadStart(preUrlPair.first, imgSize.toInt(), imgHeight, imgWidth)
            ApplicationMain.pairCache.invalidate(diskImgKey)// 清除已使用的预签名缓存
        }

        // async is awaited right away, so this behaves like a sequential IO call.
        val uploadJob = async {
            // 1.上传编辑后的图片
            withContext(Dispatchers.IO) {
                ImageManager.uploadImageWithPut(context, imageUri, preUrlPair.second)
            }
        }
        val pushOK = uploadJob.await()

        if (pushOK) {
            // 清除目标文件缓存
            ApplicationMain.pairCache.invalidate(diskImgKey)
            return@launch
        }
        // 上传失败则重试
        val imgRetryUpload = withContext(Dispatchers.IO) {
            ImageManager.uploadImageWithPut(
                context, imageUri, preUrlPair.second
            )
        }
        // onCancel fires only after both attempts have failed.
        if (!imgRetryUpload) {
            onCancel?.invoke()// 如果上传失败，清除UI中的图像
        }
    }
}

/**
 * 选图结果：an empty pick (the picker was dismissed) does nothing. Otherwise the first image is kept
 * and handed to the cropper, its output file named after the picked image's key.
 */
private fun cropFirstPicked(
    uris: List<Uri>,
    context: Context?,
    mutableState: MutableState<Uri?>,
    states: MutableState<String?>,
    launcher: ManagedActivityResultLauncher<Intent, *>?
) {
    if (uris.isNotEmpty()) {
        val uri = uris.first()
        // context must be non-null here and, at the setClass call below, an Activity.
        context!!.contentResolver.takePersistableUriPermission(uri, 1)
        mutableState.value = uri
        val uri2 = mutableState.value
        // This is the key written on the tap's success path. If that request failed, it may still
        // hold an earlier tap's key or null.
        val explicitSingleToken = states.value
        if (uri2 != null) {
            val options = UCrop.Options()
            val color = context.getColor(R.color.colorPrimary)
            val bundle = options.optionBundle
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color)
            bundle.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", context.getColor(R.color.colorAccent))
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true)
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true)
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", false)
            bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.WEBP.name)
            // Together with the WEBP format, this sets the encoding of the crop output, and 2048
            // caps its longer sides.
            bundle.putInt("com.yalantis.ucrop.CompressionQuality", 85)
            bundle.putInt("com.yalantis.ucrop.MaxSizeX", 2048)
            bundle.putInt("com.yalantis.ucrop.MaxSizeY", 2048)
            bundle.putInt("com.yalantis.ucrop.MaxBitmapSize", BitmapLoadUtils.calculateMaxBitmapSize(context))
            bundle.putIntArray("com.yalantis.ucrop.AllowedGestures", intArrayOf(1, 2, 3))
            // If the directory can neither be found nor created, intent stays null and the cropper
            // never opens, with no callback.
            val file = File(context.cacheDir, "coil_disk_cache")
            var intent: Intent? = null
            if (file.exists() || file.mkdirs()) {
                // The crop output is named from the picked image's key. Through extractCacheKey,
                // that name is what must lead back to the pairCache entry.
                val cropFileName = AppConfig.buildFileName(AppConfig.normalizeFileKey(explicitSingleToken))
                val cacheDir = context.cacheDir
                val filePath = File("coil_disk_cache").path
                val separatorChar = File.separatorChar
                // Length of the path's root part; 0 means the path is relative
                var i3 = filePath.indexOf(separatorChar, 0)
                // A leading separator gives a root length of 1. A double leading separator covers
                // a prefix up to and including the third separator, or the whole string if there
                // is no third one.
                if (i3 == 0) {
                    i3 = if (filePath.length > 1 && filePath[1] == separatorChar) {
                        val secondSeparator = filePath.indexOf(separatorChar, 2)
                        if (secondSeparator >= 0) {
                            val thirdSeparator = filePath.indexOf(separatorChar, secondSeparator + 1)
                            if (thirdSeparator >= 0) thirdSeparator + 1 else filePath.length
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else if (i3 > 0 && filePath[i3 - 1] == ':') {
                    i3 += 1
                } else if (i3 != -1 || !filePath.endsWith(':')) {
                    i3 = 0
                } else {
                    i3 = filePath.length
                }
                var file3 = if (i3 <= 0) {
                    val absolutePath = cacheDir.toString()
                    if (absolutePath.isEmpty() || absolutePath.endsWith(separatorChar)) {
                        val sb = StringBuilder()
                        sb.append(absolutePath)
                        sb.append(filePath)
                        File(sb.toString())
                    } else {
                        File(absolutePath + java.io.File.separatorChar + filePath)
                    }
                } else {
                    File("coil_disk_cache")
                }
                // Because file3 resolves to the directory created above, the crop output lands in
                // that cache folder.
                val fromFile = Uri.fromFile(File(file3, cropFileName))
                val intent2 = Intent()
                val bundle2 = Bundle()
                bundle2.putParcelable("com.yalantis.ucrop.InputUri", uri2)
                bundle2.putParcelable("com.yalantis.ucrop.OutputUri", fromFile)
                bundle2.putFloat("com.yalantis.ucrop.AspectRatioX", 0.0f)
                bundle2.putFloat("com.yalantis.ucrop.AspectRatioY", 0.0f)
                bundle2.putInt("com.yalantis.ucrop.MaxSizeX", 2048)
                bundle2.putInt("com.yalantis.ucrop.MaxSizeY", 2048)
                // putAll runs last, so the option bundle's keys, including MaxSizeX and MaxSizeY,
                // overwrite any same-named keys set just above.
                bundle2.putAll(bundle)
                intent = intent2
                intent2.setClass(context as Activity, UCropActivity::class.java)
                intent.putExtras(bundle2)
            } else {
                file.absolutePath
            }
            if (intent != null) {
                // The cropper's result comes back to cropLauncher in ImagePickerComponent.
                launcher!!.launch(intent)
            }
        } else {
            Log.e("ImagePicker", "Uri cannot be null for cropping")
        }
    }
}
