/*
 * Models node list UI as Loading, Success with an untyped list, or Error carrying no data.
 */
package com.lordevan.app.ui.screens.home.state

sealed class NodeListUiState {

    data object Loading : NodeListUiState()

    data class Success(
        val nodeList : List<Any>
    ) : NodeListUiState()

    data object Error : NodeListUiState()

}
