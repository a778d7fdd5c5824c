/*
 * Gray hint labels and material icons for the 换绑手机 form's verification-code and new-phone fields;
 * none of them hold state.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * 换绑手机
 */

@Composable
fun codeLabel() {

    Text(
        "输入验证码",
        color = Color.Gray
    )

}

@Composable
fun newPhoneLabel() {

    Text(
        "输入新手机号",
        color = Color.Gray
    )

}

@Composable
fun codeIcon() {

    // The check icon marks the code field, and contentDescription is the text that accessibility
    // services read out.
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = "Code"
    )

}

@Composable
fun phoneIcon() {

    Icon(
        imageVector = Icons.Default.Phone,
        contentDescription = "phone"
    )

}
