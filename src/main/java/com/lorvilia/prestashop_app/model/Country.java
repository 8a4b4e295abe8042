/*
 * Describes a country by name and code, with a states list, flags for company, default, state and
 * zip support, a zip format and an ISO code. getZipPattern builds a regular expression from the
 * zip format and the ISO code, but only while zip_enabled is set. So setZip_enabled, setZipFormat
 * and setIsoCode need to be called before asking for the pattern.
 */
package com.lorvilia.prestashop_app.model;

public class Country {
    private String name;
    private String code;
    private java.util.ArrayList<State> States;
    private boolean company_added;
    private boolean defaultCountry;
    private boolean state_enable;
    private boolean zip_enabled;
    private String zipFormat;
    private String isoCode;


    public Country(String n, String c) {
        name = n;
        code = c;
    }

    public boolean isCompany_added() {
        return company_added;
    }

    public void setCompany_added(boolean company_added) {
        this.company_added = company_added;
    }

    public boolean isDefaultCountry() {
        return defaultCountry;
    }

    public void setDefaultCountry(boolean defaultCountry) {
        this.defaultCountry = defaultCountry;
    }

    public boolean isState_enable() {
        return state_enable;
    }

    public void setState_enable(boolean state_enable) {
        this.state_enable = state_enable;
    }

    public boolean isZip_enabled() {
        return zip_enabled;
    }

    public void setZip_enabled(boolean zip_enabled) {
        this.zip_enabled = zip_enabled;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public java.util.ArrayList<State> getStates() {
        return States;
    }

    /**
     * Stores the list that getStates later returns, keeping the same reference.
     */
    public void setHashMap(java.util.ArrayList<State> states) {
        this.States = states;
    }

    /**
     * Gives "" when zip is disabled or no format was set, so a stored format is hidden while
     * zip_enabled is false.
     */
    public String getZipFormat() {
        return zip_enabled ? ((zipFormat == null
                ? "" : zipFormat)) : "";
    }

    public void setZipFormat(String zipFormat) {
        this.zipFormat = zipFormat;
    }

    private String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    /**
     * Builds an anchored regex from placeholders: a space or hyphen becomes optional, N matches a
     * digit, L matches a letter and C becomes the ISO code. For example, "NNN LL" becomes
     * "^[0-9][0-9][0-9]( |)[a-zA-Z][a-zA-Z]$". C is replaced last, so letters in the ISO code are
     * not rewritten. Returns null when zip is disabled, so callers must check for null before
     * matching.
     */
    public java.util.regex.Pattern getZipPattern() {
        if (zip_enabled) {
            String zip_pattern = "^" + this.getZipFormat() + "$";
            zip_pattern = zip_pattern.replace(" ", "( |)");
            zip_pattern = zip_pattern.replace("-", "(-|)");
            zip_pattern = zip_pattern.replace("N", "[0-9]");
            zip_pattern = zip_pattern.replace("L", "[a-zA-Z]");
            zip_pattern = zip_pattern.replace("C", this.getIsoCode());
            return java.util.regex.Pattern.compile(zip_pattern);
        } else {
            return null;
        }
    }
}
