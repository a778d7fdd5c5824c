/*
 * Builds the first-run guide. While GuideVm.isEnabled is true, the terms-and-privacy consent card
 * is handed to GlobalConfirmDialogViewModel as custom dialog content. Otherwise a four-page
 * horizontal pager of feature pages is shown over a background image, where each page is a title,
 * a subtitle and a replaying Lottie animation. The pager auto-advances and a start button fades in
 * under the dot indicator, and both are driven from GuideVm.isVisible. The consent text tags its
 * two links with string annotations, and a tap handler resolves them against the text layout
 * captured from onTextLayout. System back is routed to BackPressExitAction.
 */
package com.lordevan.app.ui.components.guide

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import coil3.compose.AsyncImage
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.components.event.EventVm
import com.lordevan.app.ui.components.guide.vm.GuideVm
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.BackPressExitAction

/**
 * Cover feature page: a full-size column with a transparent rounded background that top-aligns and
 * centers its content; all visible parts come from GuideCoverContent.
 */
@Composable
fun GuideCoverScreen(modifier: Modifier = Modifier, vm: GuideVm,composition: LottieComposition?) {


    NoInLineColumn(
        modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = CenterHorizontally
    ) {
        GuideCoverContent(composition)

    }

}

/**
 * Stacks the page title, a muted subtitle 8dp below, and the animation. The animation box is
 * bottom-centered, unlike the filter page, which centers it.
 */
@Composable
private fun GuideCoverContent(composition: LottieComposition?) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = "记忆可检验",
            color = Color(0xFF005CFF),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "边答边记，无纸化也能记得住",
            color = FontSpanStyleBiz.noneColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    Box(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 0.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        SimpleVideoPlayer(composition)
    }
}

/**
 * Filter feature page, laid out the same way as the cover page; it is page 0 of the pager.
 */
@Composable
fun GuideFilterScreen(modifier: Modifier = Modifier, vm: GuideVm,composition: LottieComposition?) {

    NoInLineColumn(
        modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = CenterHorizontally
    ) {
        GuideFilterContent(composition)
    }

}

/**
 * Same three-part layout as the cover content, with different text and the animation centered in
 * its box.
 */
@Composable
private fun GuideFilterContent( composition: LottieComposition?) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = "重点可突出",
            color = Color(0xFF005CFF),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "自由筛选内容，只看重点/考点",
            color = FontSpanStyleBiz.noneColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    Box(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 0.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        SimpleVideoPlayer(composition)
    }

}

/**
 * Consent card: a white 16dp-rounded card centered in a full-size Box. It has 24dp outer side
 * margins and its own inner padding, and the caller's modifier is applied to the card, not to the
 * outer Box.
 */
@Composable
fun GuideIndexScreen(
    modifier: Modifier = Modifier,
    vm: GuideVm,
    state: GlobalConfirmDialogViewModel = hiltViewModel(),
    vm1: EventVm = hiltViewModel()
) {

    val coroutineScope = rememberCoroutineScope()
    // Shared between the Text that writes its layout in onTextLayout and the tap handler that
    // needs it to map a touch to a character; it stays null until the first layout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        NoInLineColumn(
            modifier = modifier
                .align(Alignment.Center)
                .padding(start = 24.dp, end = 24.dp)
                .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = CenterHorizontally
        ) {
            GuideIndexContent(state, layoutResult, vm1, coroutineScope, vm)
        }
    }
}

/**
 * Renders the consent wording, the linked sentence and the reject/agree row. The event vm and
 * coroutine scope go to both button actions, and only the agree action also gets the dialog vm and
 * GuideVm.
 */
