/*
 * Shows the devices an account is logged in on and lets the user log them out, using the list held
 * in UserViewModel.loginDevices. DeviceManageScreen collects that list as state, fetches it once
 * on entry, and draws each entry as a row through ShowMsg. Each row has an info column from
 * showBrandByDeviceId and a button column from showLogoutBtn. A single-device logout goes through
 * a confirm dialog, and logoutDevice wraps kickOneDevice, reloading the list only when the call
 * returns null. A second action for all other devices appears only when the list has more than one
 * entry.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun DeviceManageScreen(
    model: GlobalConfirmDialogViewModel = hiltViewModel(),
    viewModel: UserViewModel = hiltViewModel()
) {
    val sessionInfo = ApplicationMain.LocalSessionInfo.current
    // This scope is cancelled when DeviceManageScreen leaves composition, so coroutines launched
    // from the rows live as long as the screen, not as long as a single row.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState2 = rememberLazyListState()
    // 订阅设备列表数据
    val loginDevices = viewModel.loginDevices.collectAsState()
    // 初始加载设备列表
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once per entry into composition, so this is the only automatic
        // fetch. Later fetches come only from the kick handlers after a successful kick.
        delay(100)
        viewModel.getLoginDeviceList()
    }
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .safeDrawingPadding()
    ) {
        // 顶部返回栏
        ComTopReturn(title = "设备管理")
        Text(
            """
                您的账号登录在以下设备中，
                可对当前不使用的设备进行退出。
                """.trimIndent(),
            color = Color.Gray,
            fontSize = 13.sp,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // 设备列表不为空时显示
        if (loginDevices.value.isNotEmpty()) {
            // 设备列表
            LazyColumn(
                state = lazyListState2,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .padding(start = 16.dp),
                contentPadding = PaddingValues(bottom = 12.dp),
            ) {
                // The index counts null entries too, so null slots still take positions in the
                // list even though they draw nothing.
                itemsIndexed(loginDevices.value) { index, device ->
                    if (device == null) return@itemsIndexed
                    // Keying by device.id keeps any remembered state inside a row attached to that
                    // device when the reloaded list shifts positions.
                    key(device.id) {
                        // The last position is measured against the full list size. With 3
                        // entries, the indices are 0, 1 and 2, and only index 2 gets isNotLast =
                        // false, so it has no divider.
                        val isNotLast = index != loginDevices.value.size - 1
                        ShowMsg(device, viewModel, coroutineScope, isNotLast)
                    }
                }
            }
            // The other devices can also be logged out at once (kickAllDevice keeps this one).
            if (loginDevices.value.size > 1) {
                // The size check counts every entry, including nulls. A list holding one device
                // plus one null slot still shows this action.
                Text(
                    "退出其他设备",
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .clickableWithDebounce(300L) { _ ->
                            coroutineScope.launch {
                                // A null result is treated as success: the list is reloaded and
                                // the default text is shown. A non-null result is shown as the
                                // message and the list is left unchanged.
                                val msg = viewModel.kickAllDevice()
                                if (msg == null) viewModel.getLoginDeviceList()
                                MySessionInfo.showInfo(msg ?: "已退出其他设备")
                            }
                        },
                    color = Color(0xFF005CFF),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp
                )
            }
        }
    }
}

/**
 * This builds one device row. Its model default is resolved through hiltViewModel() in this
 * composable, and it is handed to showLogoutBtn for the confirm dialog.
 */
@Composable
private fun ShowMsg(
    it: LoginDeviceRes,
    viewModel: UserViewModel,
    coroutineScope: CoroutineScope,
    isShowLine: Boolean = true,
    model: GlobalConfirmDialogViewModel = hiltViewModel()
) {
    NoInLineRow(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so it draws over the padded
                // bounds. The line is drawn 1 pixel wide along the very bottom edge of the row.
                if (isShowLine) {
                    drawLine(
                        Color(0xFFEBEEF5),
                        Offset(0f, size.height),
                        Offset(size.width, size.height),
                        1F
                    )
                }
            }
            .padding(top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 显示设备信息列
        NoInLineColumn(modifier = Modifier) {
            showBrandByDeviceId(it)
        }
        showLogoutBtn(it, viewModel, coroutineScope, model)
    }
}

