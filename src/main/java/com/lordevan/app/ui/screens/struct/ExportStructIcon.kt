/*
 * Draws the export_struct drawable as a fixed 24 dp image, with "导出" as its accessibility label.
 */
package com.lordevan.app.ui.screens.struct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lordevan.app.R

// 导出图标
@Composable
fun ExportStructIcon(){
    // The fixed size keeps the icon the same regardless of the drawable's own dimensions.
    Image(
        painter = painterResource(R.drawable.export_struct),
        contentDescription ="导出",
        modifier = Modifier.size(24.dp)
    )
}
