/*
 * Holds the session state and the login-form input fields for the account screens, and runs every
 * account request against the server. Each public suspend method sends one request, usually inside
 * withContext(Dispatchers.IO), and then branches on ApiResult. On success it writes the returned
 * user through ApplicationMain.saveUserInfo, and the sign-in variants also switch authState to
 * Authenticated. Most methods return null on success and the error's message otherwise. Logout and
 * account termination clear ApplicationMain caches and set authState to Expired, and a successful
 * logout also wipes the local Room database. generateDefaultDirs seeds the local document tree,
 * with a root, folders and server-supplied starter templates, only when no root record exists yet.
 */
package com.lordevan.app.ui.screens.mine.vm

import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import com.lordevan.app.ApplicationMain
import com.lordevan.app.common.config.db.HomeDatabase
import com.lordevan.app.common.convert.DocsConvert
import com.lordevan.app.common.convert.NodesConvert
import com.lordevan.app.common.convert.UsersConverters
import com.lordevan.app.common.enums.SendCodeType
import com.lordevan.app.infrastructure.http.HttpApiManager
import com.lordevan.app.infrastructure.http.base.ApiResult
import com.lordevan.app.infrastructure.http.req.common.Uint64Req
import com.lordevan.app.infrastructure.http.req.user.ChangeBoundPhoneReq
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq
import com.lordevan.app.infrastructure.http.req.user.InviteCodeReq
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.infrastructure.http.req.user.ResetPwdReq
import com.lordevan.app.infrastructure.http.req.user.SendCodeReq
import com.lordevan.app.infrastructure.http.req.user.SetPwdReq
import com.lordevan.app.infrastructure.http.req.user.UpdatePwdReq
import com.lordevan.app.infrastructure.http.res.doc.DocTemplateRes
import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes
import com.lordevan.app.infrastructure.repository.DocsRepository
import com.lordevan.app.infrastructure.repository.NodesRepository
import com.lordevan.app.infrastructure.repository.model.DocsDO
import com.lordevan.app.infrastructure.repository.model.NodesDO
import com.lordevan.app.ui.screens.home.enums.BottomEnums
import com.lordevan.app.ui.screens.home.paragraph.dto.PreferencesDTO
import com.lordevan.base.utils.JsonUtils
import com.lordevan.base.utils.MyNumUtil
import com.lordevan.base.utils.PhoneUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hilt builds this with the Room database and two repositories. In this class the database is used
 * only by logout, and the repositories only by generateDefaultDirs.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    private val database: HomeDatabase,
    private val docsRepository: DocsRepository,
    private val nodesRepository: NodesRepository,
) : ViewModel() {
    // 用户认证状态流
    private val authStateFlow = MutableStateFlow<AuthState>(AuthState.Authenticated)

    // 对外只读
    val authState = authStateFlow.asStateFlow()

    // The login screens read and write these fields directly.
    val phone = MutableStateFlow("")
    /**
     * phone is public and mutable, so a screen can write it directly and skip the 11-character cap
     * and validity update in onPhoneChanged. phoneInput is a read-only view of the same value.
     */
    val phoneInput = phone.asStateFlow()  // 当前输入的手机号

    /**
     * This is set only by onPhoneChanged, so a value written straight into phone leaves phoneValid
     * unchanged.
     */
    private val phoneValidFlow = MutableStateFlow(false)
    val phoneValid = phoneValidFlow.asStateFlow()        // 手机号格式是否合法

    private val nickNameFlow = MutableStateFlow("")
    val nickName = nickNameFlow.asStateFlow()

    private val avatarFlow = MutableStateFlow("")
    val avatar = avatarFlow.asStateFlow()

    val code = MutableStateFlow("")
    /**
     * This follows the same pattern as phone: code is writable by screens, and codeInput is its
     * read-only view.
     */
    val codeInput = code.asStateFlow()

    val password = MutableStateFlow("")

    val newPassword = MutableStateFlow("")

    val confirmPassword = MutableStateFlow("")

    // 是否已同意服务协议和隐私政策
    val agreed = MutableStateFlow(false)
    val checked = agreed.asStateFlow()

    /**
     * This runs after the fields declared above, so it replaces the Authenticated default of
     * authStateFlow. A session is restored only when userId is positive and tokenExpire is
     * strictly later than now. A tokenExpire equal to the current time already yields
     * Unauthenticated.
     */
    init {
        // 尝试从本地恢复用户登录状态
        if (ApplicationMain.userId > 0 && ApplicationMain.userInfo.tokenExpire > System.currentTimeMillis()) {
            // 恢复登录状态
            setAuthenticated()
        } else {
            // 没有有效登录信息，设置为未登录状态
            authStateFlow.value = AuthState.Unauthenticated
        }
    }

    // 登录设备流
    private val loginDevicesFlow = MutableStateFlow<List<LoginDeviceRes?>>(emptyList())
    /**
     * This starts as an empty list. getLoginDeviceList replaces it as a whole on success, and a
     * failed fetch leaves the previous list in place.
     */
    val loginDevices = loginDevicesFlow.asStateFlow()

    /**
     * 根据手机号发送验证码
     */
    suspend fun sendCodeByPhone(phone: String, type: SendCodeType): String? {
        // 校验手机号格式
        if (!PhoneUtils.isValidPhone(phone)) {
            // The format check runs before any request, so an invalid number returns this fixed
            // message without contacting the server.
            return "不支持的手机号码，请检查"
        }
        val req = SendCodeReq()
        req.phone = phone
        req.type = type.code
        // The request runs on the IO dispatcher. Success maps to null and Error maps to the
        // error's message, which is the return contract the String?-returning methods below share.
        return when (val result = withContext(Dispatchers.IO) {
            sendCodeByPhoneResponse(
                request = req
            )
        }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 登录
     */
    suspend fun login(req: LoginReq): String? {
        return when (val result = withContext(Dispatchers.IO) { loginApiResult(req) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val info = result.data
                // The state flips to Authenticated before saveUserInfo stores the new user, so an
                // authState collector may run before ApplicationMain holds the returned info.
                setAuthenticated()
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(info))
                // generateDirsForLogin runs only when ct is positive and less than 60 000 ms old. For
                // example, ct = 1 000 000 and now = 1 050 000 gives 1 060 000 > now, so it runs;
                // at now = 1 070 000 it is skipped.
                if (info.ct > 0 && ((info.ct + 60000L) > System.currentTimeMillis())) {
                    // generateDirsForLogin runs on IO, and login waits for it to finish before
                    // returning null.
                    withContext(Dispatchers.IO) {
                        generateDirsForLogin(info)
                    }
                }
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 设置密码登录
     */
    suspend fun setPwdThenLogin(req: SetPwdReq): String? {
        // This follows the same success path as login but has no freshness check and no directory
        // generation.
        return when (val result = withContext(Dispatchers.IO) { setPwdThenLoginResponse(req) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val info = result.data
                setAuthenticated()
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(info))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 设置新密码后登录
     */
    suspend fun updateNewPwdThenLogin(req: UpdatePwdReq): String? {
        return when (val result = withContext(Dispatchers.IO) { updateNewPwdThenLoginResponse(req) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val info = result.data
                setAuthenticated()
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(info))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 重置密码后登录
     */
    suspend fun resetPwdThenLogin(req: ResetPwdReq): String? {
        return when (val result = withContext(Dispatchers.IO) { resetPwdApiResult(req) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val info = result.data
                setAuthenticated()
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(info))
                // This uses the same 60 000 ms freshness test on ct as login, but it calls
                // generateDirsForReset instead.
                if (info.ct > 0 && ((info.ct + 60000L) > System.currentTimeMillis())) {
                    withContext(Dispatchers.IO) {
                        generateDirsForReset(info)
                    }
                }
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 更改绑定手机号后登录
     */
    suspend fun changeBoundPhoneThenLogin(req: ChangeBoundPhoneReq): String? {
        return when (val result = withContext(Dispatchers.IO) { changeBoundPhoneResult(req) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val info = result.data
                setAuthenticated()
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(info))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 登出
     */
    suspend fun logout(): String? {
        // Logout goes through HttpApiManager.executeApiCall rather than withContext like the
        // sign-in methods.
        return when (val result = HttpApiManager.executeApiCall { logoutResponse() }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                ApplicationMain.clearCaches()
                // Expired is published before the tables are cleared, so observers can react while
                // the local wipe is still running.
                authStateFlow.value = AuthState.Expired
                // Local tables are wiped only here, on a successful logout.
                database.clearAllTables()
                val sql = "DELETE FROM sqlite_sequence" // 删除自增序列，让自增主键从1开始
                database.openHelper.writableDatabase.execSQL(sql)
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                // On error the session still ends locally: caches are cleared and the state
                // becomes Expired, but the database is left as it is and the message is returned.
                ApplicationMain.clearCaches()
                authStateFlow.value = AuthState.Expired
                error.message // 错误消息
            }
        }
    }

    /**
     * 注销
     */
    suspend fun terminate(): String? {
        return when (val result = withContext(Dispatchers.IO) { terminateResponse() }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                ApplicationMain.clearCaches()
                authStateFlow.value = AuthState.Expired
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                // Unlike logout, a failed termination leaves the caches and authState untouched
                // and only returns the message.
                error.message // 错误消息
            }
        }
    }

    /**
     * 更新用户头像
     * [avatar] 头像数据
     */
    suspend fun updateAvatar(avatar: String): String? {
        return when (val result = withContext(Dispatchers.IO) { updateAvatarResponse(avatar) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val userRes = result.data
                // The whole user record returned by the server replaces the saved info, not just
                // the avatar field.
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(userRes))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 更新用户昵称
     * [nickName] 用户昵称
     */
    suspend fun updateNickName(nickName: String): String? {
        return when (val result = withContext(Dispatchers.IO) { updateNickNameResponse(nickName) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val userRes = result.data
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(userRes))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 生成分享邀请码
     */
    suspend fun generateInvitationCode(): String? {
        return when (val result = HttpApiManager.executeApiCall { requestInvitationCode() }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val userRes = result.data
                // The server's user record is saved as the new user info, and the caller receives
                // only null.
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(userRes))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 使用邀请码
     */
    suspend fun useInvitationCode(code: String): String? {
        val req = InviteCodeReq()
        req.inviteCode = code
        // This call is made directly, without withContext or executeApiCall around it.
        return when (val result = useInvitationCodeResponse(req)) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val userRes = result.data
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(userRes))
                null
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                error.message // 错误消息
            }
        }
    }

    /**
     * 获取登录设备列表
     */
    suspend fun getLoginDeviceList() {
        // The function returns Unit and ignores errors. A failed fetch is therefore invisible to
        // callers, and loginDevices keeps its old value.
        when (val res =
            withContext(Dispatchers.IO) { loginDevicesResult() }) {
            is ApiResult.Success -> {
                // 更新登录设备流
                loginDevicesFlow.value = res.data
            }

            is ApiResult.Error -> {}
        }
    }

    /**
     * 清除单个登录设备
     */
    suspend fun kickOneDevice(deviceId: Long): String? {
        val req = Uint64Req()
        req.id = deviceId
        // On success nothing local changes, and loginDevices is not refreshed here.
        return when (val result = HttpApiManager.executeApiCall {
            kickOneDeviceResponse(req)
        }) {
            is ApiResult.Success -> {
                null
            }

            is ApiResult.Error -> {
                result.error.message
            }
        }
    }

    /**
     * 清除当前设备以外的所有登录设备
     */
    suspend fun kickAllDevice(): String? =
        when (val result = kickAllDeviceResult()) {
            is ApiResult.Success -> null
            is ApiResult.Error -> result.error.message
        }

    /**
     * 获取用户信息
     */
    suspend fun syncUserInfo(): String? {
        // On success the fetched user is saved and control falls through to the final return null.
        when (val result = withContext(Dispatchers.IO) { syncUserInfoResponse() }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val userRes = result.data
                ApplicationMain.saveUserInfo(UsersConverters.toUserInfo(userRes))
            }

            is ApiResult.Error -> {
                // 处理错误
                val error = result.error
                return error.message // 错误消息
            }
        }
        return null
    }

    /**
     * 提交用户反馈
     */
    suspend fun submitFeedback(feedback: FeedbackReq): Boolean? {
        // The declared type is Boolean?, but only true or false is returned, and the error detail
        // is dropped.
        return when (val result = withContext(Dispatchers.IO) { submitFeedbackResponse(feedback) }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                true
            }

            is ApiResult.Error -> {
                // 处理错误
                return false
            }
        }
    }

    /**
     * 本地尚无记录时，设置默认的目录结构
     *
     * @param defaultTime 默认时间
     * @param userId 用户ID
     *
     * @return 是否成功
     */
    suspend fun generateDefaultDirs(defaultTime: Long, userId: Long): Boolean {
        // 将记录加入 SqlLite
        val docs = docsRepository.getBySn(defaultTime, "")
        // If getBySn finds the root record, all seeding is skipped and true is returned. Repeating
        // the call after a successful run therefore adds nothing.
        if (docs == null) {
            // 第一次初始化，加入到本地
            val docList = mutableListOf<DocsDO>()
            // root节点
            val root = DocsDO().apply {
                // The root uses an empty sn and defaultTime, the same two values passed to
                // getBySn above.
                this.sn = ""
                this.title = "全部"
                // Folders below use psn "", which equals the root's sn, so they sit under this
                // root. The root itself points to the literal "root".
                this.psn = "root"
                this.uid = defaultTime
                this.type = 1
                this.createTime = userId
                this.updateTime = userId
                this.top = System.currentTimeMillis() - userId
            }
            docList.add(root)
            val docStructList = listOf(
                "知识整理"
            )
            // Colours cycle by index modulo 5: 0 Red, 1 Blue, 2 Green, 3 Yellow, 4 None, and then
            // 5 wraps back to Red. With the single folder listed, only Red is used.
            docStructList.indices.forEach { index ->
                val color = when (index % 5) {
                    0 -> BottomEnums.StructColor.Red
                    1 -> BottomEnums.StructColor.Blue
                    2 -> BottomEnums.StructColor.Green
                    3 -> BottomEnums.StructColor.Yellow
                    else -> BottomEnums.StructColor.None
                }
                val name = docStructList[index]
                // Folder values start at userId + 1. With userId 1000 the first folder gets 1001,
                // which is used for its sn, createTime and updateTime.
                val ct = userId + index + 1
                val doc = DocsDO().apply {
                    sn = MyNumUtil.encodeElapsedShort(ct)
                    psn = ""
                    uid = defaultTime
                    createTime = ct
                    title = name
                    type = 1
                    updateTime = createTime
                    // top is the folder value minus ApplicationMain.userCreateTime. With ct 1001
                    // and userCreateTime 1000, that gives 1.
                    top = ct - ApplicationMain.userCreateTime
                    collaboration = 0
                    words = 0
                    // The colour is stored as the JSON text of the node preferences built from a
                    // PreferencesDTO.
                    preferences = ApplicationMain.gson.toJson(
                        PreferencesDTO(
                            color = color.myColorCode
                        ).toNodePreferences()
                    )
                }
                docList.add(doc)
            }
            try {
                // The root and folders are inserted in one batch before the template fetch. If a
                // later step in this try throws, the method returns false while those rows stay
                // stored.
                docsRepository.batchInsertList(docList)
                // 创建必读功能模板
                val mustRead4NewComers = getMustRead4NewComers()
                // getMustRead4NewComers returns an empty string when its request fails, so a
                // failed fetch still ends in true with only the root and folders created.
                if (mustRead4NewComers.isEmpty()) {
                    return true
                }
                // The TypeToken keeps the generic List<DocTemplateRes> type available to Gson at
                // runtime. A null parse result becomes an empty list, which also returns true.
                val listType = object : TypeToken<List<DocTemplateRes>>() {}.type
                val result: List<DocTemplateRes?> =
                    (JsonUtils.fromGzipJson(mustRead4NewComers, listType) as List<DocTemplateRes?>?) ?: emptyList()
                if (result.isEmpty()) {
                    return true
                }
                // Null template entries are dropped. The doc's sn and time depend only on the
                // folder count and userId. With one folder and userId 1000, ct is 1011 and the sn
                // is encodeElapsedShort(1011).
                result.mapNotNull { it }.forEach {
                    // 生成新的节点树
                    val uuid = MyNumUtil.encodeElapsedShort(docStructList.size + userId + 10)
                    val ct = docStructList.size + userId + 10
                    // If DocsConvert yields null, no doc row is inserted, but the template's nodes
                    // are still inserted under uuid.
                    val docDo = DocsConvert.toDocsDO(it.doc)?.apply {
                        uid = ApplicationMain.userId
                        psn = ""
                        this.sn = uuid
                        createTime = ct
                        updateTime = createTime
                        top = ct
                    }
                    if (docDo != null) {
                        docsRepository.insert(docDo)
                    }
                    val nodeList = mutableListOf<NodesDO>()
                    it.nodes.forEachIndexed { index, node ->
                        val nodesDO = NodesConvert.toNodesDO(node)?.apply {
                            docSn = uuid
                            // Node sn values continue after the doc value. In the example above,
                            // node index 0 gets 1012 and index 1 gets 1013, while every node takes
                            // the doc's ct of 1011 as its createTime.
                            this.sn =
                                MyNumUtil.encodeElapsedShort(docStructList.size + userId + 10 + index + 1)
                            createTime = ct
                            updateTime = createTime
                            uid = ApplicationMain.userId
                        }
                        if (nodesDO != null) {
                            nodeList.add(nodesDO)
                        }
                    }
                    nodesRepository.batchInsertList(nodeList)
                }
            } catch (e: Exception) {
                // Any exception in the inserts or parsing is printed and turns into false. Rows
                // inserted before the failure are kept.
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    /**
     * 获取新手必看数据
     */
    suspend fun getMustRead4NewComers(): String {
        // On success the raw data string is returned as received, and on error an empty string is
        // returned. generateDefaultDirs reads the empty string as nothing to import.
        return when (val result =
            withContext(Dispatchers.IO) { mustRead4NewComersResult() }) {
            is ApiResult.Success -> {
                // 处理成功的业务逻辑
                val mustRead = result.data
                mustRead
            }

            is ApiResult.Error -> {
                // 处理错误
                ""
            }
        }
    }

    /**
     * 更新手机号码
     */
    fun onPhoneChanged(phone: String) {
        // Only the first 11 characters are kept, so a 13-character entry is stored as its first
        // 11.
        this.phone.value = phone.take(11)
        phoneValidFlow.value = PhoneUtils.isValidPhone(phone)
    }

    /**
     * 设置用户已经登录
     */
    fun setAuthenticated() {
        // This is called by init and by each sign-in success path. It changes only the state flow
        // and persists nothing.
        authStateFlow.value = AuthState.Authenticated
    }
}
