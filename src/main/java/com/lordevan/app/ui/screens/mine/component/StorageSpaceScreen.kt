/*
 * The 存储空间 page is a card holding a free-space link, a usage-notes dialog, a progress bar and a
 * used/total line. The used-space text and the bar's fraction start at fixed initial values and
 * are filled in after a LaunchedEffect has synced the user info; both are kept in saveable state.
 * The total comes live from ApplicationMain.totalSpace. The notes dialog is built inline and
 * handed to GlobalConfirmDialogViewModel, and its button closes it with resetState.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import kotlinx.coroutines.delay
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz
import com.lordevan.app.ui.screens.mine.vm.UserViewModel
import com.lordevan.base.utils.ByteUtils
import androidx.compose.foundation.layout.RowScope

/**
 * Reads the storage figures once per visit and shows them. The values are read from
 * ApplicationMain after userViewModel.syncUserInfo(), not from the view model's own state. Tapping
 * the 可免费领取至2G row navigates to MINE/permanentFreeSpace. The 空间使用说明>> text inside that row has its
 * own click handler, nested in the row's, which opens the notes dialog by passing the dialog's
 * whole content as a composable lambda to showCustomDialog.
 */
@Composable
fun StorageSpaceScreen(
    dialogViewModel: GlobalConfirmDialogViewModel = hiltViewModel(),
    userViewModel: UserViewModel = hiltViewModel()
) {

    val scope = rememberCoroutineScope()
    // Read once per composition and captured by the dialog's content lambda, so the dialog text
    // uses the same color as the page.
    val textColor = FontSpanStyleBiz.noneColor

    // Shows 0M until the sync below completes. Because it is saveable, after a configuration
    // change the last computed text shows while the effect runs again.
    var lordevanSpace by rememberSaveable { mutableStateOf("0M") }
    // collectAsState() without an initial value works on a StateFlow, so the total follows every
    // emission of ApplicationMain.totalSpace, independently of the sync below.
    val totalSpace by ApplicationMain.totalSpace.collectAsState()
    // The filled fraction of the bar, from 0 to 1. It starts at 0.2, so the bar shows a fifth
    // filled until the first sync finishes.
    var usedSpace by rememberSaveable { mutableFloatStateOf(0.2f) }


    LaunchedEffect(Unit) {
        // Together the two delays wait 150 ms before the sync starts.
        delay(50)
        delay(100)
        // Runs before the two reads below, which take their values from ApplicationMain after it.
        userViewModel.syncUserInfo()
        // The user info's usedSpace is formatted by ByteUtils.formatSize into the text shown after
        // 已使用:.
        lordevanSpace = ByteUtils.formatSize(ApplicationMain.getUserInfo().usedSpace)
        // Turns a percentage into a fraction for the bar; for example, 35 becomes 0.35, drawn as
        // 35% of the canvas width.
        usedSpace = ApplicationMain.getStorageUsagePercent().toFloat() / 100
    }


    // Outer page column with a light gray background and status-bar padding. The white card inside
    // gets 16dp side margins because its padding comes before its background.
    NoInLineColumn (
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5), RectangleShape).statusBarsPadding(),
        content = {

            ComTopReturn("存储空间")
            //存储卡片
            NoInLineColumn (
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(Color.White,RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .padding(16.dp)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    //存储空间
                    NoInLineColumn (
                        modifier = Modifier.fillMaxWidth()
                        , verticalArrangement = Arrangement.Center, // 整体垂直居中
                        horizontalAlignment = Alignment.CenterHorizontally, // 整体水平居中
                        content = {

                            //免费领取
                            NoInLineRow (
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .fillMaxWidth()
                                    .clickableWithDebounce { ApplicationMain.navController.navigate("MINE/permanentFreeSpace") }        , horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                                content = {
                                    Text(
                                        text = "可免费领取至2G",
                                        color = textColor,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        letterSpacing = 1.sp,
                                        style = TextStyle(
                                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                                            lineHeightStyle = LineHeightStyle(
                                                alignment = LineHeightStyle.Alignment.Center,
                                                trim = LineHeightStyle.Trim.None
                                            )
                                        )
                                    )

                                    Text(
                                        text = "空间使用说明>>",
                                        modifier = Modifier.clickableWithDebounce( onClick = { dialogViewModel.showCustomDialog(confirmText = "no", content = {

                                            //存储详情
                                            NoInLineColumn (
                                                modifier = Modifier
                                                    .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                                                    .fillMaxWidth()
                                                    .background(Color.White,RoundedCornerShape(8.dp))
                                                    .clip(RoundedCornerShape(8.dp))
                                                    .padding(32.dp)
                                                ,
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                                content = {
                                                    Box(modifier = Modifier.fillMaxWidth()) {
                                                        // The notes below are fixed text whose counts follow
                                                        // from 2G = 2048M: 2048 / 0.5 = 4096 screenshots and
                                                        // 2048 / 2 = 1024 photos. Changing either size
                                                        // estimate means changing its count too.
                                                        Text(
                                                            text = "空间使用说明",
                                                            color = textColor,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.Medium,
                                                            letterSpacing = 1.sp
                                                        )
                                                    }
                                                    Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
                                                    Text(text = "💡 文字不消耗空间?", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
                                                    Text(text = "文字不消耗空间，仅图片会消耗。", color = textColor, fontSize = 14.sp, letterSpacing = 1.sp)
                                                    Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
                                                    Text(text = "💡 2G空间可存", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, letterSpacing = 1.sp)
                                                    Text(text = "🖼️ 1张截图≈0.5M", color = textColor, fontSize = 14.sp, letterSpacing = 1.sp)
                                                    Text(text = "🖼️ 可存4096 张截图", color = textColor, fontSize = 14.sp, letterSpacing = 1.sp)
                                                    Text(text = "📷 1张照片≈2M", color = textColor, fontSize = 14.sp, letterSpacing = 1.sp)
                                                    Text(text = "📷 可存1024 张照片", color = textColor, fontSize = 14.sp, letterSpacing = 1.sp)

                                                    Box(
                                                        modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
                                                        , contentAlignment = Alignment.BottomCenter
                                                    ) {
                                                        // Closes the dialog through the same view model that
                                                        // opened it. The dialog content passed to showCustomDialog
                                                        // has no other dismiss action of its own.
                                                        Button(
                                                            onClick =  { dialogViewModel.resetState() },
                                                            modifier = Modifier.fillMaxWidth().height(48.dp),
                                                            shape = RoundedCornerShape(12.dp),
                                                            colors = ButtonDefaults.buttonColors(
                                                                containerColor = Color(0xFF005CFF),
                                                                contentColor = Color.White
                                                            )
                                                        ) {
                                                            Text("我知道了")
                                                        }
                                                    }
                                                }
                                            )

                                        })
                                        } ),
                                        color = Color.Gray,
                                        fontSize = 12.sp,
                                        letterSpacing = 1.sp ,
                                        style = TextStyle(
                                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                                            lineHeightStyle = LineHeightStyle(
                                                alignment = LineHeightStyle.Alignment.Center,
                                                trim = LineHeightStyle.Trim.None
                                            )
                                        )
                                    )
                                }
                            )

                            //进度条
                            Box(modifier = Modifier.padding(bottom = 8.dp).fillMaxWidth().height(8.dp).padding(top = 2.dp, bottom = 2.dp), contentAlignment = Alignment.TopStart) {
                                // After the Box's 2dp vertical padding the canvas is 4dp tall.
                                // Both lines run along its top edge (y = 0) with a 4-pixel stroke
                                // and round caps. The white full-width track is drawn first and
                                // the purple used part second, which keeps the purple visible on
                                // top. At usedSpace 0.35 on a 300px-wide canvas, the purple line
                                // ends at x = 105.
                                Canvas (modifier = Modifier.fillMaxSize(), onDraw = {
                                    drawLine(
                                        color = Color.White,
                                        start = Offset(0f, 0f),
                                        end = Offset(size.width, 0f),
                                        strokeWidth = 4f,
                                        cap = StrokeCap.Round
                                    )
                                    drawLine(
                                        color = Color(0xff6C5DD3),
                                        start = Offset(0f, 0f),
                                        end = Offset(size.width * usedSpace, 0f),
                                        strokeWidth = 4f,
                                        cap = StrokeCap.Round
                                    )
                                })
                            }
                            //已使用+云空间
                            Text(buildAnnotatedString {
                                // Three spans with identical styles produce 已使用: followed by
                                // lordevanSpace, then / 云空间: followed by totalSpace's string form.
                                withStyle(SpanStyle(color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Normal, letterSpacing = 1.sp)) { append("已使用: ") }
                                withStyle(SpanStyle(color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Normal,letterSpacing = 1.sp)) { append(lordevanSpace) }
                                withStyle(SpanStyle(color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Normal,letterSpacing = 1.sp)) { append(" / 云空间: $totalSpace") }
                            })
                        }
                    )
                }
            )
        }
    )

}

/**
 * Text-only label with a RowScope receiver, so it can sit directly as a Button's content; the
 * click belongs to the enclosing button.
 */
@Composable
fun RowScope.confirmButton() {
    Text(
        text = "确定",
        fontSize = 16.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 2.sp
    )
}