@Composable
private fun GuideIndexContent(
    state: GlobalConfirmDialogViewModel,
    layoutResult: MutableState<TextLayoutResult?>,
    vm: EventVm,
    coroutineScope: CoroutineScope,
    vm1: GuideVm
) {
    Text(
        text = "用户服务协议和隐私政策",
        modifier = Modifier.fillMaxWidth(),
        color = FontSpanStyleBiz.noneColor,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,

        )

    Text(
        text = "感谢你选择四色笔记。",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        color = Color.Black,
        fontSize = 15.sp,
    )
    Text(
        text = "为帮你更好地记录、整理、回顾笔记，我们将依据《服务条款》和《隐私政策》来帮你了解: 我们如何收集个人信息、如何使用及存储个人信息，以及你享有的相关权利。",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        color = Color.Black,
        fontSize = 14.sp,
    )
    // Every run is styled at 14sp. The two bracketed titles are blue and each is wrapped in a
    // string annotation, so that a tap offset can be looked up by tag: SERVICE_AGREEMENT or
    // PRIVACY_POLICY.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontSize = 14.sp
            )
        ) {
            append("在你开始使用我们的服务前，请务必仔细阅读")
        }
        // 添加可点击的链接
        pushStringAnnotation(
            tag = "SERVICE_AGREEMENT",
            annotation = "terms_service_activity" // 用于标识链接的字符串
        )
        withStyle(
            style = SpanStyle(
                color = Color(0xFF005CFF),
                fontSize = 14.sp
            )
        ) {
            append("《服务条款》")
        }
        // Closes the SERVICE_AGREEMENT annotation so it covers only 《服务条款》 and not the "和" that
        // follows.
        pop()
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontSize = 14.sp
            )
        ) {
            append("和")
        }
        // Opened after the black connector is appended, so the connector carries no annotation and
        // a tap on it matches neither link.
        pushStringAnnotation(
            tag = "PRIVACY_POLICY",
            annotation = "privacy_policy_activity" // 用于标识链接的字符串
        )
        withStyle(
            style = SpanStyle(
                color = Color(0xFF005CFF),
                fontSize = 14.sp
            )
        ) {
            append("《隐私政策》")
        }
        // Closes PRIVACY_POLICY so the closing sentence after it is not part of the link.
        pop()
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontSize = 14.sp
            )
        ) {
            append("，尤其是加粗等标志性内容。")
        }
    }

    // pointerInput is keyed on Unit, so the gesture handler is installed once and not restarted on
    // recomposition. It reads the latest layout through the layoutResult state rather than a
    // captured value.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .pointerInput(Unit, guideIndexTapHandler(layoutResult, text)),
        onTextLayout = { layoutResult.value = it }
    )

    Text(
        text = "如果你点击同意，将「授权并开始」接受我们的服务。",
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        color = Color.Black,
        fontSize = 14.sp,
    )

    NoInLineRow(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(top = 32.dp, bottom = 8.dp)
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Reject button, 112 by 48dp. The click modifier comes first in the chain, so the touch
        // area is the whole sized box, and the tap is forwarded to EntryPopupNoAction.
        Box(
            modifier = Modifier
                .clickableWithDebounce {
                    EntryPopupNoAction(vm, coroutineScope).invoke(it)
                }
                .width(112.dp)
                .height(48.dp)
                .background(color = Color.White, shape = RoundedCornerShape(6.dp))
                .border(0.5.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
        ) {
            Text(
                "拒绝",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 16.sp,
                letterSpacing = 1.sp
            )
        }
        // Agree button, same size and shape but filled blue. EntryPopupYesAction also receives the
        // dialog vm and GuideVm in addition to the event vm and scope.
        Box(
            modifier = Modifier
                .clickableWithDebounce {
                    EntryPopupYesAction(vm, coroutineScope, state, vm1).invoke(it)
                }
                .width(112.dp)
                .height(48.dp)
                .background(color = Color(0xFF005CFF), shape = RoundedCornerShape(6.dp))
                .border(0.5.dp, Color(0xFF005CFF), RoundedCornerShape(6.dp))
        ) {
            Text(
                "同意",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp,
                letterSpacing = 1.sp
            )
        }
    }

}


/**
 * Entry point of the guide, with Hilt-provided view models by default; isEnabled chooses between
 * the consent dialog and the feature pager.
 */
