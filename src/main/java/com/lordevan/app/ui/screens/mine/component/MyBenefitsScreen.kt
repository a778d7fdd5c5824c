/*
 * Builds the 我的权益 heading: a 70×68dp icon, a 16dp gap and a medium-weight title. benefitsRow
 * places these in a 68dp-tall row that centers them vertically.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.lordevan.app.R
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

/**
 * 会员权益页面
 **/

@Composable
fun benefitsTitle() {
    // benefitsTitle emits its three children without a container, so they only lay out side by
    // side when called inside a row such as benefitsRow.
    AsyncImage(
        // 使用本地资源图片
        model = R.mipmap.my_bennefit,
        contentDescription = "我的权益",
        modifier = Modifier
            .width(70.dp)
            .height(68.dp)
    )
    Spacer(modifier = Modifier.width(16.dp))
    Text(
        "我的权益",
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        color = FontSpanStyleBiz.noneColor,
        letterSpacing = 1.sp,
        modifier = Modifier,
        textAlign = TextAlign.Center
    )
}

@Composable
fun benefitsRow() {
    // The 68dp row height equals the icon's height, so the icon fills the row and the title is
    // centered against it.
    NoInLineRow(
        modifier = Modifier
            .height(68.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        benefitsTitle()
    }
}
