/*
 * Shows a form for moving the account to a new mobile number: a phone field, an SMS code field
 * with a send-code button and 60-second countdown, an agreement checkbox and a confirm button. The
 * inputs live in rememberSaveable MutableState holders (newPhone, code, countDown,
 * isReadAgreement), which the fields, the send-code click and the confirm click all share. The
 * send-code click checks that a phone is entered, asks UserViewModel.sendCodeByPhone for a code of
 * type CHANGE_BOUND_PHONE and starts the countdown. The confirm click passes the same state
 * holders to VipUpgradeAgreementHandler. ChangeBoundPhoneSubmitBlock holds those holders too,
 * reads their values only when invoked, calls changeBoundPhoneThenLogin and on success pops the
 * navigation back stack.
 */
package com.lordevan.app.ui.screens.mine.component

import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.enums.SendCodeType
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.user.ChangeBoundPhoneReq
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.common.OptimizedCheckBox
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun ChangeBoundPhoneScreen(
    globalConfirmDialogViewModel: GlobalConfirmDialogViewModel? = hiltViewModel(),
    userViewModel: UserViewModel? = hiltViewModel()
){
    val sessionInfo = ApplicationMain.LocalSessionInfo.current
    // The scope belongs to this composition, so a code request launched from a click is cancelled
    // if the screen leaves composition before the call returns.
    val scope = rememberCoroutineScope()

    val theVerifyCodeButtonPadding = ApplicationMain.dpToPx(0.1f)
    val titleFontSize = 15.sp
    val titleText = stringResource(R.string.app_name)

    //阅读并同意协议
    val isReadAgreement = rememberSaveable{ mutableStateOf(false) }
    // Both fields use it on the keyboard's Next action to clear focus instead of moving to the
    // following field.
    val focusManager = LocalFocusManager.current

    // Both texts are saveable, so they survive configuration changes. The confirm handler receives
    // the MutableState objects, not their values, so it always sees what is typed at click time.
    val newPhone=rememberSaveable { mutableStateOf("") }
    val code=rememberSaveable { mutableStateOf("") }

    val fieldCornerSize = 28.dp
    val verifyCodeTextPadding = 21.dp
    val countDownWidth = ApplicationMain.dpToPx(21f)

    // Seconds left before another code can be requested. Zero means the send button is shown, and
    // it is saved with the other state so a rotation does not reset it.
    val countDown = rememberSaveable { mutableIntStateOf(0) }
    // The effect is keyed on the counter value, so each decrement restarts it. From 60 it ticks
    // once per second down to 0, about 60 s in total, and at 0 the body does nothing, so the loop
    // stops.
    LaunchedEffect(countDown.intValue) {
        if (countDown.intValue > 0) {
            delay(1000L)
            countDown.intValue -= 1
        }
    }

    // imePadding pushes the whole column above the soft keyboard so the fields and confirm button
    // stay visible while typing.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5), RectangleShape)
            .imePadding()
    ){

        ComTopReturn(title = "更换手机号")
        NoInLineColumn(
            modifier = Modifier
                .padding(16.dp, 48.dp, 16.dp, 0.dp)
        ){
            // Digits-only keyboard. The "+86 " leading text is only a visual prefix and never
            // becomes part of newPhone.value.
            OutlinedTextField(
                value = newPhone.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.clearFocus() }
                ),
                onValueChange = {
                    if ((newPhone.value.length > it.length)) {
                        // Runs only when the new text is shorter. Its length is then at most old
                        // length minus one, so take keeps all of it: old "13800", new "1380" stays
                        // "1380". Growing input is taken as is, with no length cap.
                        newPhone.value = it.take(newPhone.value.length - 1)
                    } else {
                        newPhone.value = it
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = {
                    if (newPhone.value.isNotEmpty()) {
                        // Shown only while there is text. Tapping the black circle empties the
                        // phone number.
                        Box(
                            modifier = Modifier
                                .background(
                                    Color.Black,
                                    CircleShape
                                )
                                .clickableWithDebounce(300L) { newPhone.value = "" }
                                .padding(2.dp)) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = "clear phone",
                                modifier = Modifier.size(16.dp),
                                tint = Color.White
                            )
                        }
                    }
                },
                leadingIcon = {
                    Text("+86 ")
                },
                label = {
                    Text(color = Color(0x90808080), text = "请输入要换绑的手机号")
                },
                shape = RoundedCornerShape(fieldCornerSize), // 设置边框圆角
                colors = OutlinedTextFieldDefaults.colors( // 自定义TextField颜色
                    focusedBorderColor = Color(0xFF005CFF),
                    unfocusedBorderColor = Color.Black.copy(alpha = 0.5f),
                )
            )
            Spacer(Modifier.height(4.dp))
            // The code field accepts whatever the keyboard sends, with no length limit, and copies
            // each change straight into code.
            OutlinedTextField(
                value = code.value,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    letterSpacing = 1.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                keyboardActions = KeyboardActions(
                    onNext = { focusManager.clearFocus() }
                ),
                onValueChange = { code.value = it },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Lock,
                        contentDescription = null
                    )
                },
                trailingIcon = {
                    //已发送(60s)
                    if (countDown.intValue > 0) {
                        // While the countdown runs, plain text such as "已发送(60s)" … "已发送(1s)"
                        // replaces the button, so no new code can be requested until the counter
                        // reaches 0.
                        Text(
                            text = "已发送(${countDown.intValue}s)",
                            modifier = Modifier.padding(end = fieldCornerSize)
                        )
                    } else {
                        // The send-code button: a box whose outline is drawn by hand as four open
                        // corner arcs, with white label text centred inside.
                        Box(
                            Modifier
                                .height(42.dp)
                                .padding(end = 7.5.dp)
                                .drawBehind {
                                    // 绘制圆弧的逻辑
                                    val strokeWidth = 2f // 边框宽度

                                    // 设置颜色和画笔
                                    val paint = Paint().apply {
                                        // A new Paint is built on every draw pass. Its stroke
                                        // width and STROKE style are set below before any arc is
                                        // drawn.
                                        color = android.graphics.Color.parseColor("#0099FF")
                                        isAntiAlias = true
                                    }

                                    // 圆角半径
                                    val radius = countDownWidth

                                    // 画笔配置，控制弧形宽度
                                    paint.strokeWidth = strokeWidth
                                    // STROKE together with useCenter = false draws only the curved
                                    // outline, with no filled wedge to the centre.
                                    paint.style = Paint.Style.STROKE

                                    // 绘制左上角弧形
                                    drawIntoCanvas {
                                        // Angles run clockwise from 3 o'clock, so starting at 180°
                                        // and sweeping 90° traces the top-left quarter. Each oval
                                        // is inset by the stroke width from the box edge and spans
                                        // roughly 2 × radius.
                                        it.nativeCanvas.drawArc(
                                            strokeWidth,
                                            strokeWidth, // 左上角
                                            radius * 2, radius * 2, // 弧形的边框大小
                                            180f, // 起始角度
                                            90f, // 画弧度，使它看起来像角落
                                            false,
                                            paint
                                        )
                                    }

                                    // 绘制右上角弧形
                                    drawIntoCanvas {
                                        // Oval anchored to the right edge. Starting at 270°, it
                                        // sweeps from top centre to the right: the top-right
                                        // corner.
                                        it.nativeCanvas.drawArc(
                                            size.width - strokeWidth - radius * 2, strokeWidth, // 右上角
                                            size.width - strokeWidth, radius * 2,
                                            270f, // 起始角度
                                            90f, // 画弧度
                                            false,
                                            paint
                                        )
                                    }

                                    // 绘制左下角弧形
                                    drawIntoCanvas {
                                        // Oval anchored to the bottom edge. Starting at 90°, it
                                        // sweeps from bottom centre to the left: the bottom-left
                                        // corner.
                                        it.nativeCanvas.drawArc(
                                            strokeWidth, size.height - strokeWidth - radius * 2,
                                            radius * 2, size.height - strokeWidth, // 弧形的边框大小
                                            90f, // 起始角度
                                            90f, // 画弧度
                                            false,
                                            paint
                                        )
                                    }

                                    // 绘制右下角弧形
                                    drawIntoCanvas {
                                        // Oval anchored to the bottom-right. Starting at 0°, it
                                        // sweeps from the right side down to the bottom: the
                                        // bottom-right corner. No straight edges are drawn between
                                        // the four arcs.
                                        it.nativeCanvas.drawArc(
                                            size.width - strokeWidth - radius * 2, size.height - strokeWidth - radius * 2,
                                            size.width - strokeWidth, size.height - strokeWidth,
                                            0f, // 起始角度
                                            90f, // 画弧度
                                            false,
                                            paint
                                        )
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "获取验证码",
                                color = Color.White,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .padding(start = verifyCodeTextPadding, end = verifyCodeTextPadding)
                                    .clickableWithDebounce(300L) {
                                        // Only emptiness is checked here. Any non-empty digit
                                        // string, whatever its length, goes on to the request.
                                        if (newPhone.value.isEmpty()) {
                                            MySessionInfo.showInfo(message = "手机号码不能为空")
                                            return@clickableWithDebounce
                                        }

                                        // The request runs asynchronously. The countdown below is
                                        // set at once, before the result arrives, and whatever the
                                        // result.
                                        scope.launch {
                                            val res = userViewModel!!.sendCodeByPhone(
                                                newPhone.value,
                                                SendCodeType.CHANGE_BOUND_PHONE
                                            )
                                            // A non-null result from sendCodeByPhone is shown to
                                            // the user as a message; null shows nothing.
                                            if (res != null) {
                                                MySessionInfo.showInfo(res)
                                            }
                                        }
                                        // Setting 60 swaps this button for the countdown text on
                                        // the next recomposition and starts the LaunchedEffect
                                        // ticking.
                                        countDown.intValue = 60
                                    }
                            )
                        }
                    }
                },
                label = {
                    Text(color = Color(0x90808080), text = "请输入短信验证码")
                },
                shape = RoundedCornerShape(fieldCornerSize), // 设置边框圆角
                colors = OutlinedTextFieldDefaults.colors( // 自定义TextField颜色
                    focusedBorderColor = Color(0xFF005CFF),
                    unfocusedBorderColor = Color.Black.copy(alpha = 0.5f),
                )
            )
        }

        //协议
        AgreementOption(
            checked = isReadAgreement.value,
            onCheckedChange = { isReadAgreement.value = it }
        )

        // 确认按钮
        Box(
            modifier = Modifier
                .padding(16.dp, 20.dp, 16.dp, 0.dp)
                .fillMaxWidth()
                .background(Color(0xFF005CFF), RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(16.dp, 8.dp, 16.dp, 8.dp)
                .clickableWithDebounce(300L) {
                    // VipUpgradeAgreementHandler (its first form) checks the agreement, the phone
                    // format and the code in that order, then launches ChangeBoundPhoneSubmitBlock.
                    VipUpgradeAgreementHandler(scope, isReadAgreement, newPhone, code, userViewModel!!).invoke(it)
                }
        ) {
            Text(
                text = "确定",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp
            )
        }
    }
}

