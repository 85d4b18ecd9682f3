/*
 * Maps data-binding layout resources to their generated binding classes and back. layoutIdMap
 * turns a layout resource id into a local index, 1 or 2. getDataBinder switches on that index
 * after checking the root view's tag string. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns binding variable ids into names. collectDependencies
 * returns the base adapters library's mapper, so that mapper is consulted as well.
 */
package com.selrono.quatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrono.quatro.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.selrono.quatro.databinding.FragmentMessageBindingImpl;
import com.peanuts.rubbish.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
     * mapper"; the local indices start at 1 to stay distinct from that.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static  {
        layoutIdMap.put(R.layout.bga_adapter_item_databinding_dummy, 1);
        layoutIdMap.put(R.layout.fragment_message, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        return InnerBrLookup.sKeys.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: a layout id not in the map yields 0, the whole block is skipped and null is
        // returned.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout demands a tagged root; a null tag throws before any binding is built.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; any other non-null tag raises
                    // IllegalArgumentException instead of building a binding on the wrong view
                    // tree.
                    if("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
                        return new BgaAdapterItemDatabindingDummyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/fragment_message_0".equals(tag)) {
                        return new FragmentMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown tag, which is turned into 0, the same result as a
        // null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked; neither layout here is built from several root
        // views, so null is returned in every case.
        if(layoutIdMap.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        /**
         * Binding variable ids 0 to 3 map to their names; any other id gives null from
         * SparseArray.get.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewHolder");
            sKeys.put(2, "itemEventHandler");
            sKeys.put(3, "model");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The inverse of the switch in getDataBinder: each tag string maps to the layout resource
         * whose binding checks for that same string.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/bga_adapter_item_databinding_dummy_0", R.layout.bga_adapter_item_databinding_dummy);
            sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
        }
    }
}
