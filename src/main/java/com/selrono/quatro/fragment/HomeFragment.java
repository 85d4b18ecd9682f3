/*
 * Home screen that pairs the signed-in user with a randomly chosen other user and plays a random
 * song on the app-wide MediaPlayer. onCreateView binds the views, creates GetUserPresenter and
 * loads the stored UserData row for the session user id through greenDAO. onActivityCreated and
 * onSupportVisible show the user's face from that row. A tap on tv_listen requests users;
 * getUserSuccess picks one, fades in the other-user views, chooses a song and starts preparing its
 * stream. An ll_listen tap moves the own panel under the other user's panel, and a later tv_listen
 * tap moves it back; listening, originalX and originalY carry that state between taps.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import core.app.base.util.SessionManager;
import com.common.app.util.ToastUtil;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.UserData;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.UserDataDao;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.mvp.getUser.GetUserPresenter;
import com.selrono.quatro.mvp.getUser.GetUserView;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.peanuts.rubbish.R;

import java.io.IOException;
import java.util.List;
import java.util.Random;

import me.yokeyword.fragmentation.SupportFragment;
import org.greenrobot.greendao.query.QueryBuilder;

public class HomeFragment extends SupportFragment implements GetUserView {

    @BindView(R.id.img_head_other)
    public ImageView img_head_other;

    @BindView(R.id.tv_song_name_other)
    public TextView tv_song_name_other;

    @BindView(R.id.ll_other)
    public LinearLayout ll_other;

    @BindView(R.id.img_head)
    public ImageView img_head;

    @BindView(R.id.tv_song_name)
    public TextView tv_song_name;

    @BindView(R.id.ll_mine)
    public LinearLayout ll_mine;

    @BindView(R.id.ll_listen)
    public LinearLayout ll_listen;

    @BindView(R.id.img_music_box)
    public ImageView img_music_box;

    @BindView(R.id.tv_listen)
    public TextView tv_listen;

    public GetUserPresenter userPresenter;
    /**
     * Null until the first getUserSuccess with a non-empty list. Taps on img_music_box and
     * ll_other read it.
     */
    public UserVo otherUser;

    /**
     * Set after the first onActivityCreated. onSupportVisible() does its work only once this is true.
     */
    public boolean created = false;
    /**
     * True while ll_mine sits under ll_other after an ll_listen tap. A tv_listen tap uses it to
     * choose between sliding the panel back and fetching a new user.
     */
    public boolean listening = false;

    public Random random = new Random();

    /**
     * Chosen in getUserSuccess and used by the ll_listen, img_music_box and ll_other taps.
     */
    public QSongEntity song;

    @Override
    public void getUserFailed(String msg) {
        // Cleared so that the next tv_listen tap can send a new request.
        loadingUser = false;
        ToastUtil.show(getContext(), msg);
    }

    /**
     * Set before getUser and cleared in getUserSuccess or getUserFailed, so repeated taps send one
     * request at a time.
     */
    public boolean loadingUser = false;

    /**
     * The UserData row for the session user, or null when onCreateView found none. The face and
     * the stored song name come from it.
     */
    public UserData userData;

    @Override
    public void getUserSuccess(List<UserVo> vos) {
        loadingUser = false;
        // Picks among the first nine users, or among all of a shorter list; an empty list shows no one.
        if (vos.isEmpty()) return;
        otherUser = vos.get(random.nextInt(Math.min(9, vos.size())));
        ll_other.setVisibility(View.VISIBLE);
        ll_listen.setVisibility(View.VISIBLE);
        img_music_box.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(otherUser.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head_other);
        // One animation object is started on all three views, so they fade from transparent to
        // opaque together over 500 ms.
        AlphaAnimation alphaAnimation =  new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        ll_other.startAnimation(alphaAnimation);
        ll_listen.startAnimation(alphaAnimation);
        img_music_box.startAnimation(alphaAnimation);
        // Any song of the list, the last one included. With 5 songs the index runs from 0 to 4.
        song = Q_DataUtil.getSongData().get(random.nextInt(Q_DataUtil.getSongData().size()));
        tv_song_name_other.setText(song.getName());
        tv_song_name.setText(song.getName());
        try {
            // The song id sits between "song/" and the next "/" of the song page URL
            int idIndexA = song.getSongUrl().indexOf("song/");
            int idIndexB = song.getSongUrl().indexOf("/", idIndexA + 5);
            // For a URL containing song/4321/, idIndexA points at the s of song/, idIndexB at the
            // slash after 4321, and the substring is 4321.
            String songId = song.getSongUrl().substring(idIndexA + 5, idIndexB);
            // The extracted id is placed into a fixed stream address ending in .mp3.
            String musicUrl = "http://music.163.com/song/media/outer/url?id=" + songId + ".mp3";
            // The player is shared app-wide and accepts setDataSource only when idle, so it is
            // reset first. prepareAsync() returns at once; the player starts when the stream is ready.
            BaseApplication.getInstance().getMediaPlayer().reset();
            BaseApplication.getInstance().getMediaPlayer().setDataSource(musicUrl);
            BaseApplication.getInstance().getMediaPlayer().prepareAsync();
            // Records the chosen song name on the stored row, which onSupportVisible later shows
            // while the player is playing.
            if (userData != null) {
                userData.setUserSongName(song.getName());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        userPresenter = new GetUserPresenter(this);
        // The first query only checks whether any row matches the session user id. The second
        // query uses the same condition and takes the first row.
        QueryBuilder<UserData> builder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        builder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        if (builder.list().size() > 0) {
            QueryBuilder<UserData> rowBuilder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
            rowBuilder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
            userData = rowBuilder.list().get(0);
        }
        return view;
    }

    /**
     * The listeners come from HomeFragment_ViewBinding, and the method dispatches on the id of the
     * tapped view.
     */
    @OnClick(value = {R.id.img_mysong, R.id.ll_other, R.id.ll_listen, R.id.img_music_box, R.id.tv_listen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_mysong:
                ARouter.getInstance().build("/app/mysong").navigation(getContext());
                break;
            case R.id.ll_listen:
                listening = true;
                ll_listen.setVisibility(View.GONE);
                // Saves where ll_mine is now, so a later tv_listen tap can put it back there.
                originalX = ll_mine.getX();
                originalY = ll_mine.getY();
                ll_mine.setX(ll_other.getX());
                // Places the panel 10dp, converted to pixels, below the bottom of ll_other.
                ll_mine.setY(ll_other.getBottom() + Q_ScreenUtil.dip2px(getContext(), 10));
                // The panel is already at its new spot, so the animation starts at old minus new
                // and ends at 0. If ll_mine moved from y 800 to y 300, the animation starts 500 px
                // lower and ends in place.
                TranslateAnimation translateAnimation = new TranslateAnimation(originalX - ll_mine.getX(), 0, originalY - ll_mine.getY(), 0);
                translateAnimation.setDuration(500);
                ll_mine.startAnimation(translateAnimation);
                tv_listen.setText("断开");
                // Restarts the stream only when the shared player is not playing, using the same
                // id parsing as getUserSuccess.
                if(!BaseApplication.getInstance().getMediaPlayer().isPlaying()) {
                    try {
                        int idIndexA = song.getSongUrl().indexOf("song/");
                        int idIndexB = song.getSongUrl().indexOf("/", idIndexA + 5);
                        String songId = song.getSongUrl().substring(idIndexA + 5, idIndexB);
                        String musicUrl = "http://music.163.com/song/media/outer/url?id=" + songId + ".mp3";
                        BaseApplication.getInstance().getMediaPlayer().reset();
                        BaseApplication.getInstance().getMediaPlayer().setDataSource(musicUrl);
                        BaseApplication.getInstance().getMediaPlayer().prepareAsync();
                        img_music_box.setVisibility(View.VISIBLE);
                        if (userData != null) {
                            userData.setUserSongName(song.getName());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_listen:
                // These views are hidden on every tv_listen tap, before the branch below is
                // chosen.
                ll_other.setVisibility(View.GONE);
                ll_listen.setVisibility(View.GONE);
                img_music_box.setVisibility(View.GONE);
                // While listening, slides ll_mine back to the saved position and returns, so this
                // tap requests no new user.
                if (listening) {
                    listening = false;
                    float x = ll_mine.getX();
                    float y = ll_mine.getY();
                    ll_mine.setX(originalX);
                    ll_mine.setY(originalY);
                    TranslateAnimation slideBackAnimation = new TranslateAnimation(x - ll_mine.getX(), 0, y - ll_mine.getY(), 0);
                    slideBackAnimation.setDuration(500);
                    ll_mine.startAnimation(slideBackAnimation);
                    tv_listen.setText("收听");
                    return;
                }
                // originalX stays 0 until an ll_listen tap saves a position. After that, the panel
                // is put back at that position before a new user is fetched.
                if (originalX != 0) {
                    ll_mine.setX(originalX);
                    ll_mine.setY(originalY);
                }
                if (loadingUser) return;
                loadingUser = true;
                // Asks for 10 users. getUserSuccess then picks among the first nine.
                userPresenter.getUser(10, 0);
                break;
            case R.id.img_music_box:
                // This view and ll_other are made visible in getUserSuccess, which also sets
                // otherUser and song.
                ARouter.getInstance().build("/app/otherlisten").withSerializable("user", otherUser).withString("song", song.getName()).navigation(getContext());
                break;
            case R.id.ll_other:
                // Opens the other user's profile with the UserVo under "user" and the song name
                // under "song".
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", otherUser).withString("song", song.getName()).navigation(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHeadImage();
        // created is set only after the first face load, so onSupportVisible skips its work until
        // the views and userData are ready.
        created = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if(created) {
            loadHeadImage();
            // When the shared player is idle, the music box is hidden. Otherwise the song name
            // comes from the stored userData, when there is one.
            if(!BaseApplication.getInstance().getMediaPlayer().isPlaying()) {
                img_music_box.setVisibility(View.GONE);
            }else if (userData != null) {
                tv_song_name.setText(userData.getUserSongName());
            }
        }
    }

    /**
     * Loads no face when onCreateView found no stored row.
     */
    public final void loadHeadImage() {
        Glide.with(getContext()).load(userData == null ? null : userData.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
    }

    /**
     * Position of ll_mine saved by an ll_listen tap and restored by tv_listen. Both stay 0 until
     * the first ll_listen tap.
     */
    public float originalX;
    public float originalY;
}
