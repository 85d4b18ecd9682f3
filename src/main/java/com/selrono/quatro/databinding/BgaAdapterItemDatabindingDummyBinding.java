/*
 * Abstract binding type for the dummy item layout. It holds the three declared variables as
 * untyped Objects, and a subclass's setters store them.
 */
package com.selrono.quatro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of bga_adapter_item_databinding_dummy: a bare root view that declares the viewHolder,
 * itemEventHandler and model variables.
 */
public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    @Nullable
    protected Object mViewHolder;

    @Nullable
    protected Object mItemEventHandler;

    @Nullable
    protected Object mModel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected BgaAdapterItemDatabindingDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewHolder(@Nullable Object viewHolder);

    public abstract void setItemEventHandler(@Nullable Object itemEventHandler);

    public abstract void setModel(@Nullable Object model);
}
