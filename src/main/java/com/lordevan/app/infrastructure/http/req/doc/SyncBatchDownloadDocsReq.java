package com.lordevan.app.infrastructure.http.req.doc;

import java.io.Serializable;
import java.util.List;

/**
 * 批量下载文档：ids in docId form "sn.uid"; the server returns the docs with all their nodes.
 */
public class SyncBatchDownloadDocsReq implements Serializable {
    private List<String> docIdList;

    public List<String> getDocIdList() {
        return docIdList;
    }

    public void setDocIdList(List<String> docIdList) {
        this.docIdList = docIdList;
    }
}
