/*
 * Request body asking the server to send a verification code to phone, with type saying why the
 * code is sent.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 发送验证码：phone and the purpose number of SendCodeType (1 to 4).
 */
public class SendCodeReq implements Serializable {
    private String phone;
    /**
     * A boxed Integer, so it stays null until set; nothing in this class holds it to a range.
     */
    private Integer type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
