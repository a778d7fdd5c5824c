/*
 * Declares VipUtils as a class with no members.
 */
package com.lordevan.base.utils

class VipUtils
