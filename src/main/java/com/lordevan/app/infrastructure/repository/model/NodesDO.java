package com.lordevan.app.infrastructure.repository.model;

import androidx.room.Entity;

@Entity
public class NodesDO   extends BaseDO {
    /**
     * opTime, nodeType and nodeText start null. The constructor gives position, size, parent,
     * depth and child count zero, and styleJson "{}".
     */
    public Long opTime;
    public String nodeType;
    public String nodeText;
    public String nodeNote  ="";
    public Integer posX;
    public Integer posY;
    public Integer width;
    public String styleJson;
    public Long parentNodeId;
    public Integer depth;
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
