/*
 * Lets the user compose a post of up to 199 characters with one picked image, and saves it as a
 * local record. The text watcher caps the length and updates the counter on every change. The
 * photo button checks storage permission first and opens the image picker, either directly or
 * after the permission callback; the picker's result sets imagePath and the preview. Request code
 * 2 ties the permission request to onRequestPermissionsResult, and request code 4 ties the picker
 * to onActivityResult. Commit needs both non-blank text and an image path before it inserts the
 * record and closes.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import common.kit.base.picker.CompressConfig;
import common.kit.base.picker.ImageCropOptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

@Route(path = "/app/publish")
public class QPublishActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView       tv_title;
    @BindView(R.id.edt_content)
    public EditText       edt_content;
    @BindView(R.id.tv_indicator)
    public TextView       tv_indicator;
    @BindView(R.id.img_photo)
    public ImageView      img_photo;
    @BindView(R.id.img_back)
    public ImageView      img_back;

    /**
     * Empty until an image is picked, which keeps the commit check failing until then.
     */
    public String imagePath = "";   // 本地图片地址

    // 发帖内容检测
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //内容达到200字时截断为199字
            if (editable.length() >= 200) {
                // setText here re-enters afterTextChanged with 199 characters, which is below the
                // limit, so the recursion stops after one level. Pasting 250 characters keeps the
                // first 199 and the counter shows 199/200; typing a 200th character removes the
                // last one.
                edt_content.setText(edt_content.getText().toString().substring(0, 199));
                // setText puts the cursor back at the start, so it is moved after the last kept
                // character.
                edt_content.setSelection(199);
            }
            //刷新内容指示器
            tv_indicator.setText(edt_content.getText().length() + "/200");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);

        initViews();
    }

    public final void initViews(){
        img_back.setImageResource(R.mipmap.icon_back);
        //设置tv_title
        tv_title.setTextColor(Color.parseColor("#000000"));
        tv_title.setText("发布");
        //给edittext 加入内容 变化监听器
        edt_content.addTextChangedListener(watcher);
    }

    @OnClick({R.id.img_back, R.id.img_photo, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_photo:
                // 选择图片前检查存储权限
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    if(hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openImagePicker();
                    }else{
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                }else{
                    openImagePicker();
                }
                break;

            case R.id.tv_commit: // 发布
                // Content is checked before the image, so with both missing only the content toast
                // shows.
                if (Q_StringUtil.isBlank(edt_content.getText().toString())) {
                    showToast("请输入内容");
                    return;
                } else if (Q_StringUtil.isBlank(imagePath)) {
                    showToast("请选择图片");
                    return;
                } else {
                    showToast("发布成功,审核成功后立即发布");
                    // The record gets a null id so the DAO assigns one, and it holds the text and
                    // the image path string.
                    BaseApplication.getInstance().getDaoSession().getDynamicDao().insert(new DynamicDao(null, edt_content.getText().toString(), imagePath));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2, the storage request made in onClick, is handled here.
        if (requestCode == 2) {
            if (!isAllGranted(grantResults)) {
                showToast("请开启权限");
            } else {
                openImagePicker();
            }
        }
    }
    //打开图片选择器
    public final void openImagePicker(){
        // The picker shows images only and allows a single, counted selection, so a confirmed
        // result holds one entry.
        SelectionCreator config=Matisse.from(this).choose(MimeType.ofImage());
        config.countable(true);
        config.maxSelectable(1);
        config.addFilter(new CompressConfig(320, 320, 5242880));
        config.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        config.thumbnailScale(0.85f);
        config.imageEngine(new ImageCropOptions());
        config.forResult(4);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片后的处理
        if (resultCode == RESULT_OK && requestCode == 4) {
            // Only the first selected Uri is used, stored in its string form, and a cancelled pick
            // leaves the previous path. CenterCrop runs before RoundedCorners, so the 10 dp
            // corners are cut on the already cropped image.
            imagePath = Matisse.obtainResult(data).get(0).toString();
            //刷新图片
            Glide.with(this).load(imagePath)
                    .transform(new CenterCrop(), new RoundedCorners(Q_ScreenUtil.dip2px(this, 10)))
                    .into(img_photo);
        }
    }

}
