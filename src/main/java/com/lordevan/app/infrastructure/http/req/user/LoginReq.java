package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 登录：phone with password (password login) or with code (SMS login); the unused one stays null and Gson leaves it out.
 */
public class LoginReq implements Serializable {
    private String phone;
    private String password;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
