/*
 * Draws one 64dp row with a light-gray divider along its bottom edge. The left group holds an
 * optional drawable and a label, and the right group holds caller content followed by a gray right
 * arrow. Whether onClick is null picks one of two branches that build the same layout, and only
 * the first adds a click modifier. The parameters are used in these roles: startSpace is the
 * divider stroke width, endSpace is the top, end and bottom padding and the gap in the right
 * group, tint is the label font size, and count is a drawable resource id.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.ui.screens.home.helper.FontSpanStyleBiz

/**
 * Info row: optional icon and label on the left, custom content and an arrow on the right.
 */
@Composable
fun ComRowInfo(
  startSpace: Float = 1f,
  endSpace: Float = 16f,
  tint: TextUnit = 15.sp,
  label: String,
  count: Int = 0,
  content: @Composable () -> Unit = {},
  onClick: ((Offset) -> Unit)? = null,
) {
  // Only this branch attaches a click handler, passing 300L and the callback to
  // clickableWithDebounce. Apart from that the two branches are the same, so a layout change must
  // be made in both.
  if (onClick != null) {
    // With the default endSpace of 16, the padding takes 32dp of the 64dp height, leaving 32dp for
    // content, which holds the 28dp arrow. There is no start padding, so the left group begins at
    // the row edge. The click modifier comes after the padding, so it applies only to the inner
    // padded area.
    NoInLineRow(
      modifier =
      Modifier
        .fillMaxWidth()
        .height(64.dp)
        .drawBehind {
          // drawBehind sits before the padding, so size is the full box and the line runs across
          // the whole width at y equal to the height. Its stroke width comes from startSpace,
          // which is 1 pixel by default.
          drawLine(
            color = Color(0xFFEEEEEE),
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = startSpace,
          )
        }
        .padding(
          top = endSpace.dp,
          end = endSpace.dp, bottom = endSpace.dp,
        )
        .clickableWithDebounce(300L, onClick),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
      content = {
        NoInLineRow(verticalAlignment = Alignment.CenterVertically) {
          // count is used as a drawable resource id. The default 0 skips the image, so the label
          // starts at the left edge.
          if (count > 0) {
            Image(
              painter = painterResource(id = count),
              contentDescription = label,
              modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .width(20.dp)
                .height(24.dp)
            )
          }
          Text(
            text = label,
            modifier = Modifier,
            color = FontSpanStyleBiz.noneColor,
            fontSize = tint,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center
          )
        }
        NoInLineRow(
          horizontalArrangement = Arrangement.spacedBy(endSpace.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Caller content comes before the arrow, separated from it by endSpace dp, which is 16dp
          // by default.
          content()
          Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.width(28.dp).height(28.dp),
            tint = Color(0xFFBDBDBD)
          )
        }
      }
    )
  } else {
    // Same layout with no click modifier, so the row still shows the arrow but handles no taps
    // itself.
    NoInLineRow(
      modifier =
      Modifier
        .fillMaxWidth()
        .height(64.dp)
        .drawBehind {
          drawLine(
            color = Color(0xFFEEEEEE),
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = startSpace,
          )
        }
        .padding(
          top = endSpace.dp,
          end = endSpace.dp, bottom = endSpace.dp,
        ),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
      content = {
        NoInLineRow(verticalAlignment = Alignment.CenterVertically) {
          if (count > 0) {
            Image(
              painter = painterResource(id = count),
              contentDescription = label,
              modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .width(20.dp)
                .height(24.dp)
            )
          }
          Text(
            text = label,
            modifier = Modifier,
            color = FontSpanStyleBiz.noneColor,
            fontSize = tint,
            letterSpacing = 1.sp,
            textAlign = TextAlign.Center
          )
        }
        NoInLineRow(
          horizontalArrangement = Arrangement.spacedBy(endSpace.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          content()
          Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            modifier = Modifier.width(28.dp).height(28.dp),
            tint = Color(0xFFBDBDBD)
          )
        }
      }
    )
  }
}
