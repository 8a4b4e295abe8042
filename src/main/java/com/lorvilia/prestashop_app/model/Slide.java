package com.lorvilia.prestashop_app.model;

/**
 * One banner or slide of the home page. The type says what a tap opens: "product" or "category"
 * (the link is then the id and page_name its name) or "custom_url"/"custom_link" (the link is a URL).
 */
public class Slide {

    private String image_url;
    private String type;
    private String link;
    private String page_name;

    public Slide(String image_url, String type) {
        this.image_url = image_url;
        this.type = type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }
}
