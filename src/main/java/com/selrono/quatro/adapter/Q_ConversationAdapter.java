/*
 * Shows one chat thread as a RecyclerView with two row kinds: a text bubble for entries of type 1
 * and an image bubble for every other type. getItemViewType maps the entity type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks its holder cast by
 * calling getItemViewType again, so the three must stay in agreement. Both kinds show the
 * logged-in user's round avatar.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import core.app.base.util.SessionManager;

import com.selrono.quatro.entity.QConversationEntity;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public ArrayList<QConversationEntity> conversations;

    public Q_ConversationAdapter(Context context, ArrayList<QConversationEntity> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    /**
     * Only type 1 maps to view type 1. Any other value, 0 or 3 included, maps to 2 and is shown as
     * an image.
     */
    @Override
    public int getItemViewType(int position) {
        if (conversations.get(position).getType() == 1){
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Deriving the type again from the position keeps the cast matched to the holder that was
        // created for that view type.
        if (getItemViewType(position) == 1){
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            Glide.with(context).load(SessionManager.getLoginInfo().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(textViewHolder.headImage);
            textViewHolder.contentText.setText(conversations.get(position).getContent());
        }else {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Glide.with(context).load(SessionManager.getLoginInfo().getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageViewHolder.headImage);
            // In image rows the content string is used as the image source. CenterCrop runs first
            // and then the corners are rounded with a 10 dp radius converted to pixels, so the
            // rounding applies to the cropped bitmap.
            Glide.with(context).load(conversations.get(position).getContent()).transform(new CenterCrop(),new RoundedCorners(Q_ScreenUtil.dip2px(context,10))).into(imageViewHolder.contentImage);
            imageViewHolder.contentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 gets the text layout and anything else gets the image layout, matching the
        // two values getItemViewType returns.
        if (viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation, parent, false);
            return new TextViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    /**
     * Holder for text rows: the avatar plus the text content.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView contentText;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Holder for image rows: the avatar plus the content image.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public ImageView contentImage;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            contentImage = itemView.findViewById(R.id.img_content);
        }
    }

}
