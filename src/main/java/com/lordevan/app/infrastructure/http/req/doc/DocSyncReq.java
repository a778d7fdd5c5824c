/*
 * Request body for a document sync round, carrying four nullable lists: document ids the server
 * should delete, document changes the server should create or update, and document ids the client
 * needs. The create and update lists reuse the response-package DocAndNodeChange type.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import com.lordevan.app.infrastructure.http.res.doc.DocAndNodeChange;

import java.io.Serializable;
import java.util.List;

public class DocSyncReq implements Serializable
{

    /**
     * The delete and client lists hold plain string ids, while the create and update lists hold
     * full DocAndNodeChange objects; the setters store the passed list itself, so later changes by
     * the caller show through.
     */
    private List<String> serverNeedDelDocIds;
    private List<DocAndNodeChange> serverNeedCreateDocList;
    private List<DocAndNodeChange> serverNeedUpdateDocList;
    private List<String> clientNeedDocIds;

    public List<String> getServerNeedDelDocIds()
    {
        return serverNeedDelDocIds;
    }

    public List<DocAndNodeChange> getServerNeedCreateDocList()
    {
        return serverNeedCreateDocList;
    }

    public List<DocAndNodeChange> getServerNeedUpdateDocList()
    {
        return serverNeedUpdateDocList;
    }

    public List<String> getClientNeedDocIds()
    {
        return clientNeedDocIds;
    }

    public void setServerNeedDelDocIds(List<String> serverNeedDelDocIds)
    {
        this.serverNeedDelDocIds = serverNeedDelDocIds;
    }

    public void setServerNeedCreateDocList(List<DocAndNodeChange> serverNeedCreateDocList)
    {
        this.serverNeedCreateDocList = serverNeedCreateDocList;
    }

    public void setServerNeedUpdateDocList(List<DocAndNodeChange> serverNeedUpdateDocList)
    {
        this.serverNeedUpdateDocList = serverNeedUpdateDocList;
    }

    public void setClientNeedDocIds(List<String> clientNeedDocIds)
    {
        this.clientNeedDocIds = clientNeedDocIds;
    }
}
