/*
 * Node-level comparison result for one document: full NodeVO objects in the client list, bare id
 * strings in the server list.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

/**
 * 批量同步服务器和客户端节点差异返回值
 */
public class SyncBatchComparisonNodesOfDocRes implements Serializable {

  /**
   * Fixed version id for Java serialization of this reply.
   */
  private static final long serialVersionUID = 1L;

  private List<NodeVO> clientUpdateNodeList;

  private List<String> serverUpdateNodeIdList;

  public List<NodeVO> getClientUpdateNodeList() {
    return clientUpdateNodeList;
  }

  public List<String> getServerUpdateNodeIdList() {
    return serverUpdateNodeIdList;
  }

  public void setClientUpdateNodeList(List<NodeVO> clientUpdateNodeList) {
    this.clientUpdateNodeList = clientUpdateNodeList;
  }

  public void setServerUpdateNodeIdList(List<String> serverUpdateNodeIdList) {
    this.serverUpdateNodeIdList = serverUpdateNodeIdList;
  }
}
