/*
 * Stores a single string, the song list as JSON, in the private preferences file "song". Callers
 * do the serializing and parsing; this class only reads and writes the text.
 */
package com.selrono.quatro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * The user's songs, kept as a JSON list of QSongEntity in SharedPreferences.
 */
public class Q_SongUtil {
    public static final String PREFS_NAME = "song";
    public static final String KEY_SONG_DATA = "song_data";

    public static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** "" when no song was saved. */
    public static String getSongData() {
        return prefs().getString(KEY_SONG_DATA, "");
    }

    public static void setSongData(String json) {
        // commit writes synchronously on the calling thread and replaces the whole stored list
        // each time.
        prefs().edit().putString(KEY_SONG_DATA, json).commit();
    }
}
