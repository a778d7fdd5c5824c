/*
 * Request carrying the client's last known document version and serial, a psn value and a
 * forceSync flag, all as nullable boxed fields.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import java.io.Serializable;

/**
 * @description: 文档版本请求
 */
public class DocVersionReq implements Serializable {
    /**
     * Boxed types let each field be absent, so a consumer must null-check forceSync before
     * unboxing it to a boolean.
     */
    private Long  lastDocVersion ;

    private String lastDocSn ;

    private String psn ;
    /*
    * 是否强制同步
    * */
    private Boolean forceSync ;


    public Boolean getForceSync() {
        return forceSync;
    }

    public String getLastDocSn() {
        return lastDocSn;
    }

    public Long getLastDocVersion() {
        return lastDocVersion;
    }

    public String getPsn() {
        return psn;
    }

    public void setForceSync(Boolean forceSync) {
        this.forceSync = forceSync;
    }

    public void setLastDocSn(String lastDocSn) {
        this.lastDocSn = lastDocSn;
    }

    public void setLastDocVersion(Long lastDocVersion) {
        this.lastDocVersion = lastDocVersion;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }
}
