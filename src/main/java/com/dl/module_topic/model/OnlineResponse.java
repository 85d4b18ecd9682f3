/*
 * Carries one topic's id, title and content in public fields; the getters only return them.
 */
package com.dl.module_topic.model;

/**
 * One topic row.
 */
public class OnlineResponse {
    public long id;
    public String title;
    public String content;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
