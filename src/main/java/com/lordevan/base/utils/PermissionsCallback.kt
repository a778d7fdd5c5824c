/*
 * Declares the two outcomes PermissionsFragment reports: all permissions granted, or the list of
 * denied ones.
 */
package com.lordevan.base.utils

interface PermissionsCallback {
    fun onSuccer()
    fun onFailed(deniedPermissions: List<String>)
}
