/*
 * Owns the single OkHttp client and Retrofit instance shared by the app's HTTP APIs, and turns
 * each call's Response<BaseData<T>> into an ApiResult. Property initialisers run top to bottom
 * when the object is first touched: the API delegates are only wrapped in lazy, then baseUrl and
 * okHttpClient are built, and the init block builds retrofit from them. Each API proxy is created
 * by useRetrofitApi on its first access. Callers pass a suspend lambda that invokes an API method
 * to executeApiCall, which classifies the outcome by HTTP status, then by the body's own code, and
 * maps thrown exceptions to error results while letting cancellation through.
 */
package com.lordevan.app.infrastructure.http

import com.google.gson.Gson
import com.lordevan.app.common.enums.ApiCode
import com.lordevan.app.infrastructure.http.api.DocsApi
import com.lordevan.app.infrastructure.http.api.EventApi
import com.lordevan.app.infrastructure.http.api.FilesApi
import com.lordevan.app.infrastructure.http.api.MessageApi
import com.lordevan.app.infrastructure.http.api.UsersApi
import com.lordevan.app.infrastructure.http.api.VipApi
import com.lordevan.app.infrastructure.http.base.ApiError
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.filter.ComHeaderInterceptor
import com.lordevan.base.domain.BaseData

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

object HttpApiManager {
    /**
     * 用户相关api
     * */
    @get:JvmName("usersApi")
    val usersApi by lazy { useRetrofitApi<UsersApi>() }
    fun getUsersApi() = usersApi

    /**
     * 文档/工作空间相关的api
     * */
    @get:JvmName("docsApi")
    val docsApi by lazy { useRetrofitApi<DocsApi>() }
    fun getDocsApi() = docsApi

    /**
     * 文件api (图片预签名URL、导入导出); exportService is the same instance.
     * */
    val lazyFilesApi: Lazy<FilesApi> = lazy { useRetrofitApi<FilesApi>() }
    /**
     * Both properties delegate to the same Lazy, so whichever is read first creates the FilesApi
     * and the other returns that same object.
     */
    val filesApi by lazyFilesApi
    val exportService by lazyFilesApi

    /**
     * 消息通知api
     * */
    val messageApi by lazy { useRetrofitApi<MessageApi>() }

    /**
     * 会员api (商品、下单、权益)
     * */
    val lazyService2: Lazy<VipApi> = lazy { useRetrofitApi<VipApi>() }
    @get:JvmName("vipApi")
    val vipApi by lazyService2
    fun getVipApi() = vipApi

    /**
     * 事件上报api
     * */
    val eventApi by lazy { useRetrofitApi<EventApi>() }

    /**
     * Server address. The system property "app.baseUrl" (read once, when this object is first
     * used) points the client at another server, e.g. a test server on 127.0.0.1; without it the
     * maker's address is used.
     */
    val baseUrl: String = System.getProperty("app.baseUrl") ?: "https://api.app.example"

        /**
     * OkHttpClient实例
     * */
    val okHttpClient = run {
        // With Level.NONE, the logging interceptor passes each call through without writing
        // anything.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        logging.level = HttpLoggingInterceptor.Level.NONE
        // Each of the four timeouts is 10 s. callTimeout caps the whole call, including connect,
        // redirects and retries, so a call can't run past 10 s even when every phase stays within
        // its own limit.
        val builder = OkHttpClient.Builder().apply {
                //连接超时
                connectTimeout(10000, TimeUnit.MILLISECONDS)
                //读取超时
                readTimeout(10000, TimeUnit.MILLISECONDS)
                //写入超时
                writeTimeout(10000, TimeUnit.MILLISECONDS)
                //整个调用超时
                callTimeout(10000, TimeUnit.MILLISECONDS)
                retryOnConnectionFailure(true)
                // A redirect that switches between HTTP and HTTPS isn't followed. The 3xx comes
                // back as the response, and executeApiCall treats it as a failed request of type
                // UNKNOWN.
                followSslRedirects(false)

            // Application interceptors run in the order they are added, so the logging wrapper
            // sees the request before ComHeaderInterceptor changes it and sees the response after
            // it.
            addInterceptor(SafeLoggingInterceptor(logging))
            //统一参数
            addInterceptor(ComHeaderInterceptor())
        }.build()
        return@run builder
    }

