/*
 * Declares menuHorizontal, a top-level lateinit ImageVector that must be assigned before it is
 * read.
 */
package com.lordevan.app.ui.icon

import androidx.compose.ui.graphics.vector.ImageVector

public lateinit var menuHorizontal: ImageVector
