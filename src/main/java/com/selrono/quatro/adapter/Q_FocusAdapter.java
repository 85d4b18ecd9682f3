/*
 * Shows a list of users with a follow toggle. Each row binds the avatar, the name and a button
 * whose label and background follow the user's status, where 1 means followed. Tapping the button
 * flips the status in the shared list, reports the change to FocusListener and rebinds every row.
 * With hideButton set, the button is hidden and only row taps are reported.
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

import com.selrono.quatro.entity.QFocusEntity;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_FocusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public ArrayList<QFocusEntity> users;
    public FocusListener listener;

    /**
     * Set at construction: false unless the four-argument constructor passes true.
     */
    public boolean hideButton;

    public Q_FocusAdapter(Context context, ArrayList<QFocusEntity> users, FocusListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    public Q_FocusAdapter(Context context, ArrayList<QFocusEntity> users, FocusListener listener, boolean hideButton) {
        this.context = context;
        this.users = users;
        this.listener = listener;
        this.hideButton = hideButton;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FocusViewHolder viewHolder = (FocusViewHolder) holder;
        Glide.with(context).load(users.get(position).getUserFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.headImage);
        viewHolder.nameText.setText(users.get(position).getUserName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });

        // Returning here skips both the status binding and the button's click handler.
        if (hideButton) {
            viewHolder.focusButton.setVisibility(View.GONE);
            return;
        }

        // Status 1 shows the unfollow label on bg_unfocus. Any other value, 0 or 2 alike, shows
        // the follow label on btn_enable.
        viewHolder.focusButton.setText(users.get(position).getStatus() == 1 ? "取关" : "关注");
        viewHolder.focusButton.setBackgroundResource(users.get(position).getStatus() == 1 ? R.drawable.bg_unfocus : R.drawable.btn_enable);
        viewHolder.focusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity is updated before the listener runs, so the listener sees the new
                // status; for example, status 1 becomes 0 and then onUnfocus fires.
                if (users.get(position).getStatus() == 1){
                    users.get(position).setStatus((byte) 0);
                    listener.onUnfocus(position);
                }else {
                    users.get(position).setStatus((byte) 1);
                    listener.onFocus(position);
                }
                // Rebinds all rows so the button's text and background show the changed status.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_focus, parent, false);
        return new FocusViewHolder(view);
    }

    public class FocusViewHolder extends RecyclerView.ViewHolder {
        public ImageView headImage;
        public TextView nameText;
        public TextView focusButton;

        public FocusViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            focusButton = itemView.findViewById(R.id.tv_focus);
        }
    }

    /**
     * onFocus and onUnfocus receive the index after the local status has already been switched.
     */
    public interface FocusListener{
        void onItemClick(int position);
        void onFocus(int position);
        void onUnfocus(int position);
    }
    
}
