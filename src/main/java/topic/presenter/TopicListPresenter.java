/*
 * Loads the topic list and passes TopicListView a list of OnlineResponse decoded from the result's
 * data, together with the caller's page number. topicList receives no page argument. The page is
 * carried into the success callback and returned unchanged, so the view learns which page the
 * answer belongs to. onBegin and onFinish bracket the request, and failures reach showError with
 * their message.
 */
package topic.presenter;

import core.app.base.mvp.BasePresenter;
import core.app.base.util.JsonUtil;
import com.orhanobut.logger.Logger;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.dl.module_topic.model.OnlineResponse;
import com.dl.module_topic.network.NetWorkRequest;

public class TopicListPresenter implements BasePresenter {
    public TopicListView view;

    public TopicListPresenter(TopicListView view) {
        this.view=view;
    }

    /**
     * page is final so the anonymous callback can capture it; it is read only in onSuccess.
     */
    public void loadTopics(final int page) {
        NetWorkRequest.topicList(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String exMsg) {
                view.showError(exMsg);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // Logs the whole result as JSON before parsing, which keeps the raw answer visible
                // even if decoding goes wrong.
                Logger.d(JsonUtil.toJson(netWordResult));
                // parseList turns the data into a list rather than a single object; the page is
                // passed back exactly as given, for example 3 in and 3 out.
                view.showTopics(JsonUtil.parseList(netWordResult.getData(), OnlineResponse.class),page);
            }
        }));
    }

}
