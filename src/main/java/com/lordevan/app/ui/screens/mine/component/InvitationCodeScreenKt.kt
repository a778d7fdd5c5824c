/*
 * Builds the invitation screen, which has a card for redeeming someone else's code, a card for
 * generating and sharing the user's own code, and a member benefit comparison table.
 * InvitationCodeScreen owns the screen state, gets the view model, clipboard and coroutine scope,
 * and passes them down through renderInvitePanel to the two section renderers. Button taps launch
 * the suspend helpers at the end of the file on that scope. The helpers call UserViewModel and
 * report each outcome through MySessionInfo.showInfo. userSn starts empty, so the generate button
 * shows until a successful generate call writes the code into it.
 */
package com.lordevan.app.ui.screens.mine.component

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SingletonProvider

/**
 * Root composable. A tap anywhere on the background drops focus and the keyboard, and the panels
 * below read and write the two saveable states declared here.
 */
@Composable
fun InvitationCodeScreen() {
    // 1. 获取当前上下文和依赖
    val context = ApplicationMain.compositionLocal.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The clipboard is read here and passed down because composition locals can only be read
    // during composition, and the suspend copy helper runs outside it.
    val clipboard: Clipboard = LocalClipboard.current
    // This scope is tied to the screen's composition, so redeem, generate and copy coroutines
    // launched from taps are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val appName = stringResource(R.string.app_name)

    // 2. 获取 ViewModel 实例
    val viewModel = hiltViewModel<UserViewModel>()

    // 3. 使用 rememberSaveable 管理 UI 状态 (会在屏幕旋转等导致的配置变更后保留数据)
    val userSn = rememberSaveable { mutableStateOf("") }
    // Holds the last submitted code. It is written only by the submit button in renderInviteInput,
    // which copies the typed text into it.
    val inviteCode = rememberSaveable { mutableStateOf("") }

    // 4. 页面整体交互逻辑
    val onPageTapClick = remember<(Any?) -> Unit>(focusManager, keyboardController) {
        {
            // 点击空白处，收起键盘并清除输入框焦点
            focusManager.clearFocus()
            // The controller is nullable when no soft keyboard controller is available, and the
            // safe call then skips hiding.
            keyboardController?.hide()
        }
    }

    // --- 核心 UI 布局 ---
    NoInLineColumn(
        modifier = Modifier
            .clickableWithDebounce(300L, onPageTapClick)
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The same state objects are passed down, so changes made in the child panels recompose
        // against the screen-level state.
        renderInvitePanel(inviteCode, coroutineScope, viewModel, appName, userSn, clipboard)
    }
}

/**
 * Stacks the return bar and two cards. In each card the outer padding acts as a margin, shadow and
 * background are drawn on the rounded shape, and the last padding(16.dp) insets the content.
 */
@Composable
private fun renderInvitePanel(
    inviteCode: MutableState<String>,
    coroutineScope: CoroutineScope,
    viewModel: UserViewModel,
    appName: String,
    userSn: MutableState<String>,
    clipboard: Clipboard
) {
    ComTopReturn("", Alignment.TopEnd) { }
    // ----------------- 1. 输入邀请码区域 -----------------
    NoInLineColumn(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp),
    ){
        // Only the submitted code state is passed in, while the typed text stays local to the
        // input row.
        renderInviteInput(inviteCode, coroutineScope, viewModel)
    }

    // ----------------- 2. 邀请码获取与展示区域 -----------------
    NoInLineColumn(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(Color.White)
            .clip(RoundedCornerShape(16.dp))
            .padding(16.dp)
    ){
        // The user's own code and the clipboard go only to the sharing card.
        renderInviteDetails(appName, userSn, coroutineScope, viewModel, clipboard)
    }
}

/**
 * 渲染第一步：输入领取码
 */
