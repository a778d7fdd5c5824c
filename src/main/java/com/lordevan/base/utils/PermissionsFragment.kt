/*
 * Requests runtime permissions from a Fragment. newInstance stores the permission names and the
 * callback, and onCreate launches the system request once. The result handler then calls onSuccer
 * when every permission was granted, or onFailed with the denied names.
 */
package com.lordevan.base.utils

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionsFragment : Fragment() {

    private lateinit var callback: PermissionsCallback
    private val pendingPermissions = mutableListOf<String>()
    /**
     * This is registered at field initialization, because the Activity Result API requires
     * registration before the fragment is created. An empty result map produces no callback.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isEmpty()) return@registerForActivityResult
        // 筛选出被拒绝的权限列表
        val deniedList = result.filter { !it.value }.map { it.key }
        if (deniedList.isEmpty()) {
            callback.onSuccer()
        } else {
            callback.onFailed(deniedList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is cleared after launching, so a later onCreate on the same instance does not
        // launch again.
        if (pendingPermissions.isNotEmpty()) {
            permissionLauncher.launch(pendingPermissions.toTypedArray())
            pendingPermissions.clear()
        }
    }

    companion object {
        fun newInstance(permissions: List<String>, callback: PermissionsCallback) =
            PermissionsFragment().apply {
                this.callback = callback
                pendingPermissions.addAll(permissions)
            }
    }
}