@Composable
fun GuideScreen(
    vm: GuideVm = hiltViewModel(),
    state: GlobalConfirmDialogViewModel = hiltViewModel(),
    vm1: EventVm = hiltViewModel()
) {
    val isVisible by vm.isVisible.collectAsState()
    val isEnabled by vm.isEnabled.collectAsState()

    // Wrapping the configuration lets screenWidth be recomputed when it changes, for example on
    // rotation, so every page stays exactly one screen wide.
    val configuration by rememberUpdatedState(LocalConfiguration.current)
    val screenWidth = remember(configuration) { configuration.screenWidthDp.dp }

    val coroutineScope = rememberCoroutineScope()


    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity, and that null is passed on to
    // BackPressExitAction as is.
    val activity = context as? Activity
    // Registered while GuideScreen is in composition, so a system back press runs the exit action
    // instead of the default back behavior.
    BackHandler {
        BackPressExitAction(activity, 0).invoke()
    }


    // Page count shared by the pager, the auto-play wrap check and the indicator; it must match
    // the four branches, 0 to 3, of the page when.
    val pagerP = 4
    val pagerState =
        androidx.compose.foundation.pager.rememberPagerState(pageCount = { pagerP })
        // 自动播放逻辑
        LaunchedEffect(isVisible) {
            // The effect restarts whenever isVisible changes, which cancels any running loop. When
            // isVisible is false it ends at once, so auto-play runs only while visible.
            if (!isVisible) return@LaunchedEffect
            // 延迟
            delay(2510)
            // Every 2510ms the pager advances. On page 2, 2 + 1 = 3 < 4, so it animates to page 3
            // over 650ms linearly. On page 3, 3 + 1 >= 4, so it jumps to page 0 without animation.
            while (true) {
                // 检查是否到达最后一页
                if (pagerState.currentPage + 1 >= pagerState.pageCount) {
                    // 回到第一页
                    pagerState.scrollToPage(0)
                } else {
                    // 轮播到下一页
                    pagerState.animateScrollToPage(
                        pagerState.currentPage + 1,
                        animationSpec = tween(
                            durationMillis = 650,
                            easing = LinearEasing
                        )
                    )
                }
                // 检查是否可以自动播放
                if (!isVisible) return@LaunchedEffect
                // 延迟
                delay(2510)
            }
        }

    // Each composition is loaded from the app assets and remembered. Its value stays null until
    // loading finishes, so pages receive a nullable composition.
    val filterC =
        rememberLottieComposition(LottieCompositionSpec.Asset("lottie/filter.lottie"))
    val coverC =
        rememberLottieComposition(LottieCompositionSpec.Asset("lottie/cover.lottie"))
    val structC =
        rememberLottieComposition(LottieCompositionSpec.Asset("lottie/struct.lottie"))
    val templateC =
        rememberLottieComposition(LottieCompositionSpec.Asset("lottie/template.lottie"))


    // The pager, indicator and background are not composed in this branch; only the consent
    // content is handed to the dialog vm as a composable.
    if (isEnabled) {
        state.showCustomDialog(confirmText = "no", content = {
                Box(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .statusBarsPadding()
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    contentAlignment = Alignment.Center
                ) {
                    // The scrollable, inset-padded Box around this keeps the consent card
                    // reachable when it is taller than the screen.
                    GuideScrollContent(vm ,state , vm1)
                }

        })

    } else {

        // Pager branch. The Box draws the cropped background first, then the pager, then the
        // indicator aligned to the bottom.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .statusBarsPadding()
                .fillMaxSize()
                .padding(bottom = 32.dp),
            contentAlignment = Alignment.Center
        ) {

            // ContentScale.Crop fills the whole area and trims whichever side overflows, keeping
            // the image's aspect ratio.
            AsyncImage(
                model = R.mipmap.guide_bg,
                contentDescription = "背景",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )


            // The 100dp bottom padding leaves room for the 100dp-high indicator column that is
            // drawn at the bottom of the same Box.
            androidx.compose.foundation.pager.HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp, bottom = 100.dp)
                    .fillMaxHeight(),
            ) { pageIndex ->
                when (pageIndex) {
                    // Page order is filter, cover, struct, then template; with pageCount 4 no
                    // other index is requested.
                    0 -> GuideFilterScreen(
                        Modifier.fillMaxHeight().width(screenWidth),
                        vm,
                        filterC.value
                    )

                    1 -> GuideCoverScreen(
                        Modifier.fillMaxHeight().width(screenWidth),
                        vm,
                        coverC.value
                    )

                    2 -> GuideStructScreen(
                        Modifier.fillMaxHeight().width(screenWidth),
                        vm,
                        structC.value
                    )

                    3 -> GuideThreeScreen(
                        Modifier.fillMaxHeight().width(screenWidth),
                        vm,
                        templateC.value
                    )

                    else -> {

                    }
                }

            }
            // 页面指示器
            PagerIndicator(
                pagerP,
                pagerState.currentPage,
                Modifier
                    .offset(y = (-6).dp)
                    .align(Alignment.BottomCenter)
                    .height(100.dp),
                vm,
                vm1
            )
        }

    }
}

