/*
 * Shows a file or folder icon centred in a 48 by 64dp tappable box. FileDirIconHelper picks the
 * drawable from the suffix and the directory flag, and taps reach onClick through a 300ms
 * debounce.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.helper.FileDirIconHelper

@Composable
fun DocIcon(
    name: String,
    isDir: Boolean,
    fileSuffix: String,
    onClick: () -> Unit
){
    Box (
        modifier = Modifier
            .width(48.dp)
            .height(64.dp)
            .clickableWithDebounce(300L, onClick = {  onClick() }),
        contentAlignment = Alignment.Center
    ){
        // The name is used only as the accessibility content description and is never drawn as
        // text; the image is fixed at 32dp inside the larger touch area.
        Image(painter = painterResource(FileDirIconHelper.getIconResId(fileSuffix, isDir)), contentDescription = name, modifier = Modifier.size(32.dp))
    }
}
