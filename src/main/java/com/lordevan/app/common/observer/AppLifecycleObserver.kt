/*
 * Ties the session fields in MySessionInfo to the observed lifecycle. onStart sets a fresh
 * dash-less UUID as logTag and creates new IO and main-thread coroutine scopes. onStop replaces
 * logTag again and cancels both scopes, which cancels whatever was launched in them.
 */
package com.lordevan.app.common.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lordevan.app.common.session.MySessionInfo

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        MySessionInfo.logTag = UUID.randomUUID().toString().replace("-","")
        //停止ioScope作用域
        MySessionInfo.ioScope?.cancel()
        //停止infoScope作用域
        MySessionInfo.infoScope?.cancel()
    }

    override fun onStart(owner: LifecycleOwner) {
        //重新生成sessionInfo
        MySessionInfo.logTag = UUID.randomUUID().toString().replace("-","")
        //重新生成ioScope作用域
        MySessionInfo.ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        //重新生成infoScope作用域
        MySessionInfo.infoScope = CoroutineScope(SupervisorJob()+ Dispatchers.Main.immediate)
    }


}
