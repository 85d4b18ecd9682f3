/*
 * Covers the message tab on QMainActivity, the two chat paths a profile opens, and the data
 * binding mapper. QOtherInfoActivity is reached through an ARouter route; its tv_message leads to
 * ChatActivity and its tv_chat to QConversationActivity, which stores messages and list rows
 * through greenDAO. messageTab keeps the host activity in tabHost, which showAgain and the
 * row-click checks need after another screen changed the data. row lays a RecyclerView out by hand
 * so its child views can be read.
 */
package com.selrono.quatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.data.ConversationDao;
import com.miriria.base_self_innovate.model.data.MessageListDao;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.peanuts.rubbish.R;
import com.selrono.quatro.activity.QConversationActivity;
import com.selrono.quatro.activity.QMainActivity;
import com.selrono.quatro.activity.QOtherInfoActivity;
import com.selrono.quatro.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.selrono.quatro.databinding.FragmentMessageBindingImpl;
import com.selrono.quatro.fragment.MessageFragment;
import com.yy.chat.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/** The main screen's message tab, the local chat and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * Set by messageTab; showAgain and the row-click checks use it, so messageTab must run first
     * in a test.
     */
    private QMainActivity tabHost;

    private MessageFragment messageTab() {
        // Built without the guide's intent; child 4 of ll_tabs is the message tab and index 4 of
        // fragments its fragment.
        tabHost = Robolectric.buildActivity(QMainActivity.class).setup().get();
        tabHost.ll_tabs.getChildAt(4).performClick();
        return (MessageFragment) tabHost.fragments.get(4);
    }

    /** Switches to the home tab and back, so the message tab is shown again. */
    private void showAgain(MessageFragment tab) {
        tabHost.ll_tabs.getChildAt(0).performClick();
        tabHost.ll_tabs.getChildAt(4).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // Forces a measure and layout pass at 720 pixels wide and at most 1280 tall so the layout
        // manager creates child views; a row outside that height is not laid out and
        // findViewByPosition returns null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ARouter keeps the first test's Application for context-less navigation(): point it at this one. */
    private static void routeFromThisApplication() throws Exception {
        // mContext is static, hence the null target in set.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static UserVo peer() {
        UserVo user = new UserVo();
        // userId 2 and imId im2 are what the message tab's row intent must carry back.
        user.userId = 2;
        user.nick = "阿木";
        user.face = "face.png";
        user.sex = 1;
        user.imId = "im2";
        return user;
    }

    /** The peer's profile, as a feed or follow row opens it. */
    private static QOtherInfoActivity otherInfo() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // navigation(host) starts the profile from host, so its intent is read from host's shadow;
        // the Application is repointed afterwards for the navigations the profile itself makes.
        ARouter.getInstance().build("/app/otherinfo").withSerializable("user", peer()).navigation(host);
        routeFromThisApplication();
        return Robolectric.buildActivity(QOtherInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The local chat that the profile's 聊天 opens. */
    private static QConversationActivity localChat(QOtherInfoActivity info) {
        click(info, R.id.tv_chat);
        // The chat is started from the Application rather than from info, so its intent is taken
        // from the Application's shadow.
        Intent toChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(QConversationActivity.class, toChat).setup().get();
    }

    @Test
    public void textSentFromOtherInfoChatShowsInTheMessageTab() throws Exception {
        TestSupport.signIn("wx-messages-im");
        MessageFragment tab = messageTab();
        // Counting first lets the later check ask for exactly one new row, whatever rows already
        // exist.
        int before = tab.messageAdapter.getItemCount();

        QOtherInfoActivity info = otherInfo();
        click(info, R.id.tv_message);
        Intent toChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        assertEquals("阿木", chat.tv_title.getText().toString());
        chat.edt_content.setText("晚上一起听歌");
        click(chat, R.id.tv_send);
        // Sending clears the input, and the text appears as row 0 of the chat list.
        assertEquals("", chat.edt_content.getText().toString());
        assertEquals("晚上一起听歌", text(row(chat.rlv, 0), android.R.id.text1));

        showAgain(tab);
        assertEquals(before + 1, tab.messageAdapter.getItemCount());
        View imRow = row(tab.binding.rlvIm, 0);
        assertEquals("阿木", text(imRow, R.id.nick));
        assertEquals("晚上一起听歌", text(imRow, R.id.content));
        // The row shows no unread count for this message.
        assertEquals(View.GONE, imRow.findViewById(R.id.new_msg_num).getVisibility());

        // The row opens the same conversation again.
        imRow.performClick();
        Intent again = shadowOf(tabHost).getNextStartedActivity();
        // The row's intent carries the peer's imId and userId, and the reopened chat holds the one
        // message just sent.
        assertEquals("im2", again.getStringExtra("toUserImId"));
        assertEquals(2, again.getLongExtra("toUserId", 0));
        ChatActivity reopened = Robolectric.buildActivity(ChatActivity.class, again).setup().get();
        assertEquals(1, reopened.adapter.getItemCount());
    }

    @Test
    public void localChatStoresTextsAndImageInOneListRow() throws Exception {
        TestSupport.signIn("wx-messages-local");
        MessageFragment tab = messageTab();
        // A new user's local list holds only the system row at position 0, so the peer's row lands
        // at position 1.
        assertEquals(1, tab.conversationListAdapter.getItemCount());
        assertEquals("系统消息", text(row(tab.binding.rlvChat, 0), R.id.tv_name));

        // A first chat opens from the profile with no row; its first text creates the list row.
        QOtherInfoActivity info = otherInfo();
        QConversationActivity first = localChat(info);
        // messageListId 0 means no list row exists yet; the first send creates one, whose id the
        // list row then passes as the id extra.
        assertEquals(0, first.messageListId);
        assertEquals("阿木", first.targetUser.getNick());
        first.edt_content.setText("你好");
        click(first, R.id.tv_send);

        showAgain(tab);
        View chatRow = row(tab.binding.rlvChat, 1);
        assertEquals("阿木", text(chatRow, R.id.tv_name));
        assertEquals("你好", text(chatRow, R.id.tv_content));
        chatRow.performClick();
        assertEquals(first.messageListId, shadowOf(tabHost).getNextStartedActivity().getLongExtra("id", 0));

        // A second visit from the profile continues the same row.
        QConversationActivity chat = localChat(info);
        assertEquals(first.messageListId, chat.messageListId);
        // The second visit loads the earlier text, so it holds one message before the next send.
        assertEquals(1, chat.messages.size());
        chat.edt_content.setText("在吗");
        click(chat, R.id.tv_send);

        // The storage permission is granted before img_send so the pick goes ahead; the returned
        // file is what the stored image message must point to.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(chat, R.id.img_send);
        File png = TestSupport.pick(chat, 400, 400);

        List<ConversationDao> stored = BaseApplication.getInstance().getDaoSession().getConversationDao().loadAll();
        // Three stored messages, two texts and then the image with type 2 and the file's Uri
        // string as content, while the list still has one row whose last message is the image
        // label.
        assertEquals(3, stored.size());
        assertEquals(2, stored.get(2).getType());
        assertEquals(Uri.fromFile(png).toString(), stored.get(2).getContentStr());
        List<MessageListDao> rows = BaseApplication.getInstance().getDaoSession().getMessageListDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("图片", rows.get(0).getLastMessage());
        showAgain(tab);
        assertEquals(2, tab.conversationListAdapter.getItemCount());
        assertEquals("图片", text(row(tab.binding.rlvChat, 1), R.id.tv_content));
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        TestSupport.signIn("wx-messages-empty");
        // Opened straight from an intent with the extras the row click uses: toUserId as a long,
        // toUserName and toUserImId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("toUserId", 3L).putExtra("toUserName", "小满").putExtra("toUserImId", "im3");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Whitespace only counts as empty: refused with a toast and nothing added.
        chat.edt_content.setText("  ");
        click(chat, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, chat.conversation.getMessages().size());

        QConversationActivity conversation = localChat(otherInfo());
        // Reset so the check below cannot pass on the toast left by the chat above.
        ShadowToast.reset();
        click(conversation, R.id.tv_send);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // An empty send from a chat with no list row stores neither a message nor a row.
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getConversationDao().count());
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getMessageListDao().count());
    }

    @Test
    public void mapperBindsItsTwoLayoutsOnly() {
        // The mapper must return typed bindings for fragment_message and the dummy item layout and
        // null for item_message; the two list ids show the message binding found both
        // RecyclerViews.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        FragmentMessageBindingImpl message = (FragmentMessageBindingImpl) mapper.getDataBinder(null,
                inflater.inflate(R.layout.fragment_message, null), R.layout.fragment_message);
        assertEquals(R.id.rlv_chat, message.rlvChat.getId());
        assertEquals(R.id.rlv_im, message.rlvIm.getId());
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.bga_adapter_item_databinding_dummy, null),
                R.layout.bga_adapter_item_databinding_dummy) instanceof BgaAdapterItemDatabindingDummyBindingImpl);
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.item_message, null), R.layout.item_message));
    }
}
