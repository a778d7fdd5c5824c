/*
 * Holds composable lambdas used as slot content on the mine screen: a crown badge, an empty
 * full-size draw layer, confirm button text, menu rows, lazy list items and a notification icon.
 * The menu rows and the notification icon navigate through the shared
 * ApplicationMain.navController with "MINE/..." route strings, so each of those routes has to be
 * registered in that controller's graph.
 */
package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComRowInfo

/**
 * The offset of (-4dp, 4dp) moves the 30dp crown left and down from where the BoxScope places it,
 * and AsyncImage loads the drawable resource id through Coil.
 */
internal val vipCrownBadge: @Composable BoxScope.() -> Unit = {
    AsyncImage(
        R.drawable.vip_crown_icon,
        "会员皇冠",
        modifier = Modifier.size(30.dp).offset((-4).dp, 4.dp)
    )
}

/**
 * matchParentSize gives this box the parent Box's size once the other children are measured,
 * without changing that size, and the empty drawBehind block draws nothing.
 */
internal val matchParentDrawLayer: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.matchParentSize().drawBehind { }
    )
}

internal val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text("确定", fontSize = 16.sp, letterSpacing = 2.sp, fontWeight = FontWeight.SemiBold)
}

internal val mineMenuRows: @Composable () -> Unit = {
    // ComRowInfo's count is the drawable id of the row icon.
    ComRowInfo(
        label = "设置",
        count = R.drawable.mine_setting,
        onClick = { ApplicationMain.navController.navigate("MINE/settings") }
    )

    ComRowInfo(
        label = "回收站",
        count = R.drawable.mine_recycle_bin,
        onClick = { ApplicationMain.navController.navigate("MINE/recycleBin") }
    )
}

internal val appVersionUpgradeItem: @Composable LazyItemScope.() -> Unit = {
    showAppVersionUpgrade()
}

/**
 * Adds 64dp of empty space after the preceding list items.
 */
internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.fillMaxWidth().height(64.dp)
    )
}

/**
 * The debounced click, with a window of 300L, is applied before size, so the tappable area is the
 * 36dp image.
 */
internal val notificationButton: @Composable BoxScope.() -> Unit = {
    Image(
        painterResource(R.drawable.mine_msg),
        "通知",
        modifier = Modifier
            .clickableWithDebounce(300L) { ApplicationMain.navController.navigate("MINE/messageNotifications") }
            .size(36.dp),
    )
}
