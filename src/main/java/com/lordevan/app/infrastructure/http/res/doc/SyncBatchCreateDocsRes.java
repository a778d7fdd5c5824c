/*
 * Reply after batch-creating documents during sync, listing document ids and node ids the client
 * should delete. Both lists are null until set.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

/**
 * 批量同步创建返回值
 */
public class SyncBatchCreateDocsRes implements Serializable {

  /**
   * Fixed version id for Java serialization of this reply.
   */
  private static final long serialVersionUID = 1L;

  /**
   * 客户端需要删除的文档id列表
   */
  private List<String> clientDelDocIdList;

  /**
   * 客户端需要删除的节点id列表
   */
  private List<String> clientDelNodeIdList;

  public List<String> getClientDelDocIdList() {
    return clientDelDocIdList;
  }

  public List<String> getClientDelNodeIdList() {
    return clientDelNodeIdList;
  }

  public void setClientDelDocIdList(List<String> clientDelDocIdList) {
    this.clientDelDocIdList = clientDelDocIdList;
  }

  public void setClientDelNodeIdList(List<String> clientDelNodeIdList) {
    this.clientDelNodeIdList = clientDelNodeIdList;
  }
}
