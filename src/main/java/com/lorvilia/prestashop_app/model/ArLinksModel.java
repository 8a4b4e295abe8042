/*
 * Holds three file links as plain strings filled through setters. Each getter returns an empty
 * string in place of null, so callers can test or display a link without a null check.
 */
package com.lorvilia.prestashop_app.model;

public class ArLinksModel {

    private String objFileLink;
    private String usdzFileLink;
    private String sfbFileLink;

    public String getObjFileLink() {
        return this.objFileLink == null ? "" : this.objFileLink;
    }

    public void setObjFileLink(String objFileLink) {
        this.objFileLink = objFileLink;
    }

    public String getUsdzFileLink() {
        return this.usdzFileLink == null ? "" : this.usdzFileLink;
    }

    public void setUsdzFileLink(String usdzFileLink) {
        this.usdzFileLink = usdzFileLink;
    }

    public String getSfbFileLink() {
        return this.sfbFileLink == null ? "" : this.sfbFileLink;
    }

    public void setSfbFileLink(String sfbFileLink) {
        this.sfbFileLink = sfbFileLink;
    }
}
