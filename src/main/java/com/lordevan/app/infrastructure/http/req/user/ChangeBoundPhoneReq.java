/*
 * Request body for changing the phone number bound to an account, holding a verification code, the
 * old number and the new number as plain mutable strings; nothing is checked here, and any field
 * left unset stays null.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 修改绑定手机号码
 */
public class ChangeBoundPhoneReq implements Serializable {

  /**
   * 验证码
   */
  private String code;

  /**
   * 旧手机号
   */
  private String historyPhone;

  /**
   * 新手机号
   */
  private String newPhone;

  public String getCode() {
    return code;
  }

  public String getHistoryPhone() {
    return historyPhone;
  }

  public String getNewPhone() {
    return newPhone;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setHistoryPhone(String historyPhone) {
    this.historyPhone = historyPhone;
  }

  public void setNewPhone(String newPhone) {
    this.newPhone = newPhone;
  }
}
