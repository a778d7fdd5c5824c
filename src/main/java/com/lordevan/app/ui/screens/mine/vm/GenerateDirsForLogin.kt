/*
 * Passes the login response's id and ct to generateDefaultDirs; throws if either is null.
 */
package com.lordevan.app.ui.screens.mine.vm

import com.lordevan.app.infrastructure.http.res.user.UserRes

internal suspend fun UserViewModel.generateDirsForLogin(res: UserRes): Boolean =
    generateDefaultDirs(res.id!!, res.ct!!)
