/*
 * Renders a single-line, rounded, outlined password field whose text and visibility are both owned
 * by the caller. Typing goes out through onPasswordChange and the eye button through
 * onPasswordVisibilityChange. The field only reflects the values passed back in. Small private
 * helpers supply the label, the toggle icon and the Done-key action, which clears focus on the
 * given focus manager.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * 密码文本框组件
 * 
 * 可显示/隐藏的密码输入框
 * 
 * @param password 当前密码
 * @param onPasswordChange 密码变化回调
 * @param passwordVisible 密码可见状态
 * @param onPasswordVisibilityChange 密码可见性变化回调
 * @param label 标签
 * @param focusManager 焦点管理器
 */
@Composable
fun PasswordTextField(
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    label: String?,
    focusManager: FocusManager
) {
    // When the password is hidden, PasswordVisualTransformation masks each character on screen
    // while value still holds the real text. ImeAction.Done makes the keyboard show the Done key
    // that triggers the focus-clearing action. That action is remembered per focusManager, so the
    // same lambda is reused across recompositions and rebuilt only when a different manager is
    // passed in. singleLine keeps Enter from inserting a newline.
    OutlinedTextField(
        value = password,
        onValueChange = onPasswordChange,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        label = { PasswordFieldLabel(label) },
        leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        trailingIcon = {
            PasswordVisibilityToggle(
                passwordVisible = passwordVisible,
                onPasswordVisibilityChange = onPasswordVisibilityChange
            )
        },
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = remember(focusManager) { passwordDoneAction(focusManager) }
        ),
        singleLine = true,
        shape = RoundedCornerShape(28.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color(0xFF005CFF),
            unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f)
        )
    )
}

/** The label text; a null label shows none. */
@Composable
private fun PasswordFieldLabel(label: String?) {
    // Only null suppresses the Text. An empty string still creates one.
    if (label != null) Text(label)
}

/** Eye icon that flips the visibility; it shows the state a tap switches to. */
@Composable
private fun PasswordVisibilityToggle(passwordVisible: Boolean, onPasswordVisibilityChange: (Boolean) -> Unit) {
    // The negation of the current flag is passed out. Nothing flips here until the caller supplies
    // the new value, because no visibility state is held locally.
    IconButton(onClick = { onPasswordVisibilityChange(!passwordVisible) }) {
        Icon(if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
    }
}

/** The Done key clears focus, which closes the keyboard. */
private fun passwordDoneAction(focusManager: FocusManager): KeyboardActionScope.() -> Unit = {
    focusManager.clearFocus()
}
