/*
 * Renders the help-and-feedback page: a title bar, a heading, three white rounded cards and a grey
 * "other" text link, stacked top to bottom. Each card and the link navigates through the shared
 * ApplicationMain.navController to the same feedback content route, and only the type query value
 * taken from FeedbackEnums differs. One LineHeightStyle is built in the screen and passed down to
 * every card, so all text uses the same line-height handling. Each card composable emits a label
 * column and a circular 64dp image as two siblings, and the enclosing row spreads them apart.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.enums.FeedbackEnums
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

/**
 * Builds the whole page. Taps on the cards and the link are debounced by 300 ms, so a quick double
 * tap should push only one destination.
 */
@Composable
fun HelpAndFeedbackScreen() {
    // remember keeps the same LineHeightStyle across recompositions. Center splits extra line
    // height evenly above and below the glyphs, and Trim.None keeps that space on the first and
    // last lines too.
    val lineHeightStyle = remember {
        LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    }

    // The background comes before the inset paddings, so the grey fills the area under the status
    // and navigation bars while the content is pushed clear of them.
    val columnModifier = Modifier
        .background(
            Color(0xFFF5F5F5),
            shape = RectangleShape
        )
        .statusBarsPadding()
        .navigationBarsPadding()
        .fillMaxSize()

    // Children are laid out in declaration order: title bar, heading, the Advice, Bug and Account
    // cards, then the Other link.
    NoInLineColumn(modifier = columnModifier) {

        //顶
        ComTopReturn(title = "帮助与反馈")

        //您想告诉我们？
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.TopStart) {
            // The heading sits at the top-left of a full-width box with 16dp padding on every
            // side.
            Text(
                text = "您想告诉我们？",
                color = FontSpanStyleBiz.noneColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(),
                    lineHeightStyle = lineHeightStyle,
                )
            )
        }

        //话题
        NoInLineRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 16.dp)
                .clickableWithDebounce(300L) { ApplicationMain.navController.navigate("MINE/feedback/content?type=" + FeedbackEnums.Advice.value) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two siblings emitted here are placed by SpaceBetween, which puts the label
            // column at the start and the image at the end of the card.
            FeatureSuggestionIcon(lineHeightStyle)
        }

        // The modifier order matters. The 16dp top gap and the 100dp height are set first, then
        // the 16dp side margins, then the white rounded background and clip, then another 16dp
        // inner padding. On a 360dp-wide screen the card is 328dp wide and its content 296dp.
        // Because the click modifier comes after the inner padding, taps register only inside the
        // content area. This card sends FeedbackEnums.Bug.value as the type.
        NoInLineRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 16.dp)
                .clickableWithDebounce(300L) { ApplicationMain.navController.navigate("MINE/feedback/content?type=" + FeedbackEnums.Bug.value) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fills the Bug card with its label and image.
            CrashReportIcon(lineHeightStyle)
        }

        // Uses the same modifier chain as the cards above, with FeedbackEnums.Account.value as the
        // route type.
        NoInLineRow(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(100.dp)
                .padding(start = 16.dp, end = 16.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 16.dp, end = 16.dp)
                .clickableWithDebounce(300L) { ApplicationMain.navController.navigate("MINE/feedback/content?type=" + FeedbackEnums.Account.value) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Fills the Account card with its label and image.
            AccountIcon(lineHeightStyle)
        }

        //其他问题
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickableWithDebounce(300L) { ApplicationMain.navController.navigate("MINE/feedback/content?type=" + FeedbackEnums.Other.value) },
            contentAlignment = Alignment.BottomCenter
        ) {
            // The link has no card background. Its Box pads 16dp before the click modifier, so
            // only the inner width is tappable, and a tap sends FeedbackEnums.Other.value as the
            // type.
            Text(
                text = "其他问题",
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    platformStyle = PlatformTextStyle(),
                    lineHeightStyle = lineHeightStyle,
                )
            )
        }

    }
}

/**
 * 功能建议条目：文字与图标
 */
@Composable
private fun FeatureSuggestionIcon(lineHeightStyle: LineHeightStyle) {
    // The column is fixed at 64dp, the same height as the image. With Arrangement.Top, the name
    // and the description start level with the top of the image, and CenterHorizontally centres
    // the shorter line under the longer one.
    NoInLineColumn(
        modifier = Modifier
            .height(64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label emits its two Text calls straight into this column, so they stack as name over
        // description.
        FeatureSuggestionLabel(lineHeightStyle)
    }
    Box(
        modifier = Modifier
            .size(64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the drawable to cover the 64dp square and cuts off any overflow, then the
        // circle clip rounds it.
        Image(
            painter = painterResource(id = R.drawable.help_feedback_1),
            contentDescription = "功能与建议",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
        )
    }
}

/**
 * 功能建议标签
 */
@Composable
private fun FeatureSuggestionLabel(lineHeightStyle: LineHeightStyle) {
    //名称
    Text(
        text = "功能建议",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )
    //描述
    Text(
        text = "提出您的想法和建议",
        color = Color.Gray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )
}

/**
 * 使用异常条目：文字与图标
 */
@Composable
private fun CrashReportIcon(lineHeightStyle: LineHeightStyle) {
    // Same layout as the suggestion entry: a 64dp-tall label column beside a 64dp circular image.
    NoInLineColumn(
        modifier = Modifier
            .height(64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Emits the crash-report name and description into the column above.
        CrashReportLabel(lineHeightStyle)
    }
    Box(
        modifier = Modifier
            .size(64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop then clip to a circle, as in the other entries, using the second feedback drawable.
        Image(
            painter = painterResource(id = R.drawable.help_feedback_2),
            contentDescription = "使用异常",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
        )
    }
}

/**
 * 使用异常标签
 */
@Composable
private fun CrashReportLabel(lineHeightStyle: LineHeightStyle) {
    //名称
    Text(
        text = "使用异常",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )
    //描述
    Text(
        text = "数据不同步，崩溃等",
        color = Color.Gray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )
}

/**
 * 账号密码条目：文字与图标
 */
@Composable
private fun AccountIcon(lineHeightStyle: LineHeightStyle) {
    // Same two-sibling layout as the other entries, for the account card.
    NoInLineColumn(
        modifier = Modifier
            .height(64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Emits the account name and description into the column above.
        AccountLabel(lineHeightStyle)
    }
    Box(
        modifier = Modifier
            .size(64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Uses the third feedback drawable, cropped to fill the square and clipped to a circle.
        Image(
            painter = painterResource(id = R.drawable.help_feedback_3),
            contentDescription = "账号密码",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
        )
    }
}

/**
 * 账号标签
 */
@Composable
private fun AccountLabel(lineHeightStyle: LineHeightStyle) {
    //名称
    Text(
        text = "账号密码",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )

    //描述
    Text(
        text = "账号换绑定/注销",
        color = Color.Gray,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
        style = TextStyle(
            platformStyle = PlatformTextStyle(),
            lineHeightStyle = lineHeightStyle,
        )
    )
}


/**
 * A preview-only entry point, drawn with a background.
 */
@Preview(showBackground = true)
@Composable
fun LoginScreenPreview() {
    val navController = ApplicationMain.navController
    // Sets the shared ApplicationMain.context from the composition's context before the screen is
    // composed, so that any code reading that field has a context in the preview.
    ApplicationMain.context = LocalContext.current
    // Renders the real screen. Taps in an interactive preview still go through
    // ApplicationMain.navController.
    HelpAndFeedbackScreen()
}
