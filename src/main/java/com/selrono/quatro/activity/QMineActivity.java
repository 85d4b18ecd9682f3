/*
 * Shows the signed-in user's profile screen. onCreate binds the views, builds a horizontal list
 * over dynamicList and fills it once from every stored dynamic row. Each onResume then refreshes
 * the focus count, the VIP row and its expiry text, and the header from the stored user row
 * matching the session user id. Clicks on the header, counters and toolbar route to other screens
 * by path.
 */
package com.selrono.quatro.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import core.app.base.util.SessionManager;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.miriria.base_self_innovate.model.data.UserData;
import com.greendao.gen.UserDataDao;
import com.selrono.quatro.adapter.Q_MineDynamicAdapter;
import com.selrono.quatro.utils.Q_SongUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;
import com.tools.base.time.DateUtil;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Random;

@Route(path = "/app/mine")
public class QMineActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_right)
    public ImageView img_right;

    @BindView(R.id.ll_vipCenter)
    public LinearLayout ll_vipCenter;
    @BindView(R.id.vipTime)
    public TextView vipTime;
    @BindView(R.id.tv_listen)
    public TextView tv_listener;
    @BindView(R.id.tv_focus)
    public TextView tv_focus;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_song_name)
    public TextView tv_song_name;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.img_sex)
    public ImageView img_sex;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;

    /**
     * Same list object the adapter reads; it is only ever appended to, so the adapter must be
     * notified after each change.
     */
    public ArrayList<DynamicDao> dynamicList = new ArrayList<>();
    public Q_MineDynamicAdapter dynamicAdapter;
    /**
     * Null until loadUserInfo finds a stored row for the session user, which is why the listen
     * click checks it.
     */
    public UserData userData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        ButterKnife.bind(this);
        // Must precede loadDynamicList, which calls notifyDataSetChanged on the adapter that
        // initViews creates; in the other order that call would hit a null adapter.
        initViews();

        // Runs only on create, so the dynamic list is read once per activity instance.
        loadDynamicList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The count covers every stored focus row, with no filter by user.
        tv_focus.setText("" + BaseApplication.getInstance().getDaoSession().getFocusDao().queryBuilder().list().size());

        ll_vipCenter.setVisibility(SessionManager.getInstance().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A getVip of 0 shows a fixed label; any other value shows the end time formatted as
        // year-month-day followed by a suffix.
        vipTime.setText(SessionManager.getInstance().getUserVo().getVip() == 0 ? "未开通" :  DateUtil.format(SessionManager.getInstance().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");

        // Repeated on every resume, so the header reflects the stored row each time the screen
        // comes back to the front.
        loadUserInfo();
    }

    /**
     * Appends all stored dynamic rows, with no user filter, then notifies the adapter and updates
     * the count; nothing is cleared first, so a second call would add the same rows again.
     */
    public final void loadDynamicList() {
        dynamicList.addAll(BaseApplication.getInstance().getDaoSession().getDynamicDao().queryBuilder().list());
        dynamicAdapter.notifyDataSetChanged();
        tv_dynamic.setText("" + dynamicList.size());
    }

    /**
     * Reads the user row whose UserId equals the session user's id. The first query only checks
     * that such a row exists; with none it returns and leaves the views and userData unchanged.
     * Otherwise a second query fetches the rows, and the first one fills the avatar, sex icon,
     * name, sign, listen count and song name.
     */
    public final void loadUserInfo() {
        QueryBuilder<UserData> builder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        builder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        if (builder.list().size() <= 0) {
            return;
        }
        QueryBuilder<UserData> rowBuilder = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        rowBuilder.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        userData = rowBuilder.list().get(0);

        Glide.with(this).load(userData.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        // Sex 1 gets the male label; any other value, including 0, gets the female one.
        if (userData.getSex() == 1) {
            Glide.with(this).load(R.mipmap.label_male).into(img_sex);
        } else {
            Glide.with(this).load(R.mipmap.label_female).into(img_sex);
        }
        tv_name.setText(userData.getNick());
        tv_sign.setText(userData.getSign());

        // With no stored song data the count shows 0; otherwise a stored count of 0 is replaced by
        // nextInt(10) + 10, a value from 10 to 19, e.g. 3 + 10 = 13.
        if (Q_StringUtil.isBlank(Q_SongUtil.getSongData())) {
            tv_listener.setText("0");
        } else {
            if (userData.getUserListenNum() == 0) {
                int num = new Random().nextInt(10) + 10;
                tv_listener.setText("" + num);
                // Set only on the fetched row object; no DAO update call follows here.
                userData.setUserListenNum(num);
            } else {
                tv_listener.setText("" + userData.getUserListenNum());
            }
        }

        if (Q_StringUtil.isBlank(userData.getUserSongName())) {
            tv_song_name.setText("暂无收听音乐");
        } else {
            tv_song_name.setText(userData.getUserSongName());
        }
    }

    public final void initViews() {
        tv_title.setText("我的");
        tv_title.setTextColor(Color.parseColor("#ffffff"));

        img_right.setVisibility(View.VISIBLE);
        img_right.setImageResource(R.mipmap.icon_setting);

        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dynamicAdapter = new Q_MineDynamicAdapter(this, dynamicList, new Q_MineDynamicAdapter.DynamicListener() {
            @Override
            public void onItemClick(int position) {
                // Every item tap shows the same toast; the position is not used.
                showToast("正在审核中...");
            }
        });
        rlv.setAdapter(dynamicAdapter);

        // Reads 0 on first creation, since loadDynamicList runs only after initViews returns.
        tv_dynamic.setText("" + dynamicList.size());
    }

    @OnClick({R.id.img_back, R.id.img_right, R.id.ll_focus, R.id.ll_listen, R.id.ll_song, R.id.ll_vipCenter, R.id.fl_head,
            R.id.ll_name, R.id.tv_sign})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.img_right: //设置
                ARouter.getInstance().build("/app/setting").navigation(this);
                break;
            case R.id.fl_head: //头像
            case R.id.ll_name: //昵称
            case R.id.tv_sign: //签名
                ARouter.getInstance().build("/app/edituser").navigation(this);
                break;
            case R.id.ll_focus: //关注页面
                ARouter.getInstance().build("/app/focus").navigation(this);
                break;
            case R.id.ll_listen: //收听页面
                // Passes the listen count shown on this screen as the "num" extra, 0 without a stored row.
                ARouter.getInstance().build("/app/listen").withInt("num", userData == null ? 0 : userData.getUserListenNum()).navigation(this);
                break;
            case R.id.ll_song: //我的歌曲
                ARouter.getInstance().build("/app/mysong").navigation(this);
                break;
            case R.id.ll_vipCenter: //vip中心
                // Unlike the other routes, this one navigates without passing this activity as the
                // context.
                ARouter.getInstance().build("/vip/vip").navigation();
                break;
        }
    }

}
