/*
 * Sets the guide's visibility to false, saves "true" for the Guide red-dot key, then navigates to
 * the "MINE/reg_login" route.
 */
package com.lordevan.app.ui.components.guide

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.ui.components.guide.vm.GuideVm

internal suspend fun logoutAndNavigate(guideVm: GuideVm) {
    guideVm.setVisible(false)
    ApplicationMain.saveRedDot(MyRedHot.Guide, "true")
    ApplicationMain.navController.navigate("MINE/reg_login")
}
