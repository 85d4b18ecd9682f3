/*
 * Shows two lists. rlvChat is backed by conversations, filled from the greenDAO message-list
 * table, and rlvIm is backed by imConversations, taken from TIMManager. initViews builds both
 * adapters over these lists once, in onCreateView. onSupportVisible then clears and refills the
 * same list objects and notifies the adapters, so the adapters and the click handlers always index
 * the same lists. Tapping a row opens an ARouter route that carries the peer's data.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.greendao.gen.MessageListDaoDao;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.adapter.MessageAdapter;
import com.selrono.quatro.adapter.Q_ConversationListAdapter;
import com.selrono.quatro.databinding.FragmentMessageBinding;
import com.selrono.quatro.entity.QConversationListEntity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import java.util.ArrayList;
import java.util.List;

import core.app.base.util.JsonUtil;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 消息: the stored local chats (system row first, then newest first) and the instant-messaging
 * conversations. Both lists are reloaded each time the tab is shown.
 */
public class MessageFragment extends SupportFragment {

    public FragmentMessageBinding binding;
    public ArrayList<QConversationListEntity> conversations = new ArrayList<>();
    public Q_ConversationListAdapter conversationListAdapter;
    public List<TIMConversation> imConversations = new ArrayList<>();
    public MessageAdapter messageAdapter;
    /**
     * Taken from the application's DaoSession when this fragment object is constructed, so
     * BaseApplication must have its session ready before the fragment is built.
     */
    public MessageListDaoDao messageListDao = BaseApplication.getInstance().getDaoSession().getMessageListDao();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        conversationListAdapter = new Q_ConversationListAdapter(getContext(), conversations, new Q_ConversationListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes conversations directly. This holds because the adapter was
                // given this same list, and loadConversations refills it in place rather than
                // replacing it.
                QConversationListEntity entity = conversations.get(position);
                UserVo user = new UserVo();
                user.userId = entity.getToUserId();
                user.nick = entity.getToUserName();
                user.face = entity.getFaceStr();
                // Only the id, nick and face are copied into the UserVo. The stored row's id
                // travels separately as the "id" extra.
                ARouter.getInstance().build("/app/conversation").withSerializable("user", user)
                        .withLong("id", entity.getId()).navigation(getActivity());
            }
        });
        binding.rlvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvChat.setAdapter(conversationListAdapter);

        messageAdapter = new MessageAdapter(R.layout.item_message, imConversations, getContext());
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes the conversation's last message has a TIMCustomElem as its first element
                // whose bytes are MyMessage JSON, as ChatActivity.send writes. Any other first
                // element fails the cast.
                TIMMessage last = imConversations.get(position).getLastMsg();
                // new String(bytes) uses the platform default charset, the same one
                // ChatActivity.send uses with getBytes(), so text written and read on one device
                // matches.
                MyMessage myMessage = JsonUtil.fromJson(new String(((TIMCustomElem) last.getElement(0)).getData()), MyMessage.class);
                // The peer is the recipient of a message this user sent, otherwise its sender.
                UserVo peer = last.isSelf() ? myMessage.getToUser() : myMessage.getChatUser();
                // The peer's imId goes as toUserImId. ChatActivity falls back to the numeric user
                // id when that is empty.
                ARouter.getInstance().build("/chat/chat").withLong("toUserId", peer.getUserId())
                        .withString("toUserName", peer.getNick()).withString("toUserImId", peer.getImId())
                        .navigation(getActivity());
            }
        });
        binding.rlvIm.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlvIm.setAdapter(messageAdapter);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both reloads run every time the fragment becomes visible, not only on creation, so
        // returning from a chat shows fresh rows. They rely on initViews having created both
        // adapters first.
        loadConversations();
        loadImConversations();
    }

    public final void loadConversations() {
        conversations.clear();
        // orderDesc on Time puts the most recent row first. The query reads every row, with no
        // limit.
        List<MessageListDao> rows = messageListDao.queryBuilder().orderDesc(MessageListDaoDao.Properties.Time).list();
        for (MessageListDao row : rows) {
            conversations.add(new QConversationListEntity(row.getId(), row.getToUserId(), row.getToUserFace(),
                    row.getToUserName(), row.getLastMessage(), row.getTime()));
        }
        // A full notify is used because the list was cleared and rebuilt, so no row positions
        // carry over.
        conversationListAdapter.notifyDataSetChanged();
    }

    public final void loadImConversations() {
        imConversations.clear();
        // The SDK's list is copied into imConversations rather than handed to the adapter, so the
        // adapter keeps the list reference it was built with.
        imConversations.addAll(TIMManager.getInstance().getConversationList());
        messageAdapter.notifyDataSetChanged();
    }
}