/**
 * Thin wrapper that places the consent screen inside the dialog, passing the same view models
 * through.
 */
@Composable
private fun GuideScrollContent(
    vm: GuideVm,
    state: GlobalConfirmDialogViewModel,
    vm1: EventVm
) {
    GuideIndexScreen(vm = vm, state = state, vm1 = vm1)
}

/**
 * Struct feature page, page 2, with the same column layout as the other feature pages.
 */
@Composable
fun GuideStructScreen(modifier: Modifier = Modifier, vm: GuideVm,composition: LottieComposition?) {


    NoInLineColumn(
        modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = CenterHorizontally
    ) {
        GuideStructContent(composition)

    }

}

/**
 * Title, subtitle and a bottom-centered animation; unlike the cover and filter contents, the
 * animation box has no padding modifier.
 */
@Composable
private fun GuideStructContent(composition: LottieComposition?) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = "结构更清晰",
            color = Color(0xFF005CFF),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "用颜色和结构，让知识各就各位",
            color = FontSpanStyleBiz.noneColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 2.sp,
            textAlign = TextAlign.Center
        )
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
        SimpleVideoPlayer(composition)
    }
}

/**
 * Template feature page, page 3. offsetValue is passed on as a number of dp, so the animation is
 * lifted by 110dp.
 */
@Composable
fun GuideThreeScreen(modifier: Modifier = Modifier, vm: GuideVm, composition: LottieComposition?) {

    val offsetValue = 110
    LocalDensity.current.run {
        offsetValue.dp.toPx()
    }


    NoInLineColumn(
        modifier
            .fillMaxSize()
            .background(color = Color.Transparent, shape = RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top, horizontalAlignment = CenterHorizontally
    ) {
        GuideThreeContent(offsetValue.toFloat(), composition)

    }

}

/**
 * Unlike the other pages, the subtitle slot shows the tag line in a column. The animation is
 * shifted up by offsetValue dp, for example 110dp, so it moves into the space below the tags.
 */
@Composable
private fun GuideThreeContent(offsetValue: Float, composition: LottieComposition?) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = "多场景适用",
            color = Color(0xFF005CFF),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 1.5.sp,
            textAlign = TextAlign.Center
        )
    }
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        NoInLineColumn(
            modifier = Modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = CenterHorizontally
        ) {
            tagsText()
        }
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .drawWithContent {
                    drawContent()
                }
                .offset(y = -offsetValue.dp)
        ) {
            SimpleVideoPlayer(composition)
        }
    }

}

@Preview
@Composable
fun MyBenefitsScreenPreview() {
}


/**
 * Holds the start-button visibility flag in rememberSaveable, so it survives recreation.
 * startDelayedShow is rerun each time GuideVm.isVisible changes and is given the scope, the
 * visibility state and that flag.
 */
@Composable
private fun PagerIndicator(
    totalPages: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    vm: GuideVm,
    vm1: EventVm = hiltViewModel()
) {
    // Tied to this composition, so coroutines started through it by startDelayedShow or the start
    // button end when the indicator leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val isVisible = vm.isVisible.collectAsState()
    val target = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(isVisible.value) {
       startDelayedShow(coroutineScope, isVisible, target)
    }
    NoInLineColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = CenterHorizontally
    ) {
        PagerIndicatorContent(
            totalPages,
            currentPage,
            target,
            vm1,
            coroutineScope,
            vm
        )

    }

}

