/*
 * Lists the songs kept as a JSON string by Q_SongUtil and lets the user play or delete them.
 * initViews builds the adapter only when a stored user row matches the session user id, and each
 * onResume re-parses the JSON into the shared songList. A tap resets the app's media player and
 * streams the song. The more button opens a one-item popup at the last touch-down point; choosing
 * that item removes the entry and saves the list back as JSON.
 */
package com.selrono.quatro.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import core.app.base.util.JsonUtil;
import core.app.base.util.SessionManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.UserData;
import com.greendao.gen.UserDataDao;
import com.selrono.quatro.adapter.Q_SongListAdapter;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_SongUtil;
import com.peanuts.rubbish.R;
import com.widget.base.popup.ReportPopup;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;

@Route(path = "/app/mysong")
public class QMySongActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_right)
    public ImageView img_right;

    /**
     * Raw screen coordinates of the latest ACTION_DOWN, written in dispatchTouchEvent and read
     * when the delete popup opens.
     */
    public Point touchPoint = new Point();

    /**
     * Same list object the adapter holds, so loadSongData and deletes change the adapter's data in
     * place.
     */
    public ArrayList<QSongEntity> songList = new ArrayList<>();
    public Q_SongListAdapter songAdapter;

    /**
     * Set in initViews when a row exists; the play handler writes the song name into it.
     */
    public UserData userData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_song);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloaded on each resume, so songs saved while another screen was in front appear.
        loadSongData();
    }

    /**
     * Clears and refills the same list the adapter holds, so repeated resumes do not duplicate
     * entries. Without a stored user row there is no adapter to tell.
     */
    public final void loadSongData() {
        songList.clear();
        songList.addAll(JsonUtil.parseList(Q_SongUtil.getSongData(), QSongEntity.class));
        if (songAdapter != null) {
            songAdapter.notifyDataSetChanged();
        }
    }

    public final void initViews() {
        tv_title.setText("我添加的歌曲");

        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_add_song);

        // With no stored row for the session user this returns before the adapter exists, leaving
        // the list empty and songAdapter null.
        QueryBuilder<UserData> builder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        builder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        if (builder.list().size() <= 0) {
            return;
        }
        QueryBuilder<UserData> rowBuilder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        rowBuilder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        userData = rowBuilder.list().get(0);

        songAdapter = new Q_SongListAdapter(this, songList, new Q_SongListAdapter.SongListener() {
            @Override
            public void onItemClick(int position) {
                QSongEntity entity = songList.get(position);
                try {
                    // Takes the text between song/ and the next slash: for a URL ending in
                    // song/123/x, startIndex lands on the 1 and songId is 123. Without a later
                    // slash endIndex is -1, and substring throws an unchecked exception that this
                    // catch does not handle.
                    int startIndex = entity.getSongUrl().indexOf("song/") + 5;
                    int endIndex = entity.getSongUrl().indexOf("/", startIndex);
                    String songId = entity.getSongUrl().substring(startIndex, endIndex);
                    String songUrl = "http://music.163.com/song/media/outer/url?id=" + songId + ".mp3";
                    // reset returns the shared player to the idle state that setDataSource
                    // requires, whatever state it was in before.
                    BaseApplication.getInstance().getMediaPlayer().reset();
                    BaseApplication.getInstance().getMediaPlayer().setDataSource(songUrl);
                    // prepareAsync() returns at once; the player starts when the stream is ready.
                    BaseApplication.getInstance().getMediaPlayer().prepareAsync();
                    // Set once the source is accepted; an IOException skips it.
                    userData.setUserSongName(entity.getName());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMoreClick(int position) {
                ReportPopup popup = new ReportPopup(QMySongActivity.this);
                popup.setItems(Q_ScreenUtil.dip2px(QMySongActivity.this, 50), new String[]{"删除"});
                popup.setOnItemClickListener(new ReportPopup.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int item) {
                        // position comes from the enclosing onMoreClick call; the list is saved
                        // after the removal so the stored JSON matches the screen.
                        songList.remove(position);
                        songAdapter.notifyDataSetChanged();
                        Q_SongUtil.setSongData(JsonUtil.toJson(songList));
                    }
                });

                // shown where the last touch went down
                popup.showAtPoint(touchPoint);

            }
        });

        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlv.setAdapter(songAdapter);

    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.img_right: //添加歌曲
                ARouter.getInstance().build("/app/addsong").navigation(this);
                break;
        }
    }

    /**
     * Records where each touch goes down before normal dispatch, so the point is current by the
     * time an item's more button handles the click; the return value is left to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.x = (int) ev.getRawX();
                touchPoint.y = (int) ev.getRawY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
