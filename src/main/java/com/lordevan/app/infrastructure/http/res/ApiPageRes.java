/*
 * Generic paged reply wrapper: one page of elements, an anchor string to send back for the next
 * page, and a flag marking the final page.
 */
package com.lordevan.app.infrastructure.http.res;

import java.io.Serializable;
import java.util.List;

/**
 * API呼叫分页返回共同格式
 *
 * @param <T> 分页数据元素类型
 */
public class ApiPageRes<T> implements Serializable {

  /**
   * 游标，用于下次分页
   */
  private String anchor;

  /**
   * 是否为最后一页
   */
  private Boolean end;

  /**
   * 分页返回数据
   */
  private List<T> list;

  public String getAnchor() {
    return anchor;
  }

  /**
   * Boxed Boolean, so a reply that never set it yields null, not false.
   */
  public Boolean getEnd() {
    return end;
  }

  public List<T> getList() {
    return list;
  }

  public void setAnchor(String anchor) {
    this.anchor = anchor;
  }

  public void setEnd(Boolean end) {
    this.end = end;
  }

  public void setList(List<T> list) {
    this.list = list;
  }
}
