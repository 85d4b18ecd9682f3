/*
 * Fetches article data and gives ArticleView either an ArticleVo decoded from the result's data or
 * the failure message. onBegin and onEnd are left empty, so this presenter never signals loading
 * start or finish to the view.
 */
package article.presenter;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.vo.ArticleVo;
import com.miriria.module_login_register.network.NetWorkRequest;

public class ArticlePresenter implements BasePresenter{
    public ArticleView view;
    public ArticlePresenter(ArticleView view){
        this.view = view;
    }
    /**
     * Each call sends a new request; nothing is cached between calls.
     */
    public void loadArticle() {
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            // Unlike the other presenters here, the view's onBegin and onFinish are not forwarded.
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // getData is decoded by JsonUtil as a single ArticleVo object before it reaches
                // the view.
                view.showArticle(JsonUtil.fromJson(netWordResult.getData(),ArticleVo.class));
            }
        }));
    }
}
