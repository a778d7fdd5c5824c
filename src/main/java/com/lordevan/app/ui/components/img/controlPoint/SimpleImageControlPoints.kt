package com.lordevan.app.ui.components.img.controlPoint

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO

/**
 * @param captureFocus Whether capture focus
 * @param imgEntity Image entity
 * @param onWidthChanged On width changed listener
 * @param constWidthDp Image area start position to right distance in Dp
 * @param bgColor Control point background color
 */
@Composable
fun SimpleImageControlPoints(
  scope: BoxScope,
  captureFocus: Boolean,
  imgEntity: ImageDTO,
  onWidthChanged: (width: Int) -> Unit,
  constWidthDp: Float,
  pointScaleDp: Float = 50f,
  bgColor: Color = Color(0xFF005CFF),
) {
  // Kept stable per constWidthDp so equal params compare equal between recompositions.
  val fromCurToRight = remember(constWidthDp) { { constWidthDp } }
  // Data class equality keys the remember in ImageControlPoints. The optional onWidthChanged field
  // stays null here.
  val controlPointsParams = ControlPointsParams(
    captureFocus,
    imgEntity,
    onWidthChanged,
    fromCurToRight
  )
  ImageControlPoints(
    scope = scope,
    controlPointsParams = controlPointsParams,
    pointSizeDp = pointScaleDp,
    bgColor = bgColor
  )
}
