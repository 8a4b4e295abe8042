package com.lorvilia.prestashopbasemodule.model;

/**
 * In case the store have multiple languages. This class do the work.
 *
 */
public class Language {
    private String name;
    private String code;
    private String iso_code;

    /**
     * Stores the three values exactly as passed. Nothing is checked, so any of them may be null.
     */
    public Language(String name, String code, String iso_code){
        this.name=name;
        this.code=code;
        this.iso_code=iso_code;
    }

    /**
     *
     * @return String Name of the language present at the store.
     */
    public String getName() {
        return name;
    }

    /**
     *
     *@return code Accept which type of language it is.
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @return iso_code ISO Information of the language.
     */
    public String getIso_code() {
        return iso_code;
    }
}
