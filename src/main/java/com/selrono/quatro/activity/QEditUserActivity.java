/*
 * Shows and edits the signed-in user's profile. onCreate inflates the layout, binds the views and
 * calls loadUserInfo, which fills the avatar, sex, nickname and signature from the session user
 * and the matching local UserData row. Tapping the avatar row opens a single-image picker, first
 * requesting storage permission when it is missing; the permission callback opens the picker once
 * access is granted. Saving writes the edited signature into the loaded row and closes the screen.
 * userData is set only by loadUserInfo and is what connects the load step to the save step.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.SelectionCreator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.MimeType;
import common.kit.base.picker.CompressConfig;
import common.kit.base.picker.ImageCropOptions;
import core.app.base.util.SessionManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.UserData;
import com.greendao.gen.UserDataDao;
import com.peanuts.rubbish.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 编辑用户信息
 */
@Route(path = "/app/edituser")
public class QEditUserActivity extends BaseActivity {
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edt_name)
    public TextView edt_name;
    @BindView(R.id.edt_sign)
    public EditText edt_sign;
    /**
     * Sex code shown in tv_sex. A value of 1 displays 男, and any other value, for example 0 or 2,
     * displays 女. It is overwritten from the session user when a stored row exists.
     */
    public int sex = 1; // 男
    public String avatarUrl = "";
    // 用户信息
    public UserData userData;

    //     加载用户信息
    public final void loadUserInfo() {
        tv_title.setText("完善资料");

        // 从数据库查询当前用户的资料
        QueryBuilder<UserData> qb = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
        // Rows are filtered by the session user's id. When none are found, every view keeps its
        // layout default and userData stays null, which later turns save into a plain close.
        qb.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
        List<UserData> userDatas = qb.list();
        if (userDatas.size() <= 0) {
        } else {
            qb = BaseApplication.getInstance().getDaoSession().getUserDataDao().queryBuilder();
            qb.where(UserDataDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()));
            userDatas = qb.list();
            userData = userDatas.get(0);

            avatarUrl = SessionManager.getInstance().getUserVo().getFace();
            sex = SessionManager.getInstance().getUserVo().getSex().byteValue();
            if (sex == 1) {
                tv_sex.setText("男");
            } else {
                tv_sex.setText("女");
            }
            // Glide loads the avatar URL asynchronously and crops it to a circle before showing it
            // in img_head.
            Glide.with(this).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
            edt_name.setText(SessionManager.getInstance().getUserVo().getNick());
            edt_sign.setText(userData.getSign());
        }
    }

    //     开始选择图片
    public final void openGallery() {
        // Builds a picker for images only, with at most one selection, and launches it with
        // request code 4, so the pick is returned to this activity's result callback under that
        // code.
        SelectionCreator config = Matisse.from(this)
                .choose(MimeType.ofImage()
                );
        config.countable(true);
        config.maxSelectable(1);
        config.addFilter(new CompressConfig(320, 320, 5 * 1024 * 1024));
        config.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        config.thumbnailScale(0.85F);
        config.imageEngine(new ImageCropOptions());
        config.forResult(4);
    }

    @OnClick({R.id.img_back,R.id.tv_save,R.id.ll_head,R.id.ll_sex})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back: {
                finish();
            }
            break;
            case R.id.ll_head: {
                // Only write access is checked, but read and write are requested together under
                // code 2, which is the code onRequestPermissionsResult handles. When access is
                // already held, the picker opens at once.
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    openGallery();
                }
            }
            break;
            case R.id.tv_save: {
                // 保存签名到数据库
                // The loaded row is written back with only the signature changed. The nickname
                // field is never copied into it. Without a stored row there is nothing to update.
                if (userData != null) {
                    userData.setSign(edt_sign.getText().toString().trim());
                    BaseApplication.getInstance().getDaoSession().getUserDataDao().update(userData);
                }
                // finish runs whether or not a row was updated, so save always closes the screen.
                finish();
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        // Binding must follow setContentView so the views exist, and loadUserInfo must follow
        // binding because it writes into the bound fields.
        ButterKnife.bind(this);
        loadUserInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 动态权限
        switch (requestCode) {
            case 2:
                // When isAllGranted rejects grantResults, only a toast is shown. Otherwise the
                // gallery opens, the same path the avatar click takes when access is already held.
                if (!isAllGranted(grantResults)) {
                    showToast( "请开启权限");
                } else {
                    openGallery();
                }
                break;
        }
    }
}
