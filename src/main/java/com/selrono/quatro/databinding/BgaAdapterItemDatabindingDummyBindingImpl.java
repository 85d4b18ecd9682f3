/*
 * Implements the dummy item binding. The root view is its only bound view, the three setters just
 * store values, and executeBindings only consumes the dirty flag because nothing is written into
 * views. mDirtyFlags, guarded by synchronized(this), is how invalidateAll, hasPendingBindings and
 * executeBindings coordinate.
 */
package com.selrono.quatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BgaAdapterItemDatabindingDummyBindingImpl extends BgaAdapterItemDatabindingDummyBinding {

    @NonNull
    private final View mboundView0;

    public BgaAdapterItemDatabindingDummyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0 for the root. The null argument means no extra view
        // ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
    }

    private BgaAdapterItemDatabindingDummyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variable ids are the BR ids of DataBinderMapperImpl: 1 viewHolder, 2 itemEventHandler, 3 model. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, so the caller can tell that this binding does not declare the
        // variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewHolder(variable);
        } else if (2 == variableId) {
            setItemEventHandler(variable);
        } else if (3 == variableId) {
            setModel(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable Object ViewHolder) {
        // Only stores the value. The dirty flags are not touched, so no rebind is scheduled.
        this.mViewHolder = ViewHolder;
    }

    @Override
    public void setItemEventHandler(@Nullable Object ItemEventHandler) {
        this.mItemEventHandler = ItemEventHandler;
    }

    @Override
    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under the lock means a concurrent invalidateAll is either seen
            // now or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag (0x1L: rebind all)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
