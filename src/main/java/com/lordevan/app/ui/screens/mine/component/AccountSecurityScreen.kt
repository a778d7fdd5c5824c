/*
 * Draws the top of the 注销账号 screen (logo, title and spacing) and runs the account termination
 * after the user has confirmed. Any text the view model returns is shown to the user.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.lordevan.app.R
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

/**
 * 账号安全
 */

@Composable
fun accountDeletion() {
    // accountDeletion emits its logo, spacers and title with no wrapping layout, so the caller's
    // Column decides how they stack and align.
    AsyncImage(
        model = R.drawable.lordevan,
        contentDescription = "App Logo",
        modifier = Modifier.width(84.dp).height(70.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = "注销账号",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 1.sp,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(32.dp))
}

/**
 * 注销账号 after the confirm dialog. A null result from terminate shows no message.
 */
suspend fun terminateAccount(userModel: UserViewModel) {
    // Suspends the caller until terminate returns, then shows the returned text as-is through
    // showInfo.
    userModel.terminate()?.let { MySessionInfo.showInfo(it) }
}
