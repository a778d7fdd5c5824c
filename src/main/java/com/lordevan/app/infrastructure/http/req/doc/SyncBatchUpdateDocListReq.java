/*
 * Batch update request with documents as DocVO and nodes as NodeVO in two nullable lists, plus
 * paramNotEmpty to check that at least one list has content before processing.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import com.lordevan.app.infrastructure.http.res.doc.DocVO;
import com.lordevan.app.infrastructure.http.res.doc.NodeVO;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.JvmField;

public class SyncBatchUpdateDocListReq implements Serializable {
    private static final long serialVersionUID = 1L;
    @JvmField
    private List<DocVO> docList;
    @JvmField
    private List<NodeVO> nodeList;

    public List<DocVO> getDocList() {
        return docList;
    }

    public List<NodeVO> getNodeList() {
        return nodeList;
    }

    public boolean paramNotEmpty() {
        // True if either list is non-null and non-empty, e.g. null docs with one node gives true,
        // while both null or both empty gives false.
        if (docList != null && !docList.isEmpty()) {
            return true;
        }
        if (nodeList != null && !nodeList.isEmpty()) {
            return true;
        }
        return false;
    }

    public void setDocList(List<DocVO> docList) {
        this.docList = docList;
    }

    public void setNodeList(List<NodeVO> nodeList) {
        this.nodeList = nodeList;
    }
}
