/*
 * A two-step form that saves a shared music link, with a name and a comment, into a stored song
 * list. Step one enables the next button only while the link field has text. It then extracts the
 * first web URL and requires a fixed marker string in the text. It also pre-fills the name from
 * the first pair of title brackets before swapping ll_step1 for ll_step2. On done, a QSongEntity
 * is appended to the JSON list read from Q_SongUtil, the list is written back, and the activity
 * closes.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.base.util.JsonUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.selrono.quatro.entity.QSongEntity;
import com.selrono.quatro.utils.Q_Logutil;
import com.selrono.quatro.utils.Q_SongUtil;
import com.peanuts.rubbish.R;

import java.util.List;
import java.util.regex.Matcher;

/**
 * 添加音乐页面
 */
@Route(path = "/app/addsong")
public class QAddSongActivity extends BaseActivity {

    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.ll_tips)
    public LinearLayout ll_tips;

    @BindView(R.id.edt_name)
    public EditText edt_name;

    @BindView(R.id.edt_comment)
    public EditText edt_comment;

    @BindView(R.id.ll_step1)
    public LinearLayout ll_step1;

    @BindView(R.id.ll_step2)
    public LinearLayout ll_step2;

    /**
     * Starts empty and is set only when the next step finds a URL together with the marker string.
     */
    public String songUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_song);
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        tv_title.setText("添加音乐");
        img_back.setImageResource(R.mipmap.icon_back);
        // Only afterTextChanged acts. It keeps the enabled state and the background in step, so
        // clearing the field disables next again.
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    tv_next.setEnabled(true);
                    tv_next.setBackgroundResource(R.drawable.btn_enable);
                } else {
                    tv_next.setEnabled(false);
                    tv_next.setBackgroundResource(R.drawable.btn_unenable);
                }

            }
        });
    }

    @OnClick({R.id.tv_next, R.id.img_back, R.id.tv_tips, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                String content = edt_content.getText().toString();
                // Patterns.WEB_URL finds the first URL-like substring anywhere in the pasted text,
                // so surrounding share text is allowed; group() below yields just that match.
                Matcher m = Patterns.WEB_URL.matcher(content);
                if (m.find()) {
                    if (content.indexOf("网易云音乐") != -1) {
                        songUrl = m.group();
                        Q_Logutil.printD("url:" + songUrl);

                        int start = content.indexOf("《");
                        int end = content.indexOf("》");
                        // 书名号缺失或顺序不对时不截取歌名
                        if (start != -1 && end > start) {
                            edt_name.setText(content.substring(start + 1, end));
                        }
                        ll_step1.setVisibility(View.GONE);
                        ll_step2.setVisibility(View.VISIBLE);
                    } else {
                        showMessage("请粘贴网易云音乐的分享链接");
                    }

                } else {
                    showMessage("请粘贴正确的链接");
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tips:
                ll_tips.setVisibility(View.VISIBLE);
                // The panel hides itself after 3000 ms. Repeated taps post extra hide runnables,
                // and the earliest pending one hides it.
                ll_tips.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_tips.setVisibility(View.GONE);
                    }
                },3000);
                break;
            case R.id.tv_done:
                QSongEntity song = new QSongEntity(edt_name.getText().toString(),edt_comment.getText().toString(),songUrl);
                // The whole stored list is read, the song appended and the whole list written
                // back. No duplicate check is made, so saving the same link twice stores two
                // entries.
                List<QSongEntity> list = JsonUtil.parseList(Q_SongUtil.getSongData(),QSongEntity.class);
                list.add(song);
                Q_SongUtil.setSongData(JsonUtil.toJson(list));

                showMessage("添加成功");
                finish();


                break;
        }
    }
}
