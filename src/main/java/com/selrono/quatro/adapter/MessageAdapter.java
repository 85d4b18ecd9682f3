/*
 * Renders the chat conversation list. Each conversation's last message is read as a custom element
 * whose bytes are JSON, decoded into a MyMessage that supplies the other party's avatar and nick
 * and a preview line. convert does a full bind through bindUser. convertPayloads handles partial
 * rebinds and skips the avatar load when payloads are present. Both paths then set the unread
 * badge, the last-message time and a preview chosen by content type.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import core.app.base.util.JsonUtil;
import core.tools.app.util.RoundedTransformation;
import core.tools.app.util.TimeFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peanuts.rubbish.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation,BaseViewHolder> {

    /**
     * Every Glide request and every rounded-corner transformation in this adapter uses this
     * context, so those loads follow its lifecycle.
     */
    public Context context;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    /**
     * Partial rebind: with a non-empty payload list, only the nick, badge, time and preview are
     * refreshed and the avatar ImageView is left as it is. An empty list also reloads the avatar.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        TIMMessage timMessage=item.getLastMsg();
        // Only element 0 is read, and it is cast to a custom element, so a last message whose
        // first element is another kind throws ClassCastException here.
        TIMCustomElem timCustomElem = (TIMCustomElem) timMessage.getElement(0);
        // new String(byte[]) decodes with the platform default charset before the JSON is parsed.
        MyMessage myMessage=JsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);
        // When the current user sent the last message, the row shows the recipient (toUser);
        // otherwise it shows the sender (chatUser). Either way the row names the other party.
        if(item.getLastMsg().isSelf()){
            if(payloads.isEmpty()){
                Glide.with(context).load(myMessage.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundedTransformation(context,10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick,myMessage.getToUser().getNick());
            }else {
                helper.setText(R.id.nick,myMessage.getToUser().getNick());
            }
        }else {
            if(payloads.isEmpty()){
                Glide.with(context).load(myMessage.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundedTransformation(context,10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick,myMessage.getChatUser().getNick());
            }else{
                helper.setText(R.id.nick,myMessage.getChatUser().getNick());
            }
        }
        // The badge is visible only while the unread count is non-zero: 3 unread shows a badge
        // reading 3, and 0 hides it.
        helper.setGone(R.id.new_msg_num,item.getUnreadMessageNum()!=0);
        helper.setText(R.id.new_msg_num,String.valueOf(item.getUnreadMessageNum()));
        // The message timestamp is in seconds, so it is scaled to milliseconds before formatting;
        // for example, 90 becomes 90000.
        helper.setText(R.id.time, TimeFormatter.formatTime(item.getLastMsg().timestamp()*1000));
        // Types 0 and 5 show the raw content, and types 2 and 3 show fixed image and voice
        // placeholders. Type 6 holds nested JSON whose TextTipChat content is shown. Any other
        // type, such as 1 or 4, gets a fallback prompt.
        switch (myMessage.getContentType()){
            case 0://文字
            case 5:
                helper.setText(R.id.content,myMessage.getContent());
                break;
            case 2://图片
                helper.setText(R.id.content,"[图片]");
                break;
            case 3://语音
                helper.setText(R.id.content,"[语音]");
                break;
            case 6://自定义提示文字
                // For this type the content string is itself JSON, so it is parsed a second time.
                helper.setText(R.id.content,JsonUtil.fromJson(myMessage.getContent(),TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }

    }

    /**
     * Full bind with the same steps as convertPayloads, except the avatar is always loaded through
     * bindUser.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage timMessage=item.getLastMsg();
        TIMCustomElem timCustomElem = (TIMCustomElem) timMessage.getElement(0);
        MyMessage myMessage=JsonUtil.fromJson(new String(timCustomElem.getData()), MyMessage.class);
        if(item.getLastMsg().isSelf()){
            bindUser(helper,myMessage.getToUser().getFace(),myMessage.getToUser().getNick());
        }else {
            bindUser(helper,myMessage.getChatUser().getFace(),myMessage.getChatUser().getNick());
        }
        helper.setGone(R.id.new_msg_num,item.getUnreadMessageNum()!=0);
        helper.setText(R.id.new_msg_num,String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, TimeFormatter.formatTime(item.getLastMsg().timestamp()*1000));
        switch (myMessage.getContentType()){
            case 0://文字
            case 5:
                helper.setText(R.id.content,myMessage.getContent());
                break;
            case 2://图片
                helper.setText(R.id.content,"[图片]");
                break;
            case 3://语音
                helper.setText(R.id.content,"[语音]");
                break;
            case 6://自定义提示文字
                helper.setText(R.id.content,JsonUtil.fromJson(myMessage.getContent(),TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.content,"请升级新版本查看");
                break;
        }
    }

    /**
     * Loads the face URL into head_photo through RoundedTransformation with a radius argument of
     * 10 and sets the nick. skipMemoryCache(false) keeps Glide's memory cache in use.
     */
    public final void bindUser(BaseViewHolder helper,String face,String nick){
        Glide.with(context).load(face).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new RoundedTransformation(context,10))).into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick,nick);
    }
}
