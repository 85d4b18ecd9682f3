/*
 * Shows one of two text documents in a WebView, chosen by the integer extra "type". onCreate binds
 * the views and then calls initData, which sets the title and gives an ArticlePresenter this
 * activity as its ArticleView before asking it to load the article. showArticle picks the user
 * protocol for type 0, or the secrecy protocol for any other value, and renders it as HTML;
 * showError shows the message instead.
 */
package com.miriria.module_login_register.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.core.page.util.WebSettingUtil;

import article.presenter.ArticlePresenter;
import article.presenter.ArticleView;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

public class TextActivity extends BaseActivity implements ArticleView {

    @BindView(R2.id.title)
    public TextView title;
    @BindView(R2.id.webView)
    public WebView webView;
    public ArticlePresenter presenter;
    public int type;

    public final void initData() {
        // A missing extra yields 0, so the user protocol page is the default.
        type = getIntent().getIntExtra("type", 0);
        title.setText(type == 0 ? "\u7528\u6237\u534f\u8bae" : "\u9690\u79c1\u653f\u7b56");
        presenter = new ArticlePresenter(this);
        presenter.loadArticle();
    }

    @Override
    public void showArticle(ArticleVo articleVo) {
        // A null article is ignored, leaving the WebView empty with only the title set.
        if (articleVo == null) {
            return;
        }
        WebSettingUtil.initSettings(webView.getSettings());
        String content = type == 0 ? articleVo.getUserProtocol() : articleVo.getSecrecyProtocol();
        // Loaded with a base URL so the HTML is read as it is: loadData would take "#" and "%" as URL escapes.
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initWindow();
        // initStatusBar runs only on API 23 (M) and above, and both window calls come before
        // super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initStatusBar();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trems);
        // Must run before initData, which writes to the bound title field.
        ButterKnife.bind(this);
        initData();

    }

    @OnClick(R2.id.backImg)
    public void onViewClicked() {
        finish();
    }
}