/**
 * Dots above a fixed 48dp box. The box keeps its height whether or not the button is visible, so
 * the dots do not move when the button appears.
 */
@Composable
private fun PagerIndicatorContent(
    totalPages: Int,
    currentPage: Int,
    target: MutableState<Boolean>,
    vm: EventVm,
    coroutineScope: CoroutineScope,
    vm1: GuideVm
) {
    // 指示器点
    GuideScreenIndicator(totalPages, currentPage)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {

        // The button fades in over 2000ms linearly. ExitTransition.None hides it at once when
        // target turns false.
        AnimatedVisibility(
            visible = target.value,
            modifier = Modifier,
            enter = fadeIn(animationSpec = tween(2000, easing = LinearEasing)),
            exit = ExitTransition.None
        ) {
            // Start button; the click is handed to LoginButtonAction with the event vm, scope and
            // GuideVm.
            Button(
                onClick = {
                    LoginButtonAction(vm, coroutineScope, vm1).invoke()
                },
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(48.dp), shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF005CFF),
                    contentColor = Color.White
                )
            ) {
                Text("开始")
            }

        }
    }

}

/**
 * One dot per page. The current page's dot animates toward blue over 300ms and toward 8dp with a
 * bouncy spring (dampingRatio 0.5); the others go toward gray and 4dp.
 */
@Composable
private fun GuideScreenIndicator(totalPages: Int, currentPage: Int) {
    NoInLineRow(modifier = Modifier) {
        repeat(totalPages) { index ->
            val targetColor =
                if (index == currentPage) Color(0xFF005CFF) else Color.Gray
            val animatedColor by animateColorAsState(
                targetValue = targetColor,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearEasing
                ),
                label = "indicator_color"
            )
            val animatedSize by animateDpAsState(
                targetValue = if (index == currentPage) 8.dp else 4.dp,
                animationSpec = spring(dampingRatio = 0.5f),
                label = "indicator_size"
            )
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .padding(4.dp)
                    .size(animatedSize)
                    .clip(CircleShape)
                    .background(animatedColor)
            )
        }
    }
}

/**
 * Plays the composition once at 0.8x speed, then replays it after a short pause, giving an endless
 * loop. isPlaying is saved with rememberSaveable.
 */
@Composable
fun SimpleVideoPlayer(
    composition: LottieComposition?,
    modifier: Modifier = Modifier
) {
    val am = LocalDensity.current.run {
        24.dp.toPx()
    }
    // 控制播放状态的变量
    val isPlaying = rememberSaveable { mutableStateOf(false) }

    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = isPlaying.value,
        speed = 0.8f,
        iterations = 1,
        restartOnPlay = true
    )
    // Keyed on progress, so the effect restarts on each frame while playing. Once progress reaches
    // 0.999 the frames stop, the 500ms wait completes, and setting isPlaying to true again
    // restarts the animation from the beginning because restartOnPlay is true.
    androidx.compose.runtime.LaunchedEffect(progress) {
        delay(100)
        isPlaying.value = true
        // 检查动画是否播放完成
        if (progress >= 0.999f) {
            //动画完成
            isPlaying.value = false
            delay(500)
            isPlaying.value = true
        }
    }

    // 视频播放组件
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .fillMaxSize()
            .drawWithContent {
                drawContent()
            },

        )


}

/**
 * Tag line used on the template page, in light weight and the muted color.
 */
@Composable
fun tagsText() {
    Text(
        text = "考研、考公、知识整理、医学法学",
        color = FontSpanStyleBiz.noneColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = 2.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * Declared on RowScope, so it can be called only inside a row-like content lambda, such as a
 * Button's content.
 */
@Composable
fun RowScope.loginText() {
    Text(
        text = "登录",
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 2.sp,
    )
}
/**
 * Stores the two composables as lambda values so they can be passed where a content slot is
 * expected; loginLambda keeps the RowScope receiver that loginText needs.
 */
val tagsLambda: @Composable () -> Unit = {
    com.lordevan.app.ui.components.guide.tagsText()
}
val loginLambda: @Composable RowScope.() -> Unit = {
    loginText()
}
