/*
 * Three composables draw pieces of the search screen: two show a mipmap image with faded gray 14sp
 * text under it, and one shows a forward-arrow icon. None wraps its children in a layout, so the
 * caller's Row, Column or Box decides how the image and text sit.
 */
package com.lordevan.app.ui.components.search

import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.lordevan.app.R

@Preview
@Composable
fun searchEmptyContent(){
    // Coil loads the resource id as its model asynchronously, and the empty Modifier leaves sizing
    // to the image itself.
    AsyncImage(
        model = R.mipmap.search_empty,
        contentDescription = "搜索为空",
        modifier = Modifier
    )

    Text(
        text = "在当前文件夹内搜索",
        color = Color.Gray.copy(alpha = 0.5f),
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}

@Preview
@Composable
fun noMatchContent(){
    AsyncImage(
        model = R.mipmap.home_empty_doc,
        contentDescription = "没有匹配的数据",
        modifier = Modifier
    )

    Text(
        text = "没有匹配的数据",
        color = Color.Gray.copy(alpha = 0.5f),
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}
@Composable
fun goToDocContent(){
    // The AutoMirrored variant flips the arrow in right-to-left layouts.
    Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = "前往文档"
    )
}
