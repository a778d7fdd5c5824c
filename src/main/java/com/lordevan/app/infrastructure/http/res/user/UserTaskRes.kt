package com.lordevan.app.infrastructure.http.res.user

/**
 * 用户任务Dto
 */
class UserTaskRes (
    val taskId: Int,                    // 任务ID
    val taskName: String,               // 任务名称
    val taskDesc: String,               // 任务描述
    val taskIcon: String,               // 任务图标
    val target: Int,                    // 目标完成度
    val progress: Int,                  // 当前完成度
    val progressDesc: String,           // 完成度描述
    val completed: Boolean,             // 是否已完成
    val reward: Boolean                 // 是否领取奖励
)
