package com.lordevan.app.ui.screens.mine.component

import androidx.compose.runtime.Composable

import com.lordevan.app.ApplicationMain
import com.lordevan.app.ui.components.common.ComRowInfo
import com.lordevan.app.ui.navigation.Destinations

//账号安全
@Composable
fun accountSecurityRow() {
    // This uses the shared ApplicationMain.navController, like the rows in AboutScreen, rather
    // than a controller parameter.
    ComRowInfo(
        title = "账号安全",
        onClick = {
            ApplicationMain.navController.navigate(Destinations.AccountSecurityScreen)
        }
    )
}
