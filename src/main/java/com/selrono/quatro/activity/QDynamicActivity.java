/*
 * Shows one circle post, passed in the "entity" extra, as a header above a list of locally stored
 * comments, and lets the user reply, report, message or follow the post's author. onCreate must
 * inject the extra and bind the views before showDetail and loadComments run, because both read
 * circleResponse and the bound views. Comments and follows come from the application's greenDAO
 * session. Follows are stored as JSON-serialized UserVo rows and are matched by user id both in
 * showDetail and in the follow click. dispatchTouchEvent records the last touch-down point so the
 * report popup opens where the user tapped.
 */
package com.selrono.quatro.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.base.util.JsonUtil;
import com.widget.base.popup.ReportPopup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.CommentDao;
import com.miriria.base_self_innovate.model.data.FocusDao;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.CommentDaoDao;
import com.greendao.gen.FocusDaoDao;
import com.selrono.quatro.adapter.Q_CommentAdapter;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;
import com.peanuts.rubbish.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/app/dynamic")
public class QDynamicActivity extends BaseActivity {

  @BindView(R.id.rlv) public Q_LoadMoreRecycleView rlv;
  @BindView(R.id.img_back) public ImageView img_back;
  @BindView(R.id.tv_title) public TextView tv_title;
  @BindView(R.id.img_right) public ImageView img_right;
  @BindView(R.id.img_focus) public ImageView img_focus;
  @BindView(R.id.fl_comment) public FrameLayout fl_comment;
  @BindView(R.id.edt_content) public EditText edt_content;
  /**
   * Filled from the "entity" extra by ARouter.getInstance().inject(this) in onCreate. Every
   * header, chat, profile and follow path reads it, so it must be set before showDetail runs.
   */
  @Autowired(name = "entity") public CircleListRespone circleResponse;

  public Q_CommentAdapter commentAdapter;
  /**
   * loadComments clears and refills this same list object rather than replacing it. It is the list
   * passed to commentAdapter in showDetail.
   */
  public ArrayList<CommentDao> comments = new ArrayList<>();

  /**
   * Screen coordinates of the most recent ACTION_DOWN. dispatchTouchEvent writes them and the
   * report popup uses them as its anchor.
   */
  public Point touchPoint = new Point();

