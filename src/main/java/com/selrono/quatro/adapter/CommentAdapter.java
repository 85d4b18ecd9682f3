/*
 * Binds each comment row in a BaseQuickAdapter list. A row shows the author's nick, the comment
 * text, a preformatted time string and a gender icon, and registers its like, reply and report
 * buttons as child-click targets.
 */
package com.selrono.quatro.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.selrono.quatro.entity.CommentEntity;
import com.peanuts.rubbish.R;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity,BaseViewHolder>{

    public CommentAdapter(int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentEntity item) {
        helper.setText(R.id.nick,item.getUserVo().getNick());
        helper.setText(R.id.comment_content,item.getContent());
        helper.setText(R.id.comment_time,item.getCreateTimeStr());
        // A sex byte of exactly 1 picks the boy icon, and every other value, 0 included, gets the
        // girl icon. Loading through the application context ties the request to the app's
        // lifecycle rather than a screen's.
        Glide.with(BaseApplication.getContext()).load(item.getUserVo().getSex() == (byte) 1 ? R.mipmap.icon_comment_boy : R.mipmap.icon_comment_girl).into((ImageView) helper.getView(R.id.comment_sex));
        // Taps on these three views go to the adapter's item-child-click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.comment_like,R.id.comment_comment,R.id.comment_report);
    }

}
