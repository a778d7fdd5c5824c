/*
 * Node view object whose content is kept compressed in memory and expanded on read. setContent
 * compresses the given text through GZipUtils and getContent decompresses it on every call, so
 * callers only see plain text while the field itself holds the compressed form. All other fields
 * are plain holders with no defaults.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import com.google.gson.JsonObject;
import com.lordevan.base.utils.GZipUtils;

import java.io.Serializable;

public class NodeVO implements Serializable {


  private Boolean collapse;

  /**
   * 压缩后保存的内容
   */
  private String content;

  private Long createTime;

  private Integer deleted;

  private String id;

  private Integer no;

  /**
   * Kept as a raw Gson JsonObject rather than a typed class, so its keys are not checked here.
   */
  private JsonObject preferences;

  private String psn;

  private Integer size;

  private Integer style;

  private Integer type;

  private Long updateTime;

  private Long v;

  private Integer words;

  public Boolean getCollapse() {
    return collapse;
  }

  /**
   * Decompresses on each call rather than caching, so repeated reads repeat the work.
   */
  public String getContent() {
    // Guards decompress against a node that never had content set, returning null instead.
    if (this.content == null) {
      return null;
    }
    return GZipUtils.INSTANCE.decompress(this.content);
  }

  public Long getCreateTime() {
    return createTime;
  }

  public Integer getDeleted() {
    return deleted;
  }

  public String getId() {
    return id;
  }

  public Integer getNo() {
    return no;
  }

  public JsonObject getPreferences() {
    return preferences;
  }

  public String getPsn() {
    return psn;
  }

  public Integer getSize() {
    return size;
  }

  public Integer getStyle() {
    return style;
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

  public void setCollapse(Boolean collapse) {
    this.collapse = collapse;
  }

  /**
   * Compresses before storing, so the field and getter always differ in form: set "abc", the field
   * holds its compressed encoding, getContent gives "abc" again.
   */
  public void setContent(String content) {
    // A null argument returns early and keeps whatever content was stored before; this setter
    // cannot reset content to null.
    if (content == null) {
      return;
    }
    this.content = GZipUtils.INSTANCE.compress(content);
  }

  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  public void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNo(Integer no) {
    this.no = no;
  }

  public void setPreferences(JsonObject preferences) {
    this.preferences = preferences;
  }

  public void setPsn(String psn) {
    this.psn = psn;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public void setStyle(Integer style) {
    this.style = style;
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
