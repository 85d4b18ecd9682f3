/*
 * Lists comments in a RecyclerView with a single row layout. Each row's text comes from the
 * CommentDao at that position. The name and round avatar come from the logged-in session user, so
 * every row shows the current user as the author.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import core.app.base.util.SessionManager;

import com.miriria.base_self_innovate.model.data.CommentDao;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    /**
     * The adapter holds this list by reference and its count and bound rows follow it, so the
     * caller must notify the adapter after changing it.
     */
    public ArrayList<CommentDao> comments;

    public Q_CommentAdapter(Context context, ArrayList<CommentDao> comments, CommentCallback callback) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CommentViewHolder.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // Login info is read from the session on each bind, not taken from the comment itself.
        viewHolder.nameText.setText(SessionManager.getLoginInfo().getUserVo().getNick());
        viewHolder.contentText.setText(comments.get(position).getContentStr());
        // CircleCrop crops the session avatar to a circle.
        Glide.with(context).load(SessionManager.getLoginInfo().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.headImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_comments, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * Finds the three row views once when the row is created, so binding does no view lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView nameText;
        public TextView contentText;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface CommentCallback{
    }

}
