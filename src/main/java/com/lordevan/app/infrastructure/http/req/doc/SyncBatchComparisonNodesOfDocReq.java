/*
 * Request comparing the nodes of one document: a document id plus a list of node id and version
 * pairs, both nullable and set through plain setters.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.JvmField;

public class SyncBatchComparisonNodesOfDocReq implements Serializable
{
    private static final long serialVersionUID = 1L;
    /*
    * 文档id
    * */
    @JvmField
    private String docId;
    /*
    * 节点id和版本列表
    * */
    @JvmField
    private List<IdAndVersionRes> nodeIdVersionList;

    public String getDocId()
    {
        return docId;
    }

    public List<IdAndVersionRes> getNodeIdVersionList()
    {
        return nodeIdVersionList;
    }

    /**
     * Accepts any string, with no check here that it matches the docSn.userId shape that
     * DocIdHelper.parseDocId expects.
     */
    public void setDocId(String docId)
    {
        this.docId = docId;
    }

    public void setNodeIdVersionList(List<IdAndVersionRes> nodeIdVersionList)
    {
        this.nodeIdVersionList = nodeIdVersionList;
    }
}
