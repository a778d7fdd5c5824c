/*
 * Draws a top bar that sits over screen content: a transparent strip below the status bar, a round
 * white back button at the start, a bold title and, in one variant, an optional item on the right.
 * Both bars stack their parts inside one Box, so each part is placed by its own align value rather
 * than by a row, and parts can overlap. ComTopLeftCentRight lets the caller hide the back button
 * and pick either an icon slot or a text link for the right side. ComTopReturn always shows the
 * back button and lets the caller choose where the title goes. Every tap goes through
 * clickableWithDebounce with a 300 ms window.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

/**
 * Base size shared by both bars: the button is 32dp, its icon is 4dp smaller (28dp), and the bar's
 * content height is 4dp larger (36dp).
 */
val _initSize = 32.dp

@Preview
@Composable
fun ComReturnTabPreview() {

    // The preview assigns its own context to ApplicationMain.context before the bar is composed.
    val context = LocalContext.current.apply {
        ApplicationMain.context = this
    }
    // Only the title is passed, so the preview shows the centred layout and the default back
    // action.
    ComTopReturn("我的权益",)
}

/**
 * The back button, the title and the right item are each drawn only when their flag or text asks
 * for them, and an empty title draws no title box at all.
 */
@Composable
fun ComTopLeftCentRight(
    title: String = "",
    rightText: String = "",
    showBack: Boolean = true,
    onBackClick: (Offset) -> Unit = {},
    onRightClick: ((Offset) -> Unit)? = null,
    showRightContent: Boolean = false,
    rightContent: @Composable () -> Unit = {}
) {
    // Modifier order sets the size. The 36dp height is measured inside the 16dp padding, which
    // itself sits below the status-bar inset, so the bar takes up the status bar plus 68dp (16 +
    // 36 + 16).
    Box(
        modifier =
            Modifier
                .zIndex(1f) // 控制层级，值越大越在上层
                .statusBarsPadding()
                .padding(16.dp)
                .fillMaxWidth()
                .height(_initSize + 4.dp)
                .background(Color.Transparent),
        contentAlignment = Alignment.TopStart,
    ) {
        // 返回按钮
        if (showBack) {
            // The shadow is drawn before the white background so that it shows around the button.
            // A 16dp corner radius on a 32dp square makes the button a circle.
            Box(
                modifier =
                    Modifier.align(Alignment.TopStart)
                        .size(_initSize)
                        .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .clickableWithDebounce(300L, onClick = onBackClick),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.edit_top_back),
                    contentDescription = "返回",
                    modifier = Modifier.size(_initSize - 4.dp),
                )
            }
        }
        // 标题
        if (title.isNotEmpty()) {
            // The title box spans the whole bar width, so the title stays centred in the bar
            // whether or not the back button or the right item is shown.
            Box(
                modifier =
                    Modifier.align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(_initSize + 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            }
        }
        // 右侧内容
        if (showRightContent) {
            // The icon slot takes precedence: when showRightContent is true, rightText is ignored
            // even if it is not empty.
            Box(
                modifier =
                    Modifier.align(Alignment.TopEnd)
                        .size(_initSize)
                        .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .clickableWithDebounce(300L, onClick = onRightClick),
                contentAlignment = Alignment.Center,
            ) {
                rightContent()
            }
        } else if (rightText.isNotEmpty()) {
            // This box sets no width, so it wraps the text, and only the text itself responds to a
            // tap.
            Box(
                modifier =
                    Modifier.align(Alignment.TopEnd)
                        .height(_initSize + 4.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = rightText,
                    modifier = Modifier.clickableWithDebounce(300L, onClick = onRightClick),
                    color = Color(0xFF005CFF),
                    fontSize = 14.sp,
                    fontWeight = null,
                    letterSpacing = 1.sp,
                    lineHeight = 14.sp,
                )
            }
        }
    }
}

/**
 * Unlike ComTopLeftCentRight, this bar always draws the back button and always draws the title,
 * even when the title is empty. onRightClick is bound to the title text, because there is no
 * element on the right.
 */
@Composable
fun ComTopReturn(
    title: String = "",
    alignment: Alignment = Alignment.Center,
    // Back leaves the page unless the caller says otherwise (the optimised build's default lambda
    // pops the back stack).
    onBackClick: () -> Unit = { ApplicationMain.navController.popBackStack() },
    onRightClick: () -> Unit = {}
) {

    // The bar has the same footprint as ComTopLeftCentRight, the status bar plus 68dp. Here the
    // back button also gets zIndex 2, which keeps it above the full-width title box that overlaps
    // it and is composed after it.
    Box(
        modifier =
            Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .fillMaxWidth()
                .height(_initSize + 4.dp)
                .background(Color.Transparent)
                .zIndex(1f), // 控制层级，值越大越在上层
        contentAlignment = Alignment.TopStart,
    ) {
        // 返回按钮
        Box(
            modifier =
                Modifier.align(Alignment.TopStart)
                    .size(_initSize)
                    .zIndex(2f)
                    .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16f, 2.dp)
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .clickableWithDebounce(300L, onClick = { onBackClick() }),
            contentAlignment = Alignment.Center,
        ) {
            // The icon is 28dp inside the 32dp button, which leaves a 2dp margin on each side.
            Image(
                painter = painterResource(R.drawable.edit_top_back),
                contentDescription = "返回",
                modifier = Modifier.size(_initSize - 4.dp),
            )
        }

        // 标题
        if(alignment!=Alignment.CenterStart && alignment!= Alignment.TopStart && alignment!= Alignment.Start){
            // Alignments other than CenterStart, TopStart and Start lay the title over the full bar width. Those three
            // get a 48dp start inset instead, which is the 32dp back button plus a 16dp gap, so
            // the title starts clear of the button.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(_initSize + 4.dp),
                contentAlignment = alignment,
            ) {
                // Tapping the title calls onRightClick, debounced the same way as the back button.
                Text(
                    text = title,
                    modifier = Modifier.clickableWithDebounce(300L, onClick = { onRightClick() }),
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            }
        }else{
            // 靠左对齐时为返回按钮留出位置
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 48.dp)
                        .height(_initSize + 4.dp),
                contentAlignment = alignment,
            ) {
                // This is the same title as in the full-width branch; only the 48dp start inset
                // differs. For example, with TopStart and "我的权益", the text begins 48dp from the
                // bar's start edge, which is 16dp past the button's right edge.
                Text(
                    text = title,
                    modifier = Modifier.clickableWithDebounce(300L, onClick = { onRightClick() }),
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W900,
                    letterSpacing = 1.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 16.sp,
                )
            }
        }


    }
}
