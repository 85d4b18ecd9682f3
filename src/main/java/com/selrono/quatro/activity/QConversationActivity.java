/*
 * Runs a chat screen between the session user and targetUser, keeping the messages in greenDAO
 * tables. onCreate injects route extras and binds views. It then calls initViews, which creates
 * the adapter over the shared messages list, and loadMessages, which fills that list from the
 * database. Sending text, or returning from the image picker, follows the same path: store a
 * conversation row, create or update one message-list summary row tracked by messageListId, append
 * to messages, then refresh and scroll. Every ACTION_DOWN press is recorded so the report popup
 * can open where the user tapped.
 */
package com.selrono.quatro.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import core.app.base.util.SessionManager;
import common.kit.base.picker.CompressConfig;
import common.kit.base.picker.ImageCropOptions;
import com.widget.base.popup.ReportPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.ConversationDao;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.greendao.gen.ConversationDaoDao;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.adapter.Q_ConversationAdapter;
import com.selrono.quatro.entity.QConversationEntity;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.utils.Q_StringUtil;
import com.peanuts.rubbish.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面
 */

@Route(path = "/app/conversation")
public class QConversationActivity extends BaseActivity {

    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.img_right)
    public ImageView img_right;
    @BindView(R.id.img_back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.edt_content)
    public EditText edt_content;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Autowired
    public UserVo targetUser;
    @Autowired
    public long messageListId;

    /**
     * Shared with the adapter: rows appear on screen only when this list is changed and
     * notifyDataSetChanged follows.
     */
    public ArrayList<QConversationEntity> messages = new ArrayList<>();
    public Q_ConversationAdapter adapter;
    /**
     * Both DAOs are fetched during construction, so BaseApplication's DaoSession must already
     * exist when this activity is created.
     */
    public MessageListDaoDao messageListDao = BaseApplication.getInstance().getDaoSession().getMessageListDao();
    public ConversationDaoDao conversationDao = BaseApplication.getInstance().getDaoSession().getConversationDao();
    public String imageUrl = "";
    /**
     * Holds the raw screen coordinates of the latest ACTION_DOWN, written in dispatchTouchEvent.
     */
    public Point touchPoint = new Point();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The empty UserVo lets the later getUserId, getFace and getNick calls run instead of
        // throwing NullPointerException.
        if (targetUser == null) {
            targetUser = new UserVo();
        }
        // This order is required: initViews creates the adapter that loadMessages notifies.
        initViews();
        loadMessages();
    }

    /**
     * Loads only rows whose UserId is the session user and whose ToUserId is targetUser, so just
     * one direction of the chat is read back. Each row becomes a QConversationEntity built from
     * its content string and type byte.
     */
    public final void loadMessages() {
        QueryBuilder<ConversationDao> queryBuilder = conversationDao.queryBuilder();
        queryBuilder.where(ConversationDaoDao.Properties.UserId.eq(SessionManager.getInstance().getUserVo().getUserId()), ConversationDaoDao.Properties.ToUserId.eq(targetUser.getUserId()));
        List<ConversationDao> messageList = queryBuilder.list();
        for (int i = 0; i < messageList.size(); i++) {
            messages.add(new QConversationEntity(messageList.get(i).getContentStr(), messageList.get(i).getType()));
        }
        adapter.notifyDataSetChanged();
    }

    public final void initViews() {
        back.setImageResource(R.mipmap.icon_back);
        img_right.setImageResource(R.mipmap.icon_more_black);
        rl_title.setBackgroundColor(Color.parseColor("#ffffff"));
        tv_title.setText("聊天");
        adapter = new Q_ConversationAdapter(this, messages);
        rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlv.setAdapter(adapter);
        // Puts the cursor in the message box as the screen opens.
        edt_content.requestFocus();
        img_right.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.img_back, R.id.img_right, R.id.tv_send, R.id.img_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // The report popup opens at touchPoint. That point is the press that led to this
                // click, because ACTION_DOWN is recorded before the click fires on release.
                ReportPopup reportPopup = new ReportPopup(this);
                reportPopup.setItems(Q_ScreenUtil.dip2px(this, 50.0F), new String[]{"举报"});
                reportPopup.setOnItemClickListener(new ReportPopup.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Choosing the single item only shows a toast; nothing is stored.
                        showToast("举报成功");
                    }
                });
                reportPopup.showAtPoint(touchPoint);
                break;
            case R.id.tv_send:
                // Blank input is refused with a toast, and nothing is written.
                if (Q_StringUtil.isBlank(edt_content.getText().toString())) {
                    showToast("请输入内容");
                } else {
                    // Type byte 1 marks text here; the image path uses 2 for the same table.
                    conversationDao.insert(new ConversationDao(null, SessionManager.getInstance().getUserVo().getUserId(), targetUser.getUserId(), edt_content.getText().toString(), (byte) 1));
                    // An id of 0 means no summary row is known yet. insert returns the new row's
                    // key, which is kept so later sends update that row. For example, the first
                    // send stores key 7, and the next send queries Id 7.
                    if (messageListId == 0) {
                        messageListId = messageListDao.insert(new MessageListDao(null, targetUser.getUserId(), targetUser.getFace(), targetUser.getNick(), edt_content.getText().toString(), System.currentTimeMillis()));
                    } else {
                        QueryBuilder<MessageListDao> queryBuilder = messageListDao.queryBuilder();
                        queryBuilder.where(MessageListDaoDao.Properties.Id.eq(messageListId));
                        // Requires a row with messageListId to exist; an empty result makes get(0)
                        // throw IndexOutOfBoundsException.
                        MessageListDao listRow = queryBuilder.list().get(0);
                        listRow.setLastMessage(edt_content.getText().toString());
                        listRow.setTime(System.currentTimeMillis());
                        messageListDao.update(listRow);
                    }
                    // The input text is read several times, so clearing it has to stay last in
                    // this branch.
                    messages.add(new QConversationEntity(edt_content.getText().toString(), (byte) 1));
                    adapter.notifyDataSetChanged();
                    // Scrolls to the newest message, which is the last adapter position.
                    rlv.scrollToPosition(adapter.getItemCount() - 1);
                    edt_content.setText("");
                }
                break;
            case R.id.img_send:
                // Runtime permission checks apply only from API 23; older versions call the picker
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A granted WRITE_EXTERNAL_STORAGE is taken as enough. Otherwise both storage
                    // permissions are requested with code 2, and the answer arrives in
                    // onRequestPermissionsResult.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        openImagePicker();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    openImagePicker();
                }
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The point is recorded before normal dispatch, so it is already current when a click
        // handler reads it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchPoint.x = (int) ev.getRawX();
            touchPoint.y = (int) ev.getRawY();
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any result other than RESULT_OK, changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                // Takes the first selected URI as a string. The picker allows at most one pick,
                // and that URI string is stored as the message content.
                imageUrl = Matisse.obtainResult(data).get(0).toString();
                conversationDao.insert(new ConversationDao(null, SessionManager.getInstance().getUserVo().getUserId(), targetUser.getUserId(), imageUrl, (byte) 2));
                messages.add(new QConversationEntity(imageUrl, (byte) 2));
                if (messageListId == 0) {
                    // The summary row shows the fixed text "图片" rather than the URI. The same
                    // create-or-update rule as in the text send applies.
                    messageListId = messageListDao.insert(new MessageListDao(null, targetUser.getUserId(), targetUser.getFace(), targetUser.getNick(), "图片", System.currentTimeMillis()));
                } else {
                    QueryBuilder<MessageListDao> queryBuilder = messageListDao.queryBuilder();
                    queryBuilder.where(MessageListDaoDao.Properties.Id.eq(messageListId));
                    MessageListDao listRow = queryBuilder.list().get(0);
                    listRow.setLastMessage("图片");
                    listRow.setTime(System.currentTimeMillis());
                    messageListDao.update(listRow);
                }
                adapter.notifyDataSetChanged();
                rlv.scrollToPosition(adapter.getItemCount() - 1);
                // Clears the text box even though the image path never reads it.
                edt_content.setText("");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the storage request made in onClick. The picker opens only when
        // isAllGranted accepts the results; otherwise the user is asked with a toast to enable the
        // permission.
        if (requestCode == 2) {
            if (isAllGranted(grantResults)) {
                openImagePicker();
            } else {
                showToast("请开启权限");
            }
        }
    }

    /**
     * Opens the Matisse picker for images only, with a single countable selection and thumbnails
     * at 0.85 scale. forResult(4) makes onActivityResult handle the pick under request code 4.
     */
    public final void openImagePicker() {
        SelectionCreator selectionCreator = Matisse.from(this).choose(MimeType.ofImage());
        selectionCreator.countable(true);
        selectionCreator.maxSelectable(1);
        selectionCreator.addFilter(new CompressConfig(320, 320, 5242880));
        selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        selectionCreator.thumbnailScale(0.85f);
        selectionCreator.imageEngine(new ImageCropOptions());
        selectionCreator.forResult(4);
    }
}
