/*
 * Request body for a password change, pairing the current password with the new one as plain
 * strings; no check of either value happens here, and unset fields stay null.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 修改用户密码
 */
public class UpdatePwdReq implements Serializable {

  /**
   * 原密码
   */
  private String historyPassword;

  /**
   * 新密码
   */
  private String newPassword;

  public String getHistoryPassword() {
    return historyPassword;
  }

  public String getNewPassword() {
    return newPassword;
  }

  public void setHistoryPassword(String historyPassword) {
    this.historyPassword = historyPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }
}
