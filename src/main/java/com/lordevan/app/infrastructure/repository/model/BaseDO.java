/*
 * Holds the columns that DocsDO and NodesDO inherit, so both tables get the same id, sn, timestamp
 * and deleted columns.
 */
package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Columns shared by docs and nodes.
 */
public class BaseDO implements Serializable {
    @ColumnInfo(name = "create_time")
    public Long createTime;
    @ColumnInfo(name = "sn")
    public String sn ;
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public Long id;
    /**
     * Set to the epoch milliseconds at construction, so every new object already carries an update
     * time without a caller setting it.
     */
    @ColumnInfo(name = "update_time")
    public Long updateTime = System.currentTimeMillis();
    @ColumnInfo(name = "deleted")
    public Integer deleted = 0;

    public final Integer getDeleted() {
        return deleted;
    }

}
