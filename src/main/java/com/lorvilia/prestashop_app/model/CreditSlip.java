package com.lorvilia.prestashop_app.model;

/**
 * One credit slip: its id (code), the order it belongs to and its date of issue.
 */
public class CreditSlip {

    private String code;
    private String order_id;
    private String date_of_issue;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getDate_of_issue() {
        return date_of_issue;
    }

    public void setDate_of_issue(String date_of_issue) {
        this.date_of_issue = date_of_issue;
    }
}
