/*
 * Holds one notification's title, description, image, type and page id, all set once by the
 * constructor and read through getters.
 */
package com.lorvilia.prestashop_app.model;

public class Notification {

    private String title;
    private String description;
    private String image;
    private String type;
    private String page_id;


    /**
     * The image comes last in the argument list even though it is declared third.
     */
    public Notification(String title, String description, String type, String page_id, String image) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.page_id = page_id;
        this.image = image;
    }


    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns page_id.
     */
    public String getId() {
        return page_id;
    }

    public String getImage() {
        return image;
    }
}
