/*
 * Declares an empty singleton object; nothing is defined inside it.
 */
package com.lordevan.app.common.constants

object StructConstants
