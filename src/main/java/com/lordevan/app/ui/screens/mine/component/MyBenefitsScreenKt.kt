/*
 * Shows the member's benefits screen: a back button, a title row, then a lazy list with one card
 * per benefit whose name is non-empty. The benefit list is loaded once from the view model, and
 * 100 ms after the screen appears it asks MySessionInfo to refresh benefits. Each card watches its
 * benefit's version flow and calls refresh with the value from
 * ApplicationMain.getBenefitUtilization whenever that version changes. A card shows the icon, the
 * name, either "无限" or a used/total count, and a progress bar drawn on a Canvas.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.dto.BenefitUtilization
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.pay.vm.BenefitModelView
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import kotlinx.coroutines.delay

@Composable
fun MyBenefitsScreen(modelView: BenefitModelView = hiltViewModel()) {
    val measurer = rememberTextMeasurer()
    val list = rememberLazyListState()
    // remember has no keys, so loadMyBenefits runs only once while this screen stays in
    // composition. Recompositions reuse that same list object, so the screen does not fetch a new
    // list; any later changes must reach it through the benefits inside the list.
    val memberBenefits = remember { modelView.loadMyBenefits() }

    // LaunchedEffect(Unit) starts once when the screen enters composition. If the screen leaves
    // within the 100 ms delay, the coroutine is cancelled and refreshMyBenefits is never called.
    LaunchedEffect(Unit) {
        delay(100)
        MySessionInfo.refreshMyBenefits()
    }

    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5), RectangleShape)
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .navigationBarsPadding()
    ) {
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .statusBarsPadding()
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(36.dp)
                .background(Color.Transparent, RectangleShape)
        ) {
            // 返回按钮
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(32.dp)
                    .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
                    .background(Color.White, CircleShape)
                    .clickableWithDebounce(300L) {
                        // Pops the back stack of the navigation controller held by
                        // ApplicationMain. The click lambda is passed to clickableWithDebounce
                        // with 300L.
                        ApplicationMain.navController.popBackStack()
                    }
            ) {
                AsyncImage(
                    model = R.drawable.edit_top_back,
                    contentDescription = "返回",
                    modifier = Modifier.size(28.dp)
                )
            }
        }

        NoInLineRow(
            modifier = Modifier
                .padding(top = 10.dp)
                .height(68.dp)
                .fillMaxWidth()
                .background(Color.Transparent, RectangleShape)
                .padding(start = 4.dp, top = 0.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            benefitsTitle()
        }

        LazyColumn(
            state = list,
            verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(0.dp, 16.dp, 0.dp, 0.dp)
                .background(
                    Color.Transparent,
                    RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)
                )
        ) {
            // Entries with an empty name emit nothing but still take a position in the list.
            // Because itemsIndexed gets no key argument, the lazy items are identified by
            // position.
            itemsIndexed(memberBenefits) { _, it ->
                if (it.name.isNotEmpty()) {
                    // key(it.type) ties this card's remembered state, including its version
                    // collection and LaunchedEffect, to the benefit type rather than to its place
                    // in the composition.
                    key(it.type) {
                        MyBenefitsItem(it, measurer)
                    }
                }
            }
        }
    }
}

@Composable
private fun MyBenefitsItem(benefit: BenefitUtilization, measurer: TextMeasurer) {
    // collectAsState starts from the flow's current value. A new version value causes
    // recomposition, which restarts the effect below.
    val version by benefit.version.collectAsState()
    // The effect runs once on first composition and again each time version changes. Each run
    // replaces the benefit's data with the lookup for the same type from ApplicationMain.
    LaunchedEffect(version) {
        benefit.refresh(ApplicationMain.getBenefitUtilization(benefit.type))
    }
    // Built once per card and shared by all three Text calls below. It centers text in its line
    // box and trims neither the top nor the bottom.
    val style = remember { LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None) }
    val modifier = Modifier
        .fillMaxWidth()
        .height(92.dp)
        .background(Color.White, RoundedCornerShape(8.dp))
        .padding(24.dp, 0.dp, 24.dp, 0.dp)
    NoInLineColumn(
        modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NoInLineRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(28.dp),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            // 权益图标和名称
            NoInLineRow(
                modifier = Modifier.height(28.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AsyncImage(
                    modifier = Modifier.size(28.dp),
                    model = ImageRequest.Builder(LocalContext.current).also {
                        // Asks Coil to load the image at 300 px, although it is displayed at 28
                        // dp. crossfade(200) fades the image in over 200 ms once it loads.
                        it.size(300)
                        it.data(benefit.icon)
                        it.crossfade(200)
                    }.build(),
                    contentDescription = "icon",
                    onLoading = {},
                    onSuccess = {},
                    onError = {},
                    contentScale = ContentScale.Fit,
                )
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = benefit.name,
                    color = FontSpanStyleBiz.noneColor,
                    fontSize = 14.sp,
                    letterSpacing = 1.5.sp,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = style
                    )
                )
            }

            // 权益使用数量显示
            if (999999999L == benefit.total) {
                // This branch runs only when total equals exactly 999999999L, and it shows "无限" in
                // bold blue instead of a count. Any other total, including a larger one, goes to
                // the fraction branch.
                Text(
                    text = "无限", color = Color(0xFF005CFF), fontSize = 14.sp, letterSpacing = 1.sp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = style
                    )
                )
            } else {
                // This builds "usedDesc/totalDesc". Only the used part gets FontWeight.Black; the
                // slash and the total keep the default weight.
                val text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = FontSpanStyleBiz.noneColor, fontSize = 14.sp, letterSpacing = 1.5.sp,
                            fontWeight = FontWeight.Black
                        )
                    ) {
                        append(benefit.usedDesc)
                    }
                    withStyle(
                        SpanStyle(
                            color = FontSpanStyleBiz.noneColor, fontSize = 14.sp,
                            letterSpacing = 1.5.sp
                        )
                    ) {
                        append("/${benefit.totalDesc}")
                    }
                }
                // This Text sets no color or size of its own, so the span styles in the annotated
                // string decide how both parts look. The bar below is driven by the numeric used
                // and total fields, not by the desc strings.
                Text(
                    text = text,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = style
                    )
                )
            }
        }

        // 权益使用进度条
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .padding(top = 2.dp, bottom = 2.dp)
        ) {
            Canvas(Modifier.fillMaxSize()) {
                // Clamps the fill ratio to the range 0 to 1. For example, used 3 and total 10 give
                // 0.3, and used 12 with total 10 gives 1. A used value of 0 or less gives 0. If
                // total is 0 and used is positive, the used >= total test gives 1 first, so the
                // code never divides by zero.
                val percentage = if (benefit.used <= 0) 0f else if (benefit.used >= benefit.total) 1f
                else benefit.used.toFloat() / benefit.total
                // The full-width track is drawn first, then the green fill on top of it with width
                // percentage times the canvas width. If the two calls were swapped, the track
                // would cover the fill.
                drawRoundRect(Color(0xFFCBB8FF))
                drawRoundRect(Color(0xFF00A568), size = Size(width = percentage * size.width, height = size.height))
            }
        }
    }
}

@Preview
@Composable
fun MyBenefitsScreenPreview() {
    // Sets ApplicationMain.context to the preview's context before composing the screen. The
    // screen itself obtains its view model through hiltViewModel.
    ApplicationMain.context = LocalContext.current
    MyBenefitsScreen()
}
