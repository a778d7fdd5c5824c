/*
 * Serializable bean for one benefit entry: an icon, name, no and type, plus usage given twice,
 * once as the Longs used and total and once as the display strings usedDesc, totalDesc and
 * percent. Every field is set and read back as is, so the class never derives percent or the
 * descriptions from the numbers. Keeping them consistent is up to whoever fills the object.
 */
package com.lordevan.app.infrastructure.http.res.vip;

import java.io.Serializable;

public class VipBenefitRes implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;

    private String icon;
    private String name;
    private Integer no;
    private String percent;
    private Long total;
    private String totalDesc;
    private Integer type;
    private String usage;
    /**
     * used and total are boxed and null when unset, so arithmetic such as used divided by total
     * needs a null check first.
     */
    private Long used;
    private String usedDesc;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Integer getNo() {
        return no;
    }

    public String getPercent() {
        return percent;
    }

    public Long getTotal() {
        return total;
    }

    public String getTotalDesc() {
        return totalDesc;
    }

    public Integer getType() {
        return type;
    }

    public String getUsage() {
        return usage;
    }

    public Long getUsed() {
        return used;
    }

    public String getUsedDesc() {
        return usedDesc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setTotalDesc(String totalDesc) {
        this.totalDesc = totalDesc;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsed(Long used) {
        this.used = used;
    }

    public void setUsedDesc(String usedDesc) {
        this.usedDesc = usedDesc;
    }
}
