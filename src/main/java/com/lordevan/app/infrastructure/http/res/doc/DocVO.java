/*
 * Document view object sent in replies, holding display, sharing, protection, size, time and
 * version data for one document. It is a plain holder with no logic: getters return the stored
 * value and setters overwrite it. Only collaboration and share start with a value (0); every other
 * field, including preferences, is null until set, so readers must allow for null.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import com.lordevan.app.infrastructure.repository.domain.DocPreferences;

import java.io.Serializable;

public class DocVO implements Serializable {

  /**
   * Defaults to 0 so a document built without setting it reads as 0 rather than null.
   */
  private Integer collaboration = 0;

  /**
   * Boxed Boolean; unset means null, not false.
   */
  private Boolean collapse;

  private String cover;

  private Long createTime;

  private Integer deleted;

  private String encryptPwd;

  private String id;

  /**
   * Typed as the repository's DocPreferences, unlike NodeVO, which keeps its preferences as a raw
   * JsonObject.
   */
  private DocPreferences preferences;

  private String psn;

  /**
   * Defaults to 0, like collaboration; sharePwd below has no default.
   */
  private Integer share = 0;

  private String sharePwd;

  private Long size;

  private Integer style;

  private String title;

  private Long top;

  private Integer type;

  private Long updateTime;

  /**
   * Version number; IdAndVersionRes carries the same Long v alongside an id for sync comparison.
   */
  private Long v;

  private Integer words;

  public Integer getCollaboration() {
    return collaboration;
  }

  public Boolean getCollapse() {
    return collapse;
  }

  public String getCover() {
    return cover;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public Integer getDeleted() {
    return deleted;
  }

  public String getEncryptPwd() {
    return encryptPwd;
  }

  public String getId() {
    return id;
  }

  public DocPreferences getPreferences() {
    return preferences;
  }

  public String getPsn() {
    return psn;
  }

  public Integer getShare() {
    return share;
  }

  public String getSharePwd() {
    return sharePwd;
  }

  public Long getSize() {
    return size;
  }

  public Integer getStyle() {
    return style;
  }

  public String getTitle() {
    return title;
  }

  public Long getTop() {
    return top;
  }

  public Integer getType() {
    return type;
  }

  public Long getUpdateTime() {
    return updateTime;
  }

  public Long getV() {
    return v;
  }

  public Integer getWords() {
    return words;
  }

  public void setCollaboration(Integer collaboration) {
    this.collaboration = collaboration;
  }

  public void setCollapse(Boolean collapse) {
    this.collapse = collapse;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public void setEncryptPwd(String encryptPwd) {
    this.encryptPwd = encryptPwd;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setPreferences(DocPreferences preferences) {
    this.preferences = preferences;
  }

  public void setPsn(String psn) {
    this.psn = psn;
  }

  public void setShare(Integer share) {
    this.share = share;
  }

  public void setSharePwd(String sharePwd) {
    this.sharePwd = sharePwd;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public void setStyle(Integer style) {
    this.style = style;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTop(Long top) {
    this.top = top;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public void setV(Long v) {
    this.v = v;
  }

  public void setWords(Integer words) {
    this.words = words;
  }
}
