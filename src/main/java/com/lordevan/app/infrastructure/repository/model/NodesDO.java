package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * Row of `nodes`. The fields hold the columns under other names (the pairing NodesConvert uses):
 * psn in nodeNote, doc_sn in nodeText, uid in opTime, type in posX, style in posY, no in width,
 * content in nodeType, preferences in styleJson, data_version in parentNodeId, words in depth
 * and size in childCount; the shared columns are in BaseDO.
 */
@Entity(tableName = "nodes", indices = {
        @Index(value = {"id"}, unique = true),
        @Index(value = {"uid", "doc_sn", "sn"}, unique = true)})
public class NodesDO   extends BaseDO {
    /**
     * opTime, nodeType and nodeText start null. The constructor gives position, size, parent,
     * depth and child count zero, and styleJson "{}".
     */
    @ColumnInfo(name = "uid")
    public Long opTime;
    @ColumnInfo(name = "content")
    public String nodeType;
    @ColumnInfo(name = "doc_sn")
    public String nodeText;
    @ColumnInfo(name = "psn", defaultValue = "NULL")
    public String nodeNote  ="";
    @ColumnInfo(name = "type")
    public Integer posX;
    @ColumnInfo(name = "style")
    public Integer posY;
    @ColumnInfo(name = "no")
    public Integer width;
    @ColumnInfo(name = "preferences")
    public String styleJson;
    @ColumnInfo(name = "data_version")
    public Long parentNodeId;
    @ColumnInfo(name = "words")
    public Integer depth;
    @ColumnInfo(name = "size")
    public Integer childCount;

    public NodesDO(){
        this.posX = 0;
        this.posY = 0;
        this.width = 0;
        this.styleJson = "{}";
        this.parentNodeId = 0L;
        this.depth = 0;
        this.childCount = 0;
    }

}
