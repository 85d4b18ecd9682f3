/*
 * Fetches users through a GetUserPresenter and lists them with a Q_FocusAdapter. Tapping a row
 * opens the other-user page for that user. The count comes from the num extra that ARouter injects
 * in onCreate. getUserSuccess fills two parallel lists: users for navigation and listenEntities
 * for display. Their indexes match, so a row position picks the right user.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.entity.QFocusEntity;
import com.selrono.quatro.mvp.getUser.GetUserPresenter;
import com.selrono.quatro.mvp.getUser.GetUserView;

import core.app.base.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收听页面: lists the first num users; a row opens that user's page.
 */
@Route(path = "/app/listen")
public class QListenActivity extends BaseActivity implements GetUserView {

    @Autowired
    public int num;       // 收听人数

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Same order and size as listenEntities, and onItemClick indexes this list with the adapter's
     * position.
     */
    public ArrayList<UserVo> users = new ArrayList<>();
    /**
     * Passed to the adapter at creation and refilled in place rather than replaced, followed by
     * notifyDataSetChanged.
     */
    public ArrayList<QFocusEntity> listenEntities = new ArrayList<>();
    public Q_FocusAdapter adapter;
    public GetUserPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);
        // Injection must run before presenter.getUser reads num.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
        presenter = new GetUserPresenter(this);
        presenter.getUser(num, 0);
    }

    public final void initView() {
        tv_title.setText("收听");
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Only onItemClick acts. onFocus and onUnfocus do nothing on this screen.
        adapter = new Q_FocusAdapter(this, listenEntities, new Q_FocusAdapter.FocusListener() {
            @Override
            public void onItemClick(int position) {
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", users.get(position)).navigation(QListenActivity.this);
            }

            @Override
            public void onFocus(int position) {
            }

            @Override
            public void onUnfocus(int position) {
            }
        }, true);
        rlv.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void getUserSuccess(List<UserVo> userVoList) {
        users.clear();
        listenEntities.clear();
        for (int i = 0; i < userVoList.size(); i++) {
            UserVo userVo = userVoList.get(i);
            users.add(userVo);
            // The byte is passed as 0, and the whole user is also stored as JSON text in the
            // entity.
            listenEntities.add(new QFocusEntity(userVo.getFace(), userVo.getNick(), userVo.getUserId(), (byte) 0, JsonUtil.toJson(userVo)));
        }
        // A full refresh is used because both lists were rebuilt.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getUserFailed(String error) {
        showToast(error);
    }
}
