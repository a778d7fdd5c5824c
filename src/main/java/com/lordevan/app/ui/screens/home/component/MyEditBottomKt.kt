/*
 * Supplies small slot contents for an edit bar: a cancel label, a white confirm label and a 24dp
 * picture icon loaded through Coil, plus scoped lambdas wrapping them.
 */
package com.lordevan.app.ui.screens.home.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.lordevan.app.R

@Composable
fun cancelContent() { Text(text = "取消")}

@Composable
fun confirmContent() { Text(text = "确认", color = Color.White)}

@Composable
fun BoxScope.imageContent() { AsyncImage(model = R.drawable.f_picture, contentDescription = null, modifier = Modifier.size(24.dp)) }

/**
 * The RowScope receiver is unused by the wrapped content; it only lets these lambdas fit
 * RowScope-typed slots, as imageLambda does for BoxScope.
 */
val confirmLambda: @Composable RowScope.() -> Unit = { confirmContent() }
val cancelLambda: @Composable RowScope.() -> Unit = { cancelContent() }
val imageLambda: @Composable BoxScope.() -> Unit = { imageContent() }
