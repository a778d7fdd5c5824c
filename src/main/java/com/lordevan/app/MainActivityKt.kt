/*
 * Builds the Compose shell. A Scaffold's bottom bar slides in or out with MySessionInfo.enabled
 * and highlights the Tabs entry at index MySessionInfo.progress. It wraps a NavHost into which
 * each feature object adds its routes, with no transition animations. AuthInterceptor watches
 * UserViewModel.authState and redirects to login, guide or home unless the current route is in
 * authExemptRoutes. While composed, it also keeps an AuthGuardListener on the controller.
 */
@file:JvmName("MainActivityKt")

package com.lordevan.app

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.Tabs
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.CommonBottomTab
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.mine.vm.AuthState
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import unnamed.AuthGuardListener

/**
 * 全局白名单：无需登录也能访问的页面
 * - MINE/guide: 引导页
 * - MINE/reg_login: 登录/注册页
 * - MINE/webView?url={url}: 用于webview页（协议、隐私政策）
 * - MINE/feedback
 */
val authExemptRoutes = setOf(
    "MINE/guide",
    "MINE/reg_login",
    "MINE/webView?url={url}",
    "MINE/feedback"
)

// 底部导航栏显示的页面
val bottomBarRoutes = setOf(
    "",           // 未导航前默认状态
    "Main",
    "HOME/index", // index
    "STRUCT/doc", // doc
    "MINE/index"  // MyMine
)

// NavigationTransitionLambda's lambdas read the first set of this file as routeSet, only to load the class.
@JvmField val routeSet = authExemptRoutes

/**
 * Runs a redirect each time the auth state changes and keeps a destination listener while
 * composed. The login and guide redirects go through navController, but the home redirect goes
 * through ApplicationMain.navController.
 */
@Composable
fun AuthInterceptor(navController: NavHostController, userViewModel: UserViewModel) {
    val authState = userViewModel.authState.collectAsState()
    // Keyed on the state value: a new value cancels the running block and starts another, while an
    // equal value starts nothing. The whitelist check uses the destination at that moment, so an
    // Expired value on MINE/guide causes no navigation.
    LaunchedEffect(authState.value) {
        // 如果当前路由是白名单，直接跳过
        if (authExemptRoutes.contains(navController.currentDestination?.route)) return@LaunchedEffect
        val authState1 = authState.value

        // Unauthenticated and Expired share the redirect. Every other AuthState navigates to home
        // with an empty folderSn.
        when (authState1) {
            AuthState.Unauthenticated, AuthState.Expired -> {
                //判断显示引导页还是登录页
                val redDotGuide = ApplicationMain.getRedDot(MyRedHot.Guide)
                // A non-empty Guide red-dot value leads to the login page, and an empty one leads
                // to the guide page.
                if (redDotGuide.length > 0) {
                    // 只有当当前页面不是登录页时，才跳转且清空后退栈
                    if (navController.currentDestination?.route == "MINE/reg_login") return@LaunchedEffect
                    // This pops to the start destination non-inclusively, then navigates with
                    // popUpTo on the same id and launchSingleTop. The stack is left as start
                    // destination, then MINE/reg_login, so Back from login returns to the start
                    // destination.
                    navController.popBackStack(navController.graph.startDestinationId, false)
                    navController.navigate(
                        "MINE/reg_login",
                        navOptions {
                            popUpTo(navController.graph.startDestinationId)
                            launchSingleTop = true
                        }
                    )
                } else {
                    // 跳转引导页
                    navController.navigate("MINE/guide")
                }
            }
            else -> {
                // 已登录，跳转首页
                ApplicationMain.navController.navigate("HOME/index?folderSn=")
            }
        }
    }
    // 注册目的地变化监听器；AuthInterceptor 离开组合时自动取消注册该监听器
    DisposableEffect(navController) {
        // Keyed only on navController: a new controller disposes the old listener before adding
        // one to the new controller. A new userViewModel instance keeps the existing listener. The
        // returned object removes exactly this listener instance.
        val listener = AuthGuardListener(userViewModel, navController)
        navController.addOnDestinationChangedListener(listener)
        AuthInterceptorOnDispose(navController, listener)
    }
}

/**
 * 主 UI 导航
 */
