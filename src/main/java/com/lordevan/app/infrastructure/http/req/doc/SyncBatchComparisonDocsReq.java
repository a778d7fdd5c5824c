/*
 * Batch comparison request sending id and version pairs for documents and for nodes, reusing the
 * response-side IdAndVersionRes type for both lists.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import com.lordevan.app.infrastructure.http.res.doc.IdAndVersionRes;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.JvmField;

public class SyncBatchComparisonDocsReq implements Serializable
{
    private static final long serialVersionUID = 1L;

    /*
    * 文档id和版本
    * */
    @JvmField
    private List<IdAndVersionRes> docIdVersionList;
    /*
    *节点的id和版本
    * */
    @JvmField
    private List<IdAndVersionRes> nodeIdVersionList;

    /**
     * Returns the stored list or null when never set; the setters keep the passed list rather than
     * copying it.
     */
    public List<IdAndVersionRes> getDocIdVersionList()
    {
        return docIdVersionList;
    }

    public List<IdAndVersionRes> getNodeIdVersionList()
    {
        return nodeIdVersionList;
    }

    public void setDocIdVersionList(List<IdAndVersionRes> docIdVersionList)
    {
        this.docIdVersionList = docIdVersionList;
    }

    public void setNodeIdVersionList(List<IdAndVersionRes> nodeIdVersionList)
    {
        this.nodeIdVersionList = nodeIdVersionList;
    }
}
