/*
 * Minimal id and version pair used in node version lists during sync preparation.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;

public class IdAndVersionRes implements Serializable {

  private String id;

  private Long v;

  public String getId() {
    return id;
  }

  public Long getV() {
    return v;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setV(Long v) {
    this.v = v;
  }
}
