package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 重置密码：the phone the code was sent to, the code and the new password.
 */
public class ResetPwdReq implements Serializable {
    private String phone;
    private String code;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
