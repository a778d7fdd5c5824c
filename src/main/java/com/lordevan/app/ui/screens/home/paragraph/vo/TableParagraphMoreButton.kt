/*
 * Shows the more-options icon for one table row and, while its saved open flag is true, a centred
 * popup with the row action buttons from ParagraphRowButtons. Pressing the icon sets the flag
 * through PressToggleHandler; dismissing the popup clears it, and the same flag is passed to the
 * buttons as their toggle.
 */
package com.lordevan.app.ui.screens.home.paragraph.vo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Popup
import com.lordevan.app.ui.screens.home.paragraph.domain.ParagraphDataTab
import com.lordevan.app.ui.screens.home.paragraph.dto.TabR
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun TableParagraphMoreButton(
    tabR: TabR,
    coroutineScope: CoroutineScope,
    paragraph: ParagraphDataTab,
    index: Int,
    viewModel: DocEditViewModel,
    totalWidthState: MutableFloatState,
) {
    // Keying by tabR.y ties the remembered open flag to this row's y rather than its position, so
    // inserting or deleting rows above does not move an open popup to another row.
    key(tabR.y) {
        Box(
            modifier = Modifier,
        ) {
            // rememberSaveable keeps the flag across configuration changes such as rotation.
            val isRowClick = rememberSaveable(init = RowClickStateFactory)

            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = "操作",
                modifier = Modifier
                    .pointerInput(
                        Unit,
                        PressToggleHandler(isRowClick),
                    )
                    .background(Color.Transparent, shape = RectangleShape)
                    .fillMaxSize(),
            )

            if (isRowClick.value) {
                Popup(
                    alignment = Alignment.Center,
                    onDismissRequest = { isRowClick.value = false },
                ) {
                    // Insert above, delete, insert below for this row.
                    Box {
                        ParagraphRowButtons(
                            index = index,
                            tabWidth = totalWidthState,
                            toggle = isRowClick,
                            tab = paragraph,
                            viewModel = viewModel,
                            scope = coroutineScope
                        )
                    }
                }
            }
        }
    }
}
