package com.lordevan.app.infrastructure.repository.model;

import androidx.room.Entity;

@Entity( )
public class DocsDO extends BaseDO {
    /**
     * title, status, parentUuid and type start null. Every later field has a non-null default:
     * empty string, zero or "{}".
     */
    public String title;
    public Integer status;
    public String parentUuid;
    public Integer type;
    public String content  ="";
    public Long expireAt = 0L;
    public Integer flags = 0;
    public Integer sortOrder = 0;
    public String coverPath = "";
    public Long updatedAt = 0L;
    public Integer pinned = 0;
    public String summary = "";
    public Long deletedAt = 0L;
    public Integer deleted = 0;
    public Integer wordCount = 0;
    public String extraJson = "{}";
    public Integer shared = 0;
    public Long size = 0L;
}
