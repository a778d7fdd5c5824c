/*
 * Maps a docs row on top of the columns inherited from BaseDO. The unique (uid, sn) index allows
 * each sn at most once per uid, and a second, non-unique index covers uid, psn and top together.
 */
package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * Row of `docs`; the shared columns are in BaseDO.
 */
@Entity(tableName = "docs", indices = {
        @Index(value = {"id"}, unique = true),
        @Index(value = {"uid", "sn"}, unique = true),
        @Index(value = {"uid", "psn", "top"})})
public class DocsDO extends BaseDO {
    /**
     * encryptPwd, share, title and the fields added after type start null. Every other field
     * has a non-null default: empty string, zero or "{}".
     */
    @ColumnInfo(name = "encrypt_pwd", defaultValue = "NULL")
    public String encryptPwd;
    @ColumnInfo(name = "share")
    public Integer share;
    @ColumnInfo(name = "title")
    public String title;
    // psn and sharePwd start as the empty string in Java although their column default is NULL, so
    // a row saved from a new object stores "" unless a caller sets the field to null.
    @ColumnInfo(name = "psn", defaultValue = "NULL")
    public String psn  ="";
    @ColumnInfo(name = "data_version")
    public Long dataVersion = 0L;
    @ColumnInfo(name = "collaboration")
    public Integer collaboration = 0;
    @ColumnInfo(name = "children")
    public Integer children = 0;
    @ColumnInfo(name = "share_pwd", defaultValue = "NULL")
    public String sharePwd = "";
    @ColumnInfo(name = "cover")
    public String cover = "";
    @ColumnInfo(name = "words")
    public Integer words = 0;
    @ColumnInfo(name = "preferences")
    public String preferences = "{}";
    // uid has no initializer and starts null, the same as type and every field after it, so a
    // caller has to set it before the row carries an owner.
    @ColumnInfo(name = "uid")
    public Long uid;
    @ColumnInfo(name = "type")
    public Integer type;
    @ColumnInfo(name = "style")
    public Integer style;
    @ColumnInfo(name = "top")
    public Long top;
    @ColumnInfo(name = "reward")
    public Integer reward;
    @ColumnInfo(name = "size")
    public Long size;
    @ColumnInfo(name = "collapse")
    public Integer collapse;
}
