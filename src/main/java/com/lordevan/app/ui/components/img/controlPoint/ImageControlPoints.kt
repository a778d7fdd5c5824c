package com.lordevan.app.ui.components.img.controlPoint

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.lordevan.app.ApplicationMain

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
  // All four corners share one transform. It adds the pan delta (px, turned into dp) to the image's
  // width, clamped between pointSizeDp and the width to the right, so deltas accumulate.
  with(scope) {
    // shared lambda
    val transform = remember(controlPointsParams, pointSizeDp) {
      { delta: Float ->
        val image = controlPointsParams.imgEntity
        val maxWidth = controlPointsParams.widthFromCurToRightDp()
        // A width of 0 starts the drag from maxWidth. With max 300, delta -20 and pointSizeDp 100,
        // the result is 280. The value is truncated to int after clamping, and pointSizeDp must
        // not exceed maxWidth or coerceIn throws.
        image.w = ((if (image.w == 0) maxWidth.toInt() else image.w) + ApplicationMain.pxToDp(delta))
          .coerceIn(pointSizeDp, maxWidth).toInt()
        // The listener receives the stored width that was read back after the clamp.
        controlPointsParams.imgWidthDp(image.w)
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
