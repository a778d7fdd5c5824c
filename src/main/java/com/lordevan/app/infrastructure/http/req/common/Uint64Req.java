package com.lordevan.app.infrastructure.http.req.common;

import java.io.Serializable;

/**
 * One 64-bit id, e.g. the login device to kick.
 */
public class Uint64Req implements Serializable {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
