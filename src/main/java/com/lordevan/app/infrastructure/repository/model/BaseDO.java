package com.lordevan.app.infrastructure.repository.model;

import java.io.Serializable;

public class BaseDO implements Serializable {
    public Long remoteId;
    public String uuid ;
    public Long syncedAt;
    /**
     * Set to the wall-clock millis when the object is constructed, not when it is stored.
     */
    public Long createdAt = System.currentTimeMillis();
    public Integer version = 0;

    public final Integer getVersion() {
        return version;
    }

}
