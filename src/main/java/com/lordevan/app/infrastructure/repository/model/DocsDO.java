package com.lordevan.app.infrastructure.repository.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * Row of `docs`. The fields hold the columns under other names (the pairing DocsConvert uses):
 * title in parentUuid, psn in content, uid in lastOpenedAt, type in viewCount, style in
 * editCount, cover in summary, top in modifiedAt, share in status, share_pwd in coverPath,
 * data_version in expireAt, collaboration in flags, reward in pinOrder,
 * preferences in extraJson, words in wordCount, size in trashedAt, children in sortOrder and
 * collapse in level; the shared columns are in BaseDO.
 */
@Entity(tableName = "docs", indices = {
        @Index(value = {"id"}, unique = true),
        @Index(value = {"uid", "sn"}, unique = true),
        @Index(value = {"uid", "psn", "top"})})
public class DocsDO extends BaseDO {
    /**
     * encryptPwd, status, parentUuid and the fields added after type start null. Every other field
     * has a non-null default: empty string, zero or "{}".
     */
    @ColumnInfo(name = "encrypt_pwd", defaultValue = "NULL")
    public String encryptPwd;
    @ColumnInfo(name = "share")
    public Integer status;
    @ColumnInfo(name = "title")
    public String parentUuid;
    @ColumnInfo(name = "psn", defaultValue = "NULL")
    public String content  ="";
    @ColumnInfo(name = "data_version")
    public Long expireAt = 0L;
    @ColumnInfo(name = "collaboration")
    public Integer flags = 0;
    @ColumnInfo(name = "children")
    public Integer sortOrder = 0;
    @ColumnInfo(name = "share_pwd", defaultValue = "NULL")
    public String coverPath = "";
    @ColumnInfo(name = "cover")
    public String summary = "";
    @ColumnInfo(name = "words")
    public Integer wordCount = 0;
    @ColumnInfo(name = "preferences")
    public String extraJson = "{}";
    @ColumnInfo(name = "uid")
    public Long lastOpenedAt;
    @ColumnInfo(name = "type")
    public Integer viewCount;
    @ColumnInfo(name = "style")
    public Integer editCount;
    @ColumnInfo(name = "top")
    public Long modifiedAt;
    @ColumnInfo(name = "reward")
    public Integer pinOrder;
    @ColumnInfo(name = "size")
    public Long trashedAt;
    @ColumnInfo(name = "collapse")
    public Integer level;
}
