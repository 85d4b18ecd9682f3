/*
 * Shows each instant-messaging message as one plain text row. The adapter reads the raw bytes of
 * the message's first element, parses them as MyMessage JSON and displays its content.
 */
package com.yy.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import java.util.List;

import core.app.base.util.JsonUtil;

/**
 * One line per message: the content of the MyMessage in its first (custom) element.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.TextHolder> {

    /**
     * Held by reference, so whoever adds to this list must notify the adapter.
     */
    public List<TIMMessage> messages;

    public ChatAdapter(List<TIMMessage> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the platform's one-line list layout, whose text view has the id text1.
        return new TextHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        // The cast requires every message to carry a custom element at index 0.
        TIMCustomElem elem = (TIMCustomElem) messages.get(position).getElement(0);
        // The bytes are decoded with the default charset before Gson parses them.
        holder.text.setText(JsonUtil.fromJson(new String(elem.getData()), MyMessage.class).getContent());
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
