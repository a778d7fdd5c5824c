/*
 * Serializable bean describing one login device: brand, model, platform and its version, the login
 * time as text, an id and a me flag, all set and read back through plain accessors with no checks.
 */
package com.lordevan.app.infrastructure.http.res.user;

import java.io.Serializable;

public class LoginDeviceRes implements Serializable {

    private Long id;
    private String deviceBrand;
    private String deviceModel;
    private String platform;
    private String platformVersion;
    /**
     * loginTime is a String, so it is passed through as text and never parsed or validated here.
     */
    private String loginTime;
    private Boolean me;

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Long getId() {
        return id;
    }

    public String getLoginTime() {
        return loginTime;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null until set. Testing it directly in an if
     * unboxes it and throws NullPointerException.
     */
    public Boolean getMe() {
        return me;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setMe(Boolean me) {
        this.me = me;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatformVersion(String platformVersion) {
        this.platformVersion = platformVersion;
    }
}
