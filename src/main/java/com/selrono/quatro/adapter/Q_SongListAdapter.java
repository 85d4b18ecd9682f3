/*
 * Lists songs by name and description. Each row has two tap targets, a more icon and the row
 * itself, and each is routed with the row's position to its own SongListener method.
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

import com.selrono.quatro.entity.QSongEntity;
import com.peanuts.rubbish.R;

import java.util.ArrayList;

public class Q_SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<QSongEntity> songs;
    public SongListener listener;

    public Q_SongListAdapter(Context context, ArrayList<QSongEntity> songs, SongListener listener){
        this.songs = songs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        viewHolder.nameText.setText(songs.get(position).getName());
        viewHolder.contentText.setText(songs.get(position).getContent());
        // The more icon has its own click listener, so a tap on it is handled there and does not
        // also fire the row listener.
        viewHolder.moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onMoreClick(position);
            }
        });
        // Taps anywhere else on the row are handled here.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_song, parent, false);
        return new SongViewHolder (view);
    }

    /**
     * Finds the name, content and more-icon views once for each created row.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView contentText;
        public ImageView moreImage;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            moreImage = itemView.findViewById(R.id.img_more);
        }
    }

    /**
     * Both methods receive an index into songs.
     */
    public interface SongListener {
        void onMoreClick(int position);
        void onItemClick(int position);
    }

}
