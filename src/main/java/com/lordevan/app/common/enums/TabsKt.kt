/*
 * Tab id constants for Tabs; JvmName fixes the Java class name.
 */
@file:JvmName("TabsKt")

package com.lordevan.app.common.enums

const val TAB_ID_HOME = 0
const val TAB_ID_STRUCT = 1
const val TAB_ID_MINE = 2
