package com.lordevan.app.ui.screens.mine.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * 修改密码
 */
@Composable
fun changePwdNewPhoneLabel() {

    // These match the helpers in ChangeBoundPhoneScreen.kt word for word. Keep both files in step
    // if the wording changes.
    Text(
        "输入新手机号",
        color = Color.Gray
    )

}

@Composable
fun changePwdCodeLabel() {

    Text(
        "输入验证码",
        color = Color.Gray
    )

}

@Composable
fun changePwdPhoneIcon() {

    Icon(
        imageVector = Icons.Default.Phone,
        contentDescription = "phone"
    )

}

@Composable
fun changePwdCodeIcon() {

    // contentDescription is what accessibility services announce for the icon.
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = "Code"
    )

}
