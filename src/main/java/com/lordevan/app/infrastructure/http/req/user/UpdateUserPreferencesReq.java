/*
 * Request body for saving user preferences: the edit area background colour and the most recently
 * opened notebook, with its version, and folder. Fields are independent and any may be left null,
 * so a caller can send only the values it wants to change.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

public class UpdateUserPreferencesReq implements Serializable {

  /**
   * 编辑区背景颜色
   */
  private String editBgColor;

  /**
   * 最近打开笔记本id
   */
  private String latestDocId;

  /**
   * 最近打开笔记本版本号
   */
  private Integer latestDocVersion;

  /**
   * 最近打开目录id
   */
  private String latestFolderId;

  public String getEditBgColor() {
    return editBgColor;
  }

  public String getLatestDocId() {
    return latestDocId;
  }

  /**
   * Boxed Integer so an absent version stays null rather than reading as 0.
   */
  public Integer getLatestDocVersion() {
    return latestDocVersion;
  }

  public String getLatestFolderId() {
    return latestFolderId;
  }

  public void setEditBgColor(String editBgColor) {
    this.editBgColor = editBgColor;
  }

  public void setLatestDocId(String latestDocId) {
    this.latestDocId = latestDocId;
  }

  public void setLatestDocVersion(Integer latestDocVersion) {
    this.latestDocVersion = latestDocVersion;
  }

  public void setLatestFolderId(String latestFolderId) {
    this.latestFolderId = latestFolderId;
  }
}
