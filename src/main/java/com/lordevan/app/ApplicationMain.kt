/*
 * Keeps the signed-in user, edit preferences, per-key red-dot markers and per-type benefit usage
 * in SharedPreferences, each fronted by a Guava LoadingCache that reads the stored JSON back on a
 * miss, and exposes them through static helpers on the companion object. onCreate must run before
 * any helper, because it opens every preferences file, builds every cache, seeds the user and
 * storage-space state flows, fixes a persistent device id, builds the compressed device header and
 * decides whether the device counts as a tablet. Each save writes to preferences first and then
 * puts the same object into the matching cache, so later reads see it without reloading. The
 * application also acts as Coil's singleton image-loader factory.
 */
package com.lordevan.app

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.gif.GifDecoder
import coil3.memory.MemoryCache
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lordevan.app.common.config.env.AppConfig
import com.lordevan.app.common.dto.BenefitUtilization
import com.lordevan.app.common.dto.DeviceInfo
import com.lordevan.app.common.dto.EditPreference
import com.lordevan.app.common.dto.UserInfo
import com.lordevan.app.common.enums.MyRedHot
import com.lordevan.app.common.enums.VipBenefitType
import com.lordevan.app.common.extend.FontSpanAdapter
import com.lordevan.app.common.helper.DeviceInfoHelper
import com.lordevan.app.common.session.MySessionInfo
import com.lordevan.app.infrastructure.http.req.common.DeviceHeader
import com.lordevan.app.infrastructure.repository.domain.FontSpanStyleProperty
import com.lordevan.base.utils.ByteUtils
import com.lordevan.base.utils.GZipUtils
import com.lordevan.base.utils.JsonUtils
import com.lordevan.base.utils.WordUtils
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okio.Path.Companion.toOkioPath

@HiltAndroidApp
class ApplicationMain : Hilt_ApplicationMain(), SingletonImageLoader.Factory {

