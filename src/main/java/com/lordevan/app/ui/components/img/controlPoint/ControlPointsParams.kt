/*
 * Bundles an image's focus flag, its data object and the width callbacks that the resize handles
 * call.
 */
package com.lordevan.app.ui.components.img.controlPoint

import com.lordevan.app.ui.screens.home.paragraph.dto.ImageDTO

data class ControlPointsParams(
  val captureFocus: Boolean,
  val imgEntity: ImageDTO,
  val imgWidthDp: (newWidth: Int) -> Unit,
  val widthFromCurToRightDp: () -> Float,
  val onWidthChanged: ((Int) -> Unit)? = null
)
