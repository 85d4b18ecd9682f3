package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.b_2;
import c.d.a.n.r.d.k_2;
import c.d.a.r.f_2;
import core.base.app.util.SessionManager;

import com.miriria.base_self_innovate.model.data.CommentDao;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

/**
 * Every row shows the logged-in user's nick and avatar from SessionManager; only the comment text
 * changes per position.
 */
public class Q_CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public ArrayList<CommentDao> comments;

    public Q_CommentAdapter(Context context, ArrayList<CommentDao> comments, CommentCallback callback) {
        this.context = context;
        // The list is kept by reference, so changes the caller makes appear after a notify call.
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        // comments must not be null.
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates CommentViewHolder.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        viewHolder.nameText.setText(SessionManager.getLoginInfo().getUserVo().getNick());
        viewHolder.contentText.setText(comments.get(position).getContentStr());
        b_2.d(context).a(SessionManager.getLoginInfo().getUserVo().getFace()).a(f_2.b(new k_2())).a(viewHolder.headImage);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_comments, parent, false);
        return new CommentViewHolder(view);
    }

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
