/*
 * Shows a storage page with a summary card and three task cards. The summary card holds a usage
 * bar and a "used/total" line; each task card has a numbered badge, a reward title, a progress
 * note and a claim button. The used size and the bar's fraction are read from ApplicationMain once
 * and kept with rememberSaveable. The total is collected from ApplicationMain.totalSpace, so it
 * alone follows later changes. A loop over 1..3 builds the task cards, and its index only feeds
 * the badge number; every other text in those cards is the same literal.
 */
package com.lordevan.app.ui.screens.mine.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.extend.drawColoredShadow
import com.lordevan.app.ui.components.common.ComTopReturn
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.base.utils.ByteUtils

@Composable
fun PermanentFreeSpace() {
    // Reads the current value of ApplicationMain's composition local. The coroutine scope below is
    // tied to this composable and is cancelled when the screen leaves composition.
    val mySessionInfo = ApplicationMain.compositionLocal.current
    val scope = rememberCoroutineScope()
    // ByteUtils.formatSize turns the byte count from getUserInfo().usedSpace into display text.
    // rememberSaveable runs the initializer only on first composition and restores the saved
    // string after recreation, so a later change to usedSpace is not shown while this state lives.
    var usedSpace by rememberSaveable { mutableStateOf(ByteUtils.formatSize(ApplicationMain.getUserInfo().usedSpace)) }
    // collectAsState recomposes the screen each time ApplicationMain.totalSpace emits, so the
    // total on the summary line tracks that flow.
    val totalSpace = ApplicationMain.totalSpace.collectAsState()
    // The percent is scaled to the 0..1 fraction the bar needs; for example, 45 becomes 0.45. A
    // percent above 100 would give a fraction above 1, and the black line would run past the right
    // end of the track. Like usedSpace, the value is kept from first composition.
    var progress by rememberSaveable { mutableStateOf(ApplicationMain.getStorageUsagePercent().toFloat() / 100) }
    NoInLineColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        ComTopReturn(title = "永久免费空间")
        // Summary card. The first padding is an outer margin and the height is fixed at 80dp.
        // shadow with a positive elevation also clips the following content to the 8dp rounded
        // shape, so the flat background gets rounded corners.
        NoInLineRow(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 5.dp)
                .fillMaxWidth()
                .height(80.dp)
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                .background(color = Color(0xFFEAF2FF))
                .clip(RoundedCornerShape(8.dp))
                .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 整个大view
            NoInLineColumn(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "领取 2G 永久免费空间 >",
                    color = Color(0xFF005CFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.sp
                )
                // A 4dp strip that hosts the usage bar. The Canvas fills it, so size.height inside
                // the draw block is 4dp in pixels.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The track is drawn first, then the filled part on top. Both lines are
                    // centred at half height, with a stroke as thick as the strip. With progress
                    // 0.45 on a strip 300px wide, the black line ends at x = 135px, and its round
                    // cap reaches half the stroke width past each end.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawLine(
                            color = Color(0xFFD7F5FF),
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = size.height,
                        )
                        drawLine(
                            color = Color.Black,
                            start = Offset(0f, size.height / 2),
                            end = Offset(progress * size.width, size.height / 2),
                            strokeWidth = size.height,
                            cap = StrokeCap.Round
                        )
                    }
                }
                // Joins the saved used-size string with the current total from the collected
                // state. Only the total part can change on recomposition.
                Text(
                    "已使用 $usedSpace/${totalSpace.value}",
                    color = Color(0xFF005CFF),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 1.sp
                )
            }
        }
        // Builds three cards in order; index takes the values 1, 2 and 3 and is only shown in the
        // badge.
        for (index in 1..3) {
            // Task card: the same margin, height and shadow as the summary card, filled with a
            // white-to-light-blue vertical gradient. The 0.5dp blue border comes after the clip
            // and uses the same rounded shape, so the outline follows the corners.
            NoInLineRow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 5.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .shadow(4.dp, shape = RoundedCornerShape(8.dp))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color.White, Color(0xFFEAF2FF))
                        )
                    )
                    .clip(shape = RoundedCornerShape(8.dp))
                    .border(
                        width = 0.5.dp,
                        color = Color(0xFF005CFF),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 大view里的行view
                NoInLineColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(210.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Badge and title row inside the 210dp-wide left column. SpaceBetween on the
                    // card puts the claim button in the width that remains.
                    NoInLineRow(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Round badge. defaultMinSize keeps it at least 24dp, drawColoredShadow
                        // paints a grey shadow before the blue circular background, and the 8dp
                        // end padding sits outside both to space it from the title.
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp, bottom = 0.dp)
                                .defaultMinSize(24.dp)
                                .drawColoredShadow(Color(0xFF9E9E9E), 0.618f, 16.dp.value, 2.dp)
                                .background(Color(0xFF005CFF), CircleShape)
                                .clickableWithDebounce(300L) { },
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge number is the loop index, so the cards read 1, 2 and 3
                            // from top to bottom.
                            Text(
                                index.toString(),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                letterSpacing = 1.sp,
                            )
                        }

                        // The reward title is the same literal in all three cards, as is the
                        // progress note below it.
                        Text(
                            "新建3篇笔记：500M",
                            color = Color(0xFF005CFF), fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            letterSpacing = 1.sp
                        )
                    }
                    Text(
                        text = "截至目前已经创建 3 篇", color = Color.Gray,
                        fontWeight = FontWeight.Normal,
                        fontSize = 15.sp,
                        letterSpacing = 1.sp
                    )
                }
                // 中间按钮
                Box(
                    modifier = Modifier
                        .clickableWithDebounce(300L) { }
                        .width(90.dp)
                        .height(32.dp)
                        .background(
                            color = Color(0xFF005CFF),
                            shape = RoundedCornerShape(8.dp)
                        )
                ) {
                    // The Box sets no contentAlignment, so Modifier.align centres the label inside
                    // the 90x32dp blue rounded button. clickableWithDebounce comes first in the
                    // modifier chain, so its tap area covers the whole button.
                    Text(
                        "立即领取",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 1.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}
