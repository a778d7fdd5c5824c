/*
 * A class whose only member is an empty companion object.
 */
package com.lordevan.app.common.convert

class DateConverters {
    companion object
}
