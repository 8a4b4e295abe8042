/*
 * Holds one attachment's identifier, name, file size and description, all set once by the
 * constructor. The class has only getters, and the file size stays the string that was passed in,
 * with no parsing or units.
 */
package com.lorvilia.prestashop_app.model;

public class Attachment {
    private String ID;
    private String name;
    private String fileSize;
    private String description;


    public Attachment(String id, String n, String filesize, String description) {
        ID = id;
        name = n;
        fileSize = filesize;
        this.description = description;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getDescription() {
        return description;
    }
}
