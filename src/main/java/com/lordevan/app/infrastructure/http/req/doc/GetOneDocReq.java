/*
 * Request body that names one document by its docId, built either with the id or empty and filled
 * in through setDocId.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import java.io.Serializable;

/**
 * 查询一个文档 by its docId "sn.uid".
 */
public class GetOneDocReq implements Serializable {
    private String docId;

    public GetOneDocReq() {
    }

    /**
     * Use this form when the id is already known.
     */
    public GetOneDocReq(String docId) {
        this.docId = docId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
