/*
 * Batch download reply carrying full document and node objects in two separate lists, with no link
 * between a node and its document beyond what the objects themselves hold.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.JvmField;

/**
 * 批量同步下载返回列表
 */
public class SyncBatchDownloadDocListRes implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * The field stays private and is read and written through the getter and setter below.
     */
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

    public void setDocList(List<DocVO> docList) {
        this.docList = docList;
    }

    public void setNodeList(List<NodeVO> nodeList) {
        this.nodeList = nodeList;
    }
}
