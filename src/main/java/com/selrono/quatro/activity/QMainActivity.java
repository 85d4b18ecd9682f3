/*
 * Runs the main screen. Each child of ll_tabs switches the content area to the fragment at the
 * same index, and a separate mine button opens the mine page. onCreate wires the tab clicks, shows
 * tab 0, then asks a FreezePresenter about the signed-in user. A frozen result signs the user out
 * with a toast. showTab builds a single transaction over all fragments and recolours every tab
 * text in the same pass.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dl.module_topic.fragment.TopicListFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.peanuts.rubbish.R;
import com.selrono.quatro.fragment.DynamicFragment;
import com.selrono.quatro.fragment.HomeFragment;
import com.selrono.quatro.fragment.MailFragment;
import com.selrono.quatro.fragment.MessageFragment;
import com.selrono.quatro.mvp.freeze.FreezePresenter;
import com.selrono.quatro.mvp.freeze.FreezeView;

import core.app.base.util.SessionManager;

import java.util.Arrays;
import java.util.List;

/**
 * Main screen: the tabs in the order of ll_tabs' buttons, shown one at a time (add, show, hide),
 * and a frozen-account check on opening.
 */
@Route(path = "/app/main")
public class QMainActivity extends BaseActivity implements FreezeView {

    @BindView(R.id.ll_tabs)
    public LinearLayout ll_tabs;

    /** One fragment per button of ll_tabs, in the same order. */
    public List<Fragment> fragments = Arrays.<Fragment>asList(new HomeFragment(), new DynamicFragment(),
            new TopicListFragment(), new MailFragment(), new MessageFragment());

    /**
     * -1 means no tab has been shown yet. It is set only after a transaction commits.
     */
    public int current = -1;
    public FreezePresenter freezePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The loop runs over the fragment count, so ll_tabs needs at least five children for the
        // tab buttons. Each must be a TextView for showTab's colouring cast.
        for (int i = 0; i < fragments.size(); i++) {
            final int index = i;
            ll_tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // Showing tab 0 adds HomeFragment to fl_content before the freeze check starts.
        showTab(0);
        // The signed-in user's id is passed as both arguments, so the check is about the user's
        // own account.
        long userId = SessionManager.getInstance().getUserVo().getUserId();
        freezePresenter = new FreezePresenter(this);
        freezePresenter.getUser(userId, userId);
    }

    /** Adds the tab's fragment on its first showing; a hidden fragment shown again gets onSupportVisible(). */
    public final void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fl_content, fragment);
                }
            } else if (fragment.isAdded()) {
                // Fragments never shown are skipped, so hide is only called on fragments already
                // added.
                transaction.hide(fragment);
            }
            ((TextView) ll_tabs.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.colorText));
        }
        // commitNow applies the transaction before returning, so isAdded is already true on the
        // next showTab call, even after a quick second tap.
        transaction.commitNow();
        current = index;
    }

    @OnClick({R.id.tv_mine})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_mine) {
            ARouter.getInstance().build("/app/mine").navigation(this);
        }
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse user) {
        // A user who is not frozen ends here with nothing shown.
        if (!user.isFrozen()) {
            return;
        }
        showToast("账号已被冻结");
        signOut();
    }

    /**
     * Failures are ignored, and the user stays signed in.
     */
    @Override
    public void getUserFreezeFailed(String message) {
    }
}
