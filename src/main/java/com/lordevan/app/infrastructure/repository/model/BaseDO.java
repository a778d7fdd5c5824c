package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Columns shared by docs and nodes, held under other field names: id in syncedAt, sn in uuid,
 * create_time in remoteId, update_time in createdAt, deleted in version.
 */
public class BaseDO implements Serializable {
    @ColumnInfo(name = "create_time")
    public Long remoteId;
    @ColumnInfo(name = "sn")
    public String uuid ;
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long syncedAt;
    /**
     * Set to the wall-clock millis when the object is constructed, not when it is stored.
     */
    @ColumnInfo(name = "update_time")
    public Long createdAt = System.currentTimeMillis();
    @ColumnInfo(name = "deleted")
    public Integer version = 0;

    public final Integer getVersion() {
        return version;
    }

}
