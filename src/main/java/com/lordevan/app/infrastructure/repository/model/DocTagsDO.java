package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Serializable Room entity for `doc_tags`, one field per column.
 */
@Entity(tableName = "doc_tags", indices = {
        @Index(value = {"id"}, unique = true),
        @Index(value = {"uid", "tag"}, unique = true),
        @Index(value = {"sync_server"})})
public class DocTagsDO implements Serializable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;
    @ColumnInfo(name = "uid")
    public Long uid;
    @ColumnInfo(name = "tag")
    public String tag;
    @ColumnInfo(name = "doc_id_num_map")
    public String docIdNumMap;
    // The Java default of 0 matches the SQL default, so rows built in code and rows inserted
    // without this column hold the same value.
    @ColumnInfo(name = "sync_server", defaultValue = "0")
    public Integer syncServer = 0;
    @ColumnInfo(name = "biz_info", defaultValue = "'{}'")
    public String bizInfo = "{}";
    @ColumnInfo(name = "create_time")
    public Long createTime;
    @ColumnInfo(name = "update_time")
    public Long updateTime;
}
