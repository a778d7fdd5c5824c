/*
 * Request body holding only the new password; neither an old password nor a verification code is
 * sent with it.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 设置密码 for the signed-in user.
 */
public class SetPwdReq implements Serializable {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
