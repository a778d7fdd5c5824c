package com.lordevan.base.state

//ViewState（View状态）——记录View当前的状态，比如正在加载、加载成功，失败等
sealed class BaseViewState<out T : Any> {
    //默认状态
    class Default : BaseViewState<Nothing>()

    //加载状态
    object IsLoading : BaseViewState<Nothing>()

    //空状态
    object IsEmpty : BaseViewState<Nothing>()

    //加载成功状态
    data class LoadSuccess<out T : Any>(val data: T?) : BaseViewState<T>()

    //加载失败状态
    data class LoadError(val e: Throwable?=null) : BaseViewState<Nothing>()
}
