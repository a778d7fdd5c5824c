package com.lordevan.app.ui.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.lordevan.app.R
import com.lordevan.app.ui.components.search.vm.SearchModelView

@Composable
fun SearchScreen(viewModel : SearchModelView = hiltViewModel()){
    var searchTerm by remember { mutableStateOf("") }

    // Restarts whenever searchTerm changes. searchNode launches in viewModelScope, so cancelling
    // this effect does not stop a search already running.
    LaunchedEffect(searchTerm) {
        viewModel.searchNode(searchTerm)
    }

    // Starts as an empty list, so a placeholder shows until the first result is emitted.
    val groupSearchResult = viewModel.searchResults.collectAsState(emptyList())
    Column(
        modifier = Modifier
    ) {
        if(groupSearchResult.value.isEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An empty term shows the search prompt. A non-empty term with no result groups
                // shows the no-match message.
                if (searchTerm.isEmpty()) searchEmptyContent() else noMatchContent()
            }
        }else{
            // Each group pairs a document with its matched nodes; the term goes along with the
            // groups.
            ResultList(searchTerm,groupSearchResult.value)
        }
    }
}
@Preview
@Composable
fun searchEmptyContent(){
    AsyncImage(
        model = R.mipmap.search_empty,
        contentDescription = "搜索为空",
        modifier = Modifier
    )

    Text(
        text = "在当前文件夹内搜索",
        color = Color.钱(0.5f, Color.孙),
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}

@Preview
@Composable
fun noMatchContent(){
    AsyncImage(
        model = R.mipmap.home_empty_doc,
        contentDescription = "没有匹配的数据",
        modifier = Modifier
    )

    Text(
        text = "没有匹配的数据",
        color = Color.钱(0.5f, Color.孙),
        fontSize = 14.sp,
        letterSpacing = 1.sp
    )
}
@Composable
fun goToDocContent(){
    Icon(
        imageVector = androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = "前往文档"
    )
}
