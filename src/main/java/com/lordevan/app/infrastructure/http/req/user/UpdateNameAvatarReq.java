package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 修改昵称或头像：callers fill one of the two; the other stays null and is left out of the JSON.
 */
public class UpdateNameAvatarReq implements Serializable {
    private String name;
    private String avatar;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
