/*
 * Serializable bean for one purchasable product: days, uint, sn, name, style, topDesc,
 * payPlatform, the original and current prices, and a selected flag. Values are stored and
 * returned by plain accessors with no checks.
 */
package com.lordevan.app.infrastructure.http.res.vip;

import java.io.Serializable;

public class VipProductConf implements Serializable {

    /**
     * days is boxed and stays null when the source omits it.
     */
    private Integer days;
    private String uint;
    private String sn;
    //原价
    private String originalPrice;
    //现价
    private String price;
    private String payPlatform;
    private String name;
    private Integer style;
    private String topDesc;

    //UI设置
    private boolean selected;

    public Integer getDays() {
        return days;
    }

    public String getName() {
        return name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    /**
     * Both prices are Strings, so they are kept exactly as given and must be parsed before any
     * numeric comparison or discount calculation.
     */
    public String getPrice() {
        return price;
    }

    public String getSn() {
        return sn;
    }

    public Integer getStyle() {
        return style;
    }

    public String getTopDesc() {
        return topDesc;
    }

    public String getUint() {
        return uint;
    }

    /**
     * selected is a primitive boolean, so it reads false until setSelected is called. It is not
     * derived from any other field.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public void setTopDesc(String topDesc) {
        this.topDesc = topDesc;
    }

    public void setUint(String uint) {
        this.uint = uint;
    }
}
