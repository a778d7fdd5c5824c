/*
 * Builds two icon-and-label entries, export and delete. Each is a 20dp icon followed by 14sp text,
 * padded 15dp and coloured with FontSpanStyleBiz.noneColor. deleteLambda and exportLambda wrap
 * them as receiver-less composable lambdas for slot parameters.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordevan.app.R
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

@Composable
fun exportContent() {
    // Icon and Text are emitted as siblings with no layout of their own, so the caller's container
    // decides whether they line up in a row.
    Icon(
        painter = painterResource(R.drawable.export),
        modifier = Modifier.size(20.dp),
        contentDescription = "导出"
    )
    Text(
        text = "导出",
        modifier = Modifier.padding(start = 15.dp),
        color = FontSpanStyleBiz.noneColor,
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}

@Composable
fun deleteContent() {
    Icon(
        painter = painterResource(R.drawable.home_utils_del),
        contentDescription = "删除当前行",
        modifier = Modifier.size(20.dp)
    )
    Text(
        text = "删除",
        modifier = Modifier.padding(start = 15.dp),
        color = FontSpanStyleBiz.noneColor,
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}

val deleteLambda = @Composable{ deleteContent() }
val exportLambda = @Composable{ exportContent() }