    /**
     * Everything here is static, so any code can use it without a reference to the application,
     * but only after onCreate has filled the lateinit fields.
     */
    companion object {

        // ✅ 缓存核心数据
        lateinit var userInfoCache: LoadingCache<String, UserInfo>;

        /**
         * Both this cache and userInfoCache hold a single fixed key, which is why they are built
         * with a maximum size of 1.
         */
        lateinit var editPreferencesCache: LoadingCache<String, EditPreference>;
        /**
         * Its loader yields an empty pair for any key that was never put, so a read never fails on
         * a missing key.
         */
        lateinit var pairCache: LoadingCache<String, Pair<String, String>>;

        lateinit var localRedDotCache: LoadingCache<MyRedHot, String>;
        lateinit var myBenefitsCache: LoadingCache<VipBenefitType, BenefitUtilization>;

        /**
         * Assigned to the application itself in onCreate, so it lives as long as the process.
         */
        lateinit var context: Context;
        lateinit var navController: NavHostController;
        /**
         * Function form of the property for callers that want a call rather than a field.
         */
        fun navController(): NavHostController = navController;
        
        /**
         * Filled in onCreate by DeviceInfoHelper, whose device id is then replaced by the stored
         * one if a stored one exists.
         */
        private lateinit var deviceInfo: DeviceInfo;

        // ✅ 存储层
        lateinit var userPreferences: SharedPreferences;
        /**
         * Kept open so clearCaches can empty the in-memory values before the file is deleted.
         */
        lateinit var editPreferences: SharedPreferences;
        lateinit var localRedDotPreferences: SharedPreferences;
        lateinit var myBenefitsPreferences: SharedPreferences;

        /**
         * Set once in onCreate from the screen layout and physical size.
         */
        var isTablet: Boolean = false; //是平板
        // Phones (not tablets) get 8 dp more bottom room on the share-poster screen.
        val needBottomPadding: Boolean get() = !isTablet;
        // ✅ GZip 压缩后的设备信息头
        lateinit var encodedDeviceHeader: String;

        //渲染显示数全部缓存
        private val mutableVipExpireDate = MutableStateFlow("");
        /**
         * Stays empty until updateVipExpireDate runs, which saveUserInfo does after every save.
         */
        val vipExpireDate: StateFlow<String> = mutableVipExpireDate.asStateFlow();
        private val mutableTotalSpace = MutableStateFlow("");
        /**
         * Holds ByteUtils.formatSize of the user's totalSpace, seeded in onCreate and refreshed by
         * saveUserInfo.
         */
        val totalSpace: StateFlow<String> = mutableTotalSpace.asStateFlow();
        // The user last saved, so screens recompose after saveUserInfo.
        private val mutableUserState = MutableStateFlow(UserInfo());
        val userStateFlow: StateFlow<UserInfo> = mutableUserState.asStateFlow();

        /**
         * One Gson instance serializes both UserInfo and EditPreference, with the font-span
         * adapter registered so FontSpanStyleProperty values round-trip through the stored JSON.
         */
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(FontSpanStyleProperty::class.java, FontSpanAdapter())
            .create();

        /**
         * Screens that read it without a provider get false.
         */
        val compositionLocal = staticCompositionLocalOf<Boolean> { false };

        /**
         * The one MySessionInfo that MainActivity remembers and provides; screens read it with
         * LocalSessionInfo.current.
         */
        val LocalSessionInfo: ProvidableCompositionLocal<MySessionInfo> = staticCompositionLocalOf { MySessionInfo() };

        /**
         * The lateinit property context already produces a JVM getter named getContext, so this
         * function needs another JVM name to avoid a signature clash.
         */
        @JvmName("getContextOf")
        fun getContext(): Context {
            return context;
        }

        //region 保存用户信息
        fun saveUserInfo(uifs: UserInfo) {
            // The stored user is read first so that blank fields in the incoming object can be
            // filled from it.
            val uif = getUserInfo();
            // A partial update, such as a profile response without a token, keeps the stored
            // token: an empty token, a zero tokenExpire or a zero totalSpace is replaced by the
            // stored value before anything is written.
            if (uifs.token.isEmpty()) {
                uifs.token = uif.token;
            }
            if (uifs.tokenExpire == 0L) {
                uifs.tokenExpire = uif.tokenExpire;
            }
            if (uifs.totalSpace == 0L) {
                uifs.totalSpace = uif.totalSpace;
            }
            // ✅ 一次性编辑需立即写入
            val editor = userPreferences.edit();
            editor.putString("user_key", gson.toJson(uifs));
            editor.apply();
            editor.commit(); // 确保内容被完整提交
            // The cache is updated after the preferences write, so a reload after cache expiry
            // returns the same object.
            userInfoCache.put("user_key", uifs); // ✅ 更新缓存
            mutableUserState.value = uifs;
            // Read from the user just cached, so the shown expiry is the new one.
            updateVipExpireDate();
            // Reads the user back from the cache just updated. The state flow is only touched when
            // the formatted text differs, so collectors are not woken for an unchanged value.
            val str: String = ByteUtils.formatSize(getUserInfo().totalSpace);
            if (mutableTotalSpace.value != str) {
                mutableTotalSpace.update { str };
            }
        }

        //保存编辑偏好
        fun saveEditPreference(ep: EditPreference) {
            val spanStyle = ep.curSpanStyle;
            // ✅ 一次性编辑需立即写入
            val editor = editPreferences.edit();
            editor.putString("edit_pk", gson.toJson(ep));
            editor.apply();
            editor.commit(); // 确保内容被完整提交
            editPreferencesCache.put("edit_pk", ep); // ✅ 更新缓存
        }

        /**
         * On a miss or after the 24-hour expiry, the loader parses the stored JSON, or returns a
         * blank UserInfo when nothing is stored.
         */
        fun getUserInfo(): UserInfo {
            return userInfoCache.get("user_key");
        }

        // Property-style and current* forms of the getters, for Kotlin callers.
        val userInfo: UserInfo @JvmName("userInfo") get() = getUserInfo();
        val userId: Long @JvmName("userId") get() = getUserId();
        val userCreateTime: Long @JvmName("userCreateTime") get() = getUserCreateTime();
        val editPreference: EditPreference @JvmName("editPreference") get() = getEditPreference();
        fun currentUser(): UserInfo = getUserInfo();
        fun currentUserId(): Long = getUserId();

        fun getDeviceInfo(): DeviceInfo {
            return deviceInfo;
        }

        fun getAvatarUrl(): String {
            // Relative paths go through AppConfig.toImageUrl, while values that already begin with
            // http are returned unchanged, and an empty avatar stays empty.
            val avatar = getUserInfo().avatar;
            if (avatar.isEmpty()) return "";
            if (!avatar.startsWith("http")) {
                return AppConfig.toImageUrl(avatar);
            }
            return avatar;
        }

        /**
         * 是否是VIP账号
         * yyyyMMdd
         */
        fun isVipExpired(): Boolean {
            val today = LocalDate.now();
            // Packs today into one comparable integer, year times 10000 plus month times 100 plus
            // day. The function returns true while the stored vipExpire in the same yyyyMMdd form
            // is today or later.
            val yyyyMMdd = today.year * 10000 + today.monthValue * 100 + today.dayOfMonth;
            return getUserInfo().vipExpire >= yyyyMMdd;
        }

        /**
         * UserId
         */
        fun getUserId(): Long {
            return getUserInfo().id;
        }

        //UserCreateTime
        fun getUserCreateTime(): Long {
            return getUserInfo().createTime;
        }

        //获取带掩码的手机号
        //显示：138****5678
        fun getMaskedPhone(): String {
            val phone = getUserInfo().phone;
            // Only 11-character values are masked; a 10-digit number or an empty string comes back
            // exactly as stored.
            if (phone.length == 11) {
                return phone.take(3) + "****" + phone.substring(7, 11);
            }
            return phone;
        }

        //region 格式化万
        fun formatCount(count: Long): String {
            // Below ten thousand the count gets grouping separators, for example 9999 gives
            // "9,999". From 10000 upward it is divided by 10000, so 12345 becomes 1.2345f, passed
            // to WordUtils.toWan, and suffixed with "w".
            if (count < 10000) {
                return String.format("%,d", count);
            }
            val quotient = count / 10000f;
            return "${WordUtils.toWan(quotient)}w";
        }

        //高亮上限 20个
        fun exceedsHighlightLimit(offset: Int): Boolean {
            // The check applies only above 20 and only when isVipExpired returns false. A stored
            // total of 0 is treated as 20 for the comparison. That default is set on the object
            // held in the cache but is not saved.
            if (offset > 20 && !isVipExpired()) {
                val u = getBenefitUtilization(VipBenefitType.HighlightBlock);
                if (u.total == 0L) {
                    u.total = 20L;
                }
                if (offset > u.total) {
                    return true;
                }
            }
            return false;
        }

        //dp转px
        fun dpToPx(dp: Float): Float {
            val scale: Float = getContext().resources.displayMetrics.density;
            // The added 0.5 makes the truncation in dpToPxInt round to nearest: 10 dp at density
            // 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
            return (dp * scale + 0.5f);
        }

        //px转dp
        fun pxToDp(dp: Float): Float {
            val scale: Float = getContext().resources.displayMetrics.density;
            return dp / scale;
        }

        //sp转px
        fun spToPx(sp: Float): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().resources.displayMetrics);
        }

        //dp转px
        fun dpToPxInt(dp: Float): Int {
            return (dpToPx(dp)).toInt();
        }

        //region 本地红点
        //获取红点（从内存缓存）
        fun getRedDot(hot: MyRedHot): String {
            // An unknown key yields an empty string, because the loader falls back to "" when the
            // preference is absent.
            return localRedDotCache.get(hot);
        }

        //region 保存本地红点
        //保存红点（支持多 key）
        fun saveRedDot(hot: MyRedHot, uid: String) {
            // ✅ 一次性编辑需立即写入
            val editor = localRedDotPreferences.edit();
            // Each MyRedHot key is stored under its enum name in one preferences file, which is
            // why the cache can hold every key at once.
            editor.putString(hot.name, uid);
            editor.apply();
            editor.commit(); // 确保内容被完整提交
            localRedDotCache.put(hot, uid); // ✅ 更新缓存
        }

        //编辑偏好
        fun getEditPreference(): EditPreference {
            // The loader returns a default EditPreference when nothing has been saved yet.
            return editPreferencesCache.get("edit_pk");
        }

        //region 权益数量
        //保存权益用量
        fun saveBenefitUtilization(hot: VipBenefitType, u: BenefitUtilization) {
            // The record is stamped with the current user id so that getBenefitUtilization can
            // tell whose usage it holds.
            u.uid = getUserId();
            // ✅ 一次性编辑需立即写入
            val editor = myBenefitsPreferences.edit();
            editor.putString(hot.name, u.toJsonStr());
            editor.apply();
            editor.commit(); // 确保内容被完整提交
            myBenefitsCache.put(hot, u); // ✅ 更新缓存
        }

        /**
         * 是否超过权益
         */
        fun isBenefitExceeded(hot: VipBenefitType, value: String): Boolean {
            val u = getBenefitUtilization(hot);
            // A total of 999999999 or more is treated as unlimited and never exceeded. A computed
            // usage of zero is also never exceeded. Otherwise a total of zero or less falls back
            // to a limit of 3, so a total of 0 with a usage of 4 returns true.
            if (u.total < 999999999) {
                // The candidate value is folded into the stored usage string by encodeUsage and
                // decoded again, so the comparison uses the usage as it would stand after adding
                // this value.
                val used = hot.decodeUsage(hot.encodeUsage(u.usage, value));
                if (used.toInt() != 0) {
                    val lim = if (u.total <= 0) 3L else u.total;
                    if (used > lim) return true;
                }
            }
            return false;
        }

        /**
         * 获取权益用量
         */
        fun getBenefitUtilization(hot: VipBenefitType): BenefitUtilization {
            val uid = getUserId();
            val uu = myBenefitsCache.get(hot);
            // A record that carries no user id yet is adopted by the current user instead of being
            // treated as another user's data.
            if (uu.uid != uid && uu.uid.toInt() == 0) {
                uu.uid = uid;
            }
            // A record is reused unchanged only when isToday() reports true and it belongs to the
            // current user.
            if (uu.isToday() && uu.uid == uid) {
                return uu;
            }
            // Otherwise, daily-limited types start the new day or user with all counters cleared,
            // while other types only take the new day and user and keep their counts. Both paths
            // persist the result, so the reset happens once per day or user change.
            if (hot.dailyLimit) {
                uu.day = LocalDate.now().toString();
                uu.uid = uid;
                uu.used = 0L;
                uu.usedDesc = "";
                uu.usage = "";
                uu.percent = "";
            } else {
                uu.day = LocalDate.now().toString();
                uu.uid = uid;
            }
            saveBenefitUtilization(hot, uu);
            return uu;
        }

        /**
         * 已用存储空间
         */
        fun getStorageUsagePercent(): String {
            val i = getUserInfo();
            val totalSpace = i.totalSpace;
            if (totalSpace == 0L) {
                return "0";
            }
            val used = i.usedSpace;
            // The division is rounded to two decimals before multiplying by 100, so the result
            // moves in whole percents: used 2 of total 3 gives 0.67, which becomes 67, formatted
            // as "67.00". A zero total returns "0" early to avoid dividing by zero.
            val percentage = BigDecimal(used)
                .divide(BigDecimal(totalSpace), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100));
            return String.format("%.2f", percentage.toDouble());
        }

        /**
         * 到期时间
         */
        fun updateVipExpireDate() {
            val i = getUserInfo();
            val vipExpire = i.vipExpire;
            // A missing expiry returns early and leaves whatever text the flow already held.
            if (vipExpire <= 0) return;
            val vipExpireStr: String = vipExpire.toString();
            // The stored integer is parsed as yyyyMMdd and reformatted with dashes. A parse
            // failure is swallowed and publishes an empty string.
            val inputFormat = SimpleDateFormat("yyyyMMdd");
            val outputFormat = SimpleDateFormat("yyyy-MM-dd");
            var str: String = "";
            try {
                val dd = inputFormat.parse(vipExpireStr);
                if (dd !== null) {
                    str = outputFormat.format(dd) ?: "";
                }
            } catch (ignored: Exception) {
            }
            mutableVipExpireDate.value = str;
        }

        //清除缓存
        //基础信息缓存
        fun clearCaches() {
            // Only user info and benefit data are wiped. Edit preferences and red dots, including
            // the stored device id, survive.
            // The open preference objects are emptied too: deleting the files alone leaves their
            // in-memory values, which the caches would load straight back.
            userPreferences.edit().clear().commit();
            // The names passed here must match the file names used in onCreate, or the files on
            // disk would survive.
            getContext().deleteSharedPreferences("userPreferences");
            // Invalidating forces the next read through the loaders, which now find empty
            // preferences and return default objects.
            userInfoCache.invalidateAll();
            //权益缓存
            myBenefitsPreferences.edit().clear().commit();
            getContext().deleteSharedPreferences("my_benefits");
            myBenefitsCache.invalidateAll();
        }
    }


    override fun onCreate() {
        super.onCreate();
        // Must be set first, because every helper below reaches preferences and resources through
        // getContext.
        context = this;
        
        //region 用户基础信息缓存
        userPreferences = getContext().getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
        // Each cache keeps entries for 24 hours after writing and then reloads from preferences,
        // so preferences remain the source of truth.
        userInfoCache = CacheBuilder.newBuilder()
            .maximumSize(1)
            .expireAfterWrite(Duration.ofHours(24))
            .build(object : CacheLoader<String, UserInfo>() {
                @Throws(Exception::class)
                override fun load(key: String): UserInfo {
                    val str = userPreferences.getString("user_key", "") ?: "";
                    if (str.isEmpty()) {
                        return UserInfo();
                    }
                    return gson.fromJson(str, UserInfo::class.java) ?: UserInfo();
                }
            });
        //顺便处理下存储空间
        val formatted = ByteUtils.formatSize(getUserInfo().totalSpace);
        // The user cache has to exist before these two seeds, which read the stored user so that
        // collectors start with the persisted values.
        mutableTotalSpace.value = formatted;
        mutableUserState.value = getUserInfo();
        //endregion

        //region 本地偏好设置
        editPreferences = getContext().getSharedPreferences("editPreferences", Context.MODE_PRIVATE);
        editPreferencesCache = CacheBuilder.newBuilder()
            .maximumSize(1)
            .expireAfterWrite(Duration.ofHours(24))
            .build(object : CacheLoader<String, EditPreference>() {
                @Throws(Exception::class)
                override fun load(key: String): EditPreference {
                    val str = editPreferences.getString("edit_pk", "") ?: "";
                    if (str.isEmpty()) {
                        return EditPreference();
                    }
                    return gson.fromJson(str, EditPreference::class.java) ?: EditPreference();
                }
            });
        //endregion

        //region 本地红点
        localRedDotPreferences = getContext().getSharedPreferences("local_hot_dot", Context.MODE_PRIVATE);
        // Sized to the number of MyRedHot entries, so every key fits without eviction.
        localRedDotCache = CacheBuilder.newBuilder()
            .maximumSize(MyRedHot.entries.size.toLong())
            .expireAfterWrite(Duration.ofHours(24))
            .build(object : CacheLoader<MyRedHot, String>() {
                @Throws(Exception::class)
                override fun load(key: MyRedHot): String {
                    return localRedDotPreferences.getString(key.name, "") ?: "";
                }
            });
        //endregion
        //region 权益
        myBenefitsPreferences = getContext().getSharedPreferences("my_benefits", Context.MODE_PRIVATE);
        myBenefitsCache = CacheBuilder.newBuilder()
            .maximumSize(VipBenefitType.entries.size.toLong())
            .expireAfterWrite(Duration.ofHours(24))
            .build(object : CacheLoader<VipBenefitType, BenefitUtilization>() {
                @Throws(Exception::class)
                override fun load(key: VipBenefitType): BenefitUtilization {
                    val json = myBenefitsPreferences.getString(key.name, "") ?: "";
                    // JsonUtils is given the raw string, which may be empty, and a null result
                    // falls back to a fresh BenefitUtilization.
                    return JsonUtils.fromJson(json, BenefitUtilization::class.java) ?: BenefitUtilization();
                }
            });
        //endregion

        pairCache = CacheBuilder.newBuilder()
            .maximumSize(16)
            .expireAfterWrite(Duration.ofHours(3))
            .build(object : CacheLoader<String, Pair<String, String>>() {
                @Throws(Exception::class)
                override fun load(key: String): Pair<String, String> {
                    return Pair("", "");
                }
            });

        //region  HttpCommon
        deviceInfo = DeviceInfoHelper.create(getContext());

        // The first launch stores the generated device id under the DEVICE_ID red-dot key. Later
        // launches overwrite the freshly generated id with the stored one, so the id stays stable
        // across restarts while that preferences file survives; clearCaches deliberately leaves
        // it.
        var dv = getRedDot(MyRedHot.DEVICE_ID);
        if (dv.isEmpty()) {
            saveRedDot(MyRedHot.DEVICE_ID, getDeviceInfo().deviceId);
        } else {
            getDeviceInfo().deviceId = dv;
        }
        val deviceHeader: DeviceHeader = DeviceHeader();
        deviceHeader.id = getDeviceInfo().deviceId;
        deviceHeader.brand = getDeviceInfo().deviceBrand;
        deviceHeader.model = getDeviceInfo().deviceModel;
        deviceHeader.pfv = getDeviceInfo().androidVersion;
        deviceHeader.channel = AppConfig.channel;
        val deviceHeaderJson = gson.toJson(deviceHeader);
        // The header JSON is compressed once here and reused as a string for requests.
        encodedDeviceHeader = GZipUtils.compress(deviceHeaderJson);
        // Layouts below the LARGE size class are judged by physical diagonal instead. For example,
        // 1080 by 2400 px at 420 dpi gives about 2.57 by 5.71 inches, a diagonal of about 6.27, so
        // not a tablet. Seven inches or more counts as a tablet.
        if ((getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            val displayMetrics: DisplayMetrics = getResources().getDisplayMetrics();
            val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi;
            val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi;
            val diagonalInches = (Math.sqrt((widthInches * widthInches + heightInches * heightInches).toDouble())).toFloat();
            isTablet = diagonalInches >= 7;
        } else {
            isTablet = true;
        }
        //endregion
    }

    /**
     * Coil asks this factory for the singleton loader the first time images are needed.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        val nr = ImageLoader(this);
        return nr.newBuilder()
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache {
                // Both strong and weak references are kept, so bitmaps evicted from the
                // size-limited strong cache can still be reused while something else holds them.
                MemoryCache.Builder()
                    // ✅ 使用 0.25 表示允许占用 25% 的可用内存
                    .maxSizePercent(getContext(), 0.25)
                    .strongReferencesEnabled(true)
                    .weakReferencesEnabled(true)
                    .build()
            }
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                // The disk cache lives under the app's cache directory in image_cache, capped at
                // 50 MiB, and cleans up on the IO dispatcher.
                DiskCache.Builder()
                    .directory(File(context.cacheDir, "image_cache").toOkioPath())
                    .maxSizeBytes(50L * 1024 * 1024) // ✅ 50MB
                    .cleanupDispatcher(IO)
                    .build()
            }
            .components {
                // These decoders add SVG and animated GIF support on top of Coil's default bitmap
                // decoding.
                add(SvgDecoder.Factory())
                add(GifDecoder.Factory()) // 🔥 解码 GIF
            }
            .build()
    }

}
