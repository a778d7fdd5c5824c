package com.lordevan.app.infrastructure.http.req.user;

import java.io.Serializable;

/**
 * 注册：no caller builds one, so it carries no fields.
 */
public class RegisterReq implements Serializable {
}
