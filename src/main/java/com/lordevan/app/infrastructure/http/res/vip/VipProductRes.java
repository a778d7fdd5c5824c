/*
 * Serializable bean grouping VipProductConf lists under three keys: ali, harmony and wx. Each
 * getter returns the stored list itself, so a change made to it, such as toggling selected on an
 * entry, shows through this object. An unset list reads as null.
 */
package com.lordevan.app.infrastructure.http.res.vip;

import java.io.Serializable;
import java.util.List;

public class VipProductRes implements Serializable {

    private List<VipProductConf> ali;
    private List<VipProductConf> harmony;
    private List<VipProductConf> wx;

    public List<VipProductConf> getAli() {
        return ali;
    }

    public List<VipProductConf> getHarmony() {
        return harmony;
    }

    public List<VipProductConf> getWx() {
        return wx;
    }

    public void setAli(List<VipProductConf> ali) {
        this.ali = ali;
    }

    public void setHarmony(List<VipProductConf> harmony) {
        this.harmony = harmony;
    }

    public void setWx(List<VipProductConf> wx) {
        this.wx = wx;
    }
}
