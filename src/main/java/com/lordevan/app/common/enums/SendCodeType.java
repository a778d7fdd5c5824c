/*
 * Lists purposes for sending a verification code, each with an integer code from 1 to 4 and a
 * Chinese description.
 */
package com.lordevan.app.common.enums;

public enum SendCodeType {
    REG_LOGIN(1,"注册或者登录"),
    SET_PWD(2,"设置密码") ,
    CHANGE_BOUND_PHONE(3,"换绑手机号"),
    CHECK_AUTH(4,"验证身份"),

    ;
    private final Integer code ;
    private final String msg ;

    SendCodeType(Integer code, String msg ){
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
