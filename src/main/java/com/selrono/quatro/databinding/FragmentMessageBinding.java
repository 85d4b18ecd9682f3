/*
 * Public binding type for fragment_message that exposes its two RecyclerViews as final fields.
 * inflate delegates to DataBindingUtil, which builds the implementation class for that layout.
 */
package com.selrono.quatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peanuts.rubbish.R;

/**
 * Binding of fragment_message: local chats in rlvChat, instant-messaging conversations in rlvIm.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlvChat;

    @NonNull
    public final RecyclerView rlvIm;

    /**
     * The two views come from the subclass after it has mapped the layout. The fields are final,
     * so they are set once here.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView rlvChat, RecyclerView rlvIm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvChat = rlvChat;
        this.rlvIm = rlvIm;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the view gets layout params from root
        // without being attached, as in a fragment's onCreateView.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot);
    }
}
