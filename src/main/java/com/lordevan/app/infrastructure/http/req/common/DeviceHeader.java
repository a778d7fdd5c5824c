/*
 * Serializable holder for device details carried as request header data: brand, channel, device
 * id, model and app version in pfv. Each field is a nullable string set and read through plain
 * accessors.
 */
package com.lordevan.app.infrastructure.http.req.common;

import java.io.Serializable;

/**
 * @description: 设备信息请求头
 */
public class DeviceHeader implements Serializable {
    /**
     * A fixed version id keeps Java serialization from deriving one from the class shape, so
     * adding or removing fields does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = 1L;
    /*
        設備品牌
     */
    private String brand ;
    /*
        設備渠道號
     */
    private String channel ;
    /*
        設備id
     */
    private String id ;
    /*
        設備型號
     */
    private String model ;
    /*
        app版本
     */
    private String pfv ;

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getPfv() {
        return pfv;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPfv(String pfv) {
        this.pfv = pfv;
    }

}
