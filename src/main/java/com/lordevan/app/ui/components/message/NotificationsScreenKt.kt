/*
 * Shows the user's notification list and loads it once when the screen first appears.
 * NotificationsScreen reads messages from MessageViewModel's flow, so the list recomposes whenever
 * that flow emits. The "clear all" action in the title bar calls the view model. Errors from
 * either call are shown through MySessionInfo.showInfo. Each message goes to ShowMsg, which picks
 * a colour scheme by type, and BaseMsgCard draws it with the date, the title and an HTML body.
 */
package com.lordevan.app.ui.components.message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.res.msg.MessageRes
import com.lordevan.app.ui.components.common.ComTopLeftCentRight
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.message.vm.MessageViewModel
import kotlinx.coroutines.launch

/**
 * Screen entry point; the view model comes from Hilt unless a caller passes one in.
 */
@Composable
fun NotificationsScreen(
    messagesVM: MessageViewModel = hiltViewModel()
) {

    val mySessionInfo = ApplicationMain.compositionLocal.current

    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // collectAsState turns the flow into Compose state, so reading messages.value below makes the
    // list recompose on every new emission.
    val messages = messagesVM.messagesFlow.collectAsState()

    // 页面刚出现就要做的事情放这里, 参数数组中键不变为true, 代码块只会执行一次
    LaunchedEffect(true) {
        // A non-null return value is an error message to show; null means the load succeeded.
        val errMsg = messagesVM.loadMyMsgList("")
        if (errMsg != null) {
            MySessionInfo.showInfo(errMsg)
        } else {
            // saveRedDot for OP_NOTIFY runs only after a successful load, so a failed load leaves
            // the red-dot state unchanged.
            ApplicationMain.saveRedDot(MyRedHot.OP_NOTIFY, "")
        }

    }


    // 使用 NoInLineColumn 作为全屏容器，并确保背景填满
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding(),
    ) {
        // 标题显示
        ComTopLeftCentRight(
            "消息通知",
            "全部清空",
            onRightClick = {
                scope.launch {
                    // This runs in the screen's composition-scoped coroutine, so the suspend call
                    // is cancelled if the screen leaves composition. Only a non-null error string
                    // is shown to the user.
                    val errMsg = messagesVM.clearNotificationList()
                    if (errMsg != null) {
                        MySessionInfo.showInfo(errMsg)
                    }
                }
            },
        )
        Spacer(Modifier.height(16.dp))

        // Side padding is set on the list's modifier, and bottom space is set through
        // contentPadding, so the last card can scroll clear of the bottom edge.
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            contentPadding = PaddingValues(bottom = 12.dp),
        ) {

            // 构建通知对象
            itemsIndexed(messages.value) { _, msg ->
                key(msg.id) {
                    // key(msg.id) ties each row's composition to its message id, so removing or
                    // reordering messages does not move remembered state onto the wrong card.
                    ShowMsg(msg)
                }
            }
        }
    }

}


/**
 * System notice card: blue title on a white background with a light grey border.
 */
@Composable
fun SystemMsgCard(
    message: MessageRes
) {
    BaseMsgCard(
        title = "系统通知",
        titleColor = Color(0xFF4C8DFF), // 系统通知：蓝色
        bgColor = Color.White,
        indicatorColor = Color(0xFFE6E6E6), // 系统通知：浅灰边框
        message
    )
}

/**
 * Operations message card: orange title on a pale orange background.
 */
@Composable
fun OperationMsgCard(
    message: MessageRes
) {
    BaseMsgCard(
        title = "运营消息",
        titleColor = Color(0xFFFF8A00), // 运营消息：亮橙色
        bgColor = Color(0xFFFFF7ED),    // 运营消息：淡橙底色
        indicatorColor = Color(0xFFFFD8A8), // 运营消息：浅橙边框
        message
    )
}

/**
 * Customer-service reply card: green title on a pale green background.
 */
@Composable
fun CustomerMsgCard(
    message: MessageRes
) {
    BaseMsgCard(
        title = "客服回复",
        titleColor = Color(0xFF2BAE66), // 客服回复：绿色
        bgColor = Color(0xFFF2FBF6),    // 客服回复：浅绿底色
        indicatorColor = Color(0xFFB7E4C7), // 客服回复：浅绿边框
        message
    )
}

@Composable
fun ShowMsg(
    message: MessageRes
) {
    // This when has no else branch, so any type other than 0, 1 or 2 draws nothing. For example, a
    // message with type 3 still takes a list item, but that item stays empty.
    when (message.type) {
        0 -> SystemMsgCard(message)
        1 -> OperationMsgCard(message)
        2 -> CustomerMsgCard(message)
    }

}


/**
 *  Card 统领全部的个体设计
 */
@Composable
fun BaseMsgCard(
    title: String,         // 标题
    titleColor: Color,     // 标题颜色
    bgColor: Color,        // 背景色
    indicatorColor: Color, // 边框颜色
    message: MessageRes
) {
    // The Column is the only child and has weight 1f, so it fills the full row width. Vertical
    // padding spaces the cards 16dp apart.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 8.dp)) {
        // 文字内容容器
        Column(
            modifier = Modifier
                .weight(1f) // 填充剩余空间
                .background(
                    color = bgColor,
                    shape = RoundedCornerShape(16.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = indicatorColor,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            // 时间显示
            Text(
                text = message.date,
                color = Color(0xFF999999),
                fontSize = 12.sp
            )

            // 间隔
            Spacer(Modifier.height(6.dp))

            // 标题
            Text(
                text = title,
                color = titleColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )

            // 间隔
            Spacer(Modifier.height(6.dp))

            // The body is parsed as HTML, so tags inside it become styles and links. Links get a
            // blue underline, and other text uses the dark default colour.
            Text(
                text = AnnotatedString.fromHtml(
                    htmlString = message.body,
                    linkStyles = TextLinkStyles(
                        style = SpanStyle(
                            color = Color(0xFF2F6BFF),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                color = Color(0xFF222222),
                fontSize = 15.sp,
                lineHeight = 22.sp
            )
        }
    }
}
