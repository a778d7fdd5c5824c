/*
 * Returns the local doc version rows for the given user id by delegating to the view model's docs
 * repository.
 */
package com.lordevan.app.ui.screens.home.vm

import com.lordevan.app.infrastructure.repository.model.DocsDO

/**
 * 查询本地的笔记版本列表
 */
internal suspend fun localDocVersionList(vm: HomeMainViewModel, userId: Long): List<DocsDO> {
    return vm.docsRepository.getDocVersionList(userId)
}
