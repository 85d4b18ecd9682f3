/*
 * Callbacks a topic-list presenter uses to hand over one page of results or an error.
 */
package topic.presenter;

import core.app.base.mvp.BaseView;

import com.dl.module_topic.model.OnlineResponse;

import java.util.List;

public interface TopicListView extends BaseView {
    void showTopics(List<OnlineResponse> topics, int page);

    void showError(String msg);
}
