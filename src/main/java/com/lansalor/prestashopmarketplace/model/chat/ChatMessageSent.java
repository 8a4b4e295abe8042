package com.lansalor.prestashopmarketplace.model.chat;

import java.util.Map;

/**
 * One chat message as written to the database. The timestamp is the server time placeholder,
 * which the database replaces by the time of the write; the keys match those ChatMessage reads.
 */
public class ChatMessageSent {

    private String id;
    private String text;
    private String name;
    private Map<String, String> timestamp;

    public ChatMessageSent(String id, String text, String name, Map<String, String> timestamp) {
        this.id = id;
        this.text = text;
        this.name = name;
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getTimestamp() {
        return timestamp;
    }
}