    /**
     * Public because the public inline useRetrofitApi reads it. It must be initialised after
     * okHttpClient and baseUrl, which are declared above; swapping them would hand a null client
     * or address to the builder.
     */
    @JvmField
    val retrofit: Retrofit
    init {
        val builder = Retrofit.Builder()
        // Retrofit's baseUrl throws if an address with a path doesn't end in '/', so a malformed
        // app.baseUrl makes the whole object fail to initialise on first use.
        retrofit = builder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
    }


    /**
     * Creates a new proxy on each call; the lazy APIs above keep one instance each.
     */
    inline fun <reified Api> useRetrofitApi(): Api {
        // Api is reified so its class can be read at each call site. Retrofit.create accepts only
        // interfaces and throws for anything else.
        return retrofit.create(Api::class.java)
    }

    /**
     * 执行api请求,并将响应和异常统一转换为ApiResult
     * */
    suspend fun <T> executeApiCall(apiCall: suspend () -> Response<BaseData<T>>): ApiResult<T> {
        // The try covers apiCall itself, so failures thrown by the Retrofit suspend call (no
        // connection, a timeout) reach the catch blocks below rather than the caller.
        try {
            val response = apiCall()
            val httpCode = response.code()
            // isSuccessful means an HTTP status from 200 to 299, and only then is the body's own
            // code consulted. A 2xx with no body, such as a 204, becomes a SERVER error carrying
            // the HTTP status.
            return if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val code = body.code
                    // The body's code is separate from the HTTP status: an HTTP 200 response whose
                    // body code is 404 becomes a CLIENT error with the server's msg.
                    when (code) {
                        //0和200视为成功
                        200,0 -> {
                            //成功code包含成功数据  data有数据就返回成功,没数据就返回错误
                            val paramBody = body.data
                            // Success also needs data: code 0 with null data becomes a DATA_EMPTY
                            // error.
                            if (paramBody!=null){
                                ApiResult.Success(paramBody)
                            }else{
                                // This code shadows body.code within this branch only and takes
                                // its value from ApiCode.DATA_NOT_FOUND.
                                val code = com.lordevan.app.common.enums.ApiCode.DATA_NOT_FOUND.code
                                ApiResult.Error(
                                    ApiError(
                                        code.toInt(),
                                        body.msg?:"数据为空",
                                        ApiError.ErrorType.DATA_EMPTY
                                    )
                                )
                            }
                        }
                        in 400..499 ->{
                            // 客户端错误处理
                            ApiResult.Error(
                                ApiError(
                                    code = body.code,
                                    message = body.msg?:"客户端错误",
                                    type = ApiError.ErrorType.CLIENT
                                )
                            )
                        }
                        in 500..599 ->{
                            //服务器错误处理
                            when (code) {
                                // For body codes 504 and 502, the message comes from ApiCode and
                                // the server's msg is dropped. Other 5xx codes keep msg.
                                504 -> {
                                    ApiResult.Error(
                                        ApiError(
                                            code = body.code,
                                            message = com.lordevan.app.common.enums.ApiCode.TIME_OUT.msg,
                                            type = ApiError.ErrorType.SERVER
                                        )
                                    )
                                }
                                502 -> {
                                    ApiResult.Error(
                                        ApiError(
                                            code = body.code,
                                            message = com.lordevan.app.common.enums.ApiCode.NER_WORK_ERR.msg,
                                            type = ApiError.ErrorType.SERVER
                                        )
                                    )
                                }
                                else -> {
                                    // 其他服务器错误
                                    ApiResult.Error(
                                        ApiError(
                                            code = body.code,
                                            message =  body.msg?:"服务器错误",
                                            type = ApiError.ErrorType.SERVER
                                        )
                                    )
                                }
                            }
                        }
                        else -> {
                            //未知错误处理
                            ApiResult.Error(
                                ApiError(
                                    code = body.code,
                                    message = body.msg?:"未知错误",
                                    type = ApiError.ErrorType.UNKNOWN
                                )
                            )
                        }
                    }
                } else {
                    //响应体为空返回错误
                    ApiResult.Error(
                        ApiError(
                            code = httpCode,
                            message = "错误码编号 9001",
                            type = ApiError.ErrorType.SERVER
                        )
                    )
                }
            } else {
                //http请求失败
                when (httpCode) {
                    // Here the HTTP status drives the result. 502 and 504 get the ApiCode
                    // messages, and other statuses use the HTTP reason phrase with a type taken
                    // from their range, so a 404 is CLIENT and a 302 is UNKNOWN.
                    502 -> {
                        ApiResult.Error(
                            ApiError(
                                code = httpCode,
                                message = com.lordevan.app.common.enums.ApiCode.NER_WORK_ERR.msg,
                                type = ApiError.ErrorType.SERVER
                            )
                        )
                    }
                    504 -> {
                        ApiResult.Error(
                            ApiError(
                                code = httpCode,
                                message = com.lordevan.app.common.enums.ApiCode.TIME_OUT.msg,
                                type = ApiError.ErrorType.SERVER
                            )
                        )
                    }
                    else -> {
                        // 其他HTTP错误码
                        ApiResult.Error(
                            ApiError(
                                code = httpCode,
                                message = response.message(),
                                type = when (httpCode) {
                                    in 400..499 -> ApiError.ErrorType.CLIENT
                                    in 500..599 -> ApiError.ErrorType.SERVER
                                    else -> ApiError.ErrorType.UNKNOWN
                                }
                            )
                        )
                    }
                }
            }
        } catch (error: Error) {
            // JVM Errors thrown by the call, such as OutOfMemoryError, are also returned as
            // results, with code -2.
            return ApiResult.Error(ApiError(
                code = -2,
                message = error.message?:"未知异常",
                type = ApiError.ErrorType.UNKNOWN
            ))
        } catch (ex: Exception) {
            // The first matching branch wins. NetworkException, Retrofit's HttpException and
            // IOException all produce the same NETWORK result, built from ApiCode.NER_WORK_ERR.
            return when (ex) {
                is com.lordevan.app.infrastructure.http.exception.NetworkException -> {
                    val errCode = ApiCode.NER_WORK_ERR
                    ApiResult.Error(ApiError(errCode.code.toInt(), errCode.msg, ApiError.ErrorType.NETWORK))
                }
                is retrofit2.HttpException -> {
                    val errCode = ApiCode.NER_WORK_ERR
                    ApiResult.Error(ApiError(errCode.code.toInt(), errCode.msg, ApiError.ErrorType.NETWORK))
                }
                is IOException -> {
                    val errCode = ApiCode.NER_WORK_ERR
                    ApiResult.Error(ApiError(errCode.code.toInt(), errCode.msg, ApiError.ErrorType.NETWORK))
                }
                is CancellationException -> {
                    // On the JVM, kotlinx.coroutines' CancellationException is this same class, so
                    // rethrowing it lets a cancelled coroutine keep cancelling instead of
                    // receiving an error result.
                    throw ex
                }
                is com.lordevan.app.infrastructure.http.exception.HttpException -> {
                    // The app's own HttpException, unlike Retrofit's, becomes an UNKNOWN error
                    // with code 0 and the exception's message.
                    val msg = ex.message ?: "HTTP错误"
                    ApiResult.Error(ApiError(0, msg, ApiError.ErrorType.UNKNOWN))
                }
                else -> {
                    // Any other exception is printed to stderr and mapped to ApiCode.COMMON_ERR.
                    ex.printStackTrace()
                    ApiResult.Error(
                        ApiError(
                            ApiCode.COMMON_ERR.code.toInt(),
                            ex.message ?: "未知异常",
                            ApiError.ErrorType.UNKNOWN
                        )
                    )
                }
            }
        }
    }


    /**
     * The name the image picker calls; no body of its own survives, so it maps results and
     * failures exactly as executeApiCall does (an HTTP 401 is handled, with the move to login, by
     * ComHeaderInterceptor).
     */
    suspend fun <T> executeNavApiCall(apiCall: suspend () -> Response<BaseData<T>>): ApiResult<T> =
        executeApiCall(apiCall)


}
