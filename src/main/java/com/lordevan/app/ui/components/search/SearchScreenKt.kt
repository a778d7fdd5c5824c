/*
 * Builds the full-screen search page. The top row holds a single-line text field with search and
 * clear icons, plus a cancel button that pops the back stack. Each edit updates the saved input
 * text and passes it to a debounced call of viewModel.searchNode. The results come back through
 * the view model's searchResults flow, collected as Compose state. The input text is checked first
 * and the results state second to pick the body: a start hint, an empty-result message or the
 * result list.
 */
package com.lordevan.app.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.extend.clickableWithDebounce
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.components.common.NoInLineColumn
import com.lordevan.app.ui.components.search.vm.SearchModelView
import com.lordevan.app.ui.func.debounce

/**
 * viewModel defaults to a Hilt-provided instance, which a caller can replace.
 */
@Composable
fun SearchScreen(viewModel: SearchModelView = hiltViewModel()): Unit {
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the typed text across configuration changes. This one state drives
    // both the text field and the choice of body below.
    var inputText: MutableState<String> = rememberSaveable { mutableStateOf("") }
    // collectAsState subscribes to searchResults and recomposes the screen whenever it emits.
    var docNode: State<List<Pair<DocsDO, List<NodesDO>>>> = viewModel.searchResults.collectAsState()
    // Remembered so that the requester attached to the text field is the same one focused in the
    // effect below.
    var focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once when the screen enters composition and requests focus for the
    // field. The returned SearchDisposeHandler clears the input and the results when the screen
    // leaves composition.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        SearchDisposeHandler(viewModel, inputText)
    }
    // Debounced so that a search is not started on every keystroke
    val onSearch = remember(coroutineScope) {
        // Keyed on the coroutine scope, so one debounced function is reused across recompositions
        // instead of a new one being made each time.
        debounce<String>(coroutineScope) { viewModel.searchNode(it) }
    }

    NoInLineColumn(modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape).statusBarsPadding().padding(top = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp).height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onValueChange writes the text before calling onSearch, so the body switches on the
            // new text at once while the search itself goes through the debounced function.
            BasicTextField(
                value = inputText.value,
                onValueChange = {
                    inputText.value = it
                    onSearch(it)
                },
                modifier = Modifier.weight(1f).border(0.5.dp, Color.LightGray, RoundedCornerShape(24.dp)).focusRequester(focusRequester),
                textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Left),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(modifier = Modifier.padding(start = 12.dp, end = 8.dp)) {
                            Icon(imageVector = Icons.Filled.Search, contentDescription = "Search")
                        }
                        Box(modifier = Modifier.weight(1f)) {
                            // The hint is drawn under the inner field only while the text is
                            // empty. innerTextField is called in every case so that the editable
                            // text stays in the layout.
                            if (inputText.value.isEmpty()) {
                                Text(
                                    text = "\u8f93\u5165\u641c\u7d22\u5173\u952e\u8bcd",
                                    color = Color.Gray.copy(alpha = 0.5f),
                                    fontSize = 14.sp,
                                    letterSpacing = 1.sp
                                )
                            }
                            innerTextField()
                        }
                        // The clear icon appears only when there is text. Clicking it empties the
                        // input and writes an empty list straight to mutableSearchResults, without
                        // going through searchNode.
                        if (inputText.value.isNotEmpty()) {
                            Box(modifier = Modifier.padding(start = 8.dp, end = 12.dp).clickableWithDebounce(300L) {
                                inputText.value = ""
                                viewModel.mutableSearchResults.value = emptyList()
                            }) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = "Search")
                            }
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The cancel button pops the navigation back stack. Once this screen leaves
            // composition, the dispose handler set up above resets the input and the results.
            Box(
                modifier = Modifier.clickableWithDebounce(300L) { ApplicationMain.navController.popBackStack() }
                    .width(60.dp)
                    .height(42.dp)
                    .background(Color(0xFFD6E5FF), RoundedCornerShape(16.dp))
                    .border(0.5.dp, Color(0xFF005CFF), RoundedCornerShape(16.dp))
            ) {
                Text(
                    text = "\u53d6 \u6d88",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF005CFF),
                    fontSize = 14.sp
                )
            }
        }
        // Empty input shows the start hint even if old results remain. Non-empty input with no
        // results shows the not-found message, and anything else shows the list. For example,
        // deleting the last character with backspace brings back the hint at once, whatever the
        // results state still holds.
        if (inputText.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().imePadding(), contentAlignment = Alignment.Center) {
                NoInLineColumn(Modifier, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                    Text(text = "输入关键词开始搜索", color = Color.Gray, fontSize = 14.sp)
                }
            }
        } else if (docNode.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().imePadding(), contentAlignment = Alignment.Center) {
                NoInLineColumn(Modifier, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                    Text(text = "没有找到相关内容", color = Color.Gray, fontSize = 14.sp)
                }
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // results is read from the state for this content pass and passed as listState.
                // docNode goes along as the live state, used only for each row's last-item divider
                // check.
                val results = docNode.value
                itemsIndexed(results) { index, _ ->
                    SearchItemContent(results, docNode, index)
                }
            }
        }
    }
}
