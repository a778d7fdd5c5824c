/*
 * Shows four share posters in a horizontal pager, with an animated dot indicator and a bottom
 * sheet of three action buttons. Each page draws its poster through a drawWithContent modifier
 * that records the drawn content into one of four GraphicsLayers owned by ShareablePosterScreen.
 * The same list of layers goes to the action buttons. A button press hands the layer of the
 * current page to PosterShareHandler. The suspend functions at the end wait a frame, turn a layer
 * into a bitmap, save it through FileSaveShareHelper, then either send a share intent or show a
 * saved message.
 */
package com.lordevan.app.ui.screens.mine.component

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import coil3.compose.AsyncImage

import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.helper.FileSaveShareHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Centres the indicator dot row inside a full-width column built from the caller's modifier.
 */
@Composable
private fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    modifier.fillMaxWidth().let { m ->
        NoInLineColumn(
            modifier = m,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderIndicatorRow(pageCount, currentPage)
        }
    }
}

@Composable
private fun renderIndicatorRow(pageCount: Int, currentPage: Int){
    NoInLineRow(
        modifier = Modifier,
    ) {
        renderIndicatorDots(pageCount, currentPage)
    }
}

@Composable
private fun renderIndicatorDots(pageCount: Int, currentPage: Int){
    // One dot is drawn per page and currentPage picks the highlighted one, so a page change
    // recomposes every dot and retargets its animations.
    repeat(pageCount) { iteration ->
        // 计算颜色
        val targetColor = if (iteration == currentPage)
            Color(0xFF005CFF) else Color.LightGray

        // The colour fades between blue and light grey over 300 ms with FastOutSlowInEasing each
        // time the highlighted dot moves.
        val animatedColor by animateColorAsState(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
            label = "indicator_color"
        )

        val targetSize = if (iteration == currentPage) 8.0.dp else 4.0.dp

        // A damping ratio of 0.5 is under-damped, so a dot overshoots and settles when it grows
        // from 4 dp to 8 dp or shrinks back.
        val animatedSize by animateDpAsState(
            targetValue = targetSize,
            animationSpec = spring(
                dampingRatio = 0.5f
            ),
            label = "indicator_size"
        )

        // Each dot sits in a 12 dp tall slot with 4 dp padding; the circle clip comes before the
        // background so the colour fills a round dot, not a square.
        val modifier =
            Modifier.height(12.dp)
            .padding(4.dp)
            .size(animatedSize)
            .clip(CircleShape)
            .background(animatedColor)

        Box(modifier = modifier)
    }
}

/**
 * Draws poster number i as a full-width background image chosen by i, with the membership code
 * text pinned near the bottom right corner.
 */
