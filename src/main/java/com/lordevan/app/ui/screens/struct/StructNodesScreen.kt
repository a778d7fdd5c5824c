/*
 * Shows the open document's heading structure as a node diagram, with a bar of H1–H4 level buttons
 * overlaid near the bottom. The current document is read from the session, and each time it
 * changes a coroutine asks StructViewModel to parse parent–child relations and lay out the nodes,
 * using canvas sizes in pixels taken from the screen. LinearGuides draws using the shared text
 * measurer and both view models. Each level button sets the expanded level and recalculates the
 * layout. Both paths pass screen height minus the text overlap as width and screen width as
 * height, so they lay out on the same canvas.
 */
package com.lordevan.app.ui.screens.struct

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.material3.Text
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import com.lordevan.app.ui.screens.struct.strategy.LinearGuides
import com.lordevan.app.ui.screens.struct.vm.StructViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Both view models come from Hilt by default, so callers normally pass nothing, but a caller can
 * supply its own instances.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun StructNodesScreen(
    viewModel: StructViewModel = hiltViewModel(),
    docEditViewModel: DocEditViewModel = hiltViewModel(),
) {

    // 获取当前Composable的Scope
    val scope = rememberCoroutineScope()

    // 获取配置信息，主要是屏幕尺寸
    val configuration by rememberUpdatedState(LocalConfiguration.current)

    // 获取设备密度信息，用于单位转换
    val density = LocalDensity.current

    // 屏幕尺寸（dp），随配置变化重新计算
    val screenHeight = remember(configuration) { configuration.screenHeightDp.dp }
    // Keyed on configuration, so a rotation or window resize gives fresh dp sizes.
    val screenWidth = remember(configuration) { configuration.screenWidthDp.dp }

    // 将屏幕高度从dp转换为px，便于后续计算
    val screenHeightPx = remember(density) { with(density) { screenHeight.toPx() } }

    // 将屏幕宽度从dp转换为px，便于后续计算
    val screenWidthPx = remember(density) { with(density) { screenWidth.toPx() } }

    // 文本重叠间距
    val textOverlapDp = 22.dp

    // 获取文本测量器，用于计算文本尺寸
    val textMeasurer = rememberTextMeasurer()

    // 将文本重叠间距从dp转换为px
    val textOverlapPx = remember(density) { with(density) { textOverlapDp.toPx() } }

    // 当前打开的文档
    val currentDoc by MySessionInfo.currentDoc.collectAsState()

    // 文档变化时解析节点关系并计算布局
    LaunchedEffect(currentDoc) {
        // Suspends once before parsing, so work already queued on the dispatcher runs first.
        yield()
        // When no document is open, nothing is parsed or laid out.
        currentDoc?.let { it ->
            it.sn.let { sn ->
                viewModel.parseParentSonRelationsOfDoc(
                    sn = sn,
                    doc = it,
                    canvasWidth = screenHeightPx - textOverlapPx,
                    canvasHeight = screenWidthPx,
                    textMeasurer = textMeasurer,
                )
            }
        }
    }

    // 主容器：用于放置所有结构调整相关的UI元素
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent) // 设置背景为透明，可以根据需要自行调整颜色
            .safeDrawingPadding()
    ) {
        // The Box lets the level bar stack on top of the guides. Bottom-center alignment and
        // zIndex 1 keep the bar visible above the drawn nodes.
        Box(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(0.dp)
        ) {

            // The text measurer passed here is the one used for layout, so text sizes measured
            // when drawing match those used to place the nodes.
            LinearGuides(textMeasurer, viewModel, docEditViewModel)

            // The two bottom paddings add up, so the bar sits 48 + 64 = 112dp above the bottom of
            // the Box.
            NoInLineRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 48.dp)
                    .padding(bottom = 64.dp)
                    .size(48.dp)
                    .background(Color.White)
                    .align(alignment = Alignment.BottomCenter)
                    .zIndex(1f),
                // 左右排列，使图标和文本组合居中
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The loop value i is both the level passed to the view model and the digit shown
                // in the label.
                for (i in 1..4) {
                    // 为每个层级创建标签，并根据展开状态设置不同的颜色和样式
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(36.dp)
                            .drawBehind {
                                // 绘制圆形背景
                                drawCircle(
                                    color = if (viewModel.isLevelExpanded(i)) Color(0xFF005CFF) else Color(0xFF9E9E9E),
                                    style = Stroke(width = 1.dp.toPx())
                                )
                            }
                            .clickableWithDebounce(300L) {
                                // Launched in the composition's scope, so the debounced click
                                // handler returns at once and the work is cancelled if the screen
                                // leaves composition.
                                scope.launch {
                                    // Loading is cleared and the new level stored before the
                                    // recalculation, so the layout is computed for the level just
                                    // chosen.
                                    viewModel.setLoading(false)
                                    viewModel.setExpandedLevel(i) // 设置当前展开的层级
                                    // Uses the same canvas width and height as the initial parse,
                                    // so switching levels does not change the canvas the nodes are
                                    // placed on.
                                    viewModel.reCalculateNodesPosition(
                                        screenHeightPx - textOverlapPx,
                                        screenWidthPx,
                                        textMeasurer
                                    ) // 重新计算节点布局
                                }
                            },
                        contentAlignment = Alignment.Center // 居中对齐
                    ) {
                        // For i = 2, the label is "H" at 16sp followed by "2" at 12sp.
                        val labelText = buildAnnotatedString {
                            withStyle(SpanStyle(fontSize = 16.sp)) {
                                append("H")
                            }
                            withStyle(SpanStyle(fontSize = 12.sp)) {
                                append(i.toString())
                            }
                        }
                        // Uses the same expanded check and colors as the circle outline, so the
                        // ring and the label always change color together.
                        Text(
                            text = labelText, // 标签文本
                            color = if (viewModel.isLevelExpanded(i)) Color(0xFF005CFF) else Color(0xFF9E9E9E), // 根据展开状态设置文本颜色
                            fontSize = 16.sp, // 设置文本大小
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.background(Color.White),
                            style = TextStyle(
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
