/*
 * Shows another user's profile and lets the viewer follow or unfollow them, message or chat with
 * them, and open a report popup. onCreate fills user and song from the Intent and binds the views,
 * then showUserInfo works out the follow state from the locally stored follow records and fills
 * the page. isFocused and focusRecordId are shared state: the first says whether a stored record
 * for this user exists, and the second holds that record's key. The follow button reads and flips
 * both together. dispatchTouchEvent keeps the last touch-down position for anchoring the popup.
 */
package com.selrono.quatro.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import core.app.base.util.JsonUtil;
import com.widget.base.popup.ReportPopup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.FocusDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.utils.Q_DataUtil;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

import java.util.List;
import java.util.Random;

/**
 * 他人信息页面
 */
@Route(path = "/app/otherinfo")
public class QOtherInfoActivity extends BaseActivity {

    @Autowired
    public UserVo user;        //传递过来的用户数据
    @Autowired
    public String  song;

    @BindView(R.id.tv_focus)
    public TextView    tv_focus;
    @BindView(R.id.img_right)
    public ImageView   img_right;
    @BindView(R.id.tv_title)
    public TextView    tv_title;
    @BindView(R.id.tv_song_name)
    public TextView    tv_song_name;
    @BindView(R.id.tv_sign)
    public TextView    tv_sign;
    @BindView(R.id.tv_name)
    public TextView    tv_name;
    @BindView(R.id.img_head)
    public ImageView   img_head;
    @BindView(R.id.img_sex)
    public ImageView   img_sex;

    public long         focusRecordId = 0;
    public boolean      isFocused     = false;
    /**
     * Resolved when the activity object is constructed, so the application's DAO session must
     * already exist by then; each followed user is stored here as a JSON copy of UserVo.
     */
    public FocusDaoDao  focusDao      = BaseApplication.getInstance().getDaoSession().getFocusDao();
    public Point        touchPoint;

    public QOtherInfoActivity() {
        touchPoint = new Point();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        // Injection must come before showUserInfo, which reads user and song, and bind must follow
        // setContentView so the bound views exist.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        showUserInfo();
    }

    public final void showUserInfo() {
        img_right.setVisibility(View.VISIBLE);

        //查询当前用户是否已关注
        List<FocusDao> daoList = focusDao.queryBuilder().list();
        // Each stored record is parsed back to a UserVo and matched on user id. The first match
        // sets the follow state and keeps its key; with no match both stay at their initial false
        // and 0.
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
            tv_focus.setText("取关");
        }else {
            tv_focus.setText("关注");
        }
        tv_focus.setBackgroundResource(R.drawable.btn_chat);

        tv_title.setVisibility(View.GONE);

        //展示用户信息
        Glide.with(this).load(user.getFace()).apply(RequestOptions
                .bitmapTransform(new CircleCrop())).into(img_head);
        tv_name.setText(user.getNick());
        // A sex value of 1 picks the male label and any other value the female one.
        Glide.with(this).load(user.getSex().byteValue() == 1 ? R.mipmap.label_male : R.mipmap.label_female).into(img_sex);
        tv_sign.setText(user.getSign());

        //未传入音乐时随机展示个音乐
        if(Q_StringUtil.isBlank(song)){
            // With a blank song a random entry is shown: for a list of 5 songs, nextInt(5) gives
            // an index from 0 to 4. The song list must not be empty, because nextInt(0) throws.
            tv_song_name.setText(Q_DataUtil.getSongData().get(new Random().nextInt(Q_DataUtil.getSongData().size())).getName());
        }else{
            tv_song_name.setText(song);
        }
    }

    /**
     * 重写dispatch方法 获取点击点的位置
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is recorded, in raw screen coordinates, and the event is always passed
        // on. Dispatch runs before the click fires, so touchPoint holds the tap that opened the
        // popup.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            touchPoint.x = (int) ev.getRawX();
            touchPoint.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.img_back,R.id.tv_message, R.id.tv_chat, R.id.img_right, R.id.tv_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_message: {
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId", user.getUserId())
                        .withString("toUserName", user.getNick())
                        .withString("toUserImId", user.getImId())
                        .navigation();
                break;
            }
            case R.id.tv_chat: {
                // The local chat continues this user's stored message-list row when there is one.
                List<MessageListDao> rows = BaseApplication.getInstance().getDaoSession().getMessageListDao().queryBuilder()
                        .where(MessageListDaoDao.Properties.ToUserId.eq(user.getUserId())).list();
                ARouter.getInstance().build("/app/conversation")
                        .withSerializable("user", user)
                        .withLong("id", rows.isEmpty() ? 0 : rows.get(0).getId())
                        .navigation();
                break;
            }
            case R.id.img_right: {
                ReportPopup popup = new ReportPopup(this);
                // A 50 dp size is converted to pixels for the popup, which then opens at the last
                // touch-down point.
                popup.setItems(Q_ScreenUtil.dip2px(this, 50), new String[]{"举报"});
                showToast("举报成功");
                popup.showAtPoint(touchPoint);
                break;
            }
            // Unfollowing deletes by focusRecordId, which holds the record found in showUserInfo
            // or the one inserted by the previous tap. Following inserts a JSON copy of user with
            // a null key so the DAO assigns one, and the returned row id becomes focusRecordId for
            // the next unfollow.
            case R.id.tv_focus: {
                //先判断之前是否关注过
                if (isFocused) {
                    //* 之前关注过 执行取关
                    focusDao.deleteByKey(focusRecordId);
                    focusRecordId = 0;
                    tv_focus.setText("关注");
                    isFocused = false;
                } else {
                    //* 之前没关注过 执行关注
                    focusRecordId = focusDao.insert(new FocusDao(null, JsonUtil.toJson(user)));
                    tv_focus.setText("取关");
                    isFocused = true;
                }
                break;
            }
            default:break;

        }
    }


}
