package com.lordevan.app.ui.screens.home.component

import android.view.MotionEvent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lordevan.app.ui.screens.home.enums.EditTypeEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.TitleInputTransformation

/**
 * Title field of the editor, bound to the view model's titleState. Typing goes through
 * TitleInputTransformation (length cap, Enter adds the first paragraph, session copies of the doc
 * follow the title). It is editable only in EDIT; outside EDIT a double press switches to EDIT.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MyEditTitle(model: DocEditViewModel) {
    val scope = rememberCoroutineScope()
    val editType = model.editTypeState.collectAsState()
    val titleState = model.titleState.collectAsState()
    val lastTapTime = remember { mutableLongStateOf(0L) }
    val lastTapPosition = remember { mutableStateOf(Offset(0f, 0f)) }
    // Shared with the paragraphs: backspace in an empty first paragraph moves focus here.
    val focusRequester = model.focusRequester
    val inputTransformation = remember(model, titleState) { TitleInputTransformation(model, titleState) }
    BasicTextField(
        state = titleState.value,
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .pointerInteropFilter { event ->
                var consumed = false
                // Only ACTION_DOWN counts, and nothing happens while already in EDIT.
                if (editType.value != EditTypeEnums.EDIT && event.action == MotionEvent.ACTION_DOWN) {
                    val now = System.currentTimeMillis()
                    val position = Offset(event.x, event.y)
                    val last = lastTapPosition.value
                    // No previous press (0,0) makes the distance test fail, so such a press can
                    // only be stored as a new first press.
                    val distance = if (last != Offset(0f, 0f)) (position - last).getDistance() else Float.POSITIVE_INFINITY
                    // A second press within 300 ms and 50 px of the previous one is a double press.
                    if (now - lastTapTime.longValue < 300 && distance < 50f) {
                        if (editType.value == EditTypeEnums.VIEW || editType.value == EditTypeEnums.COVER) {
                            model.setEditType(EditTypeEnums.EDIT)
                            model.hideToolbar()
                            scope.launch(Dispatchers.Default) {
                                // Focus is requested once the editable field is composed.
                                delay(50)
                                withContext(Dispatchers.Main.immediate) {
                                    try {
                                        focusRequester.requestFocus()
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                        }
                        // Resetting makes a third press start a new pair.
                        lastTapTime.longValue = 0
                        lastTapPosition.value = Offset(0f, 0f)
                    } else {
                        lastTapTime.longValue = now
                        lastTapPosition.value = position
                    }
                    // In COVER every ACTION_DOWN is consumed, whether or not it paired.
                    if (editType.value == EditTypeEnums.COVER) consumed = true
                }
                consumed
            },
        readOnly = editType.value != EditTypeEnums.EDIT,
        inputTransformation = inputTransformation,
        textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    )
}
