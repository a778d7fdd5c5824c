/*
 * Builds the account-deletion screen: a title bar, a deletion notice, a red delete button and an
 * agreement checkbox row. The tick state is created in AccountSecurityScreen and handed to
 * AgreementOption as a value plus a setter, so the row writes the same state that the button's
 * confirm callback later reads. Tapping the button opens a confirmation dialog through
 * GlobalConfirmDialogViewModel. Confirming runs the deletion handler only when the box is ticked
 * and otherwise shows a hint. The agreement link finds taps through its stored text layout and
 * navigates to a bundled HTML page.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.common.OptimizedCheckBox
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.launch

/**
 * Both view models default to hiltViewModel(), which supplies instances scoped to the current
 * ViewModelStoreOwner, so the dialog model is shared with whatever else asks for it under that
 * owner.
 */
@Composable
fun AccountSecurityScreen(
    dialogModel: GlobalConfirmDialogViewModel = hiltViewModel(),
    userModel: UserViewModel = hiltViewModel()
) {
    val sessionInfo = ApplicationMain.LocalSessionInfo.current
    // The scope is remembered across recompositions, so the handler built at confirm time always
    // launches into the same screen-bound scope.
    val scope = rememberCoroutineScope()

    ApplicationMain.dpToPx(0.1f)
    // This size is passed to cancellationNotice for its two heading lines (15 sp); the other
    // notice lines use a fixed 14 sp.
    val boldSize = 15.sp
    // Resolved once per composition and reused in both the notice text and the dialog message.
    val appName = stringResource(id = R.string.app_name)
    // rememberSaveable keeps the tick across configuration changes such as rotation, while a fresh
    // visit to the screen starts unticked, so consent must be given again each time.
    val checked = rememberSaveable { mutableStateOf(false) }

    NoInLineColumn(
        Modifier
            .fillMaxSize()
            .background(Color(4294309365), RectangleShape)
            .systemBarsPadding()
    ) {
        ComTopReturn(title = "账号安全")

        NoInLineColumn(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .systemBarsPadding()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            accountDeletion()
        }

        // 账号注销注意提示
        NoInLineColumn(
            Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape)
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each Text emitted here is separated by 5 dp because of the enclosing spacedBy(5.dp)
            // arrangement.
            cancellationNotice(appName, boldSize)
        }


        // 提交注销
        Box(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth()
                .background(Color.Red, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickableWithDebounce(300L) {
                    // The onConfirm lambda captures the state object rather than its current
                    // value, so checked.value is read when the user presses confirm, not when the
                    // red button was tapped.
                    dialogModel.showConfirmDialog(
                        title = "退出登录",
                        message = "确定退出后，你将无法浏览文档及查看页面，平台也将无法浏览你的编辑文档，你在$appName 上产生的所有信息也将被清空回收。\n\n你无法再以该账号登录$appName",
                        confirmText = "退出登录",
                        onConfirm = {
                            if (!checked.value) {
                                // With the box unticked, only the hint is shown and no
                                // AccountSecurityActionHandler is created, so no deletion request
                                // is made.
                                MySessionInfo.showInfo("请先阅读同意《账号注销协议》")
                            }else{
                                // AccountSecurityActionHandler (index 0) launches terminateAccount
                                // in the screen's composition scope, so the call is cancelled if
                                // the screen leaves composition.
                                AccountSecurityActionHandler(scope, userModel, 0).invoke()
                            }
                        }
                    )
                }
        ) {
            // align(Alignment.Center) centres the label in the Box; the Box's clickable area is
            // the whole padded red strip.
            Text(
                text = "注销账号",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 1.sp,
            )
        }

        // 是否同意协议
        AgreementOption(checked.value, { checked.value = it })
    }

}



/**
 * 账号注销注意提示
 */
