/*
 * Declares FileUtil as a singleton object that has no members.
 */
package com.lordevan.base.utils

object FileUtil {

}
