/*
 * Builds the struct-document screen: a white box with a top bar, the canvas drawn by LinearGuides,
 * and a row of four level buttons. Screen sizes, a text measurer and a 24dp inset are worked out
 * here and passed to the view model whenever nodes are laid out. A LaunchedEffect keyed on the
 * selected node parses the relations for caseId when nothing is selected, and resets document
 * positions otherwise. The top bar's right button starts an export task, the level buttons start
 * ResetDocsTask, and back presses go to backToParent.
 */
package com.lordevan.app.ui.screens.struct

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComTopLeftCentRight
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.struct.data.StructNode
import com.lordevan.app.ui.screens.struct.strategy.LinearGuides
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * A null caseId reaches parseParentSonRelationsByFolderSn as an empty string.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun StructDocsScreen(
    caseId: String? = null,
    viewModel: StructViewModel = hiltViewModel(),
) {
    // 协程管理
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // 设备信息
    val configuration = rememberUpdatedState(LocalConfiguration.current)
    val density = LocalDensity.current

    // 屏幕尺寸
    val screenHeightDp = remember(configuration.value) {
        configuration.value.screenHeightDp.toFloat()
    }
    val screenWidthDp = remember(configuration.value) {
        configuration.value.screenWidthDp.toFloat()
    }
    // Converted with the current density; at density 3.0, a 400dp height becomes 1200px.
    val screenHeightPx = remember(density) {
        with(density) { screenHeightDp.dp.toPx() }
    }
    val screenWidthPx = remember(density) {
        with(density) { screenWidthDp.dp.toPx() }
    }

    // Canvas文本测量器
    val measurer = rememberTextMeasurer()

    // 状态管理
    val selectedNode by viewModel.selectedNode.collectAsState()
    // Kept as a State object and handed to the export tasks, so they read the value at tap time
    // rather than at composition time.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // dp转换为px
    val dpToPxCache = remember(density) {
        with(density) {
            24.dp.toPx()
        }
    }

    // Always enabled, so system back is routed to backToParent instead of the default back
    // handling.
    BackHandler(enabled = true, onBack = { viewModel.backToParent() })

    // Restarts whenever selectedNode changes, cancelling any earlier run. yield() suspends once
    // before the heavy work begins.
    LaunchedEffect(selectedNode) {
        yield()
        val node = selectedNode
        // With no selection, the full relation data for caseId is parsed using the usable height
        // (screen height minus the 24dp inset) and the screen width.
        if (node == null) {
            // 就是执行 parseParentSonRelationsByFolderSn 函数
            viewModel.parseParentSonRelationsByFolderSn(
                caseId ?: "",
                screenHeightPx - dpToPxCache,
                screenWidthPx,
                measurer
            )
        } else {
            // 先重置对应的文档页面的位置大小数据
            viewModel.resetDocsPosition(screenHeightPx - dpToPxCache, screenWidthPx, measurer)

            // 沿父节点向上查找，直到遇到 docSn 为空的节点
            var curNode: StructNode? = node.parent
            // Stops at the first ancestor whose docSn is empty, or at null once past the root.
            while (curNode != null) {
                if (curNode.docSn.isEmpty()) break
                curNode = curNode.parent
            }
        }
    }

    // 主内容
    Box(
        Modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 0.dp, bottom = 0.dp)
        , contentAlignment = Alignment.TopStart
    ) {
        // Nothing is drawn in the top bar until a node is selected. A node with an empty docSn
        // gets a bar without a title or back button that exports with TaskB. Any other node gets
        // its text as the title, a back button, and export with TaskA.
        selectedNode?.let { selectNode ->
            if (selectNode.docSn.isEmpty()) {
                ComTopLeftCentRight(
                    title = "",
                    showBack = false,
                    onRightClick = {
                        scope.launch {
                            // Launched in the composition's scope, so leaving the screen cancels
                            // an export still in progress.
                            ExportBitmapTaskB(
                                screenWidthDp,
                                screenHeightDp,
                                viewModel,
                                context,
                                measurer,
                                viewState
                            ).run()
                        }
                    },
                    showRightContent = true,
                    rightContent = { ExportStructIcon() }
                )
            } else {
                ComTopLeftCentRight(
                    title = selectedNode?.text ?: "",
                    onBackClick = { selectedNode?.let { viewModel.backToParent() } },
                    onRightClick = {
                        scope.launch {
                            ExportBitmapTaskA(
                                screenWidthDp,
                                screenHeightDp,
                                viewModel,
                                context,
                                measurer,
                                viewState
                            ).run()
                        }
                    },
                    showRightContent = true,
                    rightContent = { ExportStructIcon() }
                )
            }
        }

        // 画布背景网格布局
        LinearGuides(measurer, viewModel)

        // 右下角菜单按钮
        NoInLineRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 48.dp)
                .padding(bottom = 64.dp)
                .height(48.dp)
                .background(Color.White, RectangleShape)
                .align(Alignment.BottomEnd)
                .zIndex(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                (1..4).forEach { level ->
                    Box(
                        Modifier
                            .padding(start = 8.dp)
                            .size(36.dp)
                            .drawBehind {
                                // isLevelExpanded is read inside drawBehind, so the blue or grey
                                // ring reflects the view model at draw time.
                                drawCircle(
                                    color = if (viewModel.isLevelExpanded(level)) {
                                        Color(0xFF005CFF)
                                    } else {
                                        Color(0xFF9E9E9E)
                                    },
                                    style = Stroke(width = 1.dp.toPx())
                                )
                            }
                            .clickableWithDebounce(300L) {
                                // The 300ms debounce stops a quick double tap from launching two
                                // resets.
                                scope.launch {
                                    // Receives the full screenHeightPx and subtracts dpToPxCache
                                    // itself, giving the same layout height that the
                                    // LaunchedEffect uses.
                                    ResetDocsTask(
                                        viewModel,
                                        level,
                                        screenHeightPx,
                                        dpToPxCache,
                                        screenWidthPx,
                                        measurer
                                    ).run()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The label uses the same expanded or collapsed colour rule as its ring,
                        // so both change together.
                        Text(
                            text = level.toString(),
                            modifier = Modifier.background(color = Color.White, shape = RectangleShape),
                            color = if (viewModel.isLevelExpanded(level)) {
                                Color(0xFF005CFF)
                            } else {
                                Color(0xFF9E9E9E)
                            },
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None
                            ))
                        )
                    }
                }
            }
        )
    }
}