@Composable
private fun Poster(i: Int) {
    val vm21: UserViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps a code that was already fetched across configuration changes, so the
    // fetch below is skipped when it comes back.
    var code by rememberSaveable { mutableStateOf("") }
    // Keyed on code, the effect runs on first composition while code is empty; when code later
    // becomes non-empty it restarts, but the isEmpty check stops a second fetch.
    LaunchedEffect(code) {
        if (code.isEmpty()) {
            scope.launch(Dispatchers.IO) {
                // syncUserInfo runs on the IO dispatcher; a non-null result goes to
                // MySessionInfo.showInfo and code stays empty, while a null result makes code take
                // the invite code from ApplicationMain.userInfo.
                val pass123 = vm21.syncUserInfo()
                if (pass123 != null) {
                    MySessionInfo.showInfo(pass123)
                } else {
                    val inviteCode = ApplicationMain.userInfo.inviteCode
                    code = inviteCode
                }
            }
        }
    }
    Modifier.fillMaxWidth().let { fill ->
        Box(modifier = fill, contentAlignment = Alignment.TopStart) {
            //背景
            AsyncImage(
                model = when (i) {
                    // Indices 0 to 3 each map to their own background; any other index falls back
                    // to the first one.
                    0 -> R.mipmap.share1
                    1 -> R.mipmap.share2
                    2 -> R.mipmap.share3
                    3 -> R.mipmap.share4
                    else -> R.mipmap.share1
                },
                contentDescription = "分享海报",
                modifier = fill,
                contentScale = ContentScale.FillWidth
            )
            //会员兑换码
            Modifier.fillMaxWidth().height(82.dp).align(Alignment.BottomCenter)
                .padding(end = 16.dp, bottom = 15.dp)
                .let { m ->
                Box(modifier = m, contentAlignment = Alignment.BottomEnd) {
                    ("会员兑换码: " + code).let { text ->
                        Text(
                            text = text,
                            color = Color.Black,
                            fontSize = 10.sp,
                            letterSpacing = 1.sp,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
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

/**
 * The screen stacks a title bar, a pager area that takes the remaining height, and a 128 dp white
 * sheet with rounded top corners for the action buttons. It owns the pager state and the four
 * GraphicsLayers and passes both to the pager and the buttons, so the button row reads the layer
 * that the current page records into.
 */
@SuppressLint("FrequentlyChangingValue")
@Composable
fun ShareablePosterScreen() {
    val ctx = LocalContext.current
    val scope = rememberCoroutineScope()

    // 状态管理
    val pagerState = rememberPagerState(
        pageCount = { 4 }
    )

    // There is one layer per poster page; the list order must match page indices because
    // renderPage and renderShareButtons both index it by page number.
    val posterOne = rememberGraphicsLayer()
    val posterTwo = rememberGraphicsLayer()
    val posterThree = rememberGraphicsLayer()
    val posterFour = rememberGraphicsLayer()

    // remember keeps the list built on first composition, and rememberGraphicsLayer returns the
    // same layers on later compositions, so the list keeps pointing at them.
    val posterList = remember { listOf(posterOne,posterTwo,posterThree,posterFour) }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.background(Color(0xFFF5F5F5))
            .fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        ComTopReturn("分享给好友")
        // The weight of 1f gives the pager column whatever height is left after the title bar and
        // the 128 dp sheet; ApplicationMain.needBottomPadding adds 8 dp below it.
        Modifier.weight(1f).fillMaxWidth().let { m ->
            m.padding(bottom = if (ApplicationMain.needBottomPadding) 8.dp else 0.dp)
        }.let { m ->
            NoInLineColumn(modifier = m,
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally, ){
                renderPagerContent(
                    pagerState = pagerState,
                    posterList = posterList
                )
            }
        }
        // The background is painted with the rounded shape, and the column is then clipped to the
        // same shape, so the sheet's content cannot draw past the rounded top corners.
        Modifier.fillMaxWidth().height(128.dp).background(Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
        .let { cosume ->
            RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp).let {
                cosume.clip(it)
            }
        }.let { m ->
            NoInLineColumn(modifier = m,
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally, ){
                renderActionBar(posterList = posterList, pagerState = pagerState, scope = scope, ctx = ctx)
            }
        }
    }
}

/**
 * Lays out the pager and then the indicator, both full width; the indicator reads
 * pagerState.currentPage, so it updates when the pager's current page changes.
 */
@Composable
private fun renderPagerContent(pagerState: PagerState, posterList: List<GraphicsLayer>){
    Modifier.background(Color.Transparent)
        .fillMaxWidth().let {
        // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible
        // ones; snapPositionalThreshold 0.38f decides at what fraction of a page a slow release
        // snaps forward instead of back.
        HorizontalPager(
            state = pagerState,
            modifier = it,
            beyondViewportPageCount = 1,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                snapPositionalThreshold = 0.38f
            )
        ) { index -> renderPage(pagerState, posterList, this, index) }
    }
    /*指示器*/
    Modifier.fillMaxWidth()
        .padding(top = 16.dp, bottom = 16.dp)
        .let { m ->
            PagerIndicator(
                pageCount = 4,
                currentPage = pagerState.currentPage,
                modifier = m
            )
        }
}

/** One page of renderPagerContent's pager, poster index scaled and faded by its distance from the settled page (ComposeLambdaFunction's default kind names it too). */
@Composable
internal fun renderPage(pagerState: PagerState, posterList: List<GraphicsLayer>, scope: PagerScope, index: Int) {
    // 1. 计算基础偏移量
    val targetOffset = pagerState.currentPage - index
    // Example: with currentPage 1, index 2 and currentPageOffsetFraction 0.3, the offset is 1 - 2
    // + 0.3 = -0.7, so this page is 0.7 of a page from the centred position.
    val pageOffset = pagerState.currentPageOffsetFraction + targetOffset
    // 2. 计算缩放与透明度（联动效果）
    val absOffset = kotlin.math.abs(pageOffset)
    // For an absolute offset of 0.7 the factor is 0.3, giving a scale of 0.85 + 0.15 × 0.3 =
    // 0.895; pages a full page or more away clamp to 0.85, and the centred page gets 1.0.
    val scale = lerp(
        0.85f,
        1.0f,
        1.0f - absOffset.coerceIn(0.0f, 1.0f)
    )

    // The same factor on the 0.5 to 1.0 range gives the example page an alpha of 0.65; distant
    // pages get 0.5.
    val alpha = lerp(
        0.5f,
        1.0f,
        1.0f - absOffset.coerceIn(0.0f, 1.0f)
    )

    // index comes from a pager with four pages, so it stays inside the four-element list.
    val layer = posterList[index]

    // Scale and alpha are set inside the graphicsLayer block, so they change only how the page is
    // drawn, not its layout size.
    Modifier.background(Color.Transparent)
        .padding(start = 16.dp, end = 16.dp)
        .graphicsLayer {
            scaleX = scale  // X轴缩放
            scaleY = scale  // Y轴缩放
            this.alpha = alpha
        }
        .clip(RoundedCornerShape(16.dp)).let {
        Box(modifier = it, contentAlignment = Alignment.TopStart) {
            // 把海报内容录制到图层中，供分享时截图
            Modifier.drawWithContent {
                // Each draw pass re-records the Poster content into this page's layer and then
                // draws that layer, so the screen looks unchanged while the layer holds the latest
                // frame for capture; the outer scale and alpha are not part of the recording.
                layer.record { this@drawWithContent.drawContent() }
                drawLayer(layer)
            }.let { it1 ->
                Box(
                    modifier = it1,
                ) {
                    Poster(index)
                }
            }
        }
    }
}

/**
 * Draws a small grey handle bar at the top of the sheet, with a full-width row below it that
 * spreads the buttons evenly.
 */
@Composable
private fun renderActionBar(posterList: List<GraphicsLayer>,pagerState: PagerState,scope: CoroutineScope ,ctx: Context ){
        // 顶部装饰条
    Box(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .width(52.dp)
            .height(4.dp)
            .background(Color.LightGray, RoundedCornerShape(2.dp))
    )
        // 操作栏
    Modifier.fillMaxWidth().let { m ->
        NoInLineRow(
            modifier = m,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderShareButtons(posterList,pagerState,scope,ctx)
        }
    }
}

/**
 * Each of the three buttons builds a PosterShareHandler with the same scope, layer and context and
 * a different last argument: 0, 1 or 2.
 */
@Composable
private fun renderShareButtons(posterList: List<GraphicsLayer>,pagerState: PagerState,scope: CoroutineScope , ctx: Context ) {

    // The current page is read during composition, so the row recomposes on a page change and the
    // button lambdas capture the new page's layer.
    val wechatShareBitmap = posterList[pagerState.currentPage]
    // 微信好友
    SvgAndTxt(
        pic = R.drawable.wx,
        txt = "微信好友",
        //图片转bitmap，发送回调
        function = { PosterShareHandler(scope, wechatShareBitmap, ctx, 0).invoke() }
    )
    // 朋友圈
    SvgAndTxt(
        pic = R.drawable.wx_quan,
        txt = "朋友圈",
        //图片转bitmap，发送回调
        function = { PosterShareHandler(scope, wechatShareBitmap, ctx, 1).invoke() }
    )
    // 保存图片
    SvgAndTxt(
        pic = R.drawable.download,
        txt = "保存图片",
        //图片转bitmap，发送回调
        function = { PosterShareHandler(scope, wechatShareBitmap, ctx, 2).invoke() }
    )
}

@Preview
@Composable
fun ShareablePosterScreenPreview() {
    // ApplicationMain.context is set from the composition's context before the screen is composed.
    ApplicationMain.context = LocalContext.current
    ShareablePosterScreen()
}

/**
 * Draws a round icon button with a label under it; only the 58 dp white circle carries the click
 * handler, so the label text is not clickable.
 */
@Composable
private fun SvgAndTxt(
    @DrawableRes pic: Int,
    txt: String,
    function: () -> Unit={},
){
    NoInLineColumn(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shadow sits on an outer box around the circle, and the 8 dp bottom padding keeps
        // space between the circle and the label.
        Modifier.padding(bottom = 8.dp)
            .shadow(
                elevation = 12.dp,
                shape = CircleShape,
                ambientColor = Color.Black.copy(alpha = 0.12f),
                spotColor = Color.Black.copy(alpha = 0.18f)
            ).let { m ->
            Box(modifier = m, contentAlignment = Alignment.TopStart) {
                // clickableWithDebounce is given 300L; the 56 dp image inside the 58 dp circle
                // leaves a 1 dp ring where the 0.5 dp border shows.
                Modifier.size(58.dp)
                    .background(Color.White, CircleShape)
                    .border(0.5.dp, Color(0xFFEAEAEA), CircleShape)
                    .clickableWithDebounce(300L) { function() }.let { mm ->
                        Box(modifier = mm, contentAlignment = Alignment.Center) {
                            Image(
                                painter = painterResource(pic),
                                contentDescription = null,
                                modifier = Modifier.size(56.dp).clip(CircleShape))
                        }
                    }
            }
        }
        //挨着下面文本
        Text(
            text = txt,
            color = FontSpanStyleBiz.noneColor,
            fontSize = 10.sp,
            letterSpacing = 1.5.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
    }
}

/**
 * 微信好友: the poster goes to WeChat's share screen, or the system chooser when that cannot
 * start. Launched by PosterShareHandler.
 */
suspend fun sharePosterToWechat(wechatShareBitmap: GraphicsLayer, ctx: Context) {
    //等待下一帧
    awaitFrame()
    // 直接捕获GraphicsLayer
    val qqshareImage = wechatShareBitmap.toImageBitmap()
    // awaitFrame lets a draw pass finish so the layer holds recorded content; the ImageBitmap from
    // toImageBitmap is converted to an Android Bitmap for FileSaveShareHelper.
    val qqbitMap = qqshareImage.asAndroidBitmap()
    // 保存为文件
    val uri = FileSaveShareHelper.saveBitmap(ctx, qqbitMap)
    // A null URI from saveBitmap ends the function with no intent started.
    uri?.let {
        // ACTION_SEND with EXTRA_STREAM carries the saved file's URI, and the read-grant flag lets
        // the receiving activity open that URI.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, it)
            /*赋予它访问该文件的临时权限*/
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Both the package and an explicit component are set, so the intent is aimed at that
            // single activity only.
            setPackage("com.tencent.mm")
            component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        }
        try {
            // startActivity throws ActivityNotFoundException when that activity cannot be found;
            // any exception here is caught and the same intent is wrapped in a system chooser.
            ctx.startActivity(shareIntent)
        } catch (e: Exception) {
            // 如果微信未安装，显示通用分享
            val fallbackIntent = Intent.createChooser(shareIntent, "四色笔记")
            ctx.startActivity(fallbackIntent)
        }
    }
}

/**
 * 朋友圈: the poster goes to WeChat's timeline share screen, or the system chooser when that
 * cannot start. Launched by PosterShareHandler.
 */
suspend fun sharePosterToTimeline(wechatShareBitmap: GraphicsLayer, ctx: Context) {
    //等待下一帧
    awaitFrame()
    // 直接捕获GraphicsLayer
    val qqshareImage = wechatShareBitmap.toImageBitmap()
    // The capture and save steps match sharePosterToWechat; only the intent built below differs.
    val qqbitMap = qqshareImage.asAndroidBitmap()
    // 保存为文件
    val uri = FileSaveShareHelper.saveBitmap(ctx, qqbitMap)
    uri?.let {
        //分享到 朋友圈
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/webp"
            putExtra(Intent.EXTRA_STREAM, it)
            /*赋予它访问该文件的临时权限*/
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.tencent.mm")
            component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        }
        try {
            // On any exception the same intent is shown through the system chooser instead.
            ctx.startActivity(shareIntent)
        } catch (e: Exception) {
            // 如果微信未安装，显示通用分享
            val fallbackIntent = Intent.createChooser(shareIntent, "四色笔记")
            ctx.startActivity(fallbackIntent)
        }
    }
}

/**
 * 保存图片: the poster is saved; 保存成功 shows only when saveBitmap returned a URI. Launched by
 * PosterShareHandler.
 */
suspend fun savePosterImage(wechatShareBitmap: GraphicsLayer, ctx: Context) {
    //等待下一帧
    awaitFrame()
    // 直接捕获GraphicsLayer
    val qqshareImage = wechatShareBitmap.toImageBitmap()
    // The capture steps match the share functions, but no intent is built after saving.
    val qqbitMap = qqshareImage.asAndroidBitmap()
    // 保存为文件
    FileSaveShareHelper.saveBitmap(ctx, qqbitMap)?.let {
        // The message shows only when saveBitmap returns a URI; a null result produces no message.
        MySessionInfo.showInfo("保存成功")
    }
}
