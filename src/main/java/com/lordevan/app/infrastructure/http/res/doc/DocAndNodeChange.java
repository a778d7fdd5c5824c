/*
 * Reply pairing one document with a list of its nodes, both held by reference and null until set.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

public class DocAndNodeChange implements Serializable {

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
