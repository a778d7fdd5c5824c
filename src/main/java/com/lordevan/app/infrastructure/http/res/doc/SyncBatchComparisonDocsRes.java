/*
 * Result of comparing server and client documents during sync. The two client lists carry full
 * DocVO and NodeVO objects, while the two server lists carry only id strings, so the server-side
 * entries name items by id alone without their data.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

/**
 * 云同步服务器和客户端差异返回值
 */
public class SyncBatchComparisonDocsRes implements Serializable {

  /**
   * Fixed serialization version so a serialized instance keeps matching this class after
   * compatible edits.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Full document objects, unlike serverUpdateDocIdList, which holds ids only.
   */
  private List<DocVO> clientUpdateDocList;

  private List<NodeVO> clientUpdateNodeList;

  private List<String> serverUpdateDocIdList;

  private List<String> serverUpdateNodeIdList;

  public List<DocVO> getClientUpdateDocList() {
    return clientUpdateDocList;
  }

  public List<NodeVO> getClientUpdateNodeList() {
    return clientUpdateNodeList;
  }

  public List<String> getServerUpdateDocIdList() {
    return serverUpdateDocIdList;
  }

  public List<String> getServerUpdateNodeIdList() {
    return serverUpdateNodeIdList;
  }

  public void setClientUpdateDocList(List<DocVO> clientUpdateDocList) {
    this.clientUpdateDocList = clientUpdateDocList;
  }

  public void setClientUpdateNodeList(List<NodeVO> clientUpdateNodeList) {
    this.clientUpdateNodeList = clientUpdateNodeList;
  }

  public void setServerUpdateDocIdList(List<String> serverUpdateDocIdList) {
    this.serverUpdateDocIdList = serverUpdateDocIdList;
  }

  public void setServerUpdateNodeIdList(List<String> serverUpdateNodeIdList) {
    this.serverUpdateNodeIdList = serverUpdateNodeIdList;
  }
}