@Composable
private fun renderInviteInput(inviteCode: MutableState<String>, coroutineScope: CoroutineScope, viewModel: UserViewModel) {
    // 帮助说明
    Text("输入邀请码，免费领PRO版",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp, fontWeight = FontWeight.Bold)

    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){

        // The typed text is kept apart from inviteCode, so editing the field never changes the
        // value a redeem call already received until the next tap.
        val inputCode = rememberSaveable { mutableStateOf("") }
        // Whether this account has claimed an invitation reward already (its inviter uid is above
        // 0), read when the screen is first shown (SingletonProvider kind 19).
        @Suppress("UNCHECKED_CAST")
        val claimed = rememberSaveable { SingletonProvider(19).invoke() as MutableState<Boolean> }

        // weight(1f) gives the field all of the row's width that the submit button doesn't use.
        BasicTextField(
            value = inputCode.value,
            onValueChange = { inputCode.value = it },
            modifier = Modifier
                .weight(1f)
                .background(Color(0xFFEFF1F0), RoundedCornerShape(10.dp))
                .border(0.4.dp, Color.LightGray, RoundedCornerShape(10.dp))
                .padding(10.dp),
            textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Center),
            singleLine = true
        )

        Box(
            modifier = Modifier
                .padding(start = 20.dp)
                .background(Color(0xFFEFF1F0), RoundedCornerShape(10.dp))
                .border(0.4.dp, Color.LightGray, RoundedCornerShape(10.dp))
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                .clickableWithDebounce(300L) {
                    // Copy the typed text into the screen-level state before launching, so the
                    // redeem call gets the value at the moment of the tap. InviteCodeRedeemHandler
                    // refuses a code not 6 long and a second claim before it redeems.
                    inviteCode.value = inputCode.value
                    InviteCodeRedeemHandler(inviteCode, coroutineScope, claimed, viewModel).invoke(it)
                }
        ) {
            // Only the label colour depends on the input. The click handler above isn't
            // conditioned on it, so a tap on an empty field still goes to the handler.
            if(inputCode.value.length > 0){
                Text("提交",
                    color = Color(0xFF005CFF),
                    fontSize = 16.sp,)
            }else{
                Text("提交",
                    color = Color.LightGray,
                    fontSize = 16.sp,)
            }

        }
    }
}

/**
 * 渲染第二步：邀请好友获取 PRO
 */
