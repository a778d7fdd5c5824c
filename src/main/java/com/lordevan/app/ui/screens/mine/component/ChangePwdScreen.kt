/*
 * Shows a screen for setting, resetting or changing the login password, picking its fields from
 * two flags. showModifyPwd comes from the stored user info's hasPwd and picks "set" or "modify"
 * mode. showModifyPwdStep2 picks, within modify mode, the current-password form or the
 * phone-plus-code form that the "忘记密码" link switches to. A sixty-second countdown keyed on count
 * limits how often a verification code can be requested. The confirm button hands both password
 * states and a submit lambda to ChangePwdSubmitHandler. The lambda then calls one of three
 * UserViewModel methods, where a null result leads to a success message and a pop of the back
 * stack.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.enums.SendCodeType
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.user.ResetPwdReq
import com.lordevan.app.infrastructure.http.req.user.SetPwdReq
import com.lordevan.app.infrastructure.http.req.user.UpdatePwdReq
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.PasswordTextField
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.material.icons.filled.Check

@Composable
fun ChangePwdScreen(
    model: GlobalConfirmDialogViewModel = hiltViewModel(),
    userModel: UserViewModel = hiltViewModel()
) {

    val scope = rememberCoroutineScope()
    stringResource(R.string.app_name)
    val pwd = rememberSaveable { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    val code = rememberSaveable { mutableStateOf("") } // 验证码
    // Seeded once from the stored user's phone. It is the phone number sent when requesting a code
    // and inside the reset request, and an empty value hides the forgot-password link.
    val oldUsername = rememberSaveable { mutableStateOf(ApplicationMain.getUserInfo().phone) }
    val oldPwd = rememberSaveable { mutableStateOf("") }
    // The visibility toggles use plain remember, so after activity recreation every field falls
    // back to hidden text, while the typed values, held by rememberSaveable, survive.
    val visibility1 = remember { mutableStateOf(false) }
    val newPwd = rememberSaveable { mutableStateOf("") }
    val visibility2 = remember { mutableStateOf(false) }
    val confirmPwd = rememberSaveable { mutableStateOf("") }
    val visibility3 = remember { mutableStateOf(false) }
    // Only read in this file, never written, so set versus modify mode stays fixed for the life of
    // the screen.
    val showModifyPwd = rememberSaveable { mutableStateOf(ApplicationMain.getUserInfo().hasPwd) }   // 是否展示修改密码
    // Starts true, so modify mode opens on the current-password form; only the forgot-password
    // link sets it to false, and nothing here sets it back.
    val showModifyPwdStep2 = rememberSaveable { mutableStateOf(true) }       // 展示修改密码第2步
    // Used as the corner radius when the code button's blue background is drawn.
    val gridSize = ApplicationMain.pxToDp(21f)

    // 验证码倒计时剩余秒数
    val count = rememberSaveable { mutableIntStateOf(0) }

    // Keying the effect on count makes each decrement restart it, so it ticks once per second
    // until it reaches zero; for example, setting 60 produces 60 restarts and stops about a minute
    // later. Because count is saveable, a countdown in progress continues from its saved value
    // after recreation.
    LaunchedEffect(count.intValue) {
        // 倒计时：每次减一秒，count 变化后重新触发
        if (count.intValue > 0) {
            delay(1000L)
            count.intValue -= 1
        }
    }

    // safeDrawingPadding keeps the form clear of system bars, cutouts and the on-screen keyboard.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFFF5F5F5))
        .safeDrawingPadding()
    ) {

        // The title follows the mode: "修改登录密码" when a password already exists, "设置登录密码" otherwise.
        ComTopReturn(
            if (showModifyPwd.value) "修改登录密码" else "设置登录密码"
        )

        Spacer(Modifier.height(16.dp))
        // The phone row appears only on the code-based reset form; it is read-only and shows the
        // masked number from ApplicationMain rather than oldUsername.
        if (showModifyPwd.value && !showModifyPwdStep2.value) {
            OutlinedTextField(
                value = ApplicationMain.getMaskedPhone(),
                onValueChange = { code.value = it },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                readOnly = true,
                label = { Text("手机号") },
                leadingIcon = { Icon(Icons.Filled.Phone, contentDescription = null) },
                shape = RoundedCornerShape(28.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.Black.copy(alpha = 0.5f),
                    unfocusedBorderColor = Color.Black.copy(alpha = 0.5f)
                )
            )
            Spacer(Modifier.height(4.dp))
        }

        // Same condition as the phone row, so the code field appears only when modify mode has
        // been switched to the forgot-password form.
        if (showModifyPwd.value && !showModifyPwdStep2.value) {
            OutlinedTextField(
                value = code.value,
                onValueChange = { code.value = it },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                textStyle = TextStyle(fontSize = 16.sp, letterSpacing = 1.sp),
                label = { Text("验证码") },
                leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
                trailingIcon = {
                    if (count.intValue > 0) {
                        // While the countdown runs, the button is replaced by the remaining
                        // seconds, so a new code cannot be requested until count returns to zero.
                        Text("已发送(${count.intValue}s)", modifier = Modifier.padding(end = 28.dp))
                    } else {
                        Box(
                            modifier = Modifier
                                .height(42.dp)
                                .padding(end = 7.5.dp)
                                .drawBehind {
                                    // The button background is painted in drawBehind as a rounded
                                    // rectangle filling the Box, behind the padded label text.
                                    drawRoundRect(
                                        color = Color(0xFF005CFF),
                                        cornerRadius = CornerRadius(gridSize)
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "获取验证码",
                                modifier = Modifier
                                    .padding(start = 21.dp, end = 21.dp)
                                    .clickableWithDebounce(300) {
                                        // The send request runs in the screen's coroutine scope,
                                        // so the click handler returns at once; a non-null result
                                        // is passed to showInfo as a message.
                                        scope.launch {
                                            val res = userModel.sendCodeByPhone(oldUsername.value, SendCodeType.SET_PWD)
                                            if (res != null) {
                                                MySessionInfo.showInfo(res)
                                            }
                                        }
                                        // Set synchronously in the click handler, before the
                                        // launched request finishes, so the countdown starts
                                        // whether or not the send succeeds.
                                        count.intValue = 60
                                    },
                                color = Color.White,
                                fontSize = 14.sp
                            )
                        }
                    }
                },
                shape = RoundedCornerShape(28.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.moveFocus(FocusDirection.Down) }
                ),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(0xFF005CFF),
                    unfocusedBorderColor = Color.Black.copy(alpha = 0.5f)
                )
            )
            Spacer(Modifier.height(4.dp))
        }


        // 原密码（修改密码）
        if (showModifyPwd.value && showModifyPwdStep2.value) {
            // 修改密码的情况-输入原始密码
            PasswordTextField(
                password = oldPwd.value,
                onPasswordChange = { oldPwd.value = it },
                passwordVisible = visibility1.value,
                onPasswordVisibilityChange = { visibility1.value = it },
                label = "当前密码",
                focusManager = focusManager
            )
            Spacer(Modifier.height(4.dp))
        }

        // 新密码
        PasswordTextField(
            password = newPwd.value,
            onPasswordChange = { newPwd.value = it },
            passwordVisible = visibility2.value,
            onPasswordVisibilityChange = { visibility2.value = it },
            label = if (showModifyPwd.value) "新密码" else "输入密码",
            focusManager = focusManager
        )
        Spacer(Modifier.height(4.dp))

        // 确认密码
        PasswordTextField(
            password = confirmPwd.value,
            onPasswordChange = { confirmPwd.value = it },
            passwordVisible = visibility3.value,
            onPasswordVisibilityChange = { visibility3.value = it },
            label = if (showModifyPwd.value) "确认新密码" else "确认密码",
            focusManager = focusManager
        )
        // 确定按钮
        Box(
            modifier = Modifier
                .padding(top = 20.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color(0xFF005CFF), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(16.dp, 8.dp, 16.dp, 8.dp)
                .clickableWithDebounce(300, ChangePwdSubmitHandler(newPwd, confirmPwd) {
                    // ChangePwdSubmitHandler validates the new password first. The two flags pick
                    // one of three requests. With showModifyPwd off, it sets a
                    // password. With showModifyPwd on and step 2 off, it resets with a
                    // verification code. With both on, it updates using the current password.
                    scope.launch {
                        //设置密码
                        if (!showModifyPwd.value) {
                            // Setting a first password needs only the new value; no old password
                            // or code is sent.
                            val req = SetPwdReq().apply {
                                setPassword(newPwd.value)
                            }
                            // All three branches treat a null result as success, showing a fixed
                            // message and leaving the screen; any other result is shown as is and
                            // the screen stays open.
                            val res = userModel.setPwdThenLogin(req)
                            if (res != null) {
                                MySessionInfo.showInfo(res)
                            } else {
                                MySessionInfo.showInfo("设置密码成功")
                                ApplicationMain.navController.popBackStack()
                            }
                        }
                        //忘记密码
                        else if (!showModifyPwdStep2.value) {
                            // The code is checked only in this branch; an empty code shows a
                            // prompt and ends the coroutine before any request is built.
                            if (code.value.isEmpty()) {
                                MySessionInfo.showInfo("请输入验证码")
                                return@launch
                            }
                            // The reset request combines the stored phone, the new password and
                            // the typed code; any text left in the current-password field is not
                            // sent.
                            val req = ResetPwdReq().apply {
                                setPhone(oldUsername.value)
                                setPassword(newPwd.value)
                                setCode(code.value)
                            }
                            val res = userModel.resetPwdThenLogin(req)
                            if (res != null) {
                                MySessionInfo.showInfo(res)
                            } else {
                                MySessionInfo.showInfo("重置密码成功")
                                ApplicationMain.navController.popBackStack()
                            }
                        }
                        // 修改密码
                        else {
                            // The change request sends the current and new passwords; this branch
                            // does not check the current password itself before sending.
                            val req = UpdatePwdReq().apply {
                                setHistoryPassword(oldPwd.value)
                                setNewPassword(newPwd.value)
                            }
                            val res = userModel.updateNewPwdThenLogin(req)
                            if (res != null) {
                                MySessionInfo.showInfo(res)
                            } else {
                                MySessionInfo.showInfo("修改密码成功")
                                ApplicationMain.navController.popBackStack()
                            }
                        }
                    }
                })
        ) {
            Text(
                "确定",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp
            )
        }
        // The link appears only on the current-password form and only when a phone number is
        // known, since the code-based reset needs that phone.
        if (showModifyPwd.value && showModifyPwdStep2.value && oldUsername.value.isNotEmpty()) {
            Spacer(Modifier.height(4.dp))
            Text(
                modifier = Modifier
                    .padding(0.dp, 0.dp, 16.dp, 0.dp)
                    .align(Alignment.End)
                    .clickableWithDebounce(300) {
                        // Flipping the flag hides the current-password field and shows the phone
                        // and code fields, which sends the next submit down the reset branch.
                        showModifyPwdStep2.value = false
                    }, text = "忘记密码", color = Color(0xFF005CFF), fontSize = 14.sp, fontWeight = FontWeight.Normal
            )
        }
    }
}

/**
 * 修改密码
 */
@Composable
fun changePwdNewPhoneLabel() {

    // A gray label reading "输入新手机号", for use as a text field's label or placeholder.
    Text(
        "输入新手机号",
        color = Color.Gray
    )

}

/**
 * A gray label reading "输入验证码", built the same way as the phone label above.
 */
@Composable
fun changePwdCodeLabel() {

    Text(
        "输入验证码",
        color = Color.Gray
    )

}

/**
 * A phone icon whose contentDescription gives accessibility services a name for it.
 */
@Composable
fun changePwdPhoneIcon() {

    Icon(
        imageVector = Icons.Default.Phone,
        contentDescription = "phone"
    )

}

/**
 * A check-mark icon, described as "Code" for accessibility services.
 */
@Composable
fun changePwdCodeIcon() {

    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = "Code"
    )

}
