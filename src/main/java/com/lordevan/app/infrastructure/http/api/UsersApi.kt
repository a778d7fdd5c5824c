/*
 * Declares Retrofit endpoints for the user account: login, registration, password and phone
 * changes, verification codes, profile and preferences, invitation codes, activity tasks,
 * feedback, red-dot markers, upgrade checks and login-device management. Each is a suspend
 * function returning Response<BaseData<...>>, so HTTP failures appear in the Response rather than
 * as exceptions. Many account-changing calls return UserRes, the same type login returns, so
 * callers can handle their results the same way. Paths mix /v1 and /v5 prefixes.
 */
package com.lordevan.app.infrastructure.http.api

import com.lordevan.app.infrastructure.http.req.common.Uint64Req
import com.lordevan.app.infrastructure.http.req.user.ChangeBoundPhoneReq
import com.lordevan.app.infrastructure.http.req.user.FeedbackReq
import com.lordevan.app.infrastructure.http.req.user.InviteCodeReq
import com.lordevan.app.infrastructure.http.req.user.LoginReq
import com.lordevan.app.infrastructure.http.req.user.RegisterReq
import com.lordevan.app.infrastructure.http.req.user.ResetPwdReq
import com.lordevan.app.infrastructure.http.req.user.SendCodeReq
import com.lordevan.app.infrastructure.http.req.user.SetPwdReq
import com.lordevan.app.infrastructure.http.req.user.UpdateNameAvatarReq
import com.lordevan.app.infrastructure.http.req.user.UpdatePwdReq
import com.lordevan.app.infrastructure.http.req.user.UpdateUserPreferencesReq
import com.lordevan.app.infrastructure.http.req.user.UserActivityTaskCalculateReq
import com.lordevan.app.infrastructure.http.req.user.UserRedDotQueryReq
import com.lordevan.app.infrastructure.http.req.user.UserRedDotUpdateReq
import com.lordevan.app.infrastructure.http.req.user.UserTaskQueryReq
import com.lordevan.app.infrastructure.http.res.user.AppUpgradeConfRes
import com.lordevan.app.infrastructure.http.res.user.LoginDeviceRes
import com.lordevan.app.infrastructure.http.res.user.UserRedDotVO
import com.lordevan.app.infrastructure.http.res.user.UserRes
import com.lordevan.base.domain.BaseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UsersApi {
    /**
     * Yields the UserRes payload on success; a failed status does not throw, so callers must check
     * the Response before reading its body.
     */
    @POST("/v1/user/login")
    suspend fun login(@Body data: LoginReq): Response<BaseData<UserRes>>

    /**
     * This call and the reset, update and phone-change calls below all return UserRes rather than
     * a Boolean.
     */
    @POST("/v1/user/set_pwd")
    suspend fun setPwdThenLogin(@Body data: SetPwdReq): Response<BaseData<UserRes>>

    @POST("/v1/user/reset_pwd")
    suspend fun resetPwdThenLogin(@Body data: ResetPwdReq): Response<BaseData<UserRes>>

    @POST("/v1/user/update_pwd")
    suspend fun updatePwdThenLogin(@Body data: UpdatePwdReq): Response<BaseData<UserRes>>

    @POST("/v1/user/change_bound_phone")
    suspend fun changeBoundPhoneThenLogin(@Body data: ChangeBoundPhoneReq): Response<BaseData<UserRes>>

    @POST("/v1/user/send_code")
    suspend fun sendCodeByPhone(@Body data: SendCodeReq): Response<BaseData<String>>

    /**
     * A GET with no parameters: no argument here chooses which user's info comes back.
     */
    @GET("/v1/user/info")
    suspend fun getInfo(): Response<BaseData<UserRes>>

    @POST("/v1/user/logout")
    suspend fun logout(): Response<BaseData<String>>

    /**
     * Bodiless like logout, and likewise returns a String payload.
     */
    @POST("/v1/user/terminate")
    suspend fun terminate(): Response<BaseData<String>>

    @POST("/v1/user/use_invitation_code")
    suspend fun useInvitationCode(@Body req: InviteCodeReq): Response<BaseData<UserRes>>

    /**
     * Takes no input, and the result is a full UserRes rather than just the code.
     */
    @POST("/v1/user/generate_invitation_code")
    suspend fun generateInvitationCode(): Response<BaseData<UserRes>>

    @POST("/v1/user/register")
    suspend fun register(@Body data: RegisterReq): Response<BaseData<UserRes>>

    @POST("/v1/user/update_preferences")
    suspend fun updatePreferences(@Body data: UpdateUserPreferencesReq): Response<BaseData<UserRes>>

    @POST("/v1/user/update_name_avatar")
    suspend fun updateNameAvatar(@Body data: UpdateNameAvatarReq): Response<BaseData<UserRes>>

    /**
     * Uses the /v5/activity path, while taskQuery below uses /v1/user/activity/query.
     */
    @POST("/v5/activity/task/calculate")
    suspend fun taskCalculate(@Body req: UserActivityTaskCalculateReq): Response<BaseData<Boolean>>

    @POST("/v1/user/activity/query")
    suspend fun taskQuery(@Body req: UserTaskQueryReq): Response<BaseData<String>>

    @POST("/v1/user/feedback")
    suspend fun submitFeedback(@Body req: FeedbackReq): Response<BaseData<Boolean>>

    @POST("/v1/user/red_dot/query")
    suspend fun redDotQuery(@Body req: UserRedDotQueryReq): Response<BaseData<List<UserRedDotVO>>>

    /**
     * Returns one UserRedDotVO, while redDotQuery above returns a list of them.
     */
    @POST("/v1/user/red_dot/update")
    suspend fun redDotUpdate(@Body req: UserRedDotUpdateReq): Response<BaseData<UserRedDotVO>>

    @GET("/v1/user/check_upgrade")
    suspend fun checkUpgrade(): Response<BaseData<AppUpgradeConfRes>>

    @GET("/v1/user/getLoginDeviceList")
    suspend fun getLoginDeviceList(): Response<BaseData<List<LoginDeviceRes>>>

    /**
     * Uint64Req carries the single numeric value sent, and the result is a Boolean; kickAllDevice
     * below sends no body at all.
     */
    @POST("/v1/user/kickOneDevice")
    suspend fun kickOneDevice(@Body req: Uint64Req): Response<BaseData<Boolean>>

    @POST("/v1/user/kickAllDevice")
    suspend fun kickAllDevice(): Response<BaseData<Boolean>>
}
