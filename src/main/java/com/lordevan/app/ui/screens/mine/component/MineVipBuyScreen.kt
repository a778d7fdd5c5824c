package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil3.compose.AsyncImage

import com.lordevan.app.R
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn

/**
 * 我的vip购买页面
 **/


//非会员
@Composable
fun nonMemberHeader() {
    // The back bar and image are siblings. The column in benefitsBackground() stacks and centres
    // them.
    ComTopReturn("")
    // Padding comes after the size, so the box stays 214x104dp and the image draws in the top
    // 96dp.
    AsyncImage(
        // 使用本地资源图片
        model = R.drawable.vip_top_icon,
        contentDescription = "非会员",
        modifier = Modifier
            .width(214.dp)
            .height(104.dp)
            .padding(bottom = 8.dp)
    )
}

//权益
@Composable
fun benefitsImage() {
    // painterResource loads synchronously, unlike AsyncImage. With no size modifier, the image
    // takes the drawable's intrinsic size.
    Image(

        painter = painterResource(R.drawable.vip_benefits),
        contentDescription = "权益对比",
        modifier = Modifier
    )
}

@Composable
fun  benefitsBackground() {
    Box(
        modifier = Modifier
            .background(color = Color.DarkGray, shape = RectangleShape)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Inset padding comes after the background, so DarkGray fills behind the system bars while
        // the content is pushed clear of them. zIndex(2f) only orders this column against other
        // children of the Box.
        NoInLineColumn(
            modifier = Modifier
                .background(color = Color.DarkGray, shape = RectangleShape)
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
                .zIndex(2f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            nonMemberHeader()
        }
    }
}
