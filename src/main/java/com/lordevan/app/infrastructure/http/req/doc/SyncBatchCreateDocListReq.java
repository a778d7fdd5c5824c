/*
 * Batch create request carrying new documents as DocVO entries and their nodes as NodeVO entries
 * in two separate nullable lists, with no emptiness check of its own.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import com.lordevan.app.infrastructure.http.res.doc.DocVO;
import com.lordevan.app.infrastructure.http.res.doc.NodeVO;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.JvmField;

public class SyncBatchCreateDocListReq implements Serializable
{
    private static final long serialVersionUID = 1L;
    @JvmField
    private List<DocVO> docList;

    @JvmField
    private List<NodeVO> nodeList;

    public List<DocVO> getDocList()
    {
        return docList;
    }

    public List<NodeVO> getNodeList()
    {
        return nodeList;
    }

    /**
     * Stores the caller's list as is, so later changes to it show up in this request.
     */
    public void setDocList(List<DocVO> docList)
    {
        this.docList = docList;
    }

    public void setNodeList(List<NodeVO> nodeList)
    {
        this.nodeList = nodeList;
    }
}