@Composable
private fun cancellationNotice(appName:String ,boldSize:TextUnit) {
    // buildString places appName between the fixed parts; for an app name "X" the line reads
    // "在注销X账号前，请认真阅读理解《账号注销协议》：".
    Text(
        text = buildString {
            append("在注销")
            append(appName)
            append("账号前，请认真阅读理解《账号注销协议》：")
        },
        color = FontSpanStyleBiz.noneColor,
        fontSize = 14.sp,
        letterSpacing = 1.sp,
    )
    Text(
        text = "一、注销账号后，你将无法再使用本账号，也将无法找回当前账号中与账号相关的任何信息。",
        color = FontSpanStyleBiz.noneColor,
        fontSize = boldSize,
        letterSpacing = 1.sp,
    )
    Text(
        text = "二、注销前请确认：",
        color = FontSpanStyleBiz.noneColor,
        fontSize = boldSize,
        letterSpacing = 1.sp,
    )
    // The numbered sub-items use gray at 14 sp to set them apart from the heading lines above,
    // which use boldSize.
    Text(
        text = "1. 你的账号没有被盗，被封风险。",
        color = Color.Gray,
        fontSize = 14.sp,
        letterSpacing = 1.sp,
    )
    Text(
        text = "2. 你的账号无任何纠纷，包括但不限于投诉举报、被投诉举报、国家机关调查、仲裁、诉讼等纠纷",
        color = Color.Gray,
        fontSize = 14.sp,
        letterSpacing = 1.sp,
    )
}



/**
 * 是否同意协议
 */
@Composable
private fun AgreementOption( checked:Boolean, onCheckedChange:(Boolean) -> Unit, ) {
    // This holds the latest TextLayoutResult from onTextLayout. It stays null until the first
    // layout, and taps arriving before then are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    NoInLineRow(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
            .fillMaxWidth()
            .size(20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The checkbox keeps no state of its own. It shows the parent's value and forwards each
        // change, so the parent's state is the single source.
        OptimizedCheckBox(
            checked = checked,
            onCheckedChange = { onCheckedChange.invoke(it) },
        )
        // 协议文本
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.Gray,
                    fontSize = 12.sp,
                )
            ) {
                append("阅读并同意")
            }

            // The annotation opened here is closed by pop() below, so it covers only the link
            // span. The prefix "阅读并同意" is 5 characters and the link is 8, so the annotation spans
            // offsets 5 to 13.
            pushStringAnnotation(
                tag = "USER_AGREEMENT",
                annotation = "user_agreement_activity"
            )
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF005CFF),
                    fontSize = 12.sp,
                )
            ) {
                append("《账号注销协议》")
            }
            pop()
        }

        // This is a plain BasicText with its own tap detector, so only taps that map onto the
        // annotated range navigate.
        BasicText(
            text = annotatedString,
            modifier = Modifier
                .padding(start = 10.dp)
                .pointerInput(Unit) {
                    // The pointerInput(Unit) key never changes, so the detector is installed once.
                    // It still reads layoutResult.value at tap time and therefore uses the newest
                    // layout.
                    detectTapGestures(onTap = { offset ->
                        layoutResult.value?.let { layout ->
                            // 使用文本布局来精确计算点击位置
                            val position = layout.getOffsetForPosition(offset)
                            // A collapsed range (start equals end) returns the annotations
                            // covering that single character offset. A tap on the prefix maps to
                            // offsets 0 to 4 and yields an empty list, so nothing happens; a tap
                            // on the link maps to 5 to 12 and navigates.
                            annotatedString.getStringAnnotations(
                                tag = "USER_AGREEMENT",
                                start = position,
                                end = position
                            ).firstOrNull()?.let {
                                // This navigates through the app-wide controller to the web view
                                // route, passing the asset file URL as the url argument.
                                ApplicationMain.navController.navigate(
                                    "MINE/webView?url=" + "file:///android_asset/account_termination_agreement.html"
                                )
                            }
                        }
                    })
                },
            onTextLayout = { layoutResult.value = it },
        )
    }
}
