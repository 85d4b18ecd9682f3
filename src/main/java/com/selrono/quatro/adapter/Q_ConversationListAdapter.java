/*
 * Lists chat conversations below a fixed system-message row. Position 0 is always that row, and
 * each later position maps to the conversation one index earlier, so getItemCount,
 * onBindViewHolder and the click callback all carry the same offset of one. A tap on a data row
 * reports the list index, not the adapter position, to ItemClickListener.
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

import com.selrono.quatro.entity.QConversationListEntity;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<QConversationListEntity> conversations;
    public ItemClickListener listener;

    public Q_ConversationListAdapter(Context context, ArrayList<QConversationListEntity> conversations, ItemClickListener listener){
        this.context = context;
        this.conversations = conversations;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the system row, so an empty list still shows that single row.
        return conversations.size()+1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder viewHolder = (ConversationViewHolder) holder;
        // The system row uses fixed title and body text and a bell icon without circle cropping.
        if (position == 0){
            viewHolder.nameText.setText("系统消息");
            viewHolder.contentText.setText("暂无系统消息");
            Glide.with(context).load(R.mipmap.icon_bell).into(viewHolder.headImage);
            // Holders are recycled, so clearing the time and installing a listener here are
            // needed. Without them, a holder last bound to a conversation would keep that
            // conversation's time text and click handler.
            viewHolder.timeText.setText("");
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }else {
            // Data rows read index position-1; for example, adapter position 3 shows
            // conversations.get(2).
            viewHolder.nameText.setText(conversations.get(position-1).getToUserName());
            viewHolder.contentText.setText(conversations.get(position-1).getLastMessage());
            Glide.with(context).load(conversations.get(position-1).getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.headImage);
            // How the time is formatted is left to Q_StringUtil.getChatListTime.
            viewHolder.timeText.setText(Q_StringUtil.getChatListTime(conversations.get(position-1).getTime()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the list index, so adapter position 1 reports 0.
                    listener.onItemClick(position-1);
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.infalter_conversation_list, parent, false);
        return new ConversationViewHolder(view);
    }

    public class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView nameText;
        public TextView contentText;
        public TextView timeText;

        public ConversationViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Receives the index into conversations of the tapped row.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }

}
