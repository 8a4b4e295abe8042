/*
 * Plain holder for one voucher's details, all kept as strings exactly as given. The constructor
 * fills name, code, quantity, real value and cart rule. Minimal, cumulable and expiry date remain
 * null until their setters are called.
 */
package com.lorvilia.prestashop_app.model;

public class Voucher {

   /**
    * None of these values is parsed or checked, so numbers and dates stay in whatever text form
    * the caller supplies.
    */
   private String v_name,v_code,v_quantity,v_realValue,v_minimal,v_cumulable,v_exp_date,v_cartRule;

    /**
     * Only five of the eight fields are set here; v_minimal, v_cumulable and v_exp_date start as
     * null.
     */
    public Voucher(String v_name, String v_code, String v_quantity, String v_realValue, String v_cartRule) {
        this.v_name = v_name;
        this.v_code = v_code;
        this.v_quantity = v_quantity;
        this.v_realValue = v_realValue;
        this.v_cartRule = v_cartRule;
    }



    public String getV_cartRule()
    {
        return v_cartRule;
    }

    public void setV_cartRule( String v_cartRule )
    {
        this.v_cartRule = v_cartRule;
    }

    public String getV_minimal() {
        return v_minimal;
    }

    public void setV_minimal(String v_minimal) {
        this.v_minimal = v_minimal;
    }

    public String getV_cumulable() {
        return v_cumulable;
    }

    public void setV_cumulable(String v_cumulable) {
        this.v_cumulable = v_cumulable;
    }

    public String getV_exp_date() {
        return v_exp_date;
    }

    public void setV_exp_date(String v_exp_date) {
        this.v_exp_date = v_exp_date;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getV_code() {
        return v_code;
    }

    public void setV_code(String v_code) {
        this.v_code = v_code;
    }

    public String getV_quantity() {
        return v_quantity;
    }

    public void setV_quantity(String v_quantity) {
        this.v_quantity = v_quantity;
    }

    public String getV_realValue() {
        return v_realValue;
    }

    public void setV_realValue(String v_realValue) {
        this.v_realValue = v_realValue;
    }
}