  /**
   * Both DAOs are taken from the application's shared DAO session when the activity object is
   * constructed, before onCreate runs.
   */
  public CommentDaoDao commentDao = BaseApplication.getInstance().getDaoSession().getCommentDao();
  public FocusDaoDao focusDao = BaseApplication.getInstance().getDaoSession().getFocusDao();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dynamic);
    // Injection and binding must come after setContentView and before showDetail. Otherwise
    // circleResponse and the @BindView fields would still be null when they are read.
    ARouter.getInstance().inject(this);
    ButterKnife.bind(this);

    showDetail();
    loadComments();
  }

  public final void loadComments() {
    // Clearing first makes a repeated call replace the list contents instead of appending
    // duplicates.
    comments.clear();

    QueryBuilder<CommentDao> qb = commentDao.queryBuilder();
    // Selects only comment rows whose CircleId equals this post's id.
    qb.where(CommentDaoDao.Properties.CircleId.eq(circleResponse.getCircleVo().getId()));
    comments.addAll(qb.list());
    // Flips whatever order the query returned. For example, rows A, B, C are shown as C, B, A.
    Collections.reverse(comments);

    rlv.loadMoreComplete(false);
  }

  /**
   * Builds the header view from the post. A post without resources loads no image.
   */
  public final void showDetail() {
    img_right.setVisibility(View.VISIBLE);
    img_back.setImageResource(R.mipmap.icon_back);
    img_right.setImageResource(R.mipmap.icon_more_black);
    tv_title.setText("详情");
    tv_title.setTextColor(Color.parseColor("#333333"));
    rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    commentAdapter = new Q_CommentAdapter(this, comments, new Q_CommentAdapter.CommentCallback() {
    });
    rlv.setAdapter(commentAdapter);

    // Inflated against rlv with attachToRoot false, so the view gets layout params suited to the
    // list; addHeaderView below does the attaching.
    View dynamicView = LayoutInflater.from(this).inflate(R.layout.inflater_dynamic, rlv, false);
    TextView tv_name = dynamicView.findViewById(R.id.tv_name);
    tv_name.setText(circleResponse.getUserVo().getNick());
    TextView tv_content = dynamicView.findViewById(R.id.tv_content);
    tv_content.setText(circleResponse.getCircleVo().getContent());
    TextView tv_time = dynamicView.findViewById(R.id.tv_time);
    tv_time.setText(circleResponse.getCircleVo().getTimeStr());
    ImageView imageView = dynamicView.findViewById(R.id.img_content);
    // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image. The
    // radius is 10dp converted to pixels for this screen.
    Glide.with(this)
        .load(circleResponse.getFirstImageUrl())
        .transform(new CenterCrop(), new RoundedCorners(Q_ScreenUtil.dip2px(this, 10)))
        .into(imageView);
    ImageView imgHead = dynamicView.findViewById(R.id.img_head);
    Glide.with(this)
        .load(circleResponse.getUserVo().getFace())
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(imgHead);
    rlv.addHeaderView(dynamicView);

    // The avatar and the nickname both open the same profile route with the author's UserVo as the
    // "user" extra.
    dynamicView.findViewById(R.id.img_head).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance()
            .build("/app/otherinfo")
            .withSerializable("user", circleResponse.getUserVo())
            .navigation(QDynamicActivity.this);
      }
    });
    tv_name.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ARouter.getInstance()
            .build("/app/otherinfo")
            .withSerializable("user", circleResponse.getUserVo())
            .navigation(QDynamicActivity.this);
      }
    });

    // Parses every stored follow back into a UserVo and compares user ids with the author's. On
    // the first match the icon switches to the followed image. With no match, img_focus keeps its
    // layout image.
    List<FocusDao> focuses = focusDao.queryBuilder().list();
    for (int i = 0; i < focuses.size(); i++) {
      UserVo userVo = JsonUtil.fromJson(focuses.get(i).getUserVoStr(), UserVo.class);
      if (userVo.getUserId() == circleResponse.getUserVo().getUserId()) {
        img_focus.setImageResource(R.mipmap.icon_focused);
        break;
      }
    }
  }

  /**
   * Records raw screen coordinates on each touch-down before normal dispatch, so the point is
   * already set when a click handler runs. The event is always passed on unchanged.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      touchPoint.x = (int) event.getRawX();
      touchPoint.y = (int) event.getRawY();
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * A single handler for the seven bound clickable ids. The cases are told apart by view id.
   */
  @OnClick({
      R.id.img_back, R.id.ll_reply, R.id.img_send, R.id.img_right, R.id.fl_comment, R.id.ll_focus,
      R.id.ll_message
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.ll_reply:
        // The comment panel is made visible first. The keyboard request is posted 100 ms later so
        // it runs after the panel is on screen.
        fl_comment.setVisibility(View.VISIBLE);
        fl_comment.postDelayed(new Runnable() {
          @Override public void run() {
            showKeyboard(edt_content);
          }
        }, 100);
        break;
      case R.id.img_send:
        // A blank comment shows a toast and returns with the panel still open. Otherwise the input
        // is cleared, the panel is hidden and a toast is shown. Nothing is inserted into
        // commentDao on this path.
        if (Q_StringUtil.isBlank(edt_content.getText().toString())) {
          showToast("请输入评论内容");
          return;
        }
        edt_content.setText("");
        fl_comment.setVisibility(View.GONE);
        showToast("回复正在审核中...");
        break;
      case R.id.img_right:
        // Builds a one-item popup whose first setItems argument is 50dp converted to pixels.
        // Choosing the item only shows a toast.
        ReportPopup popup = new ReportPopup(this);
        popup.setItems(Q_ScreenUtil.dip2px(this, 50), new String[] { "举报" });
        popup.setOnItemClickListener(new ReportPopup.ItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            showToast("举报成功");
          }
        });
        // Anchored at the last touch-down point recorded by dispatchTouchEvent, which is usually
        // the tap on img_right.
        popup.showAtPoint(touchPoint);
        break;
      case R.id.fl_comment:
        // Tapping the comment panel itself hides it again.
        fl_comment.setVisibility(View.GONE);
        break;
      case R.id.ll_message:
        // Opens the chat route with the author's user id, nickname and IM id as extras.
        ARouter.getInstance()
            .build("/chat/chat")
            .withLong("toUserId", circleResponse.getUserVo().getUserId())
            .withString("toUserName", circleResponse.getUserVo().getNick())
            .withString("toUserImId", circleResponse.getUserVo().getImId())
            .navigation();
        break;
      case R.id.ll_focus:
        // Re-queries the follow rows, so a follow made earlier on this screen is counted. A match
        // stops with a toast before any insert, so this path stores each author at most once.
        List<FocusDao> focuses = focusDao.queryBuilder().list();
        for (int i = 0; i < focuses.size(); i++) {
          UserVo userVo = JsonUtil.fromJson(focuses.get(i).getUserVoStr(), UserVo.class);
          if (userVo.getUserId() == circleResponse.getUserVo().getUserId()) {
            showToast("不能重复关注同一人");
            return;
          }
        }
        img_focus.setImageResource(R.mipmap.icon_focused);
        // Stores the author as JSON, the same form that both follow checks parse back.
        focusDao.insert(new FocusDao(null, JsonUtil.toJson(circleResponse.getUserVo())));
        break;
    }
  }
}
