// Stand-in for the Tencent IM SDK (not served by a registry): an on-device, in-memory messenger with only the members this app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** The messages exchanged with one peer, oldest first. */
public class TIMConversation {

    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    public synchronized List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    /** Stores the message as sent by this user now and reports it sent. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        synchronized (this) {
            msg.self = true;
            msg.timestamp = System.currentTimeMillis() / 1000;
            messages.add(msg);
        }
        // Reports success at once on the caller's thread; the real SDK sends over the network,
        // calls back later and can call onError.
        callBack.onSuccess(msg);
    }

    /** A message from the peer arrives now: stored as not self and counted unread. */
    public synchronized void receive(TIMMessage msg) {
        msg.self = false;
        msg.timestamp = System.currentTimeMillis() / 1000;
        messages.add(msg);
        unread++;
    }

    public synchronized void setReadMessage() {
        unread = 0;
    }
}
