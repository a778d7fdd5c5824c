/*
 * Renders a fixed About page: a title bar with a return action, a centred logo block, a white card
 * of two document rows, then a footer with two policy links and three grey text lines. AboutScreen
 * only arranges these pieces in one column. infoList and policyLinks open the "MINE/webView" route
 * through the navController held on ApplicationMain, passing a url query that points at an HTML
 * file bundled under android_asset. No state is read or kept, so the page is the same on every
 * composition.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow

/**
 * 关于
 */
@Composable
fun AboutScreen() {
    // Fills the screen on a light grey background; statusBarsPadding keeps content below the
    // status bar. The column stacks the sections below.
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .statusBarsPadding()
    ) {
    ComTopReturn(title = "关于我们")
    // Logo block: the 32dp top padding separates it from the title bar, and its children are
    // centred horizontally. The content itself comes from logo().
    NoInLineColumn(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        logo()
    }

    // Card for the document rows. The first 16dp padding acts as an outer margin, the white
    // rounded background is drawn inside it, and the trailing start padding of 16dp indents the
    // rows. Rows sit 5dp apart.
    NoInLineColumn(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        infoList()
    }

    // 底部协议、备案和版权信息
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 64.dp, end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The row only takes the width of its two links. The surrounding Box, with
        // contentAlignment Center, centres it across the full width, and the links are 16dp apart.
        NoInLineRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            policyLinks()
        }
    }

    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align(Alignment.Center) overrides the Box's TopStart contentAlignment, so this
        // line is centred. The next two footer boxes repeat the same pattern, each 12dp below the
        // one before.
        Text(
            text = "沪ICP备2025135552号-1",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Gray,
            fontSize = 12.sp,
            letterSpacing = 1.sp
        )
    }

    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "示例企业",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Gray,
            fontSize = 12.sp,
            letterSpacing = 1.sp
        )
    }

    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = "Copyright © All rights reserved ",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Gray,
            fontSize = 12.sp,
            letterSpacing = 1.sp
        )
    }
}
}

/**
 * Emits two tappable rows into the caller's card. Each onClick navigates to the webView route, and
 * the url query names a different bundled HTML asset.
 */
@Composable
fun infoList() {
    ComRowInfo(
        label = "个人信息收集清单",
        onClick = {
            ApplicationMain.navController.navigate(
                "MINE/webView?url=file:///android_asset/personal_Information_collection_list.html"
            )
        }
    )
    ComRowInfo(
        label = "第三方SDK信息共享清单",
        onClick = {
            ApplicationMain.navController.navigate(
                "MINE/webView?url=file:///android_asset/third_party_SDK_information_sharing_list.html"
            )
        }
    )
}

/**
 * Emits its children straight into the caller's centred column: the logo image, a 16dp gap, the
 * wordmark image, another 16dp gap and the version text. They stack vertically and take the
 * caller's horizontal centring. AsyncImage loads both drawables by resource id at fixed sizes.
 */
@Composable
fun logo() {
    AsyncImage(
        model = R.drawable.lordevan,
        contentDescription = "App Logo",
        modifier = Modifier.width(84.dp).height(70.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    AsyncImage(
        model = R.drawable.lordevan_font,
        contentDescription = "四色笔记",
        modifier = Modifier.width(180.dp).height(32.dp)
    )

    Spacer(modifier = Modifier.height(16.dp))

    val navController = ApplicationMain.navController

    // The version shown is the literal written here, so the page displays whatever this string
    // says.
    Text(
        text = "v1.1.9",
        fontSize = 15.sp,
        color = Color.Gray
    )

}

/**
 * Emits two blue link Texts into the caller's Row. Each tap goes through clickableWithDebounce
 * with a 300 ms window, then navigates to the webView route for its own asset page.
 */
@Composable
fun policyLinks() {
    Text(
        text = "《服务条款》",
        fontSize = 12.sp,
        letterSpacing = 1.sp,
        modifier = Modifier.clickableWithDebounce(debounceMillis = 300) {
            ApplicationMain.navController.navigate(
                "MINE/webView?url=file:///android_asset/terms_of_service.html"
            )
        },
        color = Color(0xFF005CFF)
    )
    Text(
        text = "《隐私政策》",
        fontSize = 12.sp,
        letterSpacing = 1.sp,
        modifier = Modifier.clickableWithDebounce(debounceMillis = 300) {
            ApplicationMain.navController.navigate(
                "MINE/webView?url=file:///android_asset/privacy_policy.html"
            )
        },
        color = Color(0xFF005CFF)
    )
}
