/*
 * Holds the settings of a seller form: four flags saying whether country, phone, language and
 * terms-and-conditions input is required, the country and language lists to choose from, and the
 * terms text. It does no checks of its own, and each getter returns exactly what the matching
 * setter last stored. Until a setter runs, the flags read false and the lists and text read null.
 */
package com.lansalor.prestashopmarketplace.model;

import com.lorvilia.prestashop_app.model.Country;
import com.lorvilia.prestashopbasemodule.model.Language;

import java.util.List;

public class SellerFormData {
    private boolean countryRequired;
    private boolean phoneRequired;
    private boolean languageRequired;
    private boolean termsConditionsRequired;
    private List<Country> countryList;
    private List<Language> languageList;
    private String termsConditionsText;

    public boolean isCountryRequired() {
        return countryRequired;
    }

    public void setCountryRequired(boolean countryRequired) {
        this.countryRequired = countryRequired;
    }

    public boolean isPhoneRequired() {
        return phoneRequired;
    }

    public void setPhoneRequired(boolean phoneRequired) {
        this.phoneRequired = phoneRequired;
    }

    public boolean isLanguageRequired() {
        return languageRequired;
    }

    public void setLanguageRequired(boolean languageRequired) {
        this.languageRequired = languageRequired;
    }

    public boolean isTermsConditionsRequired() {
        return termsConditionsRequired;
    }

    public void setTermsConditionsRequired(boolean termsConditionsRequired) {
        this.termsConditionsRequired = termsConditionsRequired;
    }

    public List<Country> getCountryList() {
        return countryList;
    }

    /**
     * The setter keeps the list reference it is given, so later changes to that list show through
     * getCountryList.
     */
    public void setCountryList(List<Country> countryList) {
        this.countryList = countryList;
    }

    public List<Language> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<Language> languageList) {
        this.languageList = languageList;
    }

    public String getTermsConditionsText() {
        return termsConditionsText;
    }

    public void setTermsConditionsText(String termsConditionsText) {
        this.termsConditionsText = termsConditionsText;
    }
}
