/*
 * Plain data holder for one notification returned by the server, with getters and setters only and
 * no checks on the codes it carries.
 */
package com.lordevan.app.infrastructure.http.res.msg;

import java.io.Serializable;

/**
 * One notification of /v1/msg/getNotifications: type 0 system, 1 operation, 2 customer-service
 * reply (NotificationsScreenKt.ShowMsg); ack 0 means not yet acknowledged; body is HTML.
 */
public class MessageRes implements Serializable {
    private Long id;
    /**
     * A boxed Integer, so an absent type reads as null, not as the system type 0.
     */
    private Integer type;
    /**
     * Also boxed, so a missing ack is null; a check for ack == 0 does not treat null as
     * unacknowledged.
     */
    private Integer ack;
    /**
     * Kept as the server's string; nothing here parses or formats it.
     */
    private String date;
    private String body;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getAck() {
        return ack;
    }

    public void setAck(Integer ack) {
        this.ack = ack;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
