/*
 * Document list request holding a single nullable psn string, described as the list's starting
 * point.
 */
package com.lordevan.app.infrastructure.http.req.doc;

import java.io.Serializable;

public class FindDocListReq implements Serializable {
    /*
    * 列表起点
    * */
    private String psn ;

    public String getPsn() {
        return psn;
    }

    public void setPsn(String psn) {
        this.psn = psn;
    }
}