/**
 * Stateless row: the caller owns checked (isReadAgreement) and updates it through onCheckedChange,
 * and the checkbox only reports taps.
 */
@Composable
private fun AgreementOption(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    NoInLineRow(
        modifier = Modifier
            .padding(16.dp, 12.dp, 16.dp, 0.dp)
            .fillMaxWidth()
            .height(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //同意《平台服务协议》和《隐私政策》
        OptimizedCheckBox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) }
        )
        // Four 12 sp spans in one Text. The two agreement titles differ only by their blue colour
        // and have no click handling of their own.
        Text(
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(color = Color.Black, fontSize = (12 ).sp)) {
                    append("同意")
                }
                withStyle(style = SpanStyle(color = Color(0xFF005CFF), fontSize = (12 ).sp)) {
                    append("《平台服务协议》")
                }
                withStyle(style = SpanStyle(color = Color.Black, fontSize = (12 ).sp)) {
                    append("和")
                }
                withStyle(style = SpanStyle(color = Color(0xFF005CFF), fontSize = (12 ).sp)) {
                    append("《隐私政策》")
                }
            },
            modifier = Modifier.padding(10.dp,0.dp,0.dp,0.dp)
        )
    }
}

/**
 * The rebinding request, launched by VipUpgradeAgreementHandler once its checks pass. It reads
 * newPhone and code when it runs.
 */
