/*
 * Reply for syncing one document: its current state plus node changes split three ways. Created
 * and updated nodes come as full NodeVO objects, while deleted nodes come only as id strings.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

public class DocSyncRes implements Serializable {

  private List<NodeVO> createNodeList;

  /**
   * Ids only, since a removed node needs no content sent back.
   */
  private List<String> delNodeIdList;

  private DocVO doc;

  private List<NodeVO> updateNodeList;

  public List<NodeVO> getCreateNodeList() {
    return createNodeList;
  }

  public List<String> getDelNodeIdList() {
    return delNodeIdList;
  }

  public DocVO getDoc() {
    return doc;
  }

  public List<NodeVO> getUpdateNodeList() {
    return updateNodeList;
  }

  public void setCreateNodeList(List<NodeVO> createNodeList) {
    this.createNodeList = createNodeList;
  }

  public void setDelNodeIdList(List<String> delNodeIdList) {
    this.delNodeIdList = delNodeIdList;
  }

  public void setDoc(DocVO doc) {
    this.doc = doc;
  }

  public void setUpdateNodeList(List<NodeVO> updateNodeList) {
    this.updateNodeList = updateNodeList;
  }
}
