/*
 * Builds the formatting toolbar shown under the document editor, and the table-size dialog it
 * opens. MyEditBottom seeds eight saveable style states from the stored edit preference. It writes
 * them back and saves the preference every time its body runs. It draws a five-item bottom bar
 * whose first three items choose, through the single aaVisible string, which panel opens above it:
 * text style, frame title or alignment. Taps in the panels either update the local style flags and
 * then call DocEditViewModel, or pass those states to handler objects that carry out the edit. The
 * table item owns the dialog's open flag and its row and column texts, and gives them to AddTable,
 * which shows the dialog while the flag is true.
 */
package com.lordevan.app.ui.screens.home.component

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.lordevan.app.ApplicationMain
import com.lordevan.app.R
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.ui.components.common.ImagePickerComponent
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.common.NoInLineRow
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.vm.DocEditViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.DocEditToggleHandler

/**
 * Shows the table-size dialog while showDialog is true and nothing otherwise. The caller owns all
 * three states, so the row and column texts keep their values after the dialog closes and come
 * back the next time it opens. Cancel, the close icon and a dismiss all change only showDialog.
 * The selected paragraph is collected here only so it can be passed to AddTableAction along with
 * the model and scope.
 */
@Composable
fun AddTable(
    model: DocEditViewModel,
    scope: CoroutineScope,
    showDialog: MutableState<Boolean>,
    rowsText: MutableState<String>,
    colsText: MutableState<String>,
) {
    // 处理表格插入
    val selected = model.selectedParagraphState.collectAsState()

    // The Dialog is in the composition only while the flag is true. Clearing the flag from any of
    // the three close paths removes the dialog window on the next recomposition.
    if (showDialog.value) {
        Box(modifier = Modifier.fillMaxSize()) {
            // onDismissRequest runs on a back press or a tap outside the card. It has the same
            // effect as the close icon and the cancel button, so none of the three touches
            // rowsText or colsText.
            Dialog(
                onDismissRequest = { showDialog.value = false }
            ) {
                // The card has 16dp padding around it, an 8dp shadow and a light grey background.
                // All three use the same 16dp rounded shape, so the shadow follows the card's
                // outline.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .shadow(8.dp, RoundedCornerShape(16.dp))
                        .background(Color(0xFFFAFAFA), RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Stacks the title row, the separator, the two inputs and the buttons, centred
                    // horizontally and sized to their content.
                    NoInLineColumn(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // In the title row, SpaceBetween pushes the title text to the left and the
                        // close icon to the right.
                        NoInLineRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text("创建表格")
                            // The close icon is loaded from a drawable resource through
                            // AsyncImage. It has no content description, so accessibility services
                            // get no label for it.
                            AsyncImage(
                                model = R.drawable.f_close,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickableWithDebounce {
                                        // Has the same effect as the cancel button: only the
                                        // visibility flag changes, and the typed sizes stay in
                                        // place.
                                        showDialog.value = false
                                    },
                            )
                        }
                        // A 0.5dp full-width separator under the title, painted in the same colour
                        // as the card background.
                        Spacer(
                            Modifier
                                .height(0.5.dp)
                                .background(Color(0xFFFAFAFA))
                                .fillMaxWidth()
                        )
                        Spacer(
                            Modifier
                                .height(8.dp)
                                .fillMaxWidth()
                        )

                        // Centres the row input and the column input as one group. The column
                        // group sits 24dp to the right of the row group because of its start
                        // padding.
                        NoInLineRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            NoInLineRow(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Label in front of the 36dp-wide field for the row count.
                                Text("行: ")
                                // KeyboardType.Number only chooses which soft keyboard appears.
                                // onValueChange stores whatever text arrives without filtering, so
                                // pasted letters, spaces or an empty field all reach
                                // AddTableAction as they are.
                                BasicTextField(
                                    value = rowsText.value,
                                    onValueChange = { rowsText.value = it },
                                    modifier = Modifier
                                        .background(Color.White, RectangleShape)
                                        .width(36.dp)
                                        .padding(10.dp),
                                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                                    singleLine = true,
                                    maxLines = 1,
                                )
                            }

                            NoInLineRow(
                                modifier = Modifier.padding(start = 24.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Label in front of the column count field, which is built and
                                // sized the same way as the row field.
                                Text("列: ")
                                // As with rows, colsText holds whatever was entered. It is passed
                                // to addTableFromInput (through AddTableAction) as a string, possibly empty.
                                BasicTextField(
                                    value = colsText.value,
                                    onValueChange = { colsText.value = it },
                                    modifier = Modifier
                                        .background(Color.White, RectangleShape)
                                        .width(36.dp)
                                        .padding(10.dp),
                                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                                    singleLine = true,
                                    maxLines = 1,
                                )
                            }
                        }
                        Spacer(
                            Modifier
                                .height(8.dp)
                                .fillMaxWidth()
                        )

                        // The cancel and confirm buttons are spread by SpaceEvenly, with 10dp of
                        // padding below them.
                        NoInLineRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 10.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Cancel is drawn white with black text. It only hides the dialog and
                            // leaves both texts as typed.
                            Button(
                                onClick = { showDialog.value = false },
                                modifier = Modifier.padding(start = 10.dp),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    contentColor = Color.Black
                                )
                            ) {
                                Text("取消")
                            }
                            // Confirm checks the row and column strings (AddTableAction runs
                            // addTableFromInput), which closes the dialog only when a table is
                            // inserted.
                            Button(
                                onClick = {
                                    AddTableAction(rowsText, colsText, showDialog, selected, model, scope).invoke()
                                },
                                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Black,
                                    contentColor = Color.White
                                )
                            ) {
                                Text("确定")
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the editor's bottom toolbar and its pop-up panels. The style flags live in
 * rememberSaveable, so they survive configuration changes. Each run of the body mirrors them back
 * to the stored preference. Each tap goes either to a DocEditViewModel call or to a handler
 * object. hiltViewModel supplies the model when the caller passes none.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun MyEditBottom(model: DocEditViewModel = hiltViewModel()) {
    // The selected paragraph as Compose state. This body never reads it. It is only handed to
    // ClearTitleHandler from the frame-title panel; AddTable collects its own copy.
    val selected = model.selectedParagraphState.collectAsState()
    val controller = LocalSoftwareKeyboardController.current
    // This scope is tied to MyEditBottom's place in the composition and is passed to AddTable,
    // ModeSwitchHandler, ClearTitleHandler and ImagePickerComponent. Coroutines launched in it are
    // cancelled when MyEditBottom leaves the composition.
    val scope = rememberCoroutineScope()
    val navController = ApplicationMain.navController

    // ==================== 页面 preference
    // 使用 rememberSaveable 来保存状态
    val cache = ApplicationMain.getEditPreference()
    // A null stored colour becomes the empty string, so this state never holds null.
    // rememberSaveable runs this initialiser only when there is no saved value, so later changes
    // to the stored preference do not reseed the state.
    val fontColor = rememberSaveable { mutableStateOf(cache.fontColor ?: "") }
    // `== true` turns a null stored flag into false. The same mapping seeds the other five boolean
    // states below it.
    val fontColorSelected = rememberSaveable { mutableStateOf(cache.fontColorSelected == true) }
    val fontBgColor = rememberSaveable { mutableStateOf(cache.fontBgColor ?: "") }
    val fontBgColorSelected = rememberSaveable { mutableStateOf(cache.fontBgColorSelected == true) }
    // The bold flag. The bold button's border reads it, and the Aa preview's weight reads it
    // through the saved preference.
    val FBSelected = rememberSaveable { mutableStateOf(cache.fBSelected == true) }
    val FISelected = rememberSaveable { mutableStateOf(cache.fISelected == true) }
    // hasTextDecoration says whether a line decoration is on, and useUnderline chooses underline
    // over strikethrough. The two decoration buttons' borders read this pair, and so does the line
    // drawn under or through the Aa preview.
    val hasTextDecoration = rememberSaveable { mutableStateOf(cache.hasTextDecoration == true) }
    val useUnderline = rememberSaveable { mutableStateOf(cache.useUnderline == true) }
    // ==================== 页面 preference
    cache.fontColor = fontColor.value
    // Every recomposition copies the eight saveable values into the stored edit preference and
    // saves it. On first composition that stores the values these states were read from the
    // cache with.
    cache.fontColorSelected = fontColorSelected.value
    cache.fontBgColor = fontBgColor.value
    cache.fontBgColorSelected = fontBgColorSelected.value
    cache.fBSelected = FBSelected.value
    cache.fISelected = FISelected.value
    cache.hasTextDecoration = hasTextDecoration.value
    cache.useUnderline = useUnderline.value
    // This save runs on every run of MyEditBottom, even when none of the eight values changed. It
    // sits before the two remember blocks, so their getEditPreference read happens after this save
    // within the same recomposition.
    ApplicationMain.saveEditPreference(cache)
    // ==================== 页面函数

    // 样式变化时重新读取保存的偏好
    val editPreference = remember(
        fontColor.value,
        fontBgColor.value,
        FBSelected.value,
        FISelected.value,
        useUnderline.value,
        hasTextDecoration.value,
        fontColorSelected.value
    ) {
        // The remember keys above build a fresh derivedStateOf whenever one of the seven listed
        // states changes, and that rebuild reads the preference after the saveEditPreference call.
        // fontBgColorSelected is not one of the keys, so a change to it alone does not rebuild
        // this block.
        derivedStateOf { ApplicationMain.getEditPreference() }
    }
    // "Aa" 预览使用的文字样式
    val aaSpanStyle = remember(
        fontColor.value,
        fontBgColor.value,
        FBSelected.value,
        FISelected.value,
        useUnderline.value,
        hasTextDecoration.value,
        fontColorSelected.value
    ) {
        // Only weight and style are set, so the color and fontFamily that the Aa text reads stay
        // unspecified and fall back to the defaults. Example: with fBSelected true and fISelected
        // null, the result is Bold and Normal, because null == true is false.
        derivedStateOf {
            SpanStyle(
                fontWeight = if (editPreference.value.fBSelected == true) FontWeight.Bold else FontWeight.Normal,
                fontStyle = if (editPreference.value.fISelected == true) FontStyle.Italic else FontStyle.Normal,
            )
        }
    }

    // 当前展开的工具面板，空字符串表示收起
    val aaVisible = rememberSaveable { mutableStateOf("") }

    // Root column of the bar. aaVisible holds "", "Aa", "Align" or "frameTitle", and that value
    // chooses which panel, if any, shows above the icon row.
    NoInLineColumn(
        modifier = Modifier
            .drawWithContent {
                // The content is drawn first, so the 1px grey line along the top edge (y = 0,
                // across the full width) is painted over the background and the panels rather than
                // hidden under them.
                drawContent()
                drawLine(Color(0xFFCCCCCC), Offset.Zero, Offset(size.width, 0f), 1f)
            }
            .fillMaxWidth()
            .background(Color(0xFFF5F5F5))
            .clickableWithDebounce {
                // A tap on the bar that no inner clickable consumes, such as one in the gaps
                // between icons or on the panel rows outside their buttons, clears aaVisible and
                // closes the open panel.
                aaVisible.value = ""
            }
    ) {
        // ==================== 【Aa 开始】
        AnimatedVisibility(
            visible = aaVisible.value != "",
            modifier = Modifier.graphicsLayer { clip = true },
            enter = fadeIn(tween(100, easing = FastOutSlowInEasing)),
            exit = fadeOut(tween(0, easing = FastOutSlowInEasing))
        ) {
            // The branch is picked from the current value. When aaVisible becomes "", none of the
            // three branches match, so the exiting content is empty, and the 0ms fade removes it
            // at once.
            if (aaVisible.value == "Aa") {
                // The Aa panel has two rows. The first holds the background swatches and the text
                // colour swatches. The second holds bold, strikethrough, italic and underline,
                // then an empty slot, then the heading buttons.
                NoInLineColumn {
                    // 颜色展示
                    NoInLineRow(
                        modifier = Modifier
                            .height(42.dp)
                            .fillMaxWidth()
                            .focusable(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // 背景色
                        for (swatch in BottomEnums.Background.entries) {
                            // A background swatch gets its blue border only when three things hold
                            // at once: the background flag is on, the stored code equals this
                            // swatch's code, and the swatch is not None. So the None swatch never
                            // shows a border.
                            Box(
                                modifier = Modifier
                                    .border(
                                        BorderStroke(
                                            1.5.dp,
                                            if (fontBgColorSelected.value && fontBgColor.value == swatch.code && swatch != BottomEnums.Background.None) Color(
                                                0xFF1E6FFF
                                            ) else Color.Transparent
                                        ),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .clickableWithDebounce {
                                        // 背景: a tap on the chosen swatch switches it off for the next typing, any other switches it on
                                        fontBgColorSelected.value = fontBgColor.value != swatch.code || !fontBgColorSelected.value
                                        // The flag above is computed from the old code, before
                                        // this line overwrites it. Example: with swatch X stored
                                        // and on, tapping X gives false, and tapping Y gives true
                                        // with Y stored. Tapping X while it is stored but off
                                        // turns it back on.
                                        fontBgColor.value = swatch.code
                                        // The view model gets the tapped code whether the flag
                                        // went on or off. The flag only drives the border and the
                                        // saved preference.
                                        model.changeSpanStyle(background = swatch.code)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // The swatch image uses the entry's description as its
                                // accessibility label.
                                AsyncImage(
                                    model = swatch.icon,
                                    contentDescription = swatch.desc,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }

                        // Separates the background swatches from the text colour swatches.
                        VerticalDivider(
                            modifier = Modifier
                                .height(24.dp),
                            thickness = 0.5.dp,
                            color = Color.Gray
                        )

                        // 字体颜色
                        for (swatch in BottomEnums.Color.entries) {
                            // A text colour swatch is bordered by the same three-part rule as the
                            // background swatches, so BottomEnums.Color.None is never highlighted.
                            Box(
                                modifier = Modifier
                                    .border(
                                        BorderStroke(
                                            1.5.dp,
                                            if (fontColorSelected.value && fontColor.value == swatch.code && swatch != BottomEnums.Color.None) Color(
                                                0xFF1E6FFF
                                            ) else Color.Transparent
                                        ),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .clickableWithDebounce {
                                        // 字体颜色, chosen for the next typing as the background is
                                        fontColorSelected.value = fontColor.value != swatch.code || !fontColorSelected.value
                                        // Stored after the flag has been computed from the old
                                        // value. The same on, off and switch cases apply as for
                                        // the background swatch.
                                        fontColor.value = swatch.code
                                        // The text colour code goes to the view model in both the
                                        // on case and the off case.
                                        model.changeSpanStyle(color = swatch.code)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                AsyncImage(
                                    model = swatch.icon,
                                    contentDescription = swatch.desc,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }

                    // A 0.3dp divider between the colour row and the style row.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.3.dp),
                        thickness = 0.3.dp,
                        color = Color(0xFFCCCCCC)
                    )

                    // The 0.3dp top padding keeps this row clear of the divider. Like the colour
                    // row, it is 42dp high, full width and focusable.
                    NoInLineRow(
                        modifier = Modifier
                            .padding(top = 0.3.dp)
                            .height(42.dp)
                            .fillMaxWidth()
                            .focusable(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // 字体加减小样式
                        Box(
                            modifier = Modifier
                                .border(
                                    BorderStroke(
                                        1.5.dp,
                                        if (FBSelected.value) Color(0xFF1E6FFF) else Color.Transparent
                                    ),
                                    RoundedCornerShape(2.dp)
                                )
                                .clickableWithDebounce {
                                    // 加粗
                                    // As with underline, the flag for the next typing flips only
                                    // with nothing selected; a selection is styled instead.
                                    if (model.isSelectionCollapsed()) FBSelected.value = !FBSelected.value
                                    // Runs on every tap and always passes Bold, whether or not
                                    // there is a selection. The local flag, and therefore the
                                    // border, changes only when isSelectionCollapsed returned
                                    // true.
                                    model.changeSpanStyle(fontWeight = FontWeight.Bold)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = R.drawable.f_b,
                                contentDescription = "设置字体加粗",
                                modifier = Modifier.size(24.dp)
                            )
                        }

                        // The strikethrough and underline buttons share one pair of states.
                        // hasTextDecoration turns a decoration on and useUnderline picks which
                        // one, so at most one of the two buttons is highlighted at a time. This
                        // button is lit when a decoration is on and useUnderline is false.
                        Box(
                            modifier = Modifier
                                .border(
                                    BorderStroke(
                                        1.5.dp,
                                        if (hasTextDecoration.value && !useUnderline.value) Color(0xFF1E6FFF) else Color.Transparent
                                    ),
                                    RoundedCornerShape(2.dp)
                                )
                                .clickableWithDebounce {
                                    // 字体中划线
                                    DocEditToggleHandler(model, useUnderline, hasTextDecoration, 0).invoke(it)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = R.drawable.f_s,
                                contentDescription = "字体中划线",
                                modifier = Modifier.size(24.dp)
                            )
                        }

                        // The italic button's border follows FISelected, in the same way the bold
                        // button follows FBSelected.
                        Box(
                            modifier = Modifier
                                .border(
                                    BorderStroke(
                                        1.5.dp,
                                        if (FISelected.value) Color(0xFF1E6FFF) else Color.Transparent
                                    ),
                                    RoundedCornerShape(2.dp)
                                )
                                .clickableWithDebounce {
                                    // 字体倾斜
                                    // As with underline, the flag for the next typing flips only
                                    // with nothing selected; a selection is styled instead.
                                    if (model.isSelectionCollapsed()) FISelected.value = !FISelected.value
                                    // Like bold, this always passes Italic to the view model; the
                                    // flag flip before it depends on isSelectionCollapsed.
                                    model.changeSpanStyle(fontStyle = FontStyle.Italic)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = R.drawable.f_i,
                                contentDescription = "设置字体倾斜",
                                modifier = Modifier.size(24.dp)
                            )
                        }

                        // Lit only when a decoration is on and it is the underline one. The tap
                        // passes 1 to DocEditToggleHandler, where the strikethrough button passes
                        // 0, together with the same two states.
                        Box(
                            modifier = Modifier
                                .border(
                                    BorderStroke(
                                        1.5.dp,
                                        if (hasTextDecoration.value && useUnderline.value) Color(
                                            0xFF1E6FFF
                                        ) else Color.Transparent
                                    ),
                                    RoundedCornerShape(2.dp)
                                )
                                .clickableWithDebounce {
                                    // 字体下划线
                                    DocEditToggleHandler(model, useUnderline, hasTextDecoration, 1).invoke(it)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = R.drawable.f_u,
                                contentDescription = "字体下划线",
                                modifier = Modifier.size(24.dp)
                            )
                        }

                        // An empty 24dp box that leaves an icon-sized gap before the divider.
                        Box(
                            modifier = Modifier
                                .size(24.dp)
                        )

                        VerticalDivider(
                            modifier = Modifier
                                .height(24.dp),
                            thickness = 0.5.dp,
                            color = Color.Gray
                        )

                        // 标题
                        for (color in BottomEnums.Hn.entries) {
                            // One button per BottomEnums.Hn entry. Its border colour is always
                            // transparent, so no heading is ever shown as chosen.
                            Box(
                                modifier = Modifier
                                    .border(
                                        BorderStroke(
                                            1.5.dp,
                                            Color.Transparent
                                        ),
                                        RoundedCornerShape(2.dp)
                                    )
                                    .clickableWithDebounce {
                                        // The tapped entry goes straight to setHeading, with no
                                        // local state changed.
                                        model.setHeading(color)
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                // The contentDescription comes from the entry's pValue.
                                AsyncImage(
                                    model = color.icon,
                                    contentDescription = color.pValue,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                        }
                    }
                }
            } else if (aaVisible.value == "Align") {
                // The Align panel holds three list buttons, left and right indent, a divider, then
                // one button for each BottomEnums.Align entry.
                NoInLineRow(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth()
                        .focusable(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Passes 0 to ModeSwitchHandler along with the scope and the model; the next
                    // two buttons pass 1 and 2. The transparent background draws nothing visible.
                    Box(
                        modifier = Modifier
                            .background(Color.Transparent, RoundedCornerShape(4.dp))
                            .clickableWithDebounce {
                                // 无序列表
                                ModeSwitchHandler(scope, model, 0).invoke(it)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = R.drawable.f_li_ol,
                            contentDescription = "无序列表",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

                    Box(
                        modifier = Modifier
                            .background(Color.Transparent, RoundedCornerShape(4.dp))
                            .clickableWithDebounce {
                                // 无序列表2
                                ModeSwitchHandler(scope, model, 1).invoke(it)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = R.drawable.f_li_ol_2,
                            contentDescription = "无序列表2",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

                    Box(
                        modifier = Modifier
                            .background(Color.Transparent, RoundedCornerShape(4.dp))
                            .clickableWithDebounce {
                                // 有序列表
                                ModeSwitchHandler(scope, model, 2).invoke(it)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = R.drawable.f_li_ul,
                            contentDescription = "有序列表",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }

                    // The indent buttons call the view model directly and keep no local state, so
                    // no border tracks them.
                    Box(
                        modifier = Modifier
                            .background(Color.Transparent, RoundedCornerShape(4.dp))
                            .clickableWithDebounce {
                                // 左推进
                                model.indentLeft()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Drawn at 14 by 11 dp, smaller than the 24dp icons around it.
                        AsyncImage(
                            model = R.drawable.tab_add_left,
                            contentDescription = "左推进",
                            modifier = Modifier
                                .width(14.dp)
                                .height(11.dp)
                        )
                    }

                    Box(
                        modifier = Modifier
                            .background(Color.Transparent, RoundedCornerShape(4.dp))
                            .clickableWithDebounce {
                                // 右推进
                                model.indentRight()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        AsyncImage(
                            model = R.drawable.tab_add_right,
                            contentDescription = "右推进",
                            modifier = Modifier
                                .width(14.dp)
                                .height(11.dp)
                        )
                    }

                    VerticalDivider(
                        modifier = Modifier
                            .height(24.dp),
                        thickness = 0.5.dp,
                        color = Color.Gray
                    )

                    // 对齐方式
                    for (align in BottomEnums.Align.entries) {
                        // One button per alignment entry. The tap sends that entry to setAlign,
                        // and no highlight marks the current alignment.
                        Box(modifier = Modifier
                            .clickableWithDebounce {
                                // 对齐方式
                                model.setAlign(align)
                            }
                        ) {
                            AsyncImage(
                                model = align.icon,
                                contentDescription = align.desc,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            } else if (aaVisible.value == "frameTitle") {
                // The frame-title panel shows one coloured chip for each BottomEnums.FrameTitle
                // entry.
                NoInLineRow(
                    modifier = Modifier
                        .height(42.dp)
                        .fillMaxWidth()
                        .focusable(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The index that forEachIndexed supplies is ignored.
                    BottomEnums.FrameTitle.entries.forEachIndexed { _, head ->
                        NoInLineRow(
                            modifier = Modifier.background(Color(head.titleBgColor), RoundedCornerShape(4.dp))
                                .drawBehind {
                                    // Paints a 3dp strip of the chip colour down the full height
                                    // of the left edge. It is drawn after the rounded background
                                    // of the same colour and behind the content, so it shows only
                                    // where it squares off the left corners.
                                    drawRect(
                                        color = Color(head.titleBgColor),
                                        size = Size(3.dp.toPx(), size.height)
                                    )
                                }
                                .padding(start = 10.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                                .clickableWithDebounce {
                                    // 外框标题: the panel closes first, then the style is applied
                                    // (or a frame title inserted) on the Default dispatcher.
                                    ClearTitleHandler(scope, aaVisible, selected, head, model).invoke(it)
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = head.icon,
                                contentDescription = head.desc,
                                modifier = Modifier
                                    .size(24.dp)
                            )

                            // The entry's description at 12sp, placed 3dp after the icon.
                            Text(
                                text = head.desc,
                                fontSize = 12.sp,
                                modifier = Modifier
                                    .padding(
                                        start = 3.dp
                                    )
                            )
                        }
                    }
                }
            }
        }
        // ==================== 【Aa 结束】

        HorizontalDivider(
            modifier = Modifier
                .height(0.3.dp),
            thickness = 0.3.dp,
            color = Color(0xFFCCCCCC)
        )

        // A fixed 42dp strip of five items spread by SpaceEvenly: the three panel toggles, the
        // table button and the image picker.
        LazyRow(
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Aa
            item {
                // Opens the Aa panel. Setting "Aa" again while it is open leaves the value
                // unchanged. The panel closes when a tap on the bar clears aaVisible, or when
                // another toggle replaces the value.
                Box(
                    modifier = Modifier
                        .focusable()
                        .size(24.dp)
                        .clickableWithDebounce {
                            // 显示Aa
                            aaVisible.value = "Aa"
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // While its panel is closed, the button previews the current style as "Aa"
                    // text. While the panel is open, it shows the cancel image instead.
                    if (aaVisible.value != "Aa") {
                        // The font size is 12sp on tablets and 16sp elsewhere. Turning off font
                        // padding and using the centred, fixed line-height style keep the glyphs
                        // centred in the 24dp box.
                        Text(
                            text = "Aa",
                            modifier = Modifier.drawWithContent {
                                drawContent()
                                // The decoration line is read from the saved preference rather
                                // than from the local states.
                                val preference = editPreference.value
                                if (preference.hasTextDecoration == true) {
                                    // An underline sits on the bottom edge and a strikethrough at
                                    // half height. Example: for text 20px high, useUnderline true
                                    // puts the line at y = 20, and false or null puts it at y =
                                    // 10.
                                    val y = if (preference.useUnderline == true) size.height else size.height / 2
                                    // The line is 1dp thick and spans the full text width. It is
                                    // drawn after the text, so it lies on top of the glyphs.
                                    drawLine(Color.Black, Offset(0f, y), Offset(size.width, y), 1.dp.toPx())
                                }
                            },
                            style = TextStyle(
                                color = aaSpanStyle.value.color,
                                fontSize = if (ApplicationMain.isTablet) 12.sp else 16.sp,
                                fontWeight = aaSpanStyle.value.fontWeight,
                                fontStyle = aaSpanStyle.value.fontStyle,
                                fontFamily = aaSpanStyle.value.fontFamily,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                                lineHeightStyle = LineHeightStyle(
                                    alignment = LineHeightStyle.Alignment.Center,
                                    trim = LineHeightStyle.Trim.None,
                                    mode = LineHeightStyle.Mode.Fixed
                                )
                            )
                        )
                    } else {
                        AsyncImage(
                            model = R.drawable.f_cancel,
                            contentDescription = "Aa",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }
                }
            }

            // 外框标题
            item {
                // The frame-title toggle works like the Aa toggle: a tap sets "frameTitle", and
                // while that panel is open the cancel image replaces the icon.
                Box(
                    modifier = Modifier
                        .focusable()
                        .size(24.dp)
                        .clickableWithDebounce {
                            // 外框标题
                            aaVisible.value = "frameTitle"
                        },
                    contentAlignment = Alignment.Center
                ) {
                    if (aaVisible.value != "frameTitle") {
                        AsyncImage(
                            model = R.drawable.f_frame,
                            contentDescription = "外框标题",
                            modifier = Modifier
                                .width(18.dp)
                                .height(16.dp)
                                .drawBehind {
                                    // A 1px grey outline is drawn around the icon's 18 by 16 dp
                                    // bounds, behind the image.
                                    drawRect(color = Color(0xFFCCCCCC), style = Stroke(width = 1f))
                                }
                        )
                    } else {
                        AsyncImage(
                            model = R.drawable.f_cancel,
                            contentDescription = "外框标题",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }
                }
            }

            // 对齐
            item {
                // The Align toggle follows the same pattern with the "Align" value.
                Box(
                    modifier = Modifier
                        .focusable()
                        .size(24.dp)
                        .clickableWithDebounce {
                            // Align
                            aaVisible.value = "Align"
                        },
                    contentAlignment = Alignment.Center
                ) {
                    if (aaVisible.value != "Align") {
                        // Uses the same drawable as the first list button inside the Align panel.
                        AsyncImage(
                            model = R.drawable.f_li_ol,
                            contentDescription = "Align",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    } else {
                        AsyncImage(
                            model = R.drawable.f_cancel,
                            contentDescription = "Align",
                            modifier = Modifier
                                .size(24.dp)
                        )
                    }
                }
            }

            // 表格
            item {
                // Kept per LazyRow item with rememberSaveable, so the open flag and both texts are
                // saved and restored with that item's state.
                val showDialog = rememberSaveable { mutableStateOf(false) }     // 表格展示对话框
                // Both texts start empty and nothing in this item clears them, so values typed
                // before a cancel are shown again on the next opening.
                val rowsText = rememberSaveable { mutableStateOf("") }          // 表格行数
                val colsText = rememberSaveable { mutableStateOf("") }          // 表格列数

                // AddTable is composed each time this item runs, but it shows its Dialog only
                // while showDialog is true.
                AddTable(model, scope, showDialog, rowsText, colsText)

                // The table icon only sets the flag. The row and column texts stay as they were.
                Box(modifier = Modifier
                    .size(24.dp)
                    .clickableWithDebounce {
                        // 表格 - 展示表格操作框
                        showDialog.value = true
                    }
                ) {
                    // The icon has no content description, so the table button gets no
                    // accessibility label from it.
                    AsyncImage(
                        model = R.drawable.f_table,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                    )
                }
            }

            // 图片
            item {
                // The picture icon is the content. onUploadStart hands the uploaded image's url,
                // size, height and width to pickImage; onCancel says when the upload failed again
                // after its retry, or when a crop returns no file.
                ImagePickerComponent(
                    scope,
                    imageLambda,
                    { MySessionInfo.showInfo("图片上传失败") },
                    { imgUrl, imgBytesSize, imgHeight, imgWidth -> model.pickImage(imgUrl, imgBytesSize, imgHeight, imgWidth) },
                    { }
                )
            }
        }
    }
}
