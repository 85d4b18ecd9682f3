/*
 * Maps fragment_message's views into binding slots and passes the two RecyclerViews up to
 * FragmentMessageBinding. sViewsWithIds tells mapBindings which slot each view with an id goes to.
 * With no variables or expressions, executeBindings only clears the dirty flag.
 */
package com.selrono.quatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peanuts.rubbish.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and slots 1 and 2 take the views with ids rlv_chat and rlv_im. That
        // is why the constructor casts bindings[1] and bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_chat, 1);
        sViewsWithIds.put(R.id.rlv_im, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, and the casts assume rlv_chat and rlv_im in the layout
        // are RecyclerViews.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // When called from the constructor, this runs after mDirtyFlags' field initializer,
            // which Java runs right after super() returns. The flag therefore ends at 0x1 and a
            // rebind is requested.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock keeps hasPendingBindings false until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag (0x1L: rebind all)
    private long mDirtyFlags = 0xffffffffffffffffL;
}
