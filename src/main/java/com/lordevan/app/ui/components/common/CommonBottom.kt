/*
 * Renders one tab cell for a Tabs entry: a fixed 48 by 48dp column with the tab's icon above its
 * title, both taken from resource ids on the entry. The selected flag chooses between icon and
 * iconSelected, and between a blue and a dark gray title color. onClick is passed to
 * clickableWithDebounce with 200L.
 */
package com.lordevan.app.ui.components.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lordevan.app.common.enums.Tabs
import com.lordevan.app.common.extend.clickableWithDebounce

@Composable
fun CommonBottomTab(modifier: Modifier = Modifier, tabs: Tabs, selected: Boolean, onClick: () -> Unit) {
  // The click modifier is chained on the caller's modifier before the fixed size, so it covers the
  // whole 48dp cell.
  NoInLineColumn(
    modifier =
    modifier
      .clickableWithDebounce(200L) { onClick() }
      .width(48.dp)
      .height(48.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val icon = painterResource(when {
      selected -> tabs.iconSelected
      else -> tabs.icon
    })
    Image(
      painter = icon,
      contentDescription = stringResource(id = tabs.title),
      modifier =
      Modifier
        .width(24.dp)
        .height(20.dp)
    )
    Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier.height(18.dp)
    ) {
      // The title resource also serves as the icon's content description. lineHeight equals
      // fontSize at 12sp, so at default font scale one line stays within the 18dp box.
      Text(
        text = stringResource(id = tabs.title),
        color =
        when {
          selected -> Color(0xFF005CFF)
          else -> Color(0xFF263238)
        },
        fontSize = 12.sp,
        lineHeight = 12.sp
      )
    }
  }
}