/** 显示退出登录按钮列*/
@Composable
private fun showLogoutBtn(
    it: LoginDeviceRes,
    viewModel: UserViewModel,
    coroutineScope: CoroutineScope,
    model: GlobalConfirmDialogViewModel
) {
    Box(
        modifier = Modifier
            .padding(end = 16.dp),
        contentAlignment = Alignment.Companion.CenterEnd
    ) {
        // The flag is three-way. True shows the current-device label, false shows the logout
        // button, and null leaves the Box empty.
        it.me?.let { me ->
            if (me) {
                Text(
                    "当前设备",
                    modifier = Modifier,
                    color = Color.Gray,
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp,
                )
            } else {
                // The confirm callback receives the row's device, so the device that gets logged
                // out is the one this row was drawn for.
                Text(
                    "退出登录",
                    modifier = Modifier.clickableWithDebounce(300L) { _ ->
                        // Asks first. The coroutine runs in the screen's scope, not the row's, so it keeps
                        // going after the reload removes this row from the list.
                        model.showConfirmDialog("确定退出设备", "退出登录前，请确认该设备的内容已同步完成，避免内容丢失。", onConfirm = {
                            VipPurchaseHandler(coroutineScope, viewModel, it).invoke()
                        })
                    },
                    color = Color(0xFF005CFF),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    letterSpacing = 1.sp
                )
            }
        }
    }
}

/** 显示设备信息列*/
@Composable
private fun showBrandByDeviceId(it: LoginDeviceRes) {
    // The values are put into the strings as they are, with no fallback text, so whatever the
    // fields contain is displayed directly.
    Text(
        "设备名称: ${it.deviceBrand} ${it.deviceModel}",
        modifier = Modifier,
        color = FontSpanStyleBiz.noneColor,
        letterSpacing = 1.sp,
        fontSize = 12.sp,
    )
    Text(
        "登录时间: ${it.loginTime}",
        color = Color.Gray,
        letterSpacing = 1.sp,
        fontSize = 12.sp,
    )
    Text(
        "所在平台: ${it.platform}",
        color = Color.Gray,
        letterSpacing = 1.sp,
        fontSize = 12.sp,
    )
}

/**
 * The early return inside let means a non-null message from kickOneDevice skips both the reload
 * and the success text. Only a null result leads to getLoginDeviceList followed by the success
 * message.
 */
private suspend fun logoutDevice(viewModel: UserViewModel, it: LoginDeviceRes) {
    try {
        // The device id is converted with toLong() before it is passed to kickOneDevice.
        viewModel.kickOneDevice(it.id.toLong())?.let { msg ->
            MySessionInfo.showInfo(msg)
            return
        }
        viewModel.getLoginDeviceList()
        MySessionInfo.showInfo("已退出该设备")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that a cancelled scope actually stops here. Without this,
        // the general Exception branch below would catch it and show the failure message.
        throw e
    } catch (e: Exception) {
        // Any other exception is printed and replaced with a generic retry message. The list is
        // not reloaded, so the rows stay as they were.
        e.printStackTrace()
        MySessionInfo.showInfo("操作失败，请重试")
    }
}

/**
 * logoutDevice as a coroutine block, for VipPurchaseHandler (its first form).
 */
class LogoutDeviceBlock(
    private val viewModel: UserViewModel,
    private val device: LoginDeviceRes
) {
    /**
     * The operator form lets an instance be called like a function. It suspends until logoutDevice
     * finishes, including its reload and message.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        logoutDevice(viewModel, device)
    }
}
