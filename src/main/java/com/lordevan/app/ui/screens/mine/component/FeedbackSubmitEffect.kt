package com.lordevan.app.ui.screens.mine.component

import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 反馈提交的副作用处理类。
 * 封装了与提交反馈相关的副作用操作。
 *
 * @property viewModel 用户视图模型，用于调用提交反馈的方法
 * @property req 反馈请求对象，包含提交反馈所需的信息
 */
class FeedbackSubmitEffect(
    private val viewModel: UserViewModel,
    private val req: FeedbackReq
) {
    /**
     * 执行提交反馈操作。
     *
     * 调用[UserViewModel.submitFeedback]方法提交反馈请求，并根据提交结果显示相应的信息。
     * 如果提交失败，显示“反馈提交失败”；如果提交成功，显示“反馈提交成功”并导航到反馈页面。
     */
    suspend fun run() {
        // 调用 viewModel 的提交反馈方法
        val result = viewModel.submitFeedback(req)
        // 根据提交结果显示相应信息 (a null result counts as failure)
        if (result != true) {
            // 显示提交失败信息
            MySessionInfo.showInfo("反馈提交失败")
        } else {
            // 显示提交成功信息
            MySessionInfo.showInfo("反馈提交成功")
            // 将导航操作切换到主线程执行
            withContext(Dispatchers.Main.immediate) {
                // 执行导航到反馈页面的副作用
                NavigateToFeedbackEffect().run()
            }
        }
    }
}