@Composable
fun MainNavHost(
    navController: NavHostController,
    paddingValues: PaddingValues = PaddingValues(0.dp)
) {
    // All four transitions are None, so page switches are instant. Each call below adds its routes
    // to this NavGraphBuilder, and the start destination HOME/index must be registered by one of
    // them.
    NavHost(
            navController = navController,
            startDestination = "HOME/index",
            modifier = Modifier,
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
        // 主体导航
        HomeNav.NavHomeContent(this)
        StructNav.NavStructContent(this)
        MineNav.NavMineContent(this)
        // 独立页面
        RegLogin.RegLoginContent(this)
        Weather.WeatherContent(this)
        // 独立页面
        too.TooContent(this)
        Guide.GuideContent(this)
        // 独立页面
        WriteSheet.WriteSheetContent(this)
    }
}

/**
 * 主内容入口
 */
@Composable
fun MainUIWithBottom(navController: NavHostController) {
    //用于判断是否显示底部导航栏
    val canEnable = MySessionInfo.enabled.collectAsState()
    //当前选中的底部标签下标
    val updateProgress = MySessionInfo.progress.collectAsState()
    Scaffold(
        Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape),
        bottomBar = {
            bottomBarVisibilityContent(canEnable, updateProgress)
        }
    ) {
        mainNavHostContent(navController, it)
    }
}

/**
 * 底部导航栏内容
 */
@Composable
private fun bottomBarContent(
    updateProgress: State<Int>,
    innerPadding: AnimatedVisibilityScope
) {
    // navigationBarsPadding comes before height, so the row is 64dp tall inside the inset and the
    // total height is 64dp plus the navigation bar inset. drawBehind likewise paints only that
    // 64dp area.
    NoInLineRow(
        Modifier
            // 设置行布局所占空间：宽度填满屏幕，高度 64dp
            .navigationBarsPadding()
            .fillMaxWidth()
            .height(64.dp)
            .drawBehind {
                // The fill is drawn first, so the line along the top edge is painted over it.
                drawRect(Color.White)
                // Stroke width is in pixels, so this is a 1px line across the full width at y = 0.
                drawLine(Color.LightGray.copy(alpha = 0.8f), Offset(0f, 0f), Offset(size.width, 0f), 1.0f)
            },
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        bottomTabsContent(updateProgress)
    }
}

/**
 * 底部导航栏的显示与隐藏
 */
@Composable
private fun bottomBarVisibilityContent(
    canEnable: State<Boolean>,
    updateProgress: State<Int>
) {
    // 用同一个字段控制显示
    AnimatedVisibility(
        visible = canEnable.value,
        exit = slideOutVertically { it },
        enter = slideInVertically { it },
    ) {
        // Both slide lambdas return the full bar height as the offset. The bar therefore moves
        // entirely below the bottom edge when hidden and slides back up when shown.
        bottomBarContent(updateProgress, this@AnimatedVisibility)
    }
}

/**
 * 主导航内容
 */
@Composable
private fun mainNavHostContent(
    navController: NavHostController,
    paddingValues: PaddingValues
) {
    // 主导航
    MainNavHost(
        navController = navController,
        paddingValues = paddingValues
    )
}

/**
 * 底部标签列表
 */
@Composable
private fun bottomTabsContent(clickIndexState: State<Int>) {
    // A tab's position in Tabs.entries is its index. Progress 0 marks the first entry as selected;
    // a click on another tab navigates to that tab's route, whose screen sets the progress.
    Tabs.entries.forEachIndexed { index, tabs ->
        CommonBottomTab(
            modifier = Modifier,
            tabs = tabs,
            selected = index == clickIndexState.value,
            onClick = {
                if (clickIndexState.value != index) {
                    // Only DOC_STRUCT_PAGE and MINE_PAGE have their own routes here. Any other
                    // entry navigates to home with an empty folderSn.
                    when (tabs) {
                        Tabs.DOC_STRUCT_PAGE -> ApplicationMain.navController.navigate("STRUCT/doc?folderSn=")
                        Tabs.MINE_PAGE -> ApplicationMain.navController.navigate("MINE/index")
                        else -> ApplicationMain.navController.navigate("HOME/index?folderSn=")
                    }
                }
            }
        )
    }
}
