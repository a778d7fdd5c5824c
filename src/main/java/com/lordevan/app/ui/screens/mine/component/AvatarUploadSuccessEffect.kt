package com.lordevan.app.ui.screens.mine.component

import androidx.compose.runtime.MutableState

import com.lordevan.app.common.session.MySessionInfo

/**
 * 头像上传成功副作用处理类
 *
 * 用于处理头像上传成功后的状态更新和用户提示
 *
 * @param imageUrl 上传成功后的图片URL
 * @param avatarState 需要更新的头像状态
 */
class AvatarUploadSuccessEffect(
    private val imageUrl: String,
    private val avatarState: MutableState<String>
) {
    /**
     * In the feedback screen, the preview address is keyed on this state and resets when it is
     * set.
     */
    suspend fun run() {
        // 更新头像状态
        avatarState.value = imageUrl
        // 显示成功提示
        MySessionInfo.showInfo("图片上传成功")
    }
}
