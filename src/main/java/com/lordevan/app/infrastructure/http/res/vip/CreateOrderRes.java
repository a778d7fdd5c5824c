/*
 * Serializable bean for a created order that carries orderNo, payLink and six further strings:
 * nonceStr, partnerId, pkg, prepayId, sign and timeStamp. All eight are stored and returned
 * unchanged by plain accessors. Nothing here computes sign or checks it against the others, and
 * timeStamp stays text rather than a number.
 */
package com.lordevan.app.infrastructure.http.res.vip;

import java.io.Serializable;

public class CreateOrderRes implements Serializable {

    private String orderNo;
    private String nonceStr;
    private String partnerId;
    private String pkg;
    private String prepayId;
    private String sign;
    private String timeStamp;

    /**
     * payLink is set independently of the fields above, and any field left unset reads as null.
     */
    private String payLink;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayLink() {
        return payLink;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayLink(String payLink) {
        this.payLink = payLink;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
