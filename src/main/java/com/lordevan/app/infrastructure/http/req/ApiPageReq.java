/*
 * Serializable paging request holding an anchor string and a limit count, both nullable boxed
 * fields with plain getters and setters.
 */
package com.lordevan.app.infrastructure.http.req;

import java.io.Serializable;

public class ApiPageReq implements Serializable {
    private String anchor;
    private Integer limit;

    public String getAnchor() {
        return anchor;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
