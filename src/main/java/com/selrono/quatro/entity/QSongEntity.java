/*
 * Holds one song. Q_DataUtil.getSongData fills it, and Q_SongUtil keeps lists of it as JSON. The
 * constructor stores the three strings as given and never checks the URL's form.
 */
package com.selrono.quatro.entity;

/**
 * A song: its name, the user's comment on it and its song page URL (holding "song/<id>/").
 */
public class QSongEntity {
    public String name;
    public String content;
    public String songUrl;

    public QSongEntity(String name, String content, String songUrl) {
        this.name = name;
        this.content = content;
        this.songUrl = songUrl;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getSongUrl() {
        return songUrl;
    }
}
