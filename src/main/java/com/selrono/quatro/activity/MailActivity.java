/*
 * Shows one randomly chosen circle post with its comments, and offers like, report and reply
 * actions that stay on the device. onCreate binds views, creates two presenters that report back
 * to this activity, and setupPage asks the circle presenter for a circle. When a circle arrives,
 * getCircleSuccess stores it in circle and fills the header views. Only then does it request
 * comments by the circle's id; their arrival builds the comment list adapter. The send button
 * clears the typed text and shows a review notice without passing the text to any presenter.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.selrono.quatro.adapter.CommentAdapter;
import com.selrono.quatro.entity.CommentEntity;
import com.selrono.quatro.mvp.comment.GetCommentPresenter;
import com.selrono.quatro.mvp.comment.GetCommentView;
import com.selrono.quatro.mvp.getCircle.GetCirclePresenter;
import com.selrono.quatro.mvp.getCircle.GetCircleView;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/app/mail_activity")
public class MailActivity extends BaseActivity implements GetCircleView,GetCommentView {
    /**
     * Filled by ButterKnife.bind in onCreate through MailActivity_ViewBinding; null before that
     * and after unbind, and public because the binder assigns them directly.
     */
    @BindView(R.id.tv_title)
    public TextView title;
    @BindView(R.id.nick)
    public TextView nick;
    @BindView(R.id.sex)
    public ImageView sex;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.see_num)
    public TextView see_num;
    @BindView(R.id.comment_num)
    public TextView comment_num;
    @BindView(R.id.like_num)
    public TextView like_num;

    @BindView(R.id.commentRcv)
    public RecyclerView commentRcv;

    @BindView(R.id.exile)
    public TextView exile;

    @BindView(R.id.reply)
    public TextView reply;

    @BindView(R.id.fl_comment)
    public FrameLayout fl_comment;

    @BindView(R.id.edt_content)
    public EditText edt_content;


    /*
     *  获取一个圈子的Presenter
     */
    public GetCirclePresenter circlePresenter;
    /*
     *  获取圈子评论的Presenter
     */
    public GetCommentPresenter commentPresenter;
    /*
     *  圈子数据
     */
    public CircleListRespone circle;

    public CommentAdapter commentAdapter;

    public MailActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail);
        // Must follow setContentView so the ids can be found. The presenters must exist before
        // setupPage, since requestCircle calls circlePresenter.
        ButterKnife.bind(this);
        circlePresenter = new GetCirclePresenter(this);
        commentPresenter = new GetCommentPresenter(this);
        setupPage();
    }

    /**
     * 随机取一个圈子
     */
    public final void requestCircle(){
        // The last argument is a random value from 0 to 29 inclusive, so each opening of the page
        // can show a different circle.
        circlePresenter.getCircle(0,1,1,new Random().nextInt(30));
    }

    /**
     * 发起获取圈子的评论
     */
    public final void requestComments(){
        // Needs circle to be non-null; getCircleSuccess assigns it just before calling this.
        commentPresenter.getComment(circle.getCircleVo().getId());

    }

    public final void fillCircleViews(){
        // Needs user and circle data. A circle without resources loads no image.
        nick.setText(circle.getUserVo().getNick());
        // A sex value of 1 picks the male label; any other value, including 0, picks the female
        // label.
        sex.setImageResource(circle.getUserVo().getSex()==1? R.mipmap.label_male:R.mipmap.label_female);
        time.setText(circle.getCircleVo().getTimeStr());
        content.setText(circle.getCircleVo().getContent());
        Glide.with(this).load(circle.getFirstImageUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(img);
        // The view count is a random number from 0 to 9999, drawn anew on every fill rather than
        // read from the circle.
        see_num.setText(""+(new Random().nextInt(10000)));
        // Prefixing "" turns the number into a String; TextView.setText with a bare int would
        // treat it as a string resource id.
        comment_num.setText(""+circle.getCircleVo().getComments());
        like_num.setText(""+circle.getCircleVo().getLikes()+"");
    }


    /**
     * 初始化页面
     */
    public final void setupPage(){
        title.setVisibility(View.GONE);
        requestCircle();


    }

    public final void showComments(List<CommentEntity> comments){
        // Each successful load creates a new adapter and layout manager, replacing the previous
        // list.
        commentAdapter = new CommentAdapter(R.layout.rcv_comment,comments);
        commentRcv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        commentRcv.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.comment_comment:
                        fl_comment.setVisibility(View.VISIBLE);
                        // The 100 ms post lets the frame that was just made visible be laid out
                        // before showKeyboard focuses edt_content.
                        fl_comment.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showKeyboard(edt_content);

                            }
                        },100);
                        break;
                    case R.id.comment_like:
                        showMessage("你赞了TA一下");
                        break;
                    case R.id.comment_report:
                        showMessage("举报反馈成功，我们将跟进处理");
                        break;
                }
            }
        });
    }

    @Override
    public void getCircleSuccess(List<CircleListRespone> list) {
        // An empty list leaves circle unset and the page unfilled, and no comments are requested.
        if(list.size()>0){
            circle = list.get(0);
            fillCircleViews();
            requestComments();
        }
    }


    @Override
    public void getCircleFailed(String error) {

    }

    @Override
    public void getCommentSuccess(List<CommentEntity> list) {
        showComments(list);
    }

    @Override
    public void getCommentFailed(String error) {

    }

    @OnClick({R.id.exile,R.id.reply,R.id.commentLl,R.id.likeLl,R.id.img_send,R.id.report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exile:
                finish();
                break;
            case R.id.reply:
                fl_comment.setVisibility(View.VISIBLE);
                fl_comment.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showKeyboard(edt_content);

                    }
                },100);
                break;
            case R.id.img_send:
                // Blank input stops here with a prompt. Otherwise the text is cleared and the box
                // hidden, and the text goes nowhere else.
                if(Q_StringUtil.isBlank(edt_content.getText().toString())){
                    showMessage("请输入评论内容");
                    return;
                }
                edt_content.setText("");
                fl_comment.setVisibility(View.GONE);
                showMessage("评论正在审核中...");
                break;
            case R.id.likeLl:
                showMessage("你给TA点了赞");
                break;
            case R.id.report:
                showMessage("举报成功，我们将跟进处理");
                break;
        }
    }
}
