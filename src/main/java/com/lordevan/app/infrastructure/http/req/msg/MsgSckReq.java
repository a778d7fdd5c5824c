package com.lordevan.app.infrastructure.http.req.msg;

import java.io.Serializable;

/**
 * Body of the click/read/clear notification calls; no caller builds one, so it carries no fields.
 */
public class MsgSckReq implements Serializable {
}
