package com.lordevan.app.common.helper

import java.util.Random

/**
 * One shared Random for picking debug background colours.
 */
object ColorRandomHelper {
    val random = Random()
}
