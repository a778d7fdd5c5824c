/*
 * Builds the "我的" page as one column: a top bar with a bell and its unread dot, then a lazy list
 * of white cards for the user, VIP, menu and settings rows, the version row and a spacer. State is
 * held in a few remembered values and in ApplicationMain's caches. On entry the screen refreshes
 * the VIP expiry, asks the server whether notifications exist, stores the answer as the OP_NOTIFY
 * red dot and copies it into opNotify so the badge redraws. Rows navigate either by route string
 * or through NavigationTransitionLambda. showAppVersionUpgrade ties one AppUpdateManager to a
 * download receiver, a progress poller posted on the manager's handler, an update prompt and a
 * progress dialog.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import coil3.compose.AsyncImage

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.dto.UserInfo
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.ui.components.app_upgrade.AppUpdateManager
import com.lordevan.app.ui.components.app_upgrade.DownloadProgressDialog
import com.lordevan.app.ui.components.app_upgrade.DownloadState
import com.lordevan.app.ui.components.app_upgrade.StartProgressListener
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppUpdateClickAction
import unnamed.NavigationTransitionLambda

/**
 * 我的 (MINE/index): top bar with the message bell, the user card (avatar, nickname, VIP expiry,
 * long-press copy of the user id), the VIP and benefit entries, the menu rows, the version row and
 * a bottom spacer. Every row navigates by route string through ApplicationMain.navController.
 */
@Composable
fun MineMainScreen(
    globalConfirmDialogViewModel: GlobalConfirmDialogViewModel = hiltViewModel()
) {
    // Read once per entry; the settings screen writes the cache, and returning here recomposes
    // the screen with a fresh read.
    val userInfo = remember { mutableStateOf(ApplicationMain.getUserInfo()) }
    // The OP_NOTIFY red dot is non-empty while unread messages exist; the messages screen clears it.
    val opNotify = remember { mutableStateOf(ApplicationMain.getRedDot(MyRedHot.OP_NOTIFY)) }
    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        // avatarSection collects ApplicationMain.vipExpireDate as state, so its expiry line
        // follows whatever this call writes there.
        ApplicationMain.updateVipExpireDate()
        // The bell's red dot follows the server's unread messages.
        val unread = withContext(Dispatchers.IO) {
            // The network call runs on IO, and the state writes below run back in the effect's own
            // context.
            HttpApiManager.executeApiCall { HttpApiManager.messageApi.existNotifications() }
        }
        // On failure the stored dot and opNotify keep their earlier values.
        if (unread is ApiResult.Success) {
            // The badge only tests whether the value is non-empty: true stores "1" and shows the
            // dot, false clears it and hides the dot.
            ApplicationMain.saveRedDot(MyRedHot.OP_NOTIFY, if (unread.data) "1" else "")
            // The value is read back from the store rather than taken from the answer, so opNotify
            // always matches what ApplicationMain holds.
            opNotify.value = ApplicationMain.getRedDot(MyRedHot.OP_NOTIFY)
        }
    }
    // The status bar padding keeps the top bar below the system bar on the light grey page.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding()
    ) {
        mineMainScreenTopBar(opNotify)
        // Each item has a stable key, so the list can keep each section's position across
        // recompositions.
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The card receives the MutableState itself and reads its value inside the item.
            item(key = "user") { avatarSection(userInfo) }
            item(key = "vip") { vipSection() }
            item(key = "menu") { menuSection() }
            // The settings rows share the same card frame as the sections above.
            item(key = "settings") { mineCard { mineMenuRows() } }
            item(key = "upgrade", content = appVersionUpgradeItem)
            item(key = "bottom", content = bottomSpacerItem)
        }
    }
}

/**
 * The title sits at the start of a full-width box, and the bell with its badge is aligned to the
 * end.
 */
@Composable
private fun mineMainScreenTopBar(opNotify: MutableState<String>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text("我的", fontSize = 20.sp, fontWeight = FontWeight.Medium, color = Color.Black)
        // The inner Box gives opNotifyBadge a BoxScope, so the dot can align to the bell's top-end
        // corner.
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            notificationButton()
            opNotifyBadge(opNotify)
        }
    }
}

/**
 * A red dot over the bell while OP_NOTIFY holds a value.
 */
@Composable
private fun BoxScope.opNotifyBadge(opNotify: MutableState<String>) {
    if (opNotify.value.isNotEmpty()) {
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(8.dp)
                .background(Color.Red, CircleShape)
        )
    }
}