class ChangeBoundPhoneSubmitBlock(
    private val userViewModel: UserViewModel,
    private val newPhone: MutableState<String>,
    private val code: MutableState<String>
) {
    /**
     * Must be called from a coroutine. It builds the request from the stored user's phone and the
     * current newPhone and code values, then either stops with a message or completes the
     * rebinding and leaves the screen.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val req=ChangeBoundPhoneReq()
        // The old number comes from ApplicationMain.getUserInfo(), not from anything typed on this
        // screen.
        req.historyPhone=ApplicationMain.getUserInfo().phone
        req.newPhone=newPhone.value
        req.code=code.value

        // Exact string comparison with no trimming or prefix handling. "13800000000" against
        // "13800000000" stops here without a network call, while a stored value with a different
        // prefix or spacing would not match.
        if(req.historyPhone==req.newPhone){
            MySessionInfo.showInfo(message = "换绑手机号码和当前手机号码相同，不需要换绑")
            return
        }
        // A non-null result is treated as a message: it is shown and the screen stays open so the
        // user can retry. Only null falls through to the success message and popBackStack.
        val res= userViewModel.changeBoundPhoneThenLogin(req)
        if (res!=null){
            MySessionInfo.showInfo(message = res)
            return
        }

        //API返回换绑成功
        MySessionInfo.showInfo(message = "换绑手机号成功")
        //跳路由返回
        ApplicationMain.navController.popBackStack()
    }
}
