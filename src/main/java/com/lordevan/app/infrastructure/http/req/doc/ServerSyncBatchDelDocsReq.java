/*
 * Batch delete request with two nullable lists of document ids, one for ordinary deletion and one
 * for permanent deletion, each id being built from a user id and a document serial.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import java.io.Serializable;
import java.util.List;

public class ServerSyncBatchDelDocsReq implements Serializable {
    private static final long serialVersionUID = 1L;
    /*
    * 以用户id、文档sn组成的文档id
    * */
    private List<String> docIdList;
    /*
    * 以用户id、文档sn组成的文档id
    * */
    private List<String> permanentlyDeleteDocIdList;

    public List<String> getDocIdList() {
        return docIdList;
    }

    /**
     * Both getters return the stored list itself, or null when it was never set.
     */
    public List<String> getPermanentlyDeleteDocIdList() {
        return permanentlyDeleteDocIdList;
    }

    public void setDocIdList(List<String> docIdList) {
        this.docIdList = docIdList;
    }

    public void setPermanentlyDeleteDocIdList(List<String> permanentlyDeleteDocIdList) {
        this.permanentlyDeleteDocIdList = permanentlyDeleteDocIdList;
    }
}
