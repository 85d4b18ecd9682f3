/*
 * onCreate fills toUserId, toUserName and toUserImId from the Intent through ARouter, binds the
 * views and opens the one-to-one conversation with the peer. It shows that conversation's messages
 * through a ChatAdapter over the messages list. Sending wraps the typed text and both users into
 * MyMessage JSON and, on success, appends the returned message to that same list. The list held
 * here and by the adapter must therefore stay the same object.
 */
package com.yy.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.chat.adapter.ChatAdapter;
import com.yy.chat.model.MyMessage;

import java.util.List;

import core.app.base.util.JsonUtil;
import core.app.base.util.SessionManager;

/**
 * 聊天: the instant-messaging conversation with one peer; each message is a MyMessage as JSON in a
 * custom element.
 */
@Route(path = "/chat/chat")
public class ChatActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.edt_content)
    public EditText edt_content;

    @Autowired
    public long toUserId;
    @Autowired
    public String toUserName;
    @Autowired
    public String toUserImId;

    public TIMConversation conversation;
    public List<TIMMessage> messages;
    public ChatAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // Must come before setText and the peer choice below, which read the injected fields.
        ARouter.getInstance().inject(this);
        // Runs after setContentView, so the bound views exist.
        ButterKnife.bind(this);
        tv_title.setText(toUserName);
        // The peer is the instant-messaging id, or the user id when the peer has none.
        String peer = TextUtils.isEmpty(toUserImId) ? String.valueOf(toUserId) : toUserImId;
        // C2C is a one-to-one conversation identified by the peer string.
        conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer);
        // Marks the conversation's messages as read when the screen opens.
        conversation.setReadMessage();
        messages = conversation.getMessages();
        adapter = new ChatAdapter(messages);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(adapter);
    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_send:
                String text = edt_content.getText().toString();
                // Example: "  " trims to empty and shows the toast. " hi " passes and is sent with
                // its spaces, since only this check trims.
                if (TextUtils.isEmpty(text.trim())) {
                    showToast("请输入内容");
                    return;
                }
                send(text);
                break;
        }
    }

    public final void send(String text) {
        UserVo toUser = new UserVo();
        toUser.userId = toUserId;
        toUser.nick = toUserName;
        toUser.imId = toUserImId;
        TIMCustomElem elem = new TIMCustomElem();
        // The sender is the signed-in user, so a session UserVo must exist. getBytes() uses the
        // platform default charset, which MessageFragment matches when it decodes.
        elem.setData(JsonUtil.toJson(new MyMessage(SessionManager.getInstance().getUserVo(), toUser, 0, text)).getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // The list changes only in onSuccess, so a failed send adds nothing and leaves the text in
        // the input box.
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                showToast(desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // Appending to messages works only because the adapter holds this same list.
                messages.add(timMessage);
                adapter.notifyDataSetChanged();
                // Scrolls to the new last row so the sent message is visible.
                rlv.scrollToPosition(adapter.getItemCount() - 1);
                edt_content.setText("");
            }
        });
    }
}
