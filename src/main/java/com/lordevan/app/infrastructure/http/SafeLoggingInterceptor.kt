package com.lordevan.app.infrastructure.http

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException

// 创建一个包装类来安全地处理日志拦截器
class SafeLoggingInterceptor(private val delegate: HttpLoggingInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        return try {
            delegate.intercept(chain)
        } catch (e: IOException) {
            // A failure of the call itself (a timeout, a dropped connection) reaches the caller:
            // sending the request again could repeat a create or a delete.
            throw e
        } catch (e: Exception) {
            // 记录错误但继续执行请求
            System.err.println("日志拦截器异常: ${e.message}")
            // The original request is sent again once, without the logger around it.
            chain.proceed(chain.request())
        }
    }
}
