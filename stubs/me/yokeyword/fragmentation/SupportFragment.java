// Stand-in for the Fragmentation library (not served by a registry): only the members this app calls.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/** A Fragment told through onSupportVisible() each time it becomes visible to the user. */
public class SupportFragment extends Fragment {

    /** Called on resume while shown, and when a resumed fragment is shown again (show/hide or pager). */
    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike Fragmentation, nothing here remembers visibility already reported or checks a
        // hidden parent, so onSupportVisible can repeat.
        if (!isHidden() && getUserVisibleHint()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            onSupportVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            onSupportVisible();
        }
    }
}
