package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * Row of `nodes`; the shared columns are in BaseDO.
 */
@Entity(tableName = "nodes", indices = {
        @Index(value = {"id"}, unique = true),
        @Index(value = {"uid", "doc_sn", "sn"}, unique = true)})
public class NodesDO   extends BaseDO {
    /**
     * uid, content and docSn start null. The constructor gives type, style, no, dataVersion,
     * words and size zero, and preferences "{}".
     */
    @ColumnInfo(name = "uid")
    public Long uid;
    @ColumnInfo(name = "content")
    public String content;
    @ColumnInfo(name = "doc_sn")
    public String docSn;
    @ColumnInfo(name = "psn", defaultValue = "NULL")
    public String psn  ="";
    @ColumnInfo(name = "type")
    public Integer type;
    @ColumnInfo(name = "style")
    public Integer style;
    @ColumnInfo(name = "no")
    public Integer no;
    @ColumnInfo(name = "preferences")
    public String preferences;
    @ColumnInfo(name = "data_version")
    public Long dataVersion;
    @ColumnInfo(name = "words")
    public Integer words;
    @ColumnInfo(name = "size")
    public Integer size;

    public NodesDO(){
        this.type = 0;
        this.style = 0;
        this.no = 0;
        this.preferences = "{}";
        this.dataVersion = 0L;
        this.words = 0;
        this.size = 0;
    }

}
