/*
 * Serializable bean describing one release for a client platform: its name and notes, two boolean
 * switches, a text version with an Integer versionNum, and three pairs of download URL plus sha512
 * string. Fields are filled only through setters and read back unchanged. Nothing here compares
 * versions or checks a download against its paired string. toJsonString renders every field into
 * one line of text.
 */
package com.lordevan.app.infrastructure.http.res.user;

import java.io.Serializable;

public class AppUpgradeConfRes implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after the class is recompiled,
     * as long as field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 发布名称
     */
    private String name;

    /**
     * 发布说明
     */
    private String info;

    /**
     * 是否强制升级
     */
    private boolean force;

    /**
     * 是否通过应用市场升级
     */
    private boolean useMarket;

    /**
     * 升级的客户端平台
     */
    private String platform;

    /**
     * 未编译版本号
     */
    private String version;

    /**
     * 编译后版本号
     */
    private Integer versionNum;

    /**
     * Each download URL is paired with the sha512 string declared after it. The three pairs are
     * set independently, and any of them may be null.
     */
    private String downloadUrl;
    private String sha512;

    private String downloadUrlArm;
    private String sha512Arm;

    private String downloadPatchUrl;
    private String sha512Patch;

    public String getDownloadPatchUrl() {
        return downloadPatchUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadUrlArm() {
        return downloadUrlArm;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSha512() {
        return sha512;
    }

    public String getSha512Arm() {
        return sha512Arm;
    }

    public String getSha512Patch() {
        return sha512Patch;
    }

    public String getVersion() {
        return version;
    }

    public Integer getVersionNum() {
        return versionNum;
    }

    /**
     * force and useMarket are primitives, so they read false when never set, unlike the boxed
     * versionNum, which stays null.
     */
    public boolean isForce() {
        return force;
    }

    public boolean isUseMarket() {
        return useMarket;
    }

    public void setDownloadPatchUrl(String downloadPatchUrl) {
        this.downloadPatchUrl = downloadPatchUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadUrlArm(String downloadUrlArm) {
        this.downloadUrlArm = downloadUrlArm;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSha512(String sha512) {
        this.sha512 = sha512;
    }

    public void setSha512Arm(String sha512Arm) {
        this.sha512Arm = sha512Arm;
    }

    public void setSha512Patch(String sha512Patch) {
        this.sha512Patch = sha512Patch;
    }

    public void setUseMarket(boolean useMarket) {
        this.useMarket = useMarket;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNum(Integer versionNum) {
        this.versionNum = versionNum;
    }

    /**
     * Appends every field in declaration order as name=value inside braces, with strings in single
     * quotes and booleans and versionNum bare. Values are appended unescaped and nulls print as
     * null, so name "v2" with no info gives {name='v2', info='null', force=false, ...}.
     */
    public String toJsonString() {
        return new StringBuilder("{name='").append(name).append("', info='").append(info).append("', force=").append(force).append(", useMarket=").append(useMarket).append(", platform='").append(platform).append("', version='").append(version).append("', versionNum=").append(versionNum).append(", downloadUrl='").append(downloadUrl).append("', sha512='").append(sha512).append("', downloadUrlArm='").append(downloadUrlArm).append("', sha512Arm='").append(sha512Arm).append("', downloadPatchUrl='").append(downloadPatchUrl).append("', sha512Patch='").append(sha512Patch).append("'}").toString();
    }
}
