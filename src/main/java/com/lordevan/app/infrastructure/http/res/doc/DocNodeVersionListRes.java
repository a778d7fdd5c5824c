/*
 * Groups node id/version pairs under one document id, one entry per document in the sync
 * preparation reply.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

public class DocNodeVersionListRes implements Serializable {

  private String docId;

  private List<IdAndVersionRes> nodeVersionList;

  public String getDocId() {
    return docId;
  }

  public List<IdAndVersionRes> getNodeVersionList() {
    return nodeVersionList;
  }

  public void setDocId(String docId) {
    this.docId = docId;
  }

  public void setNodeVersionList(List<IdAndVersionRes> nodeVersionList) {
    this.nodeVersionList = nodeVersionList;
  }

}
