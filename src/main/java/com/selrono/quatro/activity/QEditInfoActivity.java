/*
 * Lets the user pick an avatar image and a gender and enter a name and an introduction, then
 * closes once the required inputs are filled. Tapping the avatar checks storage permission first.
 * If it is missing, the activity asks for it and resumes in onRequestPermissionsResult under
 * request code 2; otherwise it opens the Matisse picker directly. The picked image's URI string is
 * kept in headPath and drawn circular into img_head. The gender taps only swap the two icons.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.kit.base.picker.CompressConfig;
import common.kit.base.picker.ImageCropOptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

@Route(path = "/app/editinfo")
public class QEditInfoActivity extends BaseActivity {

  @BindView(R.id.tv_title) public TextView tv_title;
  @BindView(R.id.img_head) public ImageView img_head;
  @BindView(R.id.img_male) public ImageView img_male;
  @BindView(R.id.img_female) public ImageView img_female;
  @BindView(R.id.edt_name) public EditText edt_name;
  @BindView(R.id.edt_sign) public EditText edt_sign;

  /**
   * Stays empty until an image is picked. Done rejects a blank headPath, so an avatar is required.
   */
  public String headPath = "";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_info);
    ButterKnife.bind(this);
    setupTitle();
  }

  public final void setupTitle() {
    tv_title.setText("完善资料");
  }

  @OnClick({ R.id.img_back,R.id.tv_done, R.id.img_head,R.id.img_male,R.id.img_female }) public void onClick(View view) {
    switch (view.getId()) {
      // The checks run in the order avatar, name, introduction. The first blank one shows its
      // toast and returns without finishing.
      case R.id.tv_done:
        if (Q_StringUtil.isBlank(headPath)) {
          showToast("请选择头像");
          return;
        }
        if (Q_StringUtil.isBlank(edt_name.getText().toString())) {
          showToast("请输入名字");
          return;
        }
        if (Q_StringUtil.isBlank(edt_sign.getText().toString())) {
          showToast("请输入介绍");
          return;
        }
        finish();
        break;
      case R.id.img_back:
        finish();
        break;
      case R.id.img_male:
        img_male.setImageResource(R.mipmap.img_male_check);
        img_female.setImageResource(R.mipmap.img_female_uncheck);
        break;
      case R.id.img_female:
        img_male.setImageResource(R.mipmap.img_male_uncheck);
        img_female.setImageResource(R.mipmap.img_female_check);
        break;
      case R.id.img_head:
        // Below API 23 the permission check is skipped and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // Only write permission is tested, but read and write are requested together under code
          // 2.
          if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 2);
            return;
          }
        }
        openImagePicker();
        break;
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 2 matches the request made in onClick. The picker opens when isAllGranted accepts the
    // results; otherwise a toast is shown.
    if (requestCode == 2) {
      if (isAllGranted(grantResults)) {
        openImagePicker();
      } else {
        showToast("请开启权限");
      }
    }
  }

  public final void openImagePicker() {
    SelectionCreator config = Matisse.from(this).choose(MimeType.ofImage());
    config.countable(true);
    // A limit of one item matches onActivityResult, which reads only index 0.
    config.maxSelectable(1);
    // Adds a CompressConfig filter built from 320, 320 and 5 * 1024 * 1024 = 5,242,880.
    config.addFilter(new CompressConfig(320, 320, 5 * 1024 * 1024));
    config.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    config.thumbnailScale(0.85F);
    config.imageEngine(new ImageCropOptions());
    // the picked image comes back in onActivityResult with request code 4
    config.forResult(4);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick returns early and leaves headPath and img_head unchanged.
    if (resultCode != Activity.RESULT_OK) return;
    if (requestCode != 4) return;
    // The URI is stored as a string. Glide loads that same string, and the done check tests it for
    // blankness.
    headPath = Matisse.obtainResult(data).get(0).toString();
    Glide.with(this)
        .load(headPath)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(img_head);
  }
}
