/*
 * Shows two kinds of global overlay: a short-lived message bubble driven by session-wide flows,
 * and a dialog whose layout is picked by an integer type held in a view model. CustomerMsg reads
 * the current message spec and a separate visibility flag from MySessionInfo, and clears the spec
 * itself once its duration has passed. GlobalConfirmDialog reads the type, title, message, button
 * texts and callbacks from GlobalConfirmDialogViewModel. Every button and backdrop tap calls
 * resetState before the matching model callback, so the callback runs after the dialog state has
 * been reset. Back presses and outside dismissals go to ConfirmDialogAction instead.
 */
package com.lordevan.app.ui.components.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.components.dialog.vm.GlobalConfirmDialogViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import unnamed.ConfirmDialogAction

/**
 * Shows the current message as a centered bubble over the screen. The bubble's content follows
 * messageSpecFlow, and whether it shows at all follows messageVisibleFlow. This function writes
 * only the spec flow and never the visibility flow, so clearing the spec does not by itself start
 * the fade-out.
 */
@Composable
fun CustomerMsg() {
    // collectAsState takes the flow's current value on first composition and recomposes this
    // function on each new value. The two flows are collected separately, so a spec and its
    // visibility can change in different frames.
    val messageSpecState = MySessionInfo.messageSpecFlow.collectAsState()
    val visibleState = MySessionInfo.messageVisibleFlow.collectAsState()

    // 动画可见性控制
    val visible = visibleState.value

    // 使用keyed LaunchedEffect确保状态稳定性
    val currentMessageSpec by rememberUpdatedState(messageSpecState.value)
    // Keyed on the spec, so setting a new spec cancels the running timer and starts a fresh one. A
    // null spec starts no timer.
    LaunchedEffect(currentMessageSpec) {
        currentMessageSpec?.let { spec ->
            try {
                // lifetime is compared with 0 and passed to delay, so it is taken as milliseconds.
                // A value of 0 or below skips the timer, and that message stays until something
                // else replaces or clears it.
                val lifetime = spec.duration
                if (lifetime > 0) {
                    delay(lifetime)
                    // The total wait is the duration plus 100 ms. For example, a duration of 2000
                    // clears the spec about 2100 ms after it was set.
                    delay(100)
                    // 然后只清除当前消息（避免清除可能更新过的消息）
                    if (MySessionInfo.messageSpecFlow.value == spec) {
                        // The check above means a different message posted during the wait is not
                        // wiped by this older timer. Only a spec still equal to this one is
                        // cleared.
                        MySessionInfo.messageSpecFlow.value = null
                    }
                }
            } catch (e: CancellationException) {
                // 协程被取消（消息更新）时直接忽略
            }
        }
    }
    // Without an enter transition the bubble appears at once. On exit it fades out over 100 ms.
    val enterAnimation = EnterTransition.None
    val exitAnimation = fadeOut(tween(100))
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxSize(),
        enter = enterAnimation,
        exit = exitAnimation
    ) {
        // zIndex 999 draws this box above its siblings in the same parent, so the bubble sits on
        // top of the screen content there.
        Box(
            Modifier
                .fillMaxSize()
                .zIndex(999f),
            contentAlignment = Alignment.Center
        ) {
            // The row exists only while a spec is present. If the spec becomes null while visible
            // is still true, the row disappears at once with no fade, because only visible drives
            // the animation.
            currentMessageSpec?.let { message ->
                NoInLineRow(
                    Modifier
                        .background(message.backgroundColor, RoundedCornerShape(8.dp))
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // prefixIcon is a drawable resource id. When it is null, both the icon and its
                    // 4 dp end gap are left out, and the text starts at the row's left padding.
                    message.prefixIcon?.let { painterResId ->
                        Box(
                            Modifier
                                .padding(end = 4.dp)
                                .size(24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // The content description is the same fixed string for whatever icon
                            // the spec supplies.
                            Image(
                                painter = painterResource(id = painterResId),
                                contentDescription = "返回",
                                modifier = Modifier.size(24.dp),
                            )
                        }
                    }

                    // 消息内容
                    Box(
                        modifier = Modifier.heightIn(min = 24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Font padding is turned off and line height is centered without trimming.
                        // This keeps one line of text vertically centered in the 24 dp minimum
                        // height, which matches the icon box.
                        Text(
                            text = message.message,
                            color = message.textColor,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = 1.sp,
                            style = TextStyle.Default.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}


/**
 * 通用弹窗，按类型区分：
 * 1. 标题 + 富文本内容 + 按钮
 * 2. 输入框 + 按钮
 * 3. 自定义内容 + 按钮
 */
@Composable
fun GlobalConfirmDialog(model: GlobalConfirmDialogViewModel = hiltViewModel()) {
    // The type (revision: 1 confirm, 2 input, 3 custom content) picks one of three layouts. Any
    // other value shows no dialog. Reading intValue makes a change of type recompose this
    // function. Every button first resets the type to 0, which closes the dialog, then runs its
    // handler; dismissing runs onDismiss when one is set, else only resets (ConfirmDialogAction).
    when (model.revision.intValue) {
        // Turning off the platform width and decor fitting lets the Box below fill the whole
        // window, so a backdrop tap can be caught anywhere. The dismiss handler is built with 0
        // here and with 1 in the other two layouts.
        1 -> Dialog(onDismissRequest = ConfirmDialogAction(model, 0) as () -> Unit,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // This full-window transparent Box is the backdrop. Tapping it runs resetState and
            // then onCancel, the same path as the blue button.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableWithDebounce(300) { model.resetState(); model.onCancel() }
                    .background(Color.Transparent, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // The outer padding is applied before the shadow and background, so it lies
                // outside the card. Because the Box centers the column, the 100 dp of bottom
                // padding lifts the visible card 50 dp above screen center. The inner padding
                // after clip spaces the content inside the rounded card.
                NoInLineColumn(
                    Modifier
                        .padding(start = 32.dp, end = 32.dp, bottom = 100.dp)
                        .shadow(4.dp, shape = RoundedCornerShape(8.dp))
                        .background(Color.White, shape = RectangleShape)
                        .clip(RoundedCornerShape(8.dp))
                        .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 20.dp),
                    Arrangement.Center,
                    Alignment.CenterHorizontally
                ) {
                    Text(
                        text = model.title,
                        color = Color.DarkGray,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp,
                    )
                    // message is parsed as HTML. Any links in it are shown blue, italic and
                    // underlined.
                    Text(
                        text = AnnotatedString.fromHtml(
                            model.message,
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = Color.Blue,
                                    fontStyle = FontStyle.Italic,
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        ),
                        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                        color = Color.DarkGray,
                        fontSize = 15.sp,
                        letterSpacing = 1.sp
                    )
                    // SpaceAround spreads the row's free width evenly around the buttons. With two
                    // buttons they sit apart, and with only one it is centered.
                    NoInLineRow(
                        Modifier
                            .background(Color.White, shape = RectangleShape)
                            .fillMaxWidth()
                            .height(36.dp),
                        Arrangement.SpaceAround,
                        Alignment.CenterVertically
                    ) {
                        // In this layout an empty confirmText hides the confirm button, which
                        // leaves a single centered cancel button. The other two layouts show
                        // confirm without this check.
                        if (model.confirmText.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .clickableWithDebounce(300) { model.resetState(); model.onConfirm() }
                                    .width(96.dp)
                                    .height(36.dp)
                                    .background(Color.White, RoundedCornerShape(6.dp))
                                    .border(0.5.dp, Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                            ) {
                                Text(
                                    text = model.confirmText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.Gray,
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                        }
                        // The cancel button is the filled blue one and is always shown in this
                        // layout, even when cancelText is empty.
                        Box(
                            modifier = Modifier
                                .clickableWithDebounce(300) { model.resetState(); model.onCancel() }
                                .width(96.dp)
                                .height(36.dp)
                                .background(Color(0xFF005CFF), RoundedCornerShape(6.dp))
                                .border(0.5.dp, Color(0xFF005CFF), RoundedCornerShape(6.dp))
                        ) {
                            Text(
                                text = model.cancelText,
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 16.sp,
                                letterSpacing = 1.sp
                            )
                        }
                    }
                }
            }
        }

        // Default DialogProperties keep the platform width, so this dialog is sized by the
        // platform and is not full screen like types 1 and 2.
        3 -> Dialog(
            onDismissRequest = ConfirmDialogAction(model, 1) as () -> Unit,
            properties = DialogProperties()
        ) {
            // With default DialogProperties there is no full-window backdrop Box here. Taps
            // outside are left to the Dialog's own dismiss handling, which goes to
            // ConfirmDialogAction.
            NoInLineColumn(
                modifier = Modifier.background(Color.Transparent, shape = RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clipping to 8 dp rounds the corners of whatever model.content draws, together
                // with the button row below it.
                NoInLineColumn(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp)),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The body is whatever composable content the model holds. This layout adds no
                    // title or message of its own.
                    model.content()
                    // The literal text "no" in either button text hides the whole button row, and
                    // then the dialog can only be closed by dismissing it. For example, cancelText
                    // "no" with confirmText "OK" shows the content alone with no buttons.
                    if (model.cancelText != "no" && model.confirmText != "no") {
                        NoInLineRow(
                            Modifier
                                .background(Color.Transparent, shape = RectangleShape)
                                .padding(top = 10.dp, end = 0.dp, bottom = 0.dp)
                                .fillMaxWidth()
                                .height(36.dp),
                            Arrangement.SpaceAround,
                            Alignment.CenterVertically
                        ) {
                            // Unlike type 1, the confirm button is always present here whenever
                            // the row is shown, even if confirmText is empty.
                            Box(
                                modifier = Modifier
                                    .clickableWithDebounce(300) { model.resetState(); model.onConfirm() }
                                    .width(96.dp)
                                    .height(36.dp)
                                    .background(Color.White, RoundedCornerShape(6.dp))
                                    .border(0.5.dp, Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                            ) {
                                Text(
                                    text = model.confirmText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.Gray,
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                            Box(
                                modifier = Modifier
                                    .clickableWithDebounce(300) { model.resetState(); model.onCancel() }
                                    .width(96.dp)
                                    .height(36.dp)
                                    .background(Color(0xFF005CFF), RoundedCornerShape(6.dp))
                                    .border(0.5.dp, Color(0xFF005CFF), RoundedCornerShape(6.dp))
                            ) {
                                Text(
                                    text = model.cancelText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                        }
                    }
                }
            }
        }

        // Type 2 uses the same full-window setup as type 1, with a text field in place of the HTML
        // message. Its dismiss handler uses 1, as type 3 does.
        2 -> {
            Dialog(onDismissRequest = ConfirmDialogAction(model, 1) as () -> Unit,
                properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
                // 输入框初始内容为消息文本，光标置于末尾
                val initialValue = TextFieldValue(
                    AnnotatedString(model.message),
                    TextRange(model.message.length, model.message.length)
                )
                // This is remembered without a key, so the field takes message only when the
                // dialog first enters composition. Later changes to message do not reset what
                // the user typed.
                var textFieldValue by remember {
                    // The field starts with the message text and the cursor placed after its last
                    // character. For example, message "abc" gives a cursor at index 3, so new
                    // typing is appended.
                    mutableStateOf(initialValue)
                }
                // The requester is remembered so that the same instance stays attached to the
                // field across recompositions, and requestFocus reaches that field.
                val focusRequester = remember {
                    FocusRequester()
                }
                // Keyed on Unit, this runs once when the dialog content enters composition, after
                // the focusRequester modifier is attached. The field therefore gets focus as soon
                // as the dialog opens. Nothing needs undoing on dispose.
                DisposableEffect(Unit) {
                    focusRequester.requestFocus()
                    onDispose { }
                }
                // The backdrop is tinted 20% white. Offscreen compositing draws the layer into its
                // own buffer before it is drawn to the screen. A tap on the backdrop runs
                // resetState and onCancel.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableWithDebounce(300) { model.resetState(); model.onCancel() }
                        .background(Color.White.copy(alpha = 0.2f), shape = RectangleShape)
                        .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
                    contentAlignment = Alignment.Center
                ) {
                    // This is the same card layout as type 1, except the bottom inner padding is
                    // 16 dp instead of 20.
                    NoInLineColumn(
                        Modifier
                            .padding(start = 32.dp, end = 32.dp, bottom = 100.dp)
                            .shadow(4.dp, shape = RoundedCornerShape(8.dp))
                            .background(Color.White, shape = RectangleShape)
                            .clip(RoundedCornerShape(8.dp))
                            .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
                        Arrangement.Center,
                        Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = model.title,
                            color = Color.DarkGray,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                        )
                        // The 16 dp padding sits outside the border, so the rounded outline is
                        // inset from the card's content edges. The field is centered at the start
                        // of the 38 dp high box.
                        Box(
                            modifier = Modifier
                                .padding(16.dp)
                                .border(0.1.dp, Color.Gray, RoundedCornerShape(16.dp))
                                .fillMaxWidth()
                                .height(38.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // singleLine keeps the input to one line. The decoration box draws
                            // only the raw field, so there is no placeholder or label.
                            // keyboardType falls back to Unspecified when the model gives none.
                            BasicTextField(
                                value = textFieldValue,
                                onValueChange = {
                                    textFieldValue = it
                                },
                                modifier = Modifier
                                    .wrapContentSize(Alignment.Center)
                                    .focusRequester(focusRequester),
                                textStyle = TextStyle(
                                    fontSize = 15.sp,
                                    letterSpacing = 1.sp,
                                    textAlign = TextAlign.Center,
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = model.keyboardType ?: KeyboardType.Unspecified,
                                    imeAction = ImeAction.Next
                                ),
                                singleLine = true,
                                decorationBox = { innerTextField -> innerTextField() }
                            )
                        }
                        // The confirm lambda reads textFieldValue when it is clicked, so it sends
                        // the text as it stands at that moment rather than when the row was
                        // composed.
                        NoInLineRow(
                            Modifier
                                .background(Color.White, shape = RectangleShape)
                                .padding(top = 10.dp, end = 0.dp, bottom = 0.dp)
                                .fillMaxWidth()
                                .height(36.dp),
                            Arrangement.SpaceAround,
                            Alignment.CenterVertically
                        ) {
                            // The confirm button passes the typed text on, through onInputResult.
                            Box(
                                modifier = Modifier
                                    .clickableWithDebounce(300) { model.resetState(); model.onInputResult(textFieldValue.text) }
                                    .width(96.dp)
                                    .height(36.dp)
                                    .background(Color.White, RoundedCornerShape(6.dp))
                                    .border(0.5.dp, Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                            ) {
                                Text(
                                    text = model.confirmText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.Gray,
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                            // The blue button cancels, as in the other two layouts.
                            Box(
                                modifier = Modifier
                                    .clickableWithDebounce(300) { model.resetState(); model.onCancel() }
                                    .width(96.dp)
                                    .height(36.dp)
                                    .background(Color(0xFF005CFF), RoundedCornerShape(6.dp))
                                    .border(0.5.dp, Color(0xFF005CFF), RoundedCornerShape(6.dp))
                            ) {
                                Text(
                                    text = model.cancelText,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 16.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
