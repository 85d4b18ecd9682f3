/*
 * Lists the users stored in the local focus table and lets each row be opened, unfollowed or
 * followed again. The DAO is fetched in the constructor. onCreate binds the views, builds the
 * adapter in initView and then fills focusEntities in loadFocusList. The adapter shares that same
 * list, so appended entries appear after notifyDataSetChanged. Each entity keeps the stored user
 * JSON, which the callbacks parse again either to navigate or to find the row to delete.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import core.app.base.util.JsonUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.FocusDaoDao;
import com.selrono.quatro.adapter.Q_FocusAdapter;
import com.selrono.quatro.entity.QFocusEntity;
import com.peanuts.rubbish.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/focus")
public class QFocusActivity extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    public Q_FocusAdapter adapter;
    public ArrayList<QFocusEntity> focusEntities = new ArrayList<>();
    public FocusDaoDao focusDao;

    public QFocusActivity(){
        // The application object exists before any activity is created, so its DAO session can be
        // read while the activity is still being constructed.
        focusDao = BaseApplication.getInstance().getDaoSession().getFocusDao();
    }

    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        ButterKnife.bind(this);
        // initView must run first because loadFocusList calls notifyDataSetChanged on the adapter
        // that initView creates.
        initView();
        loadFocusList();
    }

    /**
     * 加载关注列表
     */
    public final void loadFocusList(){
        List<FocusDao> focusDaos = focusDao.queryBuilder().list();
        for (int i = 0; i < focusDaos.size(); i++) {
            UserVo userVo = JsonUtil.fromJson(focusDaos.get(i).getUserVoStr(), UserVo.class);
            // Each row becomes an entity holding the face, nick and user id from the parsed JSON,
            // the flag 1, and the unchanged JSON string. An empty table leaves the list empty.
            focusEntities.add(new QFocusEntity(userVo.getFace(), userVo.getNick(), userVo.getUserId(),(byte)1,focusDaos.get(i).getUserVoStr()));
        }
        adapter.notifyDataSetChanged();
    }

    public final void initView() {
        tv_title.setText("我的关注");
        rlv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new Q_FocusAdapter(this, focusEntities, new Q_FocusAdapter.FocusListener() {
            @Override
            public void onItemClick(int position) {
                UserVo userVo = JsonUtil.fromJson(focusEntities.get(position).getUserVoString(), UserVo.class);
                ARouter.getInstance().build("/app/otherinfo").withSerializable("user", userVo).navigation(QFocusActivity.this);
            }

            @Override
            public void onUnfocus(int position) {
                List<FocusDao> focusDaos = focusDao.queryBuilder().list();
                for (int i = 0; i < focusDaos.size(); i++) {
                    UserVo userVo = JsonUtil.fromJson(focusDaos.get(i).getUserVoStr(), UserVo.class);
                    // Rows are matched by user id after parsing. The first match is deleted by
                    // primary key and the scan stops; focusEntities itself is not changed here.
                    if (userVo.getUserId() == focusEntities.get(position).getUserId()) {
                        long id = focusDaos.get(i).getId();
                        focusDao.deleteByKey(id);
                        break;
                    }
                }
            }
            @Override
            public void onFocus(int position) {
                // A null id lets greenDAO assign the key. The stored text is the entity's JSON,
                // the same form that loadFocusList reads back.
                focusDao.insert(new FocusDao(null,focusEntities.get(position).getUserVoString()));
            }
        });
        rlv.setAdapter(adapter);
    }
}
