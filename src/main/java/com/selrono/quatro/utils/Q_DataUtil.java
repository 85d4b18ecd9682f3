/*
 * Supplies a fixed song list. getSongData builds a fresh ArrayList on every call, so callers can
 * change or reorder what they get without affecting later calls.
 */
package com.selrono.quatro.utils;

import com.selrono.quatro.entity.QSongEntity;

import java.util.ArrayList;

/**
 * The built-in songs that other users are shown listening to. Each URL is a song page holding
 * "song/<id>/".
 */
public class Q_DataUtil {
    public static ArrayList<QSongEntity> getSongData() {
        // The order of the adds is the order callers see. Nothing is read from storage or the
        // network.
        ArrayList<QSongEntity> songs = new ArrayList<>();
        songs.add(new QSongEntity("晴天", "阳光正好的午后，适合单曲循环", "https://music.163.com/song/186016/?userid=1"));
        songs.add(new QSongEntity("夜曲", "深夜一个人的时候听", "https://music.163.com/song/185809/?userid=1"));
        songs.add(new QSongEntity("稻香", "想家的时候就听这首", "https://music.163.com/song/185811/?userid=1"));
        songs.add(new QSongEntity("七里香", "夏天的味道", "https://music.163.com/song/186001/?userid=1"));
        songs.add(new QSongEntity("简单爱", "简简单单就很好", "https://music.163.com/song/186020/?userid=1"));
        return songs;
    }
}
