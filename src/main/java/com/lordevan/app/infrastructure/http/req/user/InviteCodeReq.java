/*
 * Request body carrying the single invite code the user enters; the code is sent as given, with no
 * checks here.
 */
package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 使用邀请码.
 */
public class InviteCodeReq implements Serializable {
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
