/*
 * Serializable bean carrying three values, filename, url and a boxed Long expire, each stored and
 * returned through plain setters and getters with no checks or defaults, so an unset field reads
 * as null.
 */
package com.lordevan.app.infrastructure.http.res.img;

import java.io.Serializable;

public class PreSignedURLVO implements Serializable {

    //url :  预签名路径

    private Long expire;
    private String filename;
    private String url;

    public Long getExpire() {
        return expire;
    }

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }

    public void setExpire(Long expire) {
        this.expire = expire;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
