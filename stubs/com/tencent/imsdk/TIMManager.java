// Stand-in for the Tencent IM SDK (not served by a registry): an on-device, in-memory messenger with only the members this app calls.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds this device's conversations in memory. */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** The conversation with peer, created on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** Conversations that hold a message, latest message first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.values()) {
            if (conversation.getLastMsg() != null) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMsg().timestamp(), a.getLastMsg().timestamp()));
        return list;
    }
}
