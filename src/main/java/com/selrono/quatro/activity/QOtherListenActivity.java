/*
 * Shows what another user is listening to, with a follow toggle, a play/pause toggle for the app's
 * shared media player, and a like button that only shows a toast. onCreate resets the state flags,
 * fills user and song from the Intent, binds the views and calls showListenInfo. showListenInfo
 * derives the follow state from the stored follow records and renders the avatar and a colored
 * "listening" line. onClick then flips isFocused together with focusRecordId, and flips isPlaying,
 * keeping each icon in step with its flag.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import core.app.base.util.JsonUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.FocusDaoDao;
import com.peanuts.rubbish.R;

import java.util.List;

/**
 * 别人在听页面
 */
@Route(path = "/app/otherlisten")
public class QOtherListenActivity extends BaseActivity {

    @Autowired
    public UserVo user;        //传递过来的用户数据
    @Autowired
    public String song;        //传递过来的音乐数据

    @BindView(R.id.img_back)
    public ImageView back;
    @BindView(R.id.img_focus)
    public ImageView img_focus;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_song_name)
    public TextView tv_song_name;
    @BindView(R.id.img_status)
    public ImageView img_status;

    /**
     * Fetched when the activity is constructed, before onCreate, so the application's DAO session
     * must already be available.
     */
    public FocusDaoDao   focusDao = BaseApplication.getInstance().getDaoSession().getFocusDao();
    public long          focusRecordId;  // 关注记录的id
    public boolean       isFocused;      //是否已关注
    public boolean       isPlaying;      //音乐是否在播放

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        focusRecordId = 0;
        isFocused = false;
        // Starts as true, so the first tap on the status icon pauses the player.
        isPlaying = true;
        setContentView(R.layout.activity_other_listen);
        // Injection and binding must run before showListenInfo, which reads user, song and the
        // bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        back.setImageResource(R.mipmap.icon_back);
        showListenInfo();
    }

    /**
     * 展示当前在听的用户的基本信息
     */
    public final void showListenInfo() {

        tv_title.setText("");

        //查询当前用户是否已关注
        List<FocusDao> daoList = focusDao.queryBuilder().list();
        // The first stored record whose parsed UserVo has this user's id sets isFocused and
        // focusRecordId. Without a match they keep the values set in onCreate.
        for (int i = 0; i < daoList.size(); i++) {
            if (JsonUtil.fromJson(daoList.get(i).getUserVoStr(), UserVo.class).getUserId() == user.getUserId()) {
                //已关注
                isFocused = true;
                focusRecordId = daoList.get(i).getId();
                break;
            }
        }

        //根据关注状态 设置按钮内容
        if (isFocused) {
            img_focus.setImageResource(R.mipmap.icon_focused);
        }else {
            img_focus.setImageResource(R.mipmap.icon_focus);
        }


        Glide.with(this).load(user.getFace()).apply(RequestOptions
                .bitmapTransform(new CircleCrop())).into(img_head);

        // The prefix is three characters, a two-character label and a space, so the span from 0 to
        // 3 colors exactly that prefix. For the song "Abc", only the label and the space before
        // "Abc" are blue. The color 0xFF0577FE has a full alpha byte, so it is opaque.
        String songName="在听 "+song;
        SpannableString spannableString = new SpannableString(songName);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xFF0577FE);
        spannableString.setSpan(blueSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_song_name.setText(spannableString);
    }



    @OnClick({R.id.img_back, R.id.img_focus, R.id.img_status, R.id.img_fabulous})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Unfollowing deletes by the stored key and resets it to 0. Following inserts a JSON
            // copy of user with a null key and keeps the returned row id, so the next tap can
            // delete that exact row.
            case R.id.img_focus: {
                //先判断之前是否关注过
                if (isFocused) {
                    //* 之前关注过 执行取关
                    focusDao.deleteByKey(focusRecordId);
                    focusRecordId = 0;
                    img_focus.setImageResource(R.mipmap.icon_focus);
                    isFocused = false;
                } else {
                    //* 之前没关注过 执行关注
                    focusRecordId = focusDao.insert(new FocusDao(null, JsonUtil.toJson(user)));
                    img_focus.setImageResource(R.mipmap.icon_focused);
                    isFocused = true;
                }
                break;
            }
            case R.id.img_status:
                // isPlaying flips first, and the icon shows the action the next tap performs: play
                // while paused, pause while playing.
                if (isPlaying) {
                    isPlaying = false;
                    BaseApplication.getInstance().getMediaPlayer().pause();
                    img_status.setImageResource(R.mipmap.icon_play);
                } else {
                    isPlaying = true;
                    img_status.setImageResource(R.mipmap.icon_pause);
                    BaseApplication.getInstance().getMediaPlayer().start();
                }
                break;
            case R.id.img_fabulous:
                showToast("给Ta点了一个赞");
                break;
            default:break;
        }
    }
}
