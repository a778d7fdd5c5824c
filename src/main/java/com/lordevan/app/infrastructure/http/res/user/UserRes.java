/*
 * User profile bean whose plain fields are set and returned as they are, plus a Gson JsonObject of
 * preferences from which several getters derive values. getPreferences creates an empty object on
 * first use, so every derived getter can call has() without a null check. Each derived getter
 * falls back to 0, 0L, an empty string or an empty list when its key is absent. getTokenExpire
 * likewise turns a missing value into 0.
 */
package com.lordevan.app.infrastructure.http.res.user;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lordevan.base.utils.JsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class UserRes implements Serializable {

    private Long id;
    private String phone;
    private String nickname;
    private String avatar;
    private String activityDesc;
    private Boolean hasPwd;
    private Long ct;
    private String token;
    private String inviteCode;
    private Integer showActivity;
    private Long inviteUid;

    /**
     * Holds the key-value preferences read by the derived getters. It may be null until
     * getPreferences fills it or setPreferences replaces it.
     */
    private JsonObject preferences;

    private Long tokenExpire;


    private String vipExpire;


    public String getActivityDesc() {
        return activityDesc;
    }

    public String getAvatar() {
        return avatar;
    }


    /**
     * Converts the stored element back to JSON text and parses it with Gson into a list, so [3,5]
     * yields a list of 3 and 5, and a JSON null yields null. An absent key gives
     * Collections.EMPTY_LIST, which is immutable, so a caller that adds to the result gets
     * UnsupportedOperationException.
     */
    public List<Integer> getCompletedSpaceTaskList() {
        JsonObject dto = getPreferences();
        if (dto.has("completedSpaceTaskList")) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            String json = dto.get("completedSpaceTaskList").toString();
            Object result = null;
            if (json.length() != 0) {
                try {
                    result = JsonUtils.Companion.getGson().fromJson(json, TypeToken.get(type));
                } catch (Exception e) {
                    // an unparsable value yields null
                }
            }
            return (List<Integer>) result;
        }
        return Collections.EMPTY_LIST;
    }


    public Long getCt() {
        return ct;
    }

    public Integer getDocs() {
        JsonObject dto = getPreferences();
        if (dto.has("docs")) {
            // getAsInt throws when the key is present but its value is not a number, such as a
            // JSON null or a non-numeric string, rather than falling back to 0. The other derived
            // getters behave the same way for their types.
            return dto.get("docs").getAsInt();
        }
        return 0;
    }

    public Boolean getHasPwd() {
        return hasPwd;
    }

    public Long getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public Long getInviteUid() {
        return inviteUid;
    }


    public String getLatestDocId() {
        JsonObject dto =getPreferences();
        if (dto.has("latestDocId")) {
            return dto.get("latestDocId").getAsString();
        }
        return "";
    }

    public Integer getLatestDocVersion() {
        JsonObject dto = getPreferences();
        if (dto.has("latestDocVersion")) {
            return dto.get("latestDocVersion").getAsInt();
        }
        return 0;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Lazily assigns a new empty JsonObject into the field, so later calls return that same
     * instance. Changes made through it stay on this object until setPreferences swaps it.
     */
    public JsonObject getPreferences() {
        if (preferences == null) {
            preferences = new JsonObject();
        }
        return preferences;
    }

    public Integer getShowActivity() {
        return showActivity;
    }

    public String getToken() {
        return token;
    }

    public Long getTokenExpire() {
        // The conditional promotes the int 0 and the Long to long, so a null field returns 0L
        // instead of null. A set value such as 3600 is unboxed and boxed again.
        return tokenExpire == null ? 0 : tokenExpire;
    }

    public Long getTotalSpace() {
        JsonObject dto = getPreferences();
        if (dto.has("totalSpace")) {
            // totalSpace and usedSpace are read with getAsLong, so values beyond the int range
            // come back whole, unlike docs and words, which use getAsInt.
            return dto.get("totalSpace").getAsLong();
        }
        return 0L;
    }

    public Long getUsedSpace() {
        JsonObject dto = getPreferences();
        if (dto.has("usedSpace")) {
            return dto.get("usedSpace").getAsLong();
        }
        return 0L;
    }

    public String getVipExpire() {
        return vipExpire;
    }

    public Integer getWords() {
        JsonObject dto = getPreferences();
        if (dto.has("words")) {
            return dto.get("words").getAsInt();
        }
        return 0;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCt(Long ct) {
        this.ct = ct;
    }

    public void setHasPwd(Boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUid(Long inviteUid) {
        this.inviteUid = inviteUid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreferences(JsonObject preferences) {
        this.preferences = preferences;
    }

    public void setShowActivity(Integer showActivity) {
        this.showActivity = showActivity;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpire(Long tokenExpire) {
        this.tokenExpire = tokenExpire;
    }

    public void setVipExpire(String vipExpire) {
        this.vipExpire = vipExpire;
    }





}
