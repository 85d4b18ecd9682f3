/*
 * Toggles between two images. A long press on longClick hides it and shows click. A tap on click
 * swaps them back and opens the mail activity through ARouter. The long-press listener is set in
 * code after ButterKnife has bound both views.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;

import com.peanuts.rubbish.R;

public class MailFragment extends Fragment {
    @BindView(R.id.longClick)
    public ImageView longClick;

    @BindView(R.id.click)
    public ImageView click;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mail, container, false);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, which assigns longClick.
        initLongClick();
        return view;
    }

    public final void initLongClick() {
        longClick.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClick.setVisibility(View.GONE);
                click.setVisibility(View.VISIBLE);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    @OnClick(value = {R.id.click})
    public void onViewClick(View view) {
        if (view.getId() == R.id.click) {
            // The images are reset before navigating, so longClick is showing again when the user
            // comes back.
            longClick.setVisibility(View.VISIBLE);
            click.setVisibility(View.GONE);
            ARouter.getInstance().build("/app/mail_activity").navigation(getActivity());
        }
    }
}
