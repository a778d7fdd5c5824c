/*
 * Serializable holder for one template's response data (cover, name, number, template id, a DocVO
 * and NodeVO list), read and written through plain accessors without checks.
 */
package com.lordevan.app.infrastructure.http.res.doc;

import java.io.Serializable;
import java.util.List;

public class DocTemplateDataRes implements Serializable {

    private String cover;

    private DocVO doc;

    private String name;

    /**
     * Boxed Integer, so it stays null until set instead of defaulting to zero.
     */
    private Integer no;

    private List<NodeVO> nodes;

    private String templateId;

    public String getCover() {
        return this.cover;
    }

    public DocVO getDoc() {
        return this.doc;
    }

    public String getName() {
        return this.name;
    }

    public Integer getNo() {
        return this.no;
    }

    /**
     * Returns the stored list itself, so a caller's changes show through this object.
     */
    public List<NodeVO> getNodes() {
        return this.nodes;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDoc(DocVO doc) {
        this.doc = doc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setNodes(List<NodeVO> nodes) {
        this.nodes = nodes;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
