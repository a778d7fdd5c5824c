/*
 * Sync preparation reply: a list of per-document node version lists, null until set.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

/**
 * 云同步准备返回值
 */
public class DocSyncPreparationRes implements Serializable {

  private List<DocNodeVersionListRes> list;

  public List<DocNodeVersionListRes> getList() {
    return list;
  }

  public void setList(List<DocNodeVersionListRes> list) {
    this.list = list;
  }
}
