/*
 * Shows topics in a RecyclerView. onCreateView builds the list and asks the presenter for page 0,
 * and the presenter answers through the TopicListView callbacks, which either grow the shared
 * topics list or show a toast. TopicAdapter reads topics straight from the enclosing fragment, so
 * the list and the adapter always agree on size and order. Each row is a TopicHolder whose two
 * TextViews are looked up once when the row is inflated and refilled on every bind.
 */
package com.dl.module_topic.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.util.ToastUtil;
import com.dl.module_topic.model.OnlineResponse;
import com.peanuts.rubbish.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import topic.presenter.TopicListPresenter;
import topic.presenter.TopicListView;

/**
 * Topic tab: the topics, loaded once when the tab is created (the topic list has no pages).
 */
public class TopicListFragment extends SupportFragment implements TopicListView {

    public RecyclerView rlv;
    public TopicListPresenter presenter;
    public ArrayList<OnlineResponse> topics = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        rlv = view.findViewById(R.id.rlv);
        rlv.setLayoutManager(new LinearLayoutManager(getContext()));
        rlv.setAdapter(new TopicAdapter());
        // The adapter is attached before the presenter starts loading, so showTopics finds rlv and
        // its adapter in place even if the presenter replies at once.
        presenter = new TopicListPresenter(this);
        presenter.loadTopics(0);
        return view;
    }

    @Override
    public void showTopics(List<OnlineResponse> list, int page) {
        // Appends rather than replaces, so items from earlier calls stay. notifyDataSetChanged
        // then rebinds every row, not just the new ones.
        topics.addAll(list);
        rlv.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(getContext(), msg);
    }

    /**
     * An inner, non-static class, so it can read the fragment's topics field directly.
     */
    public class TopicAdapter extends RecyclerView.Adapter<TopicHolder> {
        @NonNull
        @Override
        public TopicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TopicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_topic, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TopicHolder holder, int position) {
            holder.titleView.setText(topics.get(position).getTitle());
            holder.contentView.setText(topics.get(position).getContent());
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }
    }

    public static class TopicHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;

        public TopicHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