/**
 * Avatar, nickname and id. A tap opens the settings (or the login page when nobody is signed in);
 * a long press on the id copies it.
 */
@Composable
private fun avatarSection(userInfo: MutableState<UserInfo>) {
    // The scope and clipboard are passed to CopyUserIdGestureHandler for the long-press copy of
    // the id.
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    // The click lambda below captures this snapshot, so a tap uses the user from the last
    // composition.
    val user = userInfo.value
    val vipExpireDate by ApplicationMain.vipExpireDate.collectAsState()
    mineCard {
        NoInLineRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .clickableWithDebounce(300L) {
                    // An id of 0 means nobody is signed in, so the tap leads to the login route
                    // instead of the settings.
                    ApplicationMain.navController.navigate(if (user.id == 0L) "MINE/reg_login" else "MINE/settings")
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                // An empty avatar URL falls back to the bundled default image.
                val avatar = ApplicationMain.getAvatarUrl()
                AsyncImage(
                    model = if (avatar.isEmpty()) R.mipmap.default_avatar else avatar,
                    contentDescription = "头像",
                    modifier = Modifier.size(56.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                // isVipExpired() is true while the membership is valid.
                if (ApplicationMain.isVipExpired()) {
                    // The crown sits 4dp outside the avatar's top-end corner.
                    Box(modifier = Modifier.align(Alignment.TopEnd).offset(x = 4.dp, y = (-4).dp), content = vipCrownBadge)
                }
            }
            NoInLineColumn(modifier = Modifier.padding(start = 16.dp)) {
                NoInLineRow(verticalAlignment = Alignment.CenterVertically) {
                    // An empty nickname shows "未登录".
                    Text(
                        text = user.nickname.ifEmpty { "未登录" },
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.Black
                    )
                    // This is the same check as the crown's, so the PRO tag and the crown always
                    // appear together.
                    if (ApplicationMain.isVipExpired()) {
                        Text(
                            text = "PRO",
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .background(Color(0xFFFFC107), RoundedCornerShape(4.dp))
                                .padding(horizontal = 4.dp),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            color = Color.White
                        )
                    }
                }
                // The gesture handler is keyed on the id, so it restarts with the new id whenever
                // the user changes.
                Text(
                    text = "ID: ${user.id}",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .pointerInput(user.id, CopyUserIdGestureHandler(scope, user.id, clipboard)),
                    fontSize = 13.sp,
                    color = Color.Gray
                )
                // The expiry line needs both the VIP check and a non-empty date from the collected
                // flow.
                if (ApplicationMain.isVipExpired() && vipExpireDate.isNotEmpty()) {
                    Text(
                        text = "会员有效期至 $vipExpireDate",
                        modifier = Modifier.padding(top = 2.dp),
                        fontSize = 12.sp,
                        color = Color(0xFFB8860B)
                    )
                }
            }
        }
    }
}

@Composable
private fun vipSection() {
    mineCard {
        // When isVipExpired() is true the label reads "会员中心", otherwise "开通会员"; both labels lead
        // to the same navigation.
        ComRowInfo(
            label = if (ApplicationMain.isVipExpired()) "会员中心" else "开通会员",
            onClick = { NavigationTransitionLambda(26).invoke(it) }
        )
        ComRowInfo(label = "我的权益", onClick = { NavigationTransitionLambda(27).invoke(it) })
        // Storage navigates directly by route, unlike the two entries above it.
        ComRowInfo(label = "存储空间", onClick = { ApplicationMain.navController.navigate("MINE/storageSpace") })
    }
}

@Composable
private fun menuSection() {
    mineCard {
        ComRowInfo(label = "邀请码", onClick = { NavigationTransitionLambda(28).invoke(it) })
        ComRowInfo(label = "分享给好友", onClick = { NavigationTransitionLambda(29).invoke(it) })
        ComRowInfo(label = "帮助与反馈", onClick = { ApplicationMain.navController.navigate("MINE/feedback") })
        ComRowInfo(label = "关于我们", onClick = { ApplicationMain.navController.navigate("MINE/about") })
    }
}

/**
 * White rounded card inset 16dp, the frame every section of this page uses.
 */
@Composable
private fun mineCard(content: @Composable () -> Unit) {
    // Modifier order matters here. The outer inset comes before the background, the rounded
    // background and clip share one shape, and the final 16dp start padding indents the content
    // inside the white card.
    NoInLineColumn(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * 版本 row: checks for an update on entry (silently) and on tap (tells "已是最新版本" when
 * current), prompts when a newer version exists, then opens the market or downloads the APK and
 * installs it when the download completes.
 */
@Composable
fun showAppVersionUpgrade() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so that the manager, its flows and its handler survive recomposition; the
    // receiver, the poller and both dialogs share this one instance.
    val updateManager = remember { AppUpdateManager(context) }
    val upgradeInfo = updateManager.upgradeInfoFlow.collectAsState()
    val upgradeAvailable by updateManager.upgradeAvailableFlow.collectAsState()
    // The update prompt is shown while this is true.
    val checking = remember { mutableStateOf(false) }
    // The download progress dialog is shown while this is true.
    val downloading = remember { mutableStateOf(false) }
    // The receiver and the progress listener write this state, and DownloadProgressDialog reads
    // it.
    val downloadState = remember { mutableStateOf<DownloadState>(DownloadState.Idle) }
    // The receiver is built with the same state holders, so a completed download can update both
    // downloadState and downloading.
    val downloadCompleteReceiver = remember { DownloadCompleteReceiver(updateManager, downloadState, downloading) }

    // Registers the download-complete receiver, then starts the silent check; unregisters on dispose.
    DisposableEffect(Unit) {
        // The registration helper's result is cast to DisposableEffectResult so it can serve as
        // this effect's result.
        DownloadReceiverRegistration(context, downloadCompleteReceiver, scope, updateManager).invoke(this) as DisposableEffectResult
    }
    // This stays at -1 until a download has been given an id.
    val downloadId by updateManager.downloadIdFlow.collectAsState()
    // Polls the download progress while the progress dialog is shown; -1 means no download.
    LaunchedEffect(downloading.value, downloadId) {
        // Both keys matter: polling starts only once the dialog is open and a real id exists, and
        // it restarts when either of them changes.
        if (downloading.value && downloadId != -1L) {
            // Removing any earlier listener first keeps at most one poller posted on the handler
            // at a time.
            updateManager.progressListener?.let { updateManager.handler.removeCallbacks(it) }
            // Each progress update writes downloadState, which recomposes the progress dialog.
            val listener = StartProgressListener(updateManager, downloadId) { downloadState.value = it }
            updateManager.progressListener = listener
            // Posting the listener starts the first poll.
            updateManager.handler.post(listener)
        }
    }

    // When an upgrade is available the row shows "发现新版本" in red, otherwise the version string in
    // grey. A tap runs the check on IO through AppVersionUpgradeLatestBlock, which can set
    // checking.
    ComRowInfo(
        label = "版本",
        content = {
            Text(
                text = if (upgradeAvailable) "发现新版本" else "v1.1.9",
                color = if (upgradeAvailable) Color.Red else Color.Gray,
                fontSize = 14.sp
            )
        },
        onClick = { scope.launch(Dispatchers.IO) { AppVersionUpgradeLatestBlock(updateManager, checking)(this) } }
    )

    // Copying the value to a local lets the null check smart-cast inside the dialog's lambdas.
    val info = upgradeInfo.value
    // The prompt needs both the checking flag and fetched upgrade info.
    if (checking.value && info != null) {
        // For a forced update, neither a tap outside nor a dismiss button can close the prompt.
        AlertDialog(
            onDismissRequest = { if (!info.isForce) checking.value = false },
            title = { Text("发现新版本 ${info.version ?: ""}") },
            text = { Text(info.info ?: "") },
            confirmButton = {
                TextButton(onClick = { AppUpdateClickAction(checking, downloading, downloadState, upgradeInfo, updateManager, 0).invoke() }) {
                    Text("立即更新")
                }
            },
            dismissButton = {
                if (!info.isForce) {
                    // "以后再说" only hides the prompt; upgradeAvailable keeps the row's red label.
                    TextButton(onClick = { checking.value = false }) { Text("以后再说") }
                }
            }
        )
    }
    if (downloading.value) {
        // The dialog renders the current downloadState; the trailing lambda is its cancel action.
        DownloadProgressDialog(downloadState.value) {
            // Cancel closes the dialog, stops polling and resets the state; the system download
            // itself carries on.
            downloading.value = false
            // The listener is removed from the handler and cleared, so the next download starts a
            // fresh poller.
            updateManager.progressListener?.let {
                updateManager.handler.removeCallbacks(it)
                updateManager.progressListener = null
            }
            // Resetting to Idle means a later download opens the dialog from a clean state.
            downloadState.value = DownloadState.Idle
        }
    }
}
