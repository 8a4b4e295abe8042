package com.lansalor.prestashopmarketplace.model.chat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One chat message as read from the database: the sender id and name, the text and the time it was
 * stored (milliseconds). The database fills it through the no-argument constructor and the setters.
 */
public class ChatMessage {

    private String id;
    private String text;
    private String name;
    private long timestamp;

    public ChatMessage() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /* the time the message was stored, e.g. "12 Mar, 14:05" */
    public String getTimeDate() {
        return new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }
}
