package com.lordevan.app.ui.components.img.controlPoint

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Image control points on each corner
 *
 * @param scope BoxScope for Alignment
 * @param controlPointsParams [ControlPointsParams]
 */
@Composable
fun ImageControlPoints(
  scope: BoxScope,
  controlPointsParams: ControlPointsParams,
  pointSizeDp: Float = 50f,
  tempSquareSize: Dp = 16.dp,
  bgColor: Color = Color(0xFF005CFF),
) {
  if (!controlPointsParams.captureFocus) return
  // All four corners share one transform. New width is pointSizeDp plus the pan delta, truncated
  // to Int: 50f + 12.7f gives 62. Deltas are not accumulated.
  with(scope) {
    // shared lambda
    val transform = remember(controlPointsParams, pointSizeDp) {
      { delta: Float ->
        controlPointsParams.imgWidthDp((pointSizeDp + delta).toInt())
      }
    }

    // 8.dp is half the default 16.dp point, which centres each point on its corner.
    val offset = 8.dp
    // 左上
    ControlPoint(
      Alignment.TopStart,
      -offset,
      -offset,
      transform,
      bgColor = bgColor,
      pointSizeDp = tempSquareSize
    )
    // 右上
    ControlPoint(
      Alignment.TopEnd,
      offset,
      -offset,
      transform,
      bgColor = bgColor,
      pointSizeDp = tempSquareSize
    )
    // 左下
    ControlPoint(
      Alignment.BottomStart,
      -offset,
      offset,
      transform,
      bgColor = bgColor,
      pointSizeDp = tempSquareSize
    )
    // 右下
    ControlPoint(
      Alignment.BottomEnd,
      offset,
      offset,
      transform,
      bgColor = bgColor,
      pointSizeDp = tempSquareSize
    )
  }
}
