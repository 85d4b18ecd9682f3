/*
 * Process-wide holder that Android creates before any activity. onCreate records the instance and
 * starts ARouter, and the static getters give other classes the application and its context. The
 * database session and media player are created lazily under the application's lock and then
 * reused, so every screen shares one of each.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import app.greendao.DaoMaster;
import app.greendao.DaoSession;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Application of the app: holds the one database session and the one media player shared by
 * every screen.
 */
public class BaseApplication extends Application {
    public static final String DB_NAME = "quatro.db";

    /**
     * Null until onCreate runs, so getInstance and getContext only work after the application has
     * started.
     */
    public static BaseApplication instance;

    public DaoSession daoSession;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    // Opened on first use and kept for the app's life.
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            // greenDAO's DevOpenHelper drops and recreates all tables when the schema version
            // rises, so stored rows do not survive a schema upgrade.
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, DB_NAME, null).getWritableDb()).newSession();
        }
        return daoSession;
    }

    public synchronized MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            // the screens prepare a song and expect it to play
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        }
        return mediaPlayer;
    }
}
