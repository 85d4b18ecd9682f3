/*
 * Lists posts as rows showing the text and cover image of each DynamicDao. A tap on a row is
 * passed to DynamicListener as the item's index.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.miriria.base_self_innovate.model.data.DynamicDao;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_MineDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The adapter holds this list by reference, so changes to it show up in rows only after a
     * notify call.
     */
    public ArrayList<DynamicDao> dynamics;
    public DynamicListener listener;

    public Q_MineDynamicAdapter(Context context, ArrayList<DynamicDao> dynamics, DynamicListener listener) {
        this.context = context;
        this.dynamics = dynamics;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dynamics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DynamicViewHolder viewHolder = (DynamicViewHolder) holder;
        viewHolder.contentText.setText(dynamics.get(position).getContentStr());
        // Loads imgPath cropped to fill the view and then rounded with a 10 dp radius converted to
        // pixels. Cropping first means the corners are cut on the cropped bitmap.
        Glide.with(context).load(dynamics.get(position).getImgPath()).transform(new CenterCrop(),new RoundedCorners(Q_ScreenUtil.dip2px(context,10))).into(viewHolder.contentImage);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position given to this bind call.
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_mine_dynamic, parent, false);
        return new DynamicViewHolder(view);
    }

    /**
     * Looks up the text and image views once, when the row is created.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public ImageView contentImage;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
            contentImage = itemView.findViewById(R.id.img_content);
        }
    }

    /**
     * Single callback for row taps; its argument is an index into dynamics.
     */
    public interface DynamicListener{
        void onItemClick(int position);
    }

}
