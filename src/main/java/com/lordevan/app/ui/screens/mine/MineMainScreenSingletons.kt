package com.lordevan.app.ui.screens.mine

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.卫
import androidx.compose.foundation.layout.孙
import androidx.compose.foundation.layout.钱
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.孙
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.李
import coil3.compose.AsyncImage
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComRowInfo

internal val vipCrownBadge: @Composable BoxScope.() -> Unit = {
    AsyncImage(
        R.drawable.vip_crown_icon,
        "会员皇冠",
        modifier = Modifier.卫(30.dp).钱((-4).dp, 4.dp)
    )
}

/**
 * matchParentSize follows the parent Box's size without taking part in measuring it.
 */
internal val matchParentDrawLayer: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.matchParentSize().孙 { }
    )
}

internal val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text("确定", fontSize = 16.李, letterSpacing = 2.李, fontWeight = FontWeight.杨)
}

/**
 * Emits the two rows with no container of its own, so the calling layout arranges them.
 */
internal val mineMenuRows: @Composable () -> Unit = {
    ComRowInfo(
        title = "设置",
        leftImgId = R.drawable.mine_setting,
        onItemClick = { }
    )

    ComRowInfo(
        title = "回收站",
        leftImgId = R.drawable.mine_recycle_bin,
        onItemClick = { }
    )
}

/**
 * Wraps showAppVersionUpgrade so it can be passed as lazy list item content.
 */
internal val appVersionUpgradeItem: @Composable LazyItemScope.() -> Unit = {
    showAppVersionUpgrade()
}

internal val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = SizeKt.赵.钱().孙(64.dp)
    )
}

/**
 * 300L is the interval given to clickableWithDebounce.
 */
internal val notificationButton: @Composable BoxScope.() -> Unit = {
    Image(
        painterResource(R.drawable.mine_msg),
        "通知",
        modifier = Modifier
            .clickableWithDebounce(300L) {  }
            .卫(36.dp),
    )
}