@Composable
private fun renderInviteDetails(
    appName: String,
    userSn: MutableState<String>,
    coroutineScope: CoroutineScope,
    viewModel: UserViewModel,
    clipboard: Clipboard
) {

    // Section heading, in the same style as the redeem card's heading.
    Text("邀请好友领PRO版",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold)
    Text("好友下载APP，输入你的专属邀请码，你将获得7天PRO版（可累加10次），好友也将获得7天PRO版",
        modifier = Modifier
            .padding(top = 10.dp),
        color = Color.Gray,
        fontSize = 12.sp,
    )

    // The left box takes the remaining width to show the user's code, and the right box holds one
    // action button.
    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        Box(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp)
                .background(Color(0xFFFAFAFA), RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
                .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                Text("邀请码", color = Color.Gray, fontSize = 14.sp, letterSpacing = 1.sp)
                Text("｜", color = Color.Gray, fontSize = 16.sp)
                // weight(1f) lets the code take the space left after the label and separator. It
                // shows nothing until a code is generated.
                Text(text = userSn.value, color = Color.Black, fontSize = 16.sp, letterSpacing = 1.sp,
                    modifier = Modifier.weight(1f))
            }
        }

        Box(
            modifier = Modifier
                .padding(start = 20.dp)
                .background(Color(0xFF005CFF), RoundedCornerShape(10.dp))
                .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
        ) {
            // The button switches on whether a code exists. For example, "" shows 去生成 and triggers
            // generation, while a filled code shows 去邀请 and copies the share text instead.
            if(userSn.value.length == 0){
                Text(text = "去生成", modifier = Modifier.clickableWithDebounce(300L) {
                    // On success this writes userSn, which recomposes the box into the invite
                    // button.
                    coroutineScope.launch{ fetchOrGenerateInviteCode(viewModel, userSn) }
                }, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            }else{
                Text(text = "去邀请", modifier = Modifier.clickableWithDebounce(300L) {
                    coroutineScope.launch{ copyInviteText(clipboard, userSn) }
                }, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            }
        }
    }

    // 表格权益展示
    HorizontalDivider(
        modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
        thickness = 0.4.dp, color = Color.LightGray
    )
    // The heading is prefixed with the app name resolved from resources in InvitationCodeScreen.
    Text("${appName}会员权益", color = FontSpanStyleBiz.noneColor, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    // 权益表格渲染
    val rows = listOf("权益", "普通用户", "PRO用户")
    // Each inner list must hold at least three entries, because renderBenefitTable reads indices
    // 0, 1 and 2 of every row without a check.
    val datas = listOf(
        listOf("云空间", "2G", "50G"),
        listOf("筛选只看", " 3篇/天", "无限量"),
        listOf("单文档字数", "2w", "10w"),
        listOf("四色总览", "不限", "不限"),
        listOf("高亮框", "20个每篇", "无限制"),
        listOf("回收站", "7天", "永久"),
    )
    // The outer border and clip give the table its rounded frame, and the border also closes the
    // bottom edge after the last row.
    NoInLineColumn(
        modifier = Modifier
            .padding(top = 10.dp)
            .border(0.4.dp, Color.LightGray, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
    ){
        renderBenefitTable(rows, datas)
    }

}

/**
 * 渲染新的权益对比表格
 * @param headerRow 表格的第一行
 * @param dataRows 剩余行的数据
 */
@Composable
private fun renderBenefitTable(headerRow: List<String>, dataRows: List<List<String>>) {
    // 渲染表头 (Row 1)
    Row {
        // The first two header cells take weight 0.5 each and the third takes 1. For a 300px row
        // that gives 75, 75 and 150px, so the PRO column fills half the width. Data rows use the
        // same weights so columns line up.
        headerRow.forEachIndexed { index, text ->
            if (index < 2) {
                Text(text = text,
                    modifier = Modifier
                        .weight(0.5f)
                        .background(Color(0xFFEFF1F0))
                        .drawBehind {
                            // 单元格右侧的竖向分隔线
                            drawLine(Color.LightGray, Offset(size.width, 0f), Offset(size.width, size.height), 0.4.dp.toPx())
                        }
                        .padding(top = 4.dp, bottom = 4.dp),
                    color = FontSpanStyleBiz.noneColor, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp, textAlign = TextAlign.Center)
            } else {
                Text(text = text,
                    modifier = Modifier
                        .weight(1f)
                        .background(Color(0xFFE9F1FE))
                        .padding(top = 4.dp, bottom = 4.dp),
                    color = FontSpanStyleBiz.noneColor, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp, textAlign = TextAlign.Center)
            }
        }
    }

    // A divider is drawn before each data row, so one separates the header from the first row and
    // none follows the last row.
    dataRows.forEach{ rowData ->
        HorizontalDivider(
            thickness = 0.4.dp,
            color = Color.LightGray
        )
        Row {
            Text(text = rowData[0], fontSize = 12.sp, letterSpacing = 1.sp, textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .drawBehind {
                        // The vertical separator is drawn at the right edge of the cell's full
                        // size, before the padding insets the text.
                        drawLine(Color.LightGray, Offset(size.width, 0f), Offset(size.width, size.height), 0.4.dp.toPx())
                    }
                    .padding(top = 4.dp, bottom = 4.dp))
            Text(text = rowData[1], fontSize = 12.sp, letterSpacing = 1.sp, textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(0.5f)
                    .drawBehind {
                        drawLine(Color.LightGray, Offset(size.width, 0f), Offset(size.width, size.height), 0.4.dp.toPx())
                    }
                    .padding(top = 4.dp, bottom = 4.dp))
            // The PRO cell repeats the header's blue background and is bold, and it needs no
            // separator because it is the last column.
            Text(text = rowData[2], fontSize = 12.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f)
                    .background(Color(0xFFE9F1FE))
                    .padding(top = 4.dp, bottom = 4.dp))
        }
    }

}

/**
 * 兑换邀请码的逻辑
 */
suspend fun redeemInviteCode(viewModel: UserViewModel, inviteCode: MutableState<String>) {
    // A non-null result is treated as an error message and shown as it is. A null result counts as
    // success and shows the fixed success text.
    val result = viewModel.useInvitationCode(inviteCode.value)
    if (result != null) {
        MySessionInfo.showInfo(result)
    } else {
        MySessionInfo.showInfo( "兑换成功，已获会员权益")
    }
}

/**
 * 获取邀请码或提示用户生成的逻辑
 */
suspend fun fetchOrGenerateInviteCode(viewModel: UserViewModel, userSn: MutableState<String>) {
    // The result is read the same way as in redeemInviteCode, where non-null is a message to show
    // and null means success.
    val result = viewModel.generateInvitationCode()
    if (result != null) {
        MySessionInfo.showInfo( result)
    } else {
        // On success the code is read from ApplicationMain.userInfo rather than from the call's
        // return value.
        val inviteCode = ApplicationMain.userInfo.inviteCode
        userSn.value = inviteCode
    }
}

/**
 * 复制邀请码文本的逻辑
 */
suspend fun copyInviteText(clipboard: Clipboard, userSn: MutableState<String>) {
    // trimIndent drops the blank first and last lines and the common leading spaces. The clip
    // therefore holds three unindented lines separated by empty lines, with the current userSn
    // inside 【】.
    val data = ClipData.newPlainText("userSn",
        AnnotatedString((
                "\n                                                一起用“四色笔记”APP，可以领会员" +
                "\n\n                                                打开APP-我的-兑换码，输入我的邀请码【${userSn.value}】，我和你都可以获得会员" +
                "\n\n                                                APP下载地址：https://app.example/download" +
                "\n                                            ").trimIndent()))
    // setClipEntry is a suspend call, which is why this helper suspends and is launched from a
    // coroutine.
    clipboard.setClipEntry(ClipEntry(data))
    // The toast is shown after the clip entry is set, and the clip is set only when this helper is
    // called from the 去邀请 button.
    MySessionInfo.showInfo( "邀请码已复制，快去粘贴吧")
}
