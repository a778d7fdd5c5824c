/*
 * Reply carrying a document and its node list; its fields match DocAndNodeChange.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

public class DocRes implements Serializable {

  private DocVO doc;

  private List<NodeVO> nodes;

  public DocVO getDoc() {
    return doc;
  }

  public List<NodeVO> getNodes() {
    return nodes;
  }

  public void setDoc(DocVO doc) {
    this.doc = doc;
  }

  public void setNodes(List<NodeVO> nodes) {
    this.nodes = nodes;
  }
}
