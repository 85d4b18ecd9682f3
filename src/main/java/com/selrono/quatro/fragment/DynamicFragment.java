/*
 * Shows a vertically scrolling feed of circle posts that are loaded page by page through
 * GetCirclePresenter, and opens the publish, profile and detail screens through ARouter paths.
 * onCreateView inflates the layout, binds the views with ButterKnife and creates the presenter.
 * onActivityCreated then builds the adapter over the shared circles list and asks for the first
 * page, so the presenter and rlv must already exist. Each load-more event from
 * Q_LoadMoreRecycleView raises page and requests again. Results are appended to circles, which the
 * adapter reads directly, and rlv is told whether the load succeeded.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.common.app.util.ToastUtil;

import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.selrono.quatro.mvp.getCircle.GetCirclePresenter;
import com.selrono.quatro.mvp.getCircle.GetCircleView;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;
import com.peanuts.rubbish.R;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class DynamicFragment extends SupportFragment implements GetCircleView {

    public CircleAdapter adapter;
    public GetCirclePresenter circlePresenter;
    /**
     * Sent as the last argument of getCircle. onLoadMore raises it before each further request, so
     * the first load-more sends 101 and the second sends 102.
     */
    public int page = 100;

    /**
     * Hands the adapter position of a tapped row back to the fragment, which looks the post up in
     * circles by that index.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Reached through the debounced listener that DynamicFragment_ViewBinding sets on img_publish;
     * the id check limits navigation to that view.
     */
    @OnClick(value = {R.id.img_publish})
    public void onClick(View view) {
        if (view.getId() == R.id.img_publish) {
            ARouter.getInstance().build("/app/publish").navigation(getContext());
        }
    }

    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by unbind, so it is usable
     * only while the view exists.
     */
    @BindView(R.id.rlv)
    public Q_LoadMoreRecycleView rlv;

    /**
     * Keeps the list reference it is given rather than a copy, so posts added to circles are
     * counted by getItemCount without building a new adapter.
     */
    public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Object> items;
        public OnItemClickListener listener;

        public CircleAdapter(List<Object> items, OnItemClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // viewType 0 inflates the post row and returns a CircleHolder; any other type inflates
            // the ad row and returns an AdExpressHolder.
            if (viewType == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflater_dynamic, parent, false);
                return new CircleHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_ad, parent, false);
                return new AdExpressHolder(view);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each entry must be a CircleListRespone with non-null content; the cast and equals
            // below throw otherwise. A post without resources loads no image.
            CircleHolder circleHolder = (CircleHolder) holder;
            CircleListRespone item = (CircleListRespone) items.get(position);
            circleHolder.nameView.setText(item.getUserVo().getNick());
            circleHolder.contentView.setText(item.getCircleVo().getContent());
            // Hides the content card when the text is empty, so a post without text shows no blank
            // card.
            if (item.getCircleVo().getContent().equals("")) {
                circleHolder.cardView.setVisibility(View.GONE);
            } else {
                circleHolder.cardView.setVisibility(View.VISIBLE);
            }
            circleHolder.timeView.setText(item.getCircleVo().getTimeStr());
            // The corner radius is 10dp converted to pixels for the current screen; CenterCrop
            // runs first so the rounded corners are cut from the cropped image.
            Glide.with(getContext()).load(item.getFirstImageUrl())
                    .transform(new CenterCrop(), new RoundedCorners(Q_ScreenUtil.dip2px(getContext(), 10f))).into(circleHolder.contentImage);
            Glide.with(getContext()).load(item.getUserVo().getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(circleHolder.headView);
            // The avatar and the name both open the author's profile, with the UserVo passed as a
            // Serializable under "user".
            circleHolder.headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/otherinfo").withSerializable("user", item.getUserVo()).navigation(getContext());
                }
            });
            circleHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/app/otherinfo").withSerializable("user", item.getUserVo()).navigation(getContext());
                }
            });
            // Hands the listener the position captured at this bind, not one read at the moment of
            // the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

        /**
         * Looks up its child views once per inflated row, so each bind only sets data on them.
         */
        public class CircleHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView contentView;
            public ImageView headView;
            public ImageView contentImage;
            public TextView timeView;
            public CardView cardView;

            public CircleHolder(@NonNull View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.tv_name);
                contentView = itemView.findViewById(R.id.tv_content);
                headView = itemView.findViewById(R.id.img_head);
                contentImage = itemView.findViewById(R.id.img_content);
                timeView = itemView.findViewById(R.id.tv_time);
                cardView = itemView.findViewById(R.id.card_content);
            }
        }

        public class AdExpressHolder extends RecyclerView.ViewHolder {
            public AdExpressHolder(@NonNull View itemView) {
                super(itemView);
                ViewGroup containerView = itemView.findViewById(R.id.express_ad_container);
            }
        }
    }

    /**
     * The same list object backs the adapter. It is only ever appended to here, and item clicks
     * read it by position.
     */
    public ArrayList<Object> circles = new ArrayList<>();

    /**
     * Shows the message and ends the load-more state with false.
     */
    @Override
    public void getCircleFailed(String msg) {
        ToastUtil.show(getContext(), msg);
        rlv.loadMoreComplete(false);
    }

    @Override
    public void getCircleSuccess(List<CircleListRespone> vos) {
        // Appends the new page to the list the adapter reads, then ends the load-more state with
        // true.
        circles.addAll(vos);
        rlv.loadMoreComplete(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecycler must run before requestCircles, so that results arriving later land in a
        // list the adapter already shows and rlv has its load-more listener.
        initRecycler();
        requestCircles();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        ButterKnife.bind(this, view);
        // The presenter is created here and reports back to this fragment through GetCircleView;
        // requestCircles depends on it.
        circlePresenter = new GetCirclePresenter(this);
        return view;
    }

    public final void initRecycler() {
        adapter = new CircleAdapter(circles, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Casts the entry back from Object and opens the detail screen with the whole post
                // under "entity".
                ARouter.getInstance().build("/app/dynamic").withSerializable("entity", (CircleListRespone) circles.get(position)).navigation(getContext());
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlv.setAdapter(adapter);
        rlv.setLoadMoreListener(new Q_LoadMoreRecycleView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                requestCircles();
            }
        });
    }

    public final void requestCircles() {
        // Only page changes between calls; the first load and every load-more go through this same
        // call.
        circlePresenter.getCircle(0, 20, 1, page);
    }
}
